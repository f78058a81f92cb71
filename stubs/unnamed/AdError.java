// Stand-in for the ad service's error type: the real ad SDK is not rebuilt here; an error carries
// a code and a message.
package unnamed;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + "}";
    }
}
