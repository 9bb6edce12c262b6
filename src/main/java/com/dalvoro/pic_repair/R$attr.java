/*
 * Maps each custom view attribute name to its resource ID. The same numbers reappear as entries of
 * the int arrays in R$styleable, and that is how a view reads these attributes back from its
 * layout.
 */
package com.dalvoro.pic_repair;

public final class R$attr {
    /**
     * bgColor, borderColor and borderWidth fill indices 0 to 2 of R$styleable.WaveHeartView. These
     * IDs and those arrays must stay in step, because a view finds each attribute by its position
     * in the array, not by its name.
     */
    public static int bgColor = 2130903179;

    public static int borderColor = 2130903181;

    public static int borderWidth = 2130903184;

    public static int bsl_margin = 2130903204;

    public static int dpb_max = 2130903461;

    public static int dpb_progress = 2130903462;

    public static int ease_border_color = 2130903484;

    public static int ease_border_width = 2130903485;

    public static int ease_press_alpha = 2130903486;

    public static int ease_press_color = 2130903487;

    public static int ease_radius = 2130903488;

    public static int image_shape_type = 2130903669;

    public static int itv_img_height = 2130903715;

    public static int itv_img_width = 2130903716;

    public static int itv_margin = 2130903717;

    public static int itv_src = 2130903718;

    public static int itv_txt = 2130903719;

    public static int itv_txt_color = 2130903720;

    public static int itv_txt_size = 2130903721;

    public static int miv_img = 2130904062;

    public static int miv_txt = 2130904063;

    /**
     * progress is 2130904182, the value at index 3 of R$styleable.WaveHeartView, so
     * WaveHeartView_progress = 3 selects it from the TypedArray built from that array.
     */
    public static int progress = 2130904182;

    public static int siv_day_txt = 2130904347;

    public static int siv_gold_txt = 2130904348;

    public static int siv_has_sign = 2130904349;

    public static int siv_img_height = 2130904350;

    public static int siv_img_width = 2130904351;

    public static int vpiv_checked = 2130904703;

    public static int vpiv_context = 2130904704;

    public static int vpiv_title = 2130904705;

    public static int vtv_txt = 2130904706;

    public static int waveColor = 2130904708;

    private R$attr() {
    }
}
