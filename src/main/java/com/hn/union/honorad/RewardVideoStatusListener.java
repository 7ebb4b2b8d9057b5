/*
 * Receives a rewarded ad's status callbacks through native handlers: opened, closed, rewarded with
 * a RewardItem, and video error code. It keeps the RewardVideoShowTask it was created with.
 */
package com.hn.union.honorad;

import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;
import com.dornezo.if_.do_.stables.StablesNative;

public class RewardVideoStatusListener implements RewardExpressAd.RewardAdStatusListener {

    /**
     * Final and set only by the constructor, with no null check.
     */
    public final RewardVideoShowTask adListener;

    // Binds the native methods of this listener.
    static {
        StablesNative.register(48);
    }

    public RewardVideoStatusListener(RewardVideoShowTask adListener) {
        this.adListener = adListener;
    }

    @Override
    public native void onRewardAdClosed();

    @Override
    public native void onRewardAdOpened();

    @Override
    public native void onRewarded(RewardItem reward);

    @Override
    public native void onVideoError(int errorCode);
}
