/*
 * Integer layout resource ids; activity_crash is also the key DataBinderMapperImpl uses for its
 * binding tables.
 */
package com.dalvoro.baselib;

public final class R$layout {
    public static int activity_crash = 2131427381;
    public static int layout_empty = 2131427655;
    public static int layout_error = 2131427656;
    public static int layout_loading = 2131427658;

    private R$layout() {
    }
}
