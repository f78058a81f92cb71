/*
 * Binder interface whose one method returns an IBinder, given a wrapper, an adUnitId, an adapter
 * creator and a version.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IAdLoaderBuilderCreator extends IInterface {
    IBinder createAdLoaderBuilder(RemoteObject wrapper, String adUnitId, AdapterCreator adapterCreator, int version);
}
