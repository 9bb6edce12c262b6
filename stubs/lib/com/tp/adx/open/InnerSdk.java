// Stand-in for the TradPlus ad SDK's settings (com.tp.adx.open.InnerSdk): landing pages open in the SDK's web view.
package com.tp.adx.open;

public class InnerSdk {
    public static boolean isJumpWebViewOutSide() {
        return false;
    }
}
