// Stand-in for the host aggregator's key-service callback.
package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

public interface IHNKeyControlResultListener {
    void onSuccess(JSONObject result);
    void onFailure(String message);
}
