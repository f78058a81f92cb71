/*
 * Provider that returns a new ls3 from each get(), after passing it through nd3.b with a non-null
 * message.
 */
package unnamed;

public final class ProvidesEmptyFactory implements hd3 {
  @Override
  public final Object get() {
    return create();
  }

  public static ls3 create() {
    ls3 value = new ls3();
    nd3.b(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
