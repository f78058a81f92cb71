/*
 * Binder interface whose single method builds an ad loader from the given arguments and returns it
 * as an IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzvs;

public interface AdLoaderFactory extends IInterface {
   IBinder createAdLoader(WrappedObject wrapper, zzvs size, String adUnitId, AdLoaderOptions options, int version, int type);
}
