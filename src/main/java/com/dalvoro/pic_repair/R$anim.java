/*
 * Lists the animation resource IDs that callers pass to Android's animation loaders; the private
 * constructor blocks instantiation.
 */
package com.dalvoro.pic_repair;

public final class R$anim {
    public static int anim_shake = 2130771980;

    public static int fade_in = 2130772027;

    public static int fade_out = 2130772028;

    public static int gift_anim = 2130772030;

    public static int slide_in = 2130772048;

    public static int slide_out = 2130772049;

    private R$anim() {
    }
}
