package com.welsaria.cos.crypto;

import com.dornezo.if_.do_.stream.StreamNative;

public final class NativeCipherLoader {

    static {
        StreamNative.load(4);
    }

    public static final NativeCipher INSTANCE = new NativeCipher();


    public static native String O000O0O00OO0O0OOO0O(byte[] data, byte[] key);

    public static String decrypt(byte[] data, byte[] key) {
        return O000O0O00OO0O0OOO0O(data, key);
    }
}
