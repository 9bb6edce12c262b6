/*
 * Integer resource ids for the library's colors; the class holds static fields only.
 */
package com.dalvoro.baselib;

public final class R$color {
    public static int color_main = 2131034171;
    public static int color_refresh_bg = 2131034172;
    public static int color_refresh_txt = 2131034173;
    public static int color_white = 2131034177;

    private R$color() {
    }
}
