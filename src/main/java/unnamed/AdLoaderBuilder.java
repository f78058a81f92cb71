/*
 * Fluent builder for an AdLoaderComponent: each setter stores its value and returns this for
 * chaining, and build passes the parent AppComponent3, the context and the adUnitId to a new
 * AppModule. Context is required: a null context is rejected by the setter, and a missing one is
 * rejected at build. adUnitId may stay null.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderBuilder 
  implements AdLoaderBuilderSpec {
    public Context context;
    public String adUnitId;
    public final AppComponent3 component;

    public AdLoaderBuilder(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public final AdLoaderBuilderSpec adUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    @Override
    public final AdLoaderBuilderSpec context(Context context) {
        ProviderChecks.checkNotNull(context);
        this.context = context;
        return this;
    }

    @Override
    public final AdLoaderComponent build() {
        ProviderChecks.checkBuilderRequirement(this.context, Context.class);
        return new AppModule(this.component, this.context, this.adUnitId, null);
    }
    
    public AdLoaderBuilder(AppComponent3 component, ComponentMarker marker) {
        this(component);
    }

}
