// Stand-in for the Honor ads SDK: rewards granted by any reward ad.
package com.hihonor.adsdk.base.init;

import android.os.Bundle;

public interface HnRewardListener {
    void onReward(Bundle bundle);
}
