package com.hn.union.honorad;

import android.os.Bundle;

import com.hihonor.adsdk.base.init.HnRewardListener;
import com.dornezo.if_.do_.stables.StablesNative;

public class EntryRewardListener implements HnRewardListener {
    @Override
    public native void onReward(Bundle bundle);

    static {
        StablesNative.register(68);
    }
}
