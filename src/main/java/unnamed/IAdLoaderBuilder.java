/*
 * Binder interface, since it extends IInterface, for configuring a loader builder. Callers
 * register listeners per format, custom template listeners under a string, and options such as ad
 * view, native and publisher options or a correlator, then call build() to obtain a pw3.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzaeh;
import com.google.android.gms.internal.ads.zzajt;
import com.google.android.gms.internal.ads.zzvs;

public interface IAdLoaderBuilder extends IInterface {
  void addPublisherAdViewListener(h70 listener, zzvs adSize);

  void setAppInstallAdListener(s60 listener);

  void setContentAdListener(t60 listener);

  void setCorrelator(lx3 correlator);

  pw3 build();

  void addCustomTemplateListeners(String str, z60 templateListener, y60 clickListener);

  void setAdListener(iw3 adListener);

  void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

  void setAdOptions(zzajt adOptions);

  void setNativeAdListener(i70 listener);

  void setNativeAdOptions(zzaeh nativeAdOptions);

  void setOnCustomClickListener(va0 listener);

  void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);
}
