/*
 * Pairs each custom view's attribute ID array with index constants, so a view can read its layout
 * attributes from the TypedArray that Context.obtainStyledAttributes returns for that array. Each
 * array holds R$attr IDs in ascending order. Each index constant is one attribute's position in
 * its array: ImgTxtView_itv_txt = 4 selects 2130903719, which is R$attr.itv_txt. The two halves
 * must change together, because reordering an array without its indices makes a view read the
 * wrong attribute.
 */
package com.dalvoro.pic_repair;

public final class R$styleable {
    /**
     * The index constants repeat values such as 0 across views. They are positions, not IDs, and
     * are meaningful only with their own array.
     */
    public static int BottomSlidingLayout_bsl_margin = 0;
    public static int ChatUIKitImageView_ease_border_color = 0;
    public static int ChatUIKitImageView_ease_border_width = 1;
    public static int ChatUIKitImageView_ease_press_alpha = 2;
    public static int ChatUIKitImageView_ease_press_color = 3;
    public static int ChatUIKitImageView_ease_radius = 4;
    public static int ChatUIKitImageView_image_shape_type = 5;
    public static int DotProgressBar_dpb_max = 0;
    public static int DotProgressBar_dpb_progress = 1;
    public static int ImgTxtView_itv_img_height = 0;
    public static int ImgTxtView_itv_img_width = 1;
    public static int ImgTxtView_itv_margin = 2;
    public static int ImgTxtView_itv_src = 3;
    public static int ImgTxtView_itv_txt = 4;
    public static int ImgTxtView_itv_txt_color = 5;
    public static int ImgTxtView_itv_txt_size = 6;
    public static int MineItemView_miv_img = 0;
    public static int MineItemView_miv_txt = 1;
    public static int SignInView_siv_day_txt = 0;
    public static int SignInView_siv_gold_txt = 1;
    public static int SignInView_siv_has_sign = 2;
    public static int SignInView_siv_img_height = 3;
    public static int SignInView_siv_img_width = 4;
    public static int VipPayInfoView_vpiv_checked = 0;
    public static int VipPayInfoView_vpiv_context = 1;
    public static int VipPayInfoView_vpiv_title = 2;
    public static int VipTitleView_vtv_txt = 0;
    public static int WaveHeartView_bgColor = 0;
    public static int WaveHeartView_borderColor = 1;
    public static int WaveHeartView_borderWidth = 2;
    public static int WaveHeartView_progress = 3;
    public static int WaveHeartView_waveColor = 4;
    public static int[] BottomSlidingLayout = {2130903204};
    public static int[] ChatUIKitImageView = {2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903669};
    public static int[] DotProgressBar = {2130903461, 2130903462};
    public static int[] ImgTxtView = {2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721};
    public static int[] MineItemView = {2130904062, 2130904063};
    public static int[] SignInView = {2130904347, 2130904348, 2130904349, 2130904350, 2130904351};
    public static int[] VipPayInfoView = {2130904703, 2130904704, 2130904705};
    public static int[] VipTitleView = {2130904706};
    /**
     * WaveHeartView lists bgColor, borderColor, borderWidth, progress and waveColor in that order,
     * so WaveHeartView_waveColor = 4 reads the last TypedArray slot.
     */
    public static int[] WaveHeartView = {2130903179, 2130903181, 2130903184, 2130904182, 2130904708};

    private R$styleable() {
    }
}
