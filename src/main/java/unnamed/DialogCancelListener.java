/*
 * Forwards a dialog's cancel event to the stored host's onDialogCancelled; when the host is null,
 * a cancel does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Host host;

    public DialogCancelListener(final Host presenter) {
        super();

        this.host = presenter;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        if (host != null) {
            host.onDialogCancelled();
        }
    }
}
