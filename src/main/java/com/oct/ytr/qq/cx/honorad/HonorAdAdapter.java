/*
 * Each ad format subclasses this: the host calls load with a placement id and an IHNAdListener,
 * then show, and the tests call show only after the main looper has run load's answer.
 */
package com.oct.ytr.qq.cx.honorad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdListener;

import org.json.JSONObject;

/** Base of the Honor ad adapters: the natives keep the activity, slot and host listener here. */
public abstract class HonorAdAdapter {
    public Activity adActivity;
    public String adSlotId;
    public IHNAdListener adListener;

    public abstract void load(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    public abstract void show(Activity ctx, ViewGroup vg, String placementId, JSONObject params, IHNAdListener listener);

    /**
     * Does nothing by default; Banner's override hides the container, as HonorAdTest checks.
     */
    public void setVisibility(boolean visibility) {
    }

    /**
     * False by default; Splash answers true once its load has come back, as HonorAdTest checks.
     */
    public boolean isReady() {
        return false;
    }
}
