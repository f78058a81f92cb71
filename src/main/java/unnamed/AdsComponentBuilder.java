/*
 * Collects the modules an AppComponent needs and builds it: appModule and requestModule store the
 * caller's modules after a null check, and build() checks both are set before constructing.
 */
package unnamed;

public final class AdsComponentBuilder implements AppComponentBuilder {
    public AdModule adsComponent;
    public final AppComponent3 appModule;
    public RequestModule requestModule;

    public AdsComponentBuilder(AppComponent3 appModule) {
        this.appModule = appModule;
    }

    public AdsComponentBuilder(AppComponent3 appModule, ComponentMarker marker) {
        this(appModule);
    }

    @Override
    public final AppComponentBase build() {
        ProviderChecks.checkModuleSet(this.adsComponent, AdModule.class);
        ProviderChecks.checkModuleSet(this.requestModule, RequestModule.class);
        // Besides the three stored modules, fresh listener config, auth and connection modules are
        // created per build, and the last three arguments are null.
        return new AppComponent(this.appModule, this.requestModule, new ListenerConfigModule(), new AuthModule(), this.adsComponent, new ConnectionModule(), null, null, null);
    }

    @Override
    public final AppComponentBuilder appModule(AdModule app) {
        ProviderChecks.checkNotNull(app);
        this.adsComponent = app;
        return this;
    }

    @Override
    @Deprecated
    public final AppComponentBuilder ignoreModule(LegacyModule ignore) {
        // Checks the argument for null, then returns this without storing it.
        ProviderChecks.checkNotNull(ignore);
        return this;
    }

    @Override
    public final AppComponentBuilder requestModule(RequestModule request) {
        ProviderChecks.checkNotNull(request);
        this.requestModule = request;
        return this;
    }
}
