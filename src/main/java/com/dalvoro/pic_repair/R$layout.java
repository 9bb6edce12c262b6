/*
 * Lists the layout resource IDs that code passes to setContentView or LayoutInflater.inflate to
 * build view hierarchies. The fields appear in ascending order of value and none is final, so each
 * is read at run time. The private constructor blocks instantiation.
 */
package com.dalvoro.pic_repair;

public final class R$layout {
    /**
     * Inflating any of these IDs yields the root view of that layout. The views inside it are then
     * reached with findViewById and the R$id fields.
     */
    public static int activity_about = 2131427373;

    public static int activity_bill = 2131427374;

    public static int activity_cash = 2131427375;

    public static int activity_cash_result_list = 2131427376;

    public static int activity_chat_call = 2131427377;

    public static int activity_chat_cus_robot = 2131427378;

    public static int activity_chat_pre_robot = 2131427379;

    public static int activity_chat_room = 2131427380;

    /**
     * activity_chat_room is 2131427380 and activity_create_ai_list is 2131427382, so no field
     * holds 2131427381. The jump from activity_vip_pay at 2131427401 to fragment_chat at
     * 2131427434 is wider still.
     */
    public static int activity_create_ai_list = 2131427382;

    public static int activity_feedback = 2131427383;

    public static int activity_feedback_list = 2131427384;

    public static int activity_first = 2131427385;

    public static int activity_generate = 2131427386;

    public static int activity_gift_rank = 2131427387;

    public static int activity_history = 2131427388;

    public static int activity_invite = 2131427389;

    public static int activity_language = 2131427390;

    public static int activity_main = 2131427391;

    public static int activity_pay_list = 2131427392;

    public static int activity_pic_pay = 2131427393;

    public static int activity_pic_process = 2131427394;

    public static int activity_pic_result = 2131427395;

    public static int activity_pic_select = 2131427396;

    public static int activity_private = 2131427397;

    public static int activity_robot_info = 2131427398;

    public static int activity_setting = 2131427399;

    public static int activity_test = 2131427400;

    public static int activity_vip_pay = 2131427401;

    public static int fragment_chat = 2131427434;

    public static int fragment_index = 2131427435;

    public static int fragment_mine = 2131427436;

    public static int fragment_role = 2131427437;

    /**
     * When an item_ layout is inflated for a RecyclerView row, call inflate(id, parent, false).
     * This keeps the parent's layout params without attaching the view, since the RecyclerView
     * attaches rows itself. Passing true makes the later add fail because the view already has a
     * parent.
     */
    public static int item_banner_view = 2131427440;

    public static int item_bill = 2131427441;

    public static int item_cash_gold = 2131427442;

    public static int item_cash_result = 2131427443;

    public static int item_chat = 2131427444;

    public static int item_chat_condition_value = 2131427445;

    public static int item_chat_gift = 2131427446;

    public static int item_chat_robot = 2131427447;

    public static int item_chat_txt_left = 2131427448;

    public static int item_chat_txt_right = 2131427449;

    public static int item_chat_voice_left = 2131427450;

    public static int item_chat_voice_right = 2131427451;

    public static int item_condition_img = 2131427452;

    public static int item_condition_more_txt = 2131427453;

    public static int item_condition_txt = 2131427454;

    public static int item_create_role_list = 2131427455;

    public static int item_feedback = 2131427456;

    public static int item_feedback_add = 2131427457;

    public static int item_feedback_img = 2131427458;

    public static int item_flow_condition = 2131427459;

    public static int item_gold_category = 2131427460;

    public static int item_history = 2131427461;

    public static int item_index = 2131427462;

    public static int item_index_anim = 2131427463;

    public static int item_index_header = 2131427464;

    public static int item_index_no_anim = 2131427465;

    public static int item_language = 2131427466;

    public static int item_msg_red_bag_left = 2131427467;

    public static int item_pay_order = 2131427468;

    public static int item_pic_add = 2131427469;

    public static int item_pic_condition = 2131427470;

    public static int item_pic_select = 2131427471;

    public static int item_rank_content = 2131427472;

    public static int item_rank_title = 2131427473;

    public static int item_robot_condition_txt = 2131427474;

    public static int item_role_list = 2131427475;

    public static int item_select_condition = 2131427476;

    public static int item_take_photo = 2131427477;

    public static int item_test = 2131427478;

    public static int layout_floating_call = 2131427657;

    public static int layout_robot_empty = 2131427659;

    /**
     * permission_description_popup and the popup_ IDs are plain layout IDs like the rest. Nothing
     * in this class marks them as dialogs, so any window behaviour comes from the code that
     * inflates them.
     */
    public static int permission_description_popup = 2131427729;

    public static int popup_app_update = 2131427730;

    public static int popup_chat_ai_fail = 2131427731;

    public static int popup_chat_create_condition = 2131427732;

    public static int popup_chat_edit_more = 2131427733;

    public static int popup_chat_gift = 2131427734;

    public static int popup_chat_red_bag = 2131427735;

    /**
     * popup_common (2131427736) and popup_custom (2131427737) are adjacent values with similar
     * names. Mixing them up inflates the other layout, and lookups of the expected R$id children
     * then return null.
     */
    public static int popup_common = 2131427736;

    public static int popup_custom = 2131427737;

    public static int popup_gold_less = 2131427738;

    public static int popup_loading = 2131427739;

    public static int popup_login = 2131427740;

    public static int popup_login_inner = 2131427741;

    public static int popup_pic_condition = 2131427742;

    public static int popup_pic_generate = 2131427743;

    public static int popup_pic_help = 2131427744;

    public static int popup_private = 2131427745;

    public static int popup_sign_in = 2131427746;

    public static int popup_vip_recharge = 2131427747;

    /**
     * view_ and widget_ layouts, for example widget_img_txt at 2131427804, are inflated the same
     * way. A custom view that inflates one into itself passes itself as the parent with
     * attachToRoot true, so the children land inside it.
     */
    public static int view_chat_input = 2131427799;

    public static int view_mine_item = 2131427800;

    public static int view_pic_select = 2131427801;

    public static int view_sign_in = 2131427802;

    public static int view_touch_record = 2131427803;

    public static int widget_img_txt = 2131427804;

    public static int widget_pay_info = 2131427805;

    public static int widget_vip_title = 2131427806;

    private R$layout() {
    }
}
