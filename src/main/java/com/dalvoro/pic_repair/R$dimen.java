/*
 * Holds dimension resource IDs for the sizes, margins and radii named below. They become pixel
 * values only through Resources.getDimension or getDimensionPixelSize, which apply the device
 * density.
 */
package com.dalvoro.pic_repair;

public final class R$dimen {
    public static int clear_bottom_btn_size = 2131099733;

    public static int clear_bottom_txt_size = 2131099734;

    public static int home_pic_size = 2131099804;

    public static int index_pic_radius = 2131099805;

    public static int item_img_height = 2131099806;

    public static int item_img_radius = 2131099807;

    public static int item_img_width = 2131099808;

    public static int item_main_list_margin = 2131099809;

    public static int item_main_list_radius = 2131099810;

    public static int item_main_title_margin = 2131099811;

    /**
     * size_page_margin is 2131100691, far above item_main_title_margin at 2131099811. The values
     * are not contiguous, so never derive one dimen ID from another.
     */
    public static int size_page_margin = 2131100691;

    public static int tab_height = 2131100696;

    public static int tab_title_size = 2131100697;

    private R$dimen() {
    }
}
