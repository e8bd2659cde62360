/*
 * Turns a string into the lowercase hex text of its MD5 digest.
 */
package com.cq1080.caiyi.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * 32 lowercase hex digits of the MD5 of the UTF-8 bytes: "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String getMD5(String str) {
        try {
            // UTF-8 is fixed, so the same text hashes the same whatever the device's default
            // charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0–255 and %02x pads it, so byte -1 gives
                // "ff" and 0x05 gives "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
