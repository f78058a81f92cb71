/*
 * Holds one Helper created at class initialization; getInstance always returns that same object.
 */
package unnamed;

public final class DefaultInstanceHolder {
   public static final Helper instance = new Helper();

   public static Helper getInstance() {
      return instance;
   }
}
