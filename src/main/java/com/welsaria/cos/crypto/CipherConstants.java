package com.welsaria.cos.crypto;

public class CipherConstants {


    public static final String sdkName = NativeCipherLoader.O000O0O00OO0O0OOO0O(new byte[]{}, new byte[]{});

    public static final String sdkVersion = NativeCipherLoader.O000O0O00OO0O0OOO0O(new byte[]{}, new byte[]{});

    public static final String[] EMPTY_ARRAY = new String[0];
}
