/*
 * Implements the miitmdid library's identifier listener. OnSupport is native and receives whether
 * identifiers are supported along with an IdSupplier. It keeps the InitTask that created it.
 */
package com.hn.union.oaid;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.dornezo.if_.do_.stream.StreamNative;

public class OaidCallback implements IIdentifierListener {

    /**
     * Final reference given at construction, which links the result back to that task's Entry and
     * Activity.
     */
    public final InitTask initTask;

    // Binds the native methods of this callback.
    static {
        StreamNative.register(0);
    }

    public OaidCallback(InitTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public native void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
