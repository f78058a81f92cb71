/*
 * Supplies the service locator's ServiceHelper, passing it through a non-null result check with a
 * message about non-nullable providers.
 */
package unnamed;

public final class NonNullProviderFactory implements ValueFactory {
    @Override
    public final Object get() {
        ServiceHelper helper = ServiceLocator.getServiceHelper();
        ProviderChecks.checkNotNullResult(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }

    public NonNullProviderFactory(ProvidersModule module) {

    }
}
