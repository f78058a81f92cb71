/*
 * Provider yielding a one-element set: an nd1 pairing the current q21 from the injected provider
 * with mo0.f.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetFactory implements hd3 {
  public final td3<q21> provider;

  /**
   * The module argument is accepted but not stored.
   */
  public SingletonSetFactory(sz0 module, td3<q21> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    q21 listener = provider.get();
    Set set = Collections.singleton(new nd1<>(listener, mo0.f));
    nd3.b(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
