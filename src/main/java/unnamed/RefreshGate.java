/*
 * Turns ad load results into refresh calls on a controller, up to a flag-set limit shared by every
 * instance: loads and failures both call tryRefresh, which needs the refresh flag on and counts
 * refreshes in a static counter.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvg;

public final class RefreshGate implements AdFailedListener, AdLoadedListener {
    public static int refreshCount = 0;
    public static final Object lock = new Object();

    public final RefreshController controller;

    public RefreshGate(RefreshController controller) {
        this.controller = controller;
    }

    /**
     * Takes the same lock tryRefresh already holds; Java monitors are reentrant, so the nested
     * call does not block.
     */
    public static boolean isUnderLimit() {
        synchronized (lock) {
            return refreshCount < FlagStore.getInstance().getValue(AdFlags.refreshLimit);
        }
    }

    @Override
    public final void onAdFailedToLoad(zzvg adError) {
        tryRefresh(false);
    }

    public final void tryRefresh(boolean success) {
        if (!FlagStore.getInstance().getValue(AdFlags.refreshEnabled)) return;

        // The check and the count sit under one lock, so two events near the limit cannot both
        // pass it.
        synchronized (lock) {
            if (!isUnderLimit()) return;

            controller.refresh(success);

            refreshCount++;
        }
    }

    @Override
    public final void onAdLoaded() {
        tryRefresh(true);
    }
}
