/*
 * Holds process-wide constants: two strings computed once, at class initialization, through
 * NativeCipherLoader.decrypt, plus a shared empty String array.
 */
package com.welsaria.cos.crypto;

public class CipherConstants {


    public static final String sdkName = NativeCipherLoader.decrypt(new byte[]{}, new byte[]{});

    public static final String sdkVersion = NativeCipherLoader.decrypt(new byte[]{}, new byte[]{});

    public static final String[] EMPTY_ARRAY = new String[0];
}
