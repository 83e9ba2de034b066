/*
 * Hashes a string with MD5 and spells the digest out as hex.
 */
package com.common.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes of text as 32 lower-case hex digits ("" for null).
     */
    public static String encode(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble comes first. & 0xf drops the sign extension of negative bytes:
                // byte -93 (0xA3) gives "a" then "3". forDigit yields lower-case letters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is not expected to happen and is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
