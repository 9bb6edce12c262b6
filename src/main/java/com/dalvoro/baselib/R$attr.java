/*
 * Integer ids of the custom view attributes the library declares; R$styleable's arrays hold these
 * same numbers in ascending order, so each field matches one array position there.
 */
package com.dalvoro.baselib;

public final class R$attr {
    /**
     * civ_border_color through civ_circle_background_color (2130903286 to 2130903289) are, in
     * order, the four entries of R$styleable.CircleImageView.
     */
    public static int civ_border_color = 2130903286;
    public static int civ_border_overlay = 2130903287;
    public static int civ_border_width = 2130903288;
    public static int civ_circle_background_color = 2130903289;
    public static int el_duration = 2130903492;
    public static int el_expanded = 2130903493;
    public static int el_parallax = 2130903494;
    /**
     * flChildSpacing to flRtl (2130903558 to 2130903565) fill positions 1 to 8 of
     * R$styleable.FlowLayout; position 0 holds 16842927, which is not among these fields.
     */
    public static int flChildSpacing = 2130903558;
    public static int flChildSpacingForLastRow = 2130903559;
    public static int flFlow = 2130903560;
    public static int flMaxRows = 2130903561;
    public static int flMinChildSpacing = 2130903562;
    public static int flRowSpacing = 2130903563;
    public static int flRowVerticalGravity = 2130903564;
    public static int flRtl = 2130903565;
    /**
     * ios, leftSwipe and swipeEnable are not consecutive ids, yet together they make up
     * R$styleable.SwipeMenuLayout in this order.
     */
    public static int ios = 2130903680;
    public static int iv_borderColor = 2130903722;
    public static int iv_borderWidth = 2130903723;
    public static int iv_bottomLeftCornerRadius = 2130903724;
    public static int iv_bottomRightCornerRadius = 2130903725;
    public static int iv_cornerRadius = 2130903726;
    public static int iv_topLeftCornerRadius = 2130903727;
    public static int iv_topRightCornerRadius = 2130903728;
    public static int leftSwipe = 2130903926;
    public static int rpv_borderColor = 2130904230;
    public static int rpv_borderWidth = 2130904231;
    public static int rpv_bottomLeftCornerRadius = 2130904232;
    public static int rpv_bottomRightCornerRadius = 2130904233;
    public static int rpv_cornerRadius = 2130904234;
    public static int rpv_topLeftCornerRadius = 2130904235;
    public static int rpv_topRightCornerRadius = 2130904236;
    public static int swipeEnable = 2130904471;
    /**
     * The twenty switch_ ids run without gaps from 2130904476 to 2130904495 and form
     * R$styleable.SwitchButton, so switch_background sits at index 0 and
     * switch_uncheckcircle_width at 19.
     */
    public static int switch_background = 2130904476;
    public static int switch_border_width = 2130904477;
    public static int switch_button_color = 2130904478;
    public static int switch_checked = 2130904479;
    public static int switch_checked_color = 2130904480;
    public static int switch_checkedbutton_color = 2130904481;
    public static int switch_checkline_color = 2130904482;
    public static int switch_checkline_width = 2130904483;
    public static int switch_effect_duration = 2130904484;
    public static int switch_enable_effect = 2130904485;
    public static int switch_shadow_color = 2130904486;
    public static int switch_shadow_effect = 2130904487;
    public static int switch_shadow_offset = 2130904488;
    public static int switch_shadow_radius = 2130904489;
    public static int switch_show_indicator = 2130904490;
    public static int switch_uncheck_color = 2130904491;
    public static int switch_uncheckbutton_color = 2130904492;
    public static int switch_uncheckcircle_color = 2130904493;
    public static int switch_uncheckcircle_radius = 2130904494;
    public static int switch_uncheckcircle_width = 2130904495;

    /**
     * Private constructor keeps the class to static fields only.
     */
    private R$attr() {
    }
}
