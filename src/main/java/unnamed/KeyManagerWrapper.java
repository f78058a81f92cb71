/*
 * Adapts a cy2 to sy2.b. e() and a() each build a KeyManagerPrimitiveSet from the wrapped object
 * and a class, b() reports the object's runtime class, d() forwards its e() set, and c() returns
 * null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class KeyManagerWrapper implements sy2.b {
  public final cy2 keyManager;

  public KeyManagerWrapper(cy2 keyManager) {
    this.keyManager = keyManager;
  }

  @Override
  public final <Q> by2<Q> e(Class<Q> cls) throws GeneralSecurityException {
    try {
      return new KeyManagerPrimitiveSet<>(
          this.keyManager, cls);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }

  @Override
  public final Class<?> c() {
    return null;
  }

  @Override
  public final Class<?> b() {
    return this.keyManager.getClass();
  }

  @Override
  public final Set<Class<?>> d() {
    return this.keyManager.e();
  }

  @Override
  public final by2<?> a() {
    return new KeyManagerPrimitiveSet<>(
        this.keyManager, this.keyManager.f());
  }
}
