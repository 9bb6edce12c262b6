/*
 * Holds the single mipmap resource ID, ic_icon; instantiation is blocked.
 */
package com.dalvoro.pic_repair;

public final class R$mipmap {
    public static int ic_icon = 2131558400;

    private R$mipmap() {
    }
}
