// Stand-in for the ad service's load error: the real ad SDK is not rebuilt here; it carries the
// code and message of a failed load (1 = invalid request, as in the real service).
package unnamed;

public class LoadError extends AdError {

    public LoadError(int code, String message) {
        super(code, message);
    }
}
