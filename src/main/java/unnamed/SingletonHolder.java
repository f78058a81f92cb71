/*
 * Holds one GlobalState, created when the class initializes and returned by every getInstance
 * call.
 */
package unnamed;

public final class SingletonHolder {
    public static final GlobalState instance = new GlobalState();

    public static GlobalState getInstance() {
        return instance;
    }

}
