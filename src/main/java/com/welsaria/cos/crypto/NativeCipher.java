/*
 * Implements Cipher entirely in native code. The three overloads share one name and differ only in
 * parameter types, so the compiler picks one by its argument types. Registration happens when the
 * class initializes.
 */
package com.welsaria.cos.crypto;

import com.dornezo.if_.do_.stream.StreamNative;

public final class NativeCipher implements Cipher{

    static {
        StreamNative.register(1);
    }

    @Override
    public native boolean O000O0O00OO0O0OOO0O(String value);

    @Override
    public native byte[] O000O0O00OO0O0OOO0O(String text, byte[] key);

    @Override
    public native String O000O0O00OO0O0OOO0O(byte[] data, byte[] key);

    public static native byte[] O000O0O00OO0O0OOOO0(byte[] input, byte[] key);
}
