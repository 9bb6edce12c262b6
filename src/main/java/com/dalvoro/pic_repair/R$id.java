/*
 * Names the view IDs that code passes to findViewById, or compares with View.getId, to reach
 * widgets declared in layout resources. All fields are public static ints and none is final, so
 * none is a compile-time constant. A switch on getId cannot use them as case labels and needs
 * if/else comparisons instead, and each read fetches the field at run time. The private
 * constructor blocks instantiation.
 */
package com.dalvoro.pic_repair;

public final class R$id {
    /**
     * banner, item and main are short, generic IDs. findViewById searches only the hierarchy below
     * the view it is called on, so the same ID can sit in several layouts and still resolve
     * correctly when called on the right parent.
     */
    public static int banner = 2131230819;

    /**
     * An ID only identifies a view; the widget class is set by the layout. The cast applied to
     * findViewById's result must match the declared view class, or a ClassCastException follows.
     */
    public static int floating_handle = 2131231002;

    public static int item = 2131231044;

    public static int iv_voice = 2131231051;

    public static int loadview = 2131231733;

    public static int main = 2131231737;

    /**
     * none, rectangle and round are ordinary ID values like the rest. findViewById returns null
     * when no view in the searched hierarchy carries the ID, so callers must check for null.
     */
    public static int none = 2131231815;

    public static int rectangle = 2131231875;

    public static int round = 2131231893;

    public static int tv_permission_description_message = 2131232154;

    public static int tv_press = 2131232156;

    public static int tv_progress = 2131232157;

    public static int tv_title = 2131232161;

    /**
     * The u_ fields form one consecutive run, from u_about at 2131232163 to u_yu_er at 2131232211.
     * The v_ run has holes, for example v_des at 2131232262 followed by v_edit at 2131232264. The
     * prefix means nothing to Android, which matches IDs by value only.
     */
    public static int u_about = 2131232163;

    public static int u_age = 2131232164;

    public static int u_answer_img = 2131232165;

    public static int u_ask_img = 2131232166;

    public static int u_cash_bg = 2131232167;

    public static int u_cash_layout = 2131232168;

    public static int u_chat_go = 2131232169;

    public static int u_condition_layout = 2131232170;

    public static int u_content = 2131232171;

    public static int u_des = 2131232172;

    public static int u_dian = 2131232173;

    public static int u_dian_1 = 2131232174;

    public static int u_gender = 2131232175;

    public static int u_gift = 2131232176;

    public static int u_gold = 2131232177;

    public static int u_guide1 = 2131232178;

    public static int u_guide2 = 2131232179;

    public static int u_guide3 = 2131232180;

    /**
     * u_guide1 and u_guide_1 are different fields with different values, 2131232178 and
     * 2131232181. Using the wrong spelling finds a different view, or null.
     */
    public static int u_guide_1 = 2131232181;

    public static int u_guide_2 = 2131232182;

    public static int u_header = 2131232183;

    public static int u_heart = 2131232184;

    public static int u_line = 2131232185;

    public static int u_login = 2131232186;

    public static int u_login_title = 2131232187;

    public static int u_money = 2131232188;

    public static int u_name = 2131232189;

    public static int u_nickname = 2131232190;

    public static int u_order_no = 2131232191;

    public static int u_payment = 2131232192;

    public static int u_point = 2131232193;

    public static int u_point_line = 2131232194;

    public static int u_point_name = 2131232195;

    public static int u_point_state = 2131232196;

    public static int u_prompt_title = 2131232197;

    public static int u_rank = 2131232198;

    public static int u_redbag_img = 2131232199;

    public static int u_scroll = 2131232200;

    public static int u_share_info = 2131232201;

    public static int u_sign_layout = 2131232202;

    public static int u_state = 2131232203;

    public static int u_story_title = 2131232204;

    public static int u_time = 2131232205;

    public static int u_title = 2131232206;

    public static int u_txt_header = 2131232207;

    public static int u_user_header = 2131232208;

    public static int u_value = 2131232209;

    public static int u_xige = 2131232210;

    public static int u_yu_er = 2131232211;

    public static int v_about_us = 2131232217;

    public static int v_action_chat = 2131232218;

    public static int v_action_mine = 2131232219;

    public static int v_action_role = 2131232220;

    public static int v_action_secret = 2131232221;

    public static int v_ad = 2131232222;

    public static int v_ad_sign = 2131232223;

    public static int v_ad_txt = 2131232224;

    public static int v_add = 2131232225;

    public static int v_again = 2131232226;

    public static int v_agree = 2131232227;

    public static int v_agree_check = 2131232228;

    public static int v_agreement = 2131232229;

    public static int v_ai_header = 2131232230;

    public static int v_ali_pay = 2131232231;

    public static int v_all_login = 2131232232;

    public static int v_allow = 2131232233;

    public static int v_banner = 2131232234;

    public static int v_bar = 2131232235;

    public static int v_bottom = 2131232236;

    public static int v_call_mini = 2131232237;

    public static int v_call_off = 2131232238;

    public static int v_call_record = 2131232239;

    public static int v_cancel = 2131232240;

    public static int v_cash = 2131232241;

    public static int v_change_account = 2131232242;

    public static int v_chat_friend = 2131232243;

    public static int v_close = 2131232244;

    public static int v_condition_anim = 2131232245;

    public static int v_condition_click = 2131232246;

    public static int v_condition_layout = 2131232247;

    public static int v_container = 2131232248;

    public static int v_content = 2131232249;

    public static int v_copy = 2131232250;

    public static int v_create_robot = 2131232251;

    public static int v_create_role = 2131232252;

    public static int v_day_fifth = 2131232253;

    /**
     * The seven v_day_ fields are declared in alphabetical order, so their values do not follow
     * the day sequence. first is 2131232254, second 2131232256, seventh 2131232257 and third
     * 2131232259. Code that needs them in day order should list the fields explicitly.
     */
    public static int v_day_first = 2131232254;

    public static int v_day_fourth = 2131232255;

    public static int v_day_second = 2131232256;

    public static int v_day_seventh = 2131232257;

    public static int v_day_sixth = 2131232258;

    public static int v_day_third = 2131232259;

    public static int v_day_txt = 2131232260;

    public static int v_del = 2131232261;

    public static int v_des = 2131232262;

    public static int v_edit = 2131232264;

    public static int v_edit_code = 2131232265;

    public static int v_edit_msg = 2131232266;

    public static int v_edit_name = 2131232267;

    public static int v_edit_phone = 2131232268;

    public static int v_edit_prompt = 2131232269;

    public static int v_edit_story = 2131232270;

    public static int v_feedback = 2131232272;

    public static int v_friend_num = 2131232273;

    public static int v_gender_boy_layout = 2131232274;

    public static int v_gender_girl_layout = 2131232275;

    public static int v_gender_other_layout = 2131232276;

    public static int v_glide = 2131232277;

    public static int v_header_img = 2131232278;

    public static int v_heart_send = 2131232279;

    public static int v_history = 2131232280;

    public static int v_id = 2131232281;

    public static int v_img = 2131232282;

    public static int v_img1 = 2131232283;

    public static int v_img2 = 2131232284;

    public static int v_img_header = 2131232285;

    public static int v_img_history = 2131232286;

    public static int v_img_item = 2131232287;

    public static int v_img_scan = 2131232288;

    public static int v_info_pay = 2131232289;

    public static int v_info_title = 2131232290;

    public static int v_input_layout = 2131232291;

    public static int v_invite_des = 2131232292;

    public static int v_invite_gold = 2131232293;

    public static int v_invite_num = 2131232294;

    public static int v_item = 2131232295;

    public static int v_item1 = 2131232296;

    public static int v_item2 = 2131232297;

    public static int v_item3 = 2131232298;

    public static int v_item4 = 2131232299;

    public static int v_item_left = 2131232300;

    public static int v_item_pic = 2131232301;

    public static int v_item_right = 2131232302;

    public static int v_jifen = 2131232303;

    public static int v_kefu = 2131232304;

    public static int v_language = 2131232305;

    public static int v_later = 2131232306;

    public static int v_list = 2131232307;

    public static int v_list_child = 2131232308;

    public static int v_list_header = 2131232309;

    public static int v_loading = 2131232310;

    public static int v_loading_progress = 2131232311;

    public static int v_lock = 2131232312;

    /**
     * v_login, v_login_face, v_login_google, v_login_phone, v_login_wx and v_login_x are separate
     * IDs. A click listener shared among them can tell them apart only by comparing getId against
     * each field in turn.
     */
    public static int v_login = 2131232313;

    public static int v_login_face = 2131232314;

    public static int v_login_google = 2131232315;

    public static int v_login_out = 2131232316;

    public static int v_login_phone = 2131232317;

    public static int v_login_wx = 2131232318;

    public static int v_login_x = 2131232319;

    /**
     * v_login_out (2131232316) and v_logout (2131232320) are distinct, and each matches only the
     * view that declares that exact ID.
     */
    public static int v_logout = 2131232320;

    public static int v_main = 2131232321;

    public static int v_modify = 2131232322;

    public static int v_more = 2131232323;

    public static int v_name = 2131232324;

    public static int v_name_layout = 2131232325;

    public static int v_nickname = 2131232326;

    /**
     * v_ok, v_sure and v_cancel are three distinct values. A layout that declares one of them is
     * not found by looking up another.
     */
    public static int v_ok = 2131232327;

    public static int v_order = 2131232328;

    public static int v_order_no = 2131232329;

    public static int v_pager = 2131232330;

    public static int v_pay = 2131232331;

    public static int v_pay_info = 2131232332;

    public static int v_phone_login = 2131232333;

    public static int v_pic_layout = 2131232334;

    public static int v_pic_select = 2131232335;

    public static int v_point_num = 2131232336;

    public static int v_press_layout = 2131232337;

    public static int v_private = 2131232338;

    public static int v_progress = 2131232339;

    public static int v_rank_des = 2131232340;

    public static int v_rank_img = 2131232341;

    public static int v_reason = 2131232342;

    public static int v_recharge = 2131232343;

    public static int v_record_voice = 2131232344;

    public static int v_red_bag = 2131232345;

    public static int v_refresh = 2131232346;

    public static int v_remove = 2131232347;

    /**
     * v_remove is 2131232347 and v_role 2131232349, and no field holds 2131232348. This is another
     * reason not to derive IDs arithmetically.
     */
    public static int v_role = 2131232349;

    public static int v_save = 2131232350;

    public static int v_select_pic = 2131232351;

    public static int v_send = 2131232352;

    public static int v_send_txt = 2131232353;

    public static int v_service = 2131232354;

    public static int v_setting = 2131232355;

    public static int v_share = 2131232356;

    public static int v_sign = 2131232357;

    public static int v_sign_day = 2131232358;

    public static int v_sign_img = 2131232359;

    public static int v_sign_normal = 2131232360;

    public static int v_smart_generate = 2131232361;

    public static int v_speak = 2131232362;

    public static int v_start_cash = 2131232363;

    public static int v_start_chat = 2131232364;

    public static int v_state = 2131232365;

    public static int v_state_layout = 2131232366;

    /**
     * v_state_layout is 2131232366 and v_status is 2131232368, with no field for 2131232367.
     * v_state, v_state_layout and v_status differ only by a letter or a suffix, so check the exact
     * name used in the layout.
     */
    public static int v_status = 2131232368;

    public static int v_submit = 2131232369;

    public static int v_sure = 2131232370;

    public static int v_take_photo = 2131232371;

    public static int v_time = 2131232372;

    public static int v_title = 2131232373;

    public static int v_tixian = 2131232374;

    public static int v_txt = 2131232375;

    public static int v_txt_answer = 2131232376;

    public static int v_txt_ask = 2131232377;

    public static int v_txt_history = 2131232378;

    public static int v_txt_item = 2131232379;

    public static int v_txt_money = 2131232380;

    public static int v_txt_scan = 2131232381;

    public static int v_typer = 2131232382;

    public static int v_update = 2131232383;

    public static int v_user = 2131232384;

    public static int v_user_header = 2131232385;

    public static int v_verify_code = 2131232386;

    public static int v_version = 2131232387;

    public static int v_version_layout = 2131232388;

    public static int v_vip = 2131232389;

    public static int v_vip_alone = 2131232390;

    public static int v_vip_content = 2131232391;

    public static int v_vip_layout = 2131232392;

    public static int v_vip_title = 2131232393;

    public static int v_vip_txt = 2131232394;

    public static int v_voice_layout = 2131232395;

    public static int v_web = 2131232396;

    public static int v_wx_pay = 2131232397;

    private R$id() {
    }
}
