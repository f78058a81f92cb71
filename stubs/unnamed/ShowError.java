// Stand-in for the ad service's show error: the real ad SDK is not rebuilt here; it carries the
// code and message of a full-screen ad that could not be shown (1 = already shown, 3 = the
// activity is not there to show it, as in the real service).
package unnamed;

public class ShowError extends AdError {

    public ShowError(int code, String message) {
        super(code, message);
    }
}
