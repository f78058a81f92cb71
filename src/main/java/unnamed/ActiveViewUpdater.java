/*
 * Runnable that, when run, passes the stored JSON payload to the web view bridge's dispatch under
 * the fixed name AFMA_updateActiveView.
 */
package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {

   public final WebViewBridge webView;
   public final JSONObject payload;

   public ActiveViewUpdater(WebViewBridge webView, JSONObject payload) {
      this.webView = webView;
      this.payload = payload;
   }

   @Override
   public final void run() {
      this.webView.dispatch("AFMA_updateActiveView", this.payload);
   }
}
