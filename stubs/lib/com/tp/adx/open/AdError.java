// Stand-in for the TradPlus ad SDK's error value (com.tp.adx.open.AdError).
package com.tp.adx.open;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
