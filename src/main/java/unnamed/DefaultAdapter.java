/*
 * Concrete, empty subclass that takes all its behavior from AdapterBase.
 */
package unnamed;

public class DefaultAdapter extends AdapterBase {
}
