// Stand-in for the Honor ads SDK: a loaded reward ad; its show opens it and grants the reward.
package com.hihonor.adsdk.base.api.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.hihonor.adsdk.base.AdService;
import com.hihonor.adsdk.base.api.ExpressAd;

public class RewardExpressAd extends ExpressAd {
    private RewardAdStatusListener statusListener;

    public interface RewardAdStatusListener {
        void onRewardAdClosed();
        void onRewardAdOpened();
        void onRewarded(RewardItem reward);
        void onVideoError(int errorCode);
    }

    public RewardExpressAd(Context context) { super(context); }
    public void setRewardAdStatusListener(RewardAdStatusListener listener) { statusListener = listener; }

    @Override
    public void show(Activity activity) {
        statusListener.onRewardAdOpened();
        super.show(activity);
        statusListener.onRewarded(new RewardItem());
        if (AdService.config.rewardListener != null) {
            AdService.config.rewardListener.onReward(new Bundle());
        }
    }
}
