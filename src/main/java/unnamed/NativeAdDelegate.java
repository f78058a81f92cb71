/*
 * Supplies a native ad view delegate for two frame layouts by one of three routes. The remote
 * route gets one from ClientApi with both layouts wrapped. The local route uses the loader's local
 * factory. The fallback returns an empty delegate.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdDelegate extends DelegateCreator {
    public NativeAdDelegate(ClientApiLoader clientApiLoader, FrameLayout frameLayout, FrameLayout frameLayout2, Context context) {
        this.adProvider = clientApiLoader;
        this.nativeAdViewLeft = frameLayout;
        this.nativeAdViewRight = frameLayout2;
        this.context = context;
    }

    @Override
    public final Object createRemote(ClientApi clientApi) {
        return clientApi.createNativeAdViewDelegate(RemoteObjectWrapper.wrap(this.nativeAdViewLeft), RemoteObjectWrapper.wrap(this.nativeAdViewRight));
    }

    @Override
    public final Object createFallback() {
        // The fallback is recorded against the context under the native_ad_view_delegate key
        // before the empty delegate is returned.
        ClientApiLoader.recordFallback(this.context, "native_ad_view_delegate");
        return new EmptyNativeAdViewDelegate();
    }

    @Override
    public final Object createLocal() {
        return ClientApiLoader.getLocalDelegateFactory(this.adProvider).newNativeAdViewDelegate(this.context, this.nativeAdViewLeft, this.nativeAdViewRight);
    }

    public final ClientApiLoader adProvider;
    public final FrameLayout nativeAdViewLeft;
    public final FrameLayout nativeAdViewRight;
    public final Context context;
}
