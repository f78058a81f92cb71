/*
 * Binder interface whose single call returns an IBinder for a t00 and integer flags.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IServiceBinder extends IInterface {
  IBinder bindService(t00 intent, int flags);
}
