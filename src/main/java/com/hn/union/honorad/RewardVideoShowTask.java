/*
 * Runnable that holds a reward video and the activity to show it in; its run is native, so the
 * static block must register it with StablesNative when the class first loads, before run can be
 * called.
 */
package com.hn.union.honorad;

import android.app.Activity;

import com.dornezo.if_.do_.stables.StablesNative;

public class RewardVideoShowTask implements Runnable {
    public final RewardVideo adapter;
    public final Activity activity;

    // Binds the native methods of this task.
    static {
        StablesNative.register(2);
    }

    public RewardVideoShowTask(RewardVideo adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public native void run();
}
