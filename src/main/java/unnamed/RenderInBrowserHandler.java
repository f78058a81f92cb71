/*
 * Applies one request parameter to a RenderConfig: a non-empty render_in_browser value sets the
 * config's enabled flag, and anything else leaves it unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the render_in_browser parameter and applies it to the render configuration.
 */
public final class RenderInBrowserHandler
        implements ParamHandler {

    public final RenderConfig settings;

    public RenderInBrowserHandler(final RenderConfig renderConfig) {
       this.settings = renderConfig;
    }

    @Override
    public void handle(final Map<String, String> params) {
        final String renderInBrowser = params.get("render_in_browser");
        // TextUtils.isEmpty covers both a missing key (null) and an empty string.
        // Boolean.parseBoolean returns true only for "true" in any letter case, so "TRUE" enables
        // and "yes" or "1" disables.
        if (!TextUtils.isEmpty(renderInBrowser)) {
            try {
                settings.setEnabled(Boolean.parseBoolean(renderInBrowser));
            } catch (final Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }

}
