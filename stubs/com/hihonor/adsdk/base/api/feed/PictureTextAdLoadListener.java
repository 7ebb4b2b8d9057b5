// Stand-in for the Honor ads SDK: a feed load's answer.
package com.hihonor.adsdk.base.api.feed;

import java.util.List;

public interface PictureTextAdLoadListener {
    void onAdLoaded(List<PictureTextExpressAd> ad);

    void onFailed(String errorCode, String errorMessage);
}
