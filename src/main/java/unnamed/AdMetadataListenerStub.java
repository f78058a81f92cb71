/*
 * Turns a raw IBinder into a callback, local or proxied, and maps incoming Binder transactions to
 * onAdMetadataChanged; subclasses supply the callback body.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that dispatches ad metadata change calls to {@link AdMetadataCallback}.
 */
public abstract class AdMetadataListenerStub extends TransactionBinder implements AdMetadataCallback {

    public AdMetadataListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    public static AdMetadataCallback asInterface(IBinder binder) {
        // A null binder gives null; an in-process object already implementing the callback is
        // returned as is, and anything else is wrapped in a proxy.
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        if (local instanceof AdMetadataCallback) return (AdMetadataCallback) local;
        return new AdMetadataCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled, with an empty success reply; any other code returns false.
        if (code == 1) {
            onAdMetadataChanged();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
