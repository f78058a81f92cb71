/*
 * Deprecated callback interface for a mediation rewarded video adapter. Every event method
 * receives the adapter that raised it, a failed load adds an int error code, and a reward adds an
 * rx value. Only onInitialize differs, taking a Bundle instead of the adapter.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

@Deprecated
public interface RewardedVideoListener {
  void onRewarded(MediationRewardedVideoAdAdapter adapter, rx reward);

  void onAdLoaded(MediationRewardedVideoAdAdapter adapter);

  void onVideoStarted(MediationRewardedVideoAdAdapter adapter);

  void onAdOpened(MediationRewardedVideoAdAdapter adapter);

  void onAdClosed(MediationRewardedVideoAdAdapter adapter);

  void onAdFailedToLoad(MediationRewardedVideoAdAdapter adapter, int errorCode);

  void onAdLeftApplication(MediationRewardedVideoAdAdapter adapter);

  void onVideoCompleted(MediationRewardedVideoAdAdapter adapter);

  void onInitialize(Bundle bundle);

  void onAdClicked(MediationRewardedVideoAdAdapter adapter);
}
