/*
 * Deprecated type whose getValue throws a NullPointerException on every call instead of returning
 * a string.
 */
package unnamed;

@Deprecated
public final class UnsupportedValueHolder {

    public final String getValue() {
        throw null;
    }

}
