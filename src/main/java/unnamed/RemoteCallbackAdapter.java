/*
 * Binder stub that forwards a load call to its owning AdService with the stored ad unit and
 * request IDs, and answers cancellation with a null result.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackAdapter extends AdService.Stub {

	public final AdService parent;
	public final String adUnitId;
	public final String requestId;
	public final RequestListener listener;

	public RemoteCallbackAdapter(AdService parent, String adUnitId, String requestId, RequestListener listener) {
		// AdService.Stub is an inner class, so its constructor needs parent as the enclosing
		// instance.
		parent.super();
		this.parent = parent;
		this.adUnitId = adUnitId;
		this.requestId = requestId;
		this.listener = listener;
	}

	@Override
	public final void execute() throws RemoteException {
		AdService.resolve(this.parent).loadAd(this.adUnitId, this.requestId, this.listener);
	}

	@Override
	public final void onCancelled() {
		// Listeners must accept null, which here signals cancellation.
		this.listener.onResult(null);
	}
}
