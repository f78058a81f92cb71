// Stand-in for the ad service's full-screen content callback: the real ad SDK is not rebuilt
// here; it tells when a full-screen ad was shown, failed to show or was closed.
package unnamed;

public interface FullScreenCallback {
    void onDismissed();

    void onShowFailed(ShowError error);

    void onShown();
}
