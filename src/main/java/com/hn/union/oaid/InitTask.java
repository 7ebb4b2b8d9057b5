/*
 * A Runnable that pairs an Entry with an Activity so that work for them can be handed to a thread
 * or queue. Its run method is native.
 */
package com.hn.union.oaid;

import android.app.Activity;

import com.dornezo.if_.do_.stream.StreamNative;

public class InitTask implements Runnable {
    /**
     * Both fields are set only by the constructor, with no null checks.
     */
    public final Entry entry;
    public final Activity activity;

    // Binds the native methods of this task.
    static {
        StreamNative.register(7);
    }

    public InitTask(Entry entry, Activity activity) {
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public native void run();
}
