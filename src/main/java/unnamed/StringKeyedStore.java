/*
 * Looks up values in a string-keyed HashMap; getValue returns null for absent keys.
 */
package unnamed;

import java.util.HashMap;

@Deprecated
public final class StringKeyedStore implements gp {
    public final HashMap<String, Object> map = new HashMap<>();

    public final Object getValue(String key) {
        return this.map.get(key);
    }
}
