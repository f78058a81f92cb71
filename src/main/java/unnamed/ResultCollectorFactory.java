/*
 * Factory whose get returns a new ResultCollector on each call; create defers to
 * ResultCollectorFactoryHolder.
 */
package unnamed;

public final class ResultCollectorFactory implements ProviderFactory {
    public static ResultCollectorFactory create() {
        return ResultCollectorFactoryHolder.instance();
    }

    @Override
    public final Object get() {
        return new ResultCollector();
    }

}
