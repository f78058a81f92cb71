/*
 * Binder interface carrying one callback that signals changed ad metadata.
 */
package unnamed;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
    void onAdMetadataChanged();
}
