/*
 * Runnable that holds a splash adapter and the container to show it in; run is native and is bound
 * through StablesNative by the static block when the class first loads.
 */
package com.hn.union.honorad;

import android.view.ViewGroup;

import com.dornezo.if_.do_.stables.StablesNative;

public class SplashShowTask implements Runnable {
    public final Splash adapter;
    public final ViewGroup container;

    // Binds the native methods of this task.
    static {
        StablesNative.register(3);
    }

    public SplashShowTask(Splash adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public native void run();
}
