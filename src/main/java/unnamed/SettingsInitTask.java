/*
 * Each override works from appContext: a() hands u00.L1(appContext) and a fixed constant to
 * kx3.O5, c() calls rv3.j with "mobile_ads_settings" and returns a new l10, and d() delegates to
 * rv3.k(rvSettings).
 */
package unnamed;

import android.content.Context;

public final class SettingsInitTask extends dw3 {
    public final rv3 rvSettings;
    public final Context appContext;

    public SettingsInitTask(rv3 rvSettings, Context context) {
        this.rvSettings = rvSettings;
        appContext = context;
    }

    @Override
    public final Object a(kx3 kx3) {
        return kx3.O5(u00.L1(this.appContext), 204204000);
    }

    @Override
    public final Object c() {
        rv3.j(this.appContext, "mobile_ads_settings");
        return new l10();
    }

    @Override
    public final Object d() {
        return rv3.k(this.rvSettings).c(this.appContext);
    }
}
