/*
 * Remote call that produces a search ad manager in three ways. callRemote asks the ClientApi,
 * passing the wrapped context, the ad size, the ad unit and a fixed int. callLocal uses the parent
 * helper's local factory, passing null and 3. fallback records a "search" fallback for the context
 * and returns a new FallbackAdManager.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvs;

public final class SearchAdLoaderBuilder extends RemoteCall {
    public final Context context;
    public final String adUnitId;
    public final zzvs adSize;
    public final ClientApiHelper parent;

    public SearchAdLoaderBuilder(ClientApiHelper parent, Context context, zzvs adSize, String adUnitId) {
        super();
        this.parent = parent;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object callRemote(ClientApi api) {
        return api.newSearchAdManager(RemoteObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, 204204000);
    }

    @Override
    public final Object fallback() {
        ClientApiHelper.recordFallback(this.context, "search");
        return new FallbackAdManager();
    }

    @Override
    public final Object callLocal() {
        return ClientApiHelper.localFactoryOf(this.parent).create(this.context, this.adSize, this.adUnitId, null, 3);
    }

}
