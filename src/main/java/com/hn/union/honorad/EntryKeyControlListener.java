package com.hn.union.honorad;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.dornezo.if_.do_.stables.StablesNative;

import org.json.JSONObject;

public class EntryKeyControlListener implements IHNKeyControlResultListener {
    public final Entry entry;

    @Override
    public native void onFailure(String message);

    @Override
    public native void onSuccess(JSONObject result);

    static {
        StablesNative.register(59);
    }

    public EntryKeyControlListener(Entry entry) {
        this.entry = entry;
    }
}
