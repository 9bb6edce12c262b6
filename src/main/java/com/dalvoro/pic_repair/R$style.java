/*
 * Holds three theme resource IDs for setTheme or theme references; instantiation is blocked.
 */
package com.dalvoro.pic_repair;

public final class R$style {
    public static int SplashTheme = 2131820971;

    public static int Theme_Pic_repair = 2131821203;

    public static int WeChatEntryTheme = 2131821320;

    private R$style() {
    }
}
