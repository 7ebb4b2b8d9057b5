/*
 * Orders map entries that have String keys and Integer values, for sorting or ordered collections;
 * the comparison itself is a native method.
 */
package com.hn.union.honorad;

import com.dornezo.if_.do_.stables.StablesNative;

import java.util.Comparator;
import java.util.Map;

public class EntryComparator implements Comparator<Map.Entry<String, Integer>> {

    // Binds the native methods of this comparator.
    static {
        StablesNative.register(73);
    }

    @Override
    public native int compare(Map.Entry<String, Integer> entry, Map.Entry<String, Integer> entry2);
}
