// Stand-in for the host aggregator's key service: answers with the app's manifest meta-data.
package com.hn.union.hnu.spg;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;

import org.json.JSONObject;

public final class HNKeyControl {
    public static void request(Context context, IHNKeyControlResultListener listener) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData == null || metaData.isEmpty()) {
                listener.onFailure("no key meta-data");
                return;
            }
            JSONObject result = new JSONObject();
            for (String key : metaData.keySet()) {
                result.put(key, metaData.get(key));
            }
            listener.onSuccess(result);
        } catch (Exception e) {
            listener.onFailure(e.toString());
        }
    }
}
