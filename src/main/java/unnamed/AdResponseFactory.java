/*
 * Single-method interface that turns a request and an integer code into an AdResponse.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatq;

public interface AdResponseFactory {

	AdResponse createAdResponse(zzatq request, int code);
}
