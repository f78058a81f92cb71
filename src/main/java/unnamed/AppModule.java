/*
 * Builds the app-level service graph from a context and a name. A client, a request factory and a
 * token store feed a session. The stream service and the named service are both built on that
 * session and share its request factory and token store providers.
 */
package unnamed;

import android.content.Context;

public final class AppModule implements ServiceComponent {
    /**
     * The context is wrapped with InstanceProviders.of and the name str with ofNullable.
     * appComponent supplies the app set, identifier, executor and config providers.
     */
    public AppModule(AppComponent appComponent, Context context, String str) {
        this.component = appComponent;
        InstanceProvider contextFactory = InstanceProviders.of(context);
        this.contextProvider = contextFactory;
        // clientProvider is not wrapped in SingletonProvider, unlike the request factory, token
        // store, session and both services.
        this.clientProvider = new ClientFactory(contextFactory, AppComponent.getAppSetProvider(appComponent), AppComponent.getIdentifierProvider(appComponent));
        this.requestFactoryProvider = SingletonProvider.of(RequestFactoryCreator.create(AppComponent.getAppSetProvider(appComponent)));
        this.tokenProvider = SingletonProvider.of(TokenStoreFactory.create());
        ValueProvider<Context> contextSource = this.contextProvider;
        ValueProvider executorSource = AppComponent.getExecutorProvider(appComponent);
        ValueProvider configSource = AppComponent.getConfigProvider(appComponent);
        ValueProvider<Client<ClientRequest, ClientResponse>> clientSource = this.clientProvider;
        ValueProvider<RequestFactory> requestFactorySource = this.requestFactoryProvider;
        SessionDefaults sessionDefaults = SessionDefaults.instance();
        ValueProvider<TokenStore> tokenSource = this.tokenProvider;
        // The session takes seven inputs in this order. sessionProvider, requestFactoryProvider
        // and tokenProvider are then reused by both services, so they must be assigned before
        // them.
        this.sessionProvider = SingletonProvider.of(new SessionFactory(contextSource, executorSource, configSource, clientSource, requestFactorySource, sessionDefaults, tokenSource));
        this.streamProvider = SingletonProvider.of(new StreamServiceFactory(this.sessionProvider, this.requestFactoryProvider, this.tokenProvider));
        InstanceProvider nameFactory = InstanceProviders.ofNullable(str);
        this.nameProvider = nameFactory;
        this.serviceProvider = SingletonProvider.of(new NamedServiceFactory(nameFactory, this.sessionProvider, this.contextProvider, this.requestFactoryProvider, this.tokenProvider));
    }

    /**
     * This overload delegates to the main constructor and ignores builderToken.
     */
    public AppModule(AppComponent appComponent, Context context, String str, BuilderToken builderToken) {
        this(appComponent, context, str);
    }

    @Override
    public final StreamService streamService() {
        return this.streamProvider.get();
    }

    @Override
    public final NamedService namedService() {
        return this.serviceProvider.get();
    }

    public final AppComponent component;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<Client<ClientRequest, ClientResponse>> clientProvider;
    public ValueProvider<RequestFactory> requestFactoryProvider;
    public ValueProvider<TokenStore> tokenProvider;
    public ValueProvider<Session> sessionProvider;
    public ValueProvider<StreamService> streamProvider;
    public ValueProvider<String> nameProvider;
    public ValueProvider<NamedService> serviceProvider;
}
