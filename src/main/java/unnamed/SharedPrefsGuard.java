/*
 * The single method throws IllegalStateException on every call, whatever its arguments, so it
 * never returns normally.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsGuard {
    @Deprecated
    public static void rejectWorldReadable(Context context, SharedPreferences.Editor editor, String name) {
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}
