// Stand-in for the TradPlus ad SDK's digest helper (com.tp.adx.sdk.util.CMData): SHA-256 of the text, in hex.
package com.tp.adx.sdk.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class CMData {
    public static String getS256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            return null;
        }
    }
}
