/*
 * Attribute arrays for the library's custom views, plus index constants into them. Each int[]
 * lists attribute ids in ascending order, taken from R$attr plus a few outside that range. Each
 * Name_attr constant is that attribute's position in the array Name, and a styled-attribute lookup
 * built from the array is read back by that position. Arrays and constants must change together,
 * since reordering an array without its constants makes every read return a different attribute.
 */
package com.dalvoro.baselib;

public final class R$styleable {
    /**
     * Indices 0 to 3 pick CircleImageView entries 2130903286 to 2130903289, which are
     * R$attr.civ_border_color to civ_circle_background_color.
     */
    public static int CircleImageView_civ_border_color = 0;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_circle_background_color = 3;
    /**
     * 16842948 is the smallest value in ExpandableLayout, so the android_ attribute sorts to index
     * 0 and the el_ attributes follow at 1 to 3.
     */
    public static int ExpandableLayout_android_orientation = 0;
    public static int ExpandableLayout_el_duration = 1;
    public static int ExpandableLayout_el_expanded = 2;
    public static int ExpandableLayout_el_parallax = 3;
    /**
     * Worked example: FlowLayout_flRtl is 8, and FlowLayout[8] is 2130903565, the value of
     * R$attr.flRtl.
     */
    public static int FlowLayout_android_gravity = 0;
    public static int FlowLayout_flChildSpacing = 1;
    public static int FlowLayout_flChildSpacingForLastRow = 2;
    public static int FlowLayout_flFlow = 3;
    public static int FlowLayout_flMaxRows = 4;
    public static int FlowLayout_flMinChildSpacing = 5;
    public static int FlowLayout_flRowSpacing = 6;
    public static int FlowLayout_flRowVerticalGravity = 7;
    public static int FlowLayout_flRtl = 8;
    /**
     * Indices 9 and 10 point to 2130903706 and 2130903939, which appear in none of R$attr's
     * fields.
     */
    public static int FlowLayout_itemSpacing = 9;
    public static int FlowLayout_lineSpacing = 10;
    /**
     * The seven iv_ indices and the seven rpv_ indices below share one order (border color, border
     * width, four corners, general radius), matching their arrays.
     */
    public static int RectangleImageView_iv_borderColor = 0;
    public static int RectangleImageView_iv_borderWidth = 1;
    public static int RectangleImageView_iv_bottomLeftCornerRadius = 2;
    public static int RectangleImageView_iv_bottomRightCornerRadius = 3;
    public static int RectangleImageView_iv_cornerRadius = 4;
    public static int RectangleImageView_iv_topLeftCornerRadius = 5;
    public static int RectangleImageView_iv_topRightCornerRadius = 6;
    public static int RectanglePhotoView_rpv_borderColor = 0;
    public static int RectanglePhotoView_rpv_borderWidth = 1;
    public static int RectanglePhotoView_rpv_bottomLeftCornerRadius = 2;
    public static int RectanglePhotoView_rpv_bottomRightCornerRadius = 3;
    public static int RectanglePhotoView_rpv_cornerRadius = 4;
    public static int RectanglePhotoView_rpv_topLeftCornerRadius = 5;
    public static int RectanglePhotoView_rpv_topRightCornerRadius = 6;
    /**
     * SwipeMenuLayout is ordered ios, leftSwipe, swipeEnable because their ids ascend in that
     * order.
     */
    public static int SwipeMenuLayout_ios = 0;
    public static int SwipeMenuLayout_leftSwipe = 1;
    public static int SwipeMenuLayout_swipeEnable = 2;
    /**
     * Twenty indices, 0 to 19, one for each entry of SwitchButton.
     */
    public static int SwitchButton_switch_background = 0;
    public static int SwitchButton_switch_border_width = 1;
    public static int SwitchButton_switch_button_color = 2;
    public static int SwitchButton_switch_checked = 3;
    public static int SwitchButton_switch_checked_color = 4;
    public static int SwitchButton_switch_checkedbutton_color = 5;
    public static int SwitchButton_switch_checkline_color = 6;
    public static int SwitchButton_switch_checkline_width = 7;
    public static int SwitchButton_switch_effect_duration = 8;
    public static int SwitchButton_switch_enable_effect = 9;
    public static int SwitchButton_switch_shadow_color = 10;
    public static int SwitchButton_switch_shadow_effect = 11;
    public static int SwitchButton_switch_shadow_offset = 12;
    public static int SwitchButton_switch_shadow_radius = 13;
    public static int SwitchButton_switch_show_indicator = 14;
    public static int SwitchButton_switch_uncheck_color = 15;
    public static int SwitchButton_switch_uncheckbutton_color = 16;
    public static int SwitchButton_switch_uncheckcircle_color = 17;
    public static int SwitchButton_switch_uncheckcircle_radius = 18;
    public static int SwitchButton_switch_uncheckcircle_width = 19;
    /**
     * Array lengths must exceed the largest matching index: 4, 4, 11, 7, 7, 3 and 20 entries
     * against top indices 3, 3, 10, 6, 6, 2 and 19.
     */
    public static int[] CircleImageView = {2130903286, 2130903287, 2130903288, 2130903289};
    public static int[] ExpandableLayout = {16842948, 2130903492, 2130903493, 2130903494};
    public static int[] FlowLayout = {16842927, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903706, 2130903939};
    public static int[] RectangleImageView = {2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728};
    public static int[] RectanglePhotoView = {2130904230, 2130904231, 2130904232, 2130904233, 2130904234, 2130904235, 2130904236};
    public static int[] SwipeMenuLayout = {2130903680, 2130903926, 2130904471};
    public static int[] SwitchButton = {2130904476, 2130904477, 2130904478, 2130904479, 2130904480, 2130904481, 2130904482, 2130904483, 2130904484, 2130904485, 2130904486, 2130904487, 2130904488, 2130904489, 2130904490, 2130904491, 2130904492, 2130904493, 2130904494, 2130904495};

    /**
     * Private constructor, as in the other resource classes.
     */
    private R$styleable() {
    }
}
