/*
 * Holds a shared NativeCipher and a native static decrypt, whose natives are registered through
 * StreamNative.register(3) when the class loads.
 */
package com.welsaria.cos.crypto;

import com.dornezo.if_.do_.stream.StreamNative;

public final class AltNativeCipherLoader {

    static {
        StreamNative.register(3);
    }

    public static final NativeCipher INSTANCE = new NativeCipher();

    public static native String decrypt(byte[] data, byte[] key);
}
