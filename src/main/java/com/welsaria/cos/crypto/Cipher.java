/*
 * Three overloads share one name: a test on a string, and keyed text-to-bytes and bytes-to-text
 * conversions.
 */
package com.welsaria.cos.crypto;

public interface Cipher {
    boolean O000O0O00OO0O0OOO0O(String value);

    byte[] O000O0O00OO0O0OOO0O(String text, byte[] key);

    String O000O0O00OO0O0OOO0O(byte[] data, byte[] key);
}
