// Stand-in for the ad service's ad request: the real ad SDK is not rebuilt here; the app builds
// requests without targeting, so a request carries nothing.
package unnamed;

public class AdRequestSpec {

    private AdRequestSpec() {
    }

    public static class Builder {
        public AdRequestSpec build() {
            return new AdRequestSpec();
        }
    }
}
