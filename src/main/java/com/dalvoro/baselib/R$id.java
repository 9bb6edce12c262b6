/*
 * Integer view ids for views in the library's layouts and for named attribute values. They are
 * read as static fields of a class that cannot be instantiated.
 */
package com.dalvoro.baselib;

public final class R$id {
    public static int align = 2131230800;
    public static int auto = 2131230813;
    public static int bottom = 2131230832;
    public static int center = 2131230863;
    public static int ll_loading = 2131231729;
    public static int loading_errorimg = 2131231731;
    public static int loading_progress = 2131231732;
    public static int top = 2131232007;
    public static int v_detail = 2131232263;
    public static int v_error_txt = 2131232271;
    public static int v_restart = 2131232348;
    public static int v_state_retry = 2131232367;
    public static int v_txt = 2131232375;

    private R$id() {
    }
}
