// Stand-in for the ad service's banner listener: the real ad SDK is not rebuilt here; a screen
// overrides the events it cares about, the rest do nothing.
package unnamed;

public abstract class BannerListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
