// Stand-in for the ad service's load error: the real ad SDK is not rebuilt here; it carries the
// code and message of a failed load (1 = invalid request, as in the real service).
package unnamed;

public class LoadError {

    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", message=" + message + "}";
    }
}
