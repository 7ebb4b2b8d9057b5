// Stand-in for the Honor ads SDK.
package com.hihonor.adsdk.base.api.feed;

import java.util.List;

public interface PictureTextAdLoadListener {
    void onAdLoaded(List<PictureTextExpressAd> ad);
    void onFailed(String errorCode, String errorMessage);
}
