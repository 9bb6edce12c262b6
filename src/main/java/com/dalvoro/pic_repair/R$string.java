/*
 * Lists the string resource IDs for user-facing text. They are resolved with Context.getString or
 * passed to calls that accept an ID, such as TextView.setText(int) and Toast.makeText. getString
 * resolves against the current locale, so storing these IDs rather than cached text keeps a
 * language change effective. All fields are non-final ints in ascending order of value, and the
 * private constructor blocks instantiation.
 */
package com.dalvoro.pic_repair;

public final class R$string {
    /**
     * An ID here is not the text. Concatenating about_him into a string yields its number,
     * 2131755035, so call getString first.
     */
    public static int about_him = 2131755035;

    public static int action_permission_cancel = 2131755036;

    public static int action_permission_sure = 2131755037;

    public static int ad_load_error = 2131755038;

    public static int ad_pic_generate = 2131755039;

    public static int ad_to_generate = 2131755040;

    public static int agree_and_go = 2131755041;

    /**
     * app_name is 2131755043 and app_update_title is 2131755056, a gap of 13 with no fields in
     * between. Differences between these values do not count strings.
     */
    public static int app_name = 2131755043;

    public static int app_update_title = 2131755056;

    public static int cancel = 2131755074;

    public static int chat_create_ai_prompt_hint = 2131755078;

    public static int chat_create_ai_prompt_title = 2131755079;

    public static int chat_create_ai_story_hint = 2131755080;

    public static int chat_create_ai_story_title = 2131755081;

    public static int chat_gift_msg = 2131755082;

    public static int chat_prompt_generate_error = 2131755083;

    public static int chat_prompt_generating = 2131755084;

    public static int chat_red_bag_point_place = 2131755085;

    public static int chat_robot_create_fail = 2131755086;

    public static int chat_robot_creating = 2131755087;

    public static int chat_robot_updating = 2131755088;

    public static int chat_select_robot = 2131755089;

    public static int coin_pic_generate = 2131755091;

    public static int copy_share_link = 2131755092;

    public static int copy_suc = 2131755093;

    public static int del_fail = 2131755094;

    public static int error_chat_prompt_input = 2131755098;

    public static int error_chat_story_input = 2131755099;

    /**
     * The error_ IDs are not contiguous: error_chat_story_input is 2131755099 and error_get_pic is
     * 2131755101, with no field for 2131755100.
     */
    public static int error_get_pic = 2131755101;

    public static int error_invite_info = 2131755103;

    public static int error_login_agreement_title = 2131755104;

    public static int error_mine_sign = 2131755105;

    public static int error_msg_send = 2131755106;

    public static int error_pic_generate = 2131755109;

    public static int error_return_msg_format = 2131755110;

    public static int exit_suc = 2131755111;

    public static int exit_title = 2131755112;

    public static int feedback_content_title = 2131755116;

    public static int feedback_hint = 2131755117;

    public static int feedback_pic_title = 2131755118;

    public static int feedback_reply = 2131755119;

    public static int feedback_submit = 2131755120;

    public static int feedback_submit_suc = 2131755121;

    public static int feedback_title = 2131755122;

    public static int friend_title = 2131755123;

    public static int gender = 2131755124;

    public static int go_recharge = 2131755125;

    public static int gold_less = 2131755126;

    public static int gold_less_title = 2131755127;

    /**
     * If a string such as gold_num holds format specifiers, getString(id, args) fills them in.
     * Passing too few arguments throws a MissingFormatArgumentException at run time.
     */
    public static int gold_num = 2131755128;

    public static int gold_unlock = 2131755129;

    public static int invite_jifen = 2131755134;

    public static int invite_person_num = 2131755135;

    public static int invite_share_friend = 2131755136;

    public static int loading_title = 2131755184;

    public static int login_agreement = 2131755185;

    public static int logout_fail = 2131755186;

    public static int logout_suc = 2131755187;

    /**
     * logout_suc (2131755187) and logout_suer (2131755188) differ by one value and a few letters.
     * Choosing the wrong one shows different text without any error.
     */
    public static int logout_suer = 2131755188;

    public static int logout_title = 2131755189;

    public static int logouting = 2131755190;

    public static int mine_feedback = 2131755229;

    public static int mine_gold_jifen = 2131755230;

    public static int mine_gold_title = 2131755231;

    public static int mine_order = 2131755232;

    public static int mine_pay_info = 2131755233;

    public static int mine_production = 2131755234;

    public static int mine_recharge_coins = 2131755235;

    public static int mine_role = 2131755236;

    public static int mine_setting = 2131755237;

    public static int mine_share = 2131755238;

    public static int mine_sign = 2131755239;

    public static int mine_vip_equity = 2131755240;

    public static int mine_vip_month = 2131755241;

    public static int name = 2131755305;

    public static int name_again = 2131755306;

    public static int name_age = 2131755307;

    public static int name_alipay = 2131755308;

    public static int name_chat_del = 2131755309;

    public static int name_chat_edit = 2131755310;

    /**
     * name_crate_chat is used under this exact spelling. The text shown is whatever the resource
     * holds, independent of the field name.
     */
    public static int name_crate_chat = 2131755311;

    public static int name_del = 2131755312;

    public static int name_fail = 2131755313;

    public static int name_feedback = 2131755314;

    /**
     * The name_ day fields are in alphabetical order, so their values do not follow the week.
     * name_first_day is 2131755316, name_second_day 2131755328 and name_seventh_day 2131755330.
     * Keep an explicit ordered list when mapping a day number to its label.
     */
    public static int name_fifth_day = 2131755315;

    public static int name_first_day = 2131755316;

    public static int name_fourth_day = 2131755317;

    public static int name_friend = 2131755318;

    public static int name_generating = 2131755319;

    public static int name_gold = 2131755320;

    public static int name_login = 2131755321;

    public static int name_other = 2131755322;

    public static int name_pay_num = 2131755323;

    public static int name_payment = 2131755324;

    public static int name_private = 2131755325;

    public static int name_rank = 2131755326;

    public static int name_save = 2131755327;

    public static int name_second_day = 2131755328;

    public static int name_select = 2131755329;

    public static int name_seventh_day = 2131755330;

    public static int name_share = 2131755331;

    public static int name_sixth_day = 2131755332;

    public static int name_start_chat = 2131755333;

    public static int name_submit = 2131755334;

    public static int name_suc = 2131755335;

    public static int name_third_day = 2131755336;

    public static int name_user_id = 2131755337;

    public static int name_wechat = 2131755338;

    public static int no_error = 2131755352;

    public static int not_agree = 2131755354;

    public static int not_login = 2131755355;

    public static int order_no = 2131755356;

    public static int order_query_fail = 2131755357;

    public static int page_ai_list = 2131755358;

    public static int page_bar_feedback = 2131755359;

    public static int page_bar_language = 2131755360;

    public static int page_bar_private = 2131755361;

    public static int page_cash = 2131755362;

    public static int page_history = 2131755363;

    public static int pay_alipay = 2131755369;

    /**
     * pay_fail, pay_success and pay_to_user_fail are separate IDs. The text reporting a payment
     * outcome depends solely on which field is passed.
     */
    public static int pay_fail = 2131755370;

    public static int pay_gold_num = 2131755371;

    public static int pay_send_gold = 2131755372;

    public static int pay_success = 2131755373;

    public static int pay_to_user_fail = 2131755374;

    public static int pay_wechat = 2131755375;

    public static int permission_audio = 2131755376;

    public static int pic_generate_again = 2131755377;

    public static int popup_chat_crate_fail_content = 2131755378;

    public static int popup_chat_create_fail_btn = 2131755379;

    public static int popup_chat_create_fail_title = 2131755380;

    /**
     * popup_generate_process1 and popup_generate_process2 are consecutive, 2131755381 and
     * 2131755382. Adding a step index to the first works only for these two; index 2 would reach
     * popup_generate_title.
     */
    public static int popup_generate_process1 = 2131755381;

    public static int popup_generate_process2 = 2131755382;

    public static int popup_generate_title = 2131755383;

    public static int popup_mystery_gift = 2131755384;

    public static int popup_sign_sign = 2131755385;

    public static int popup_sign_signed = 2131755386;

    public static int private_agreement_name = 2131755387;

    public static int recharge_title = 2131755388;

    public static int save_fail = 2131755391;

    public static int save_suc = 2131755392;

    public static int sender_voice_empty = 2131755397;

    public static int show_camera_permission_title = 2131755398;

    public static int show_photo_permission_title = 2131755399;

    public static int show_photo_save_title = 2131755400;

    public static int sign_days = 2131755403;

    public static int sign_fail = 2131755404;

    public static int sign_jifen = 2131755405;

    public static int sign_send_score = 2131755406;

    public static int sign_suc = 2131755407;

    public static int splash_title = 2131755408;

    public static int start_download = 2131755418;

    public static int sure = 2131755420;

    /**
     * The five tab_action_ IDs run from 2131755421 to 2131755425 in the alphabetical order chat,
     * index, mine, pic, role, which need not match the order of tabs on screen.
     */
    public static int tab_action_chat = 2131755421;

    public static int tab_action_index = 2131755422;

    public static int tab_action_mine = 2131755423;

    public static int tab_action_pic = 2131755424;

    public static int tab_action_role = 2131755425;

    public static int think_again = 2131755426;

    public static int title_logout = 2131755428;

    public static int title_permission_photo = 2131755429;

    public static int title_permission_window = 2131755430;

    public static int title_private = 2131755431;

    public static int title_update_action = 2131755432;

    public static int title_update_error = 2131755433;

    public static int title_update_install = 2131755434;

    public static int title_update_process = 2131755435;

    public static int unknown_error = 2131755491;

    public static int upload_img = 2131755493;

    /**
     * user_agreement and user_agreement_name, like private_agreement_name, are distinct strings.
     * Each lookup returns only the text stored under that exact ID.
     */
    public static int user_agreement = 2131755494;

    public static int user_agreement_name = 2131755495;

    public static int vip_end_time = 2131755496;

    /**
     * vip_open, vip_open_title and vip_start_open hold the neighbouring values 2131755497 to
     * 2131755499. Each is resolved on its own, and none is derived from another.
     */
    public static int vip_open = 2131755497;

    public static int vip_open_title = 2131755498;

    public static int vip_start_open = 2131755499;

    public static int wechat_login_title = 2131755500;

    private R$string() {
    }
}
