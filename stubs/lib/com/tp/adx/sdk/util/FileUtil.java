// Stand-in for the TradPlus ad SDK's file helper (com.tp.adx.sdk.util.FileUtil): a disk-cache key is the MD5 of the
// URL, in hex.
package com.tp.adx.sdk.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class FileUtil {
    public static String hashKeyForDisk(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(key.hashCode());
        }
    }
}
