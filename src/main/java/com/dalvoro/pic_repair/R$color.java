/*
 * Holds color resource IDs for the app's palette. Each field must be resolved through the
 * resources, for example with Context.getColor, before it becomes a usable ARGB value.
 */
package com.dalvoro.pic_repair;

public final class R$color {
    /**
     * black is an ID such as 2131034152, not a color. Passing it straight to setTextColor or
     * setBackgroundColor would treat those bits as ARGB and show the wrong color.
     */
    public static int black = 2131034152;

    public static int card_bg = 2131034163;

    public static int color_gold = 2131034168;

    public static int color_gray = 2131034169;

    public static int color_header_stoke = 2131034170;

    public static int color_ripple = 2131034174;

    public static int color_ripple_black = 2131034175;

    public static int color_trans = 2131034176;

    public static int main_bg = 2131034698;

    public static int purple_200 = 2131034929;

    public static int purple_500 = 2131034930;

    public static int purple_700 = 2131034931;

    public static int sc_condition_txt = 2131034934;

    public static int sc_gender_txt = 2131034935;

    public static int sc_gold_content = 2131034936;

    public static int sc_gold_title = 2131034937;

    public static int sc_press_txt_color = 2131034938;

    public static int sc_red_bag_point_color = 2131034939;

    public static int sc_red_bag_title_color = 2131034940;

    public static int sc_sign_btn = 2131034941;

    public static int sc_sign_txt = 2131034942;

    public static int sc_verify_code = 2131034943;

    public static int teal_200 = 2131034954;

    public static int teal_700 = 2131034955;

    public static int white = 2131034966;

    private R$color() {
    }
}
