// Stand-in for the ad service's initialization listener: the real ad SDK is not rebuilt here; it
// is told once AdsInitializer has finished.
package unnamed;

public interface InitListener {
    void onInitialized(InitStatus status);
}
