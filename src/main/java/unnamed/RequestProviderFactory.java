/*
 * Provider factory that, on each get, fetches a RefreshGate and an Executor from its two providers
 * and pairs them in a new ListenerEntry. create only calls the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestProviderFactory implements ProviderFactory {
    public final ValueProvider<RefreshGate> gateProvider;
    public final ValueProvider<Executor> executorProvider;

    public RequestProviderFactory(ValueProvider<RefreshGate> gateProvider, ValueProvider<Executor> executorProvider) {
        this.gateProvider = gateProvider;
        this.executorProvider = executorProvider;
    }

    public static RequestProviderFactory create(ValueProvider<RefreshGate> gateProvider, ValueProvider<Executor> executorProvider) {
        return new RequestProviderFactory(gateProvider, executorProvider);
    }

    @Override
    public final Object get() {
        RefreshGate gate = this.gateProvider.get();
        Executor executor = this.executorProvider.get();
        ListenerEntry entry = new ListenerEntry<>(gate, executor);
        // Keeps the provides contract that get never returns null; a null entry would fail here
        // with the given message.
        ProviderChecks.checkNotNullFromProvides(entry, "Cannot return null from a non-@Nullable @Provides method");
        return (ListenerEntry) entry;
    }

}
