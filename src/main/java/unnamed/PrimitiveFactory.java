/*
 * Deprecated: exposes a key manager and builds primitives from class name, serialized key and
 * version.
 */
package unnamed;

@Deprecated
public interface PrimitiveFactory<P> {
  ny2<?, P> getKeyManager();

  by2<P> createPrimitive(String clsName, String serializedKey, int version);
}
