/*
 * Integer resource ids for the library's drawables, used as static fields; it cannot be
 * instantiated.
 */
package com.dalvoro.baselib;

public final class R$drawable {
    public static int error_crash = 2131165444;
    public static int ic_empty = 2131165491;
    public static int load_error = 2131165855;
    public static int permission_description_popup_bg = 2131165928;

    private R$drawable() {
    }
}
