/*
 * Lists the drawable resource IDs for the app's icons, backgrounds and other drawables, which
 * views load with setImageResource, setBackgroundResource or Context.getDrawable. Every field is a
 * plain static int, and the fields appear in ascending order of value. Because none is final, each
 * use reads the field at run time instead of inlining the number into the caller. The private
 * constructor blocks instantiation.
 */
package com.dalvoro.pic_repair;

public final class R$drawable {
    /**
     * A loaded Drawable does not report which of these IDs it came from. Code that later needs to
     * know whether a view shows anim_voice_receive or anim_voice_send has to keep the ID itself.
     */
    public static int anim_voice_receive = 2131165304;

    public static int anim_voice_send = 2131165305;

    public static int chat_receive_bg = 2131165410;

    public static int chat_sent_bg = 2131165411;

    public static int ic_action_feedback = 2131165447;

    public static int ic_ad_flag = 2131165448;

    public static int ic_agreement_no = 2131165449;

    public static int ic_agreement_yes = 2131165450;

    /**
     * ic_ali_icon is 2131165451 and ic_arrow_down is 2131165453, and no field holds 2131165452.
     * IDs therefore cannot be computed by adding an offset to a neighbour.
     */
    public static int ic_ali_icon = 2131165451;

    public static int ic_arrow_down = 2131165453;

    public static int ic_bottom = 2131165454;

    public static int ic_call_less = 2131165461;

    public static int ic_camera = 2131165462;

    public static int ic_cash_flag = 2131165463;

    public static int ic_cash_gold = 2131165464;

    public static int ic_cash_kefu = 2131165465;

    public static int ic_chat_add = 2131165466;

    public static int ic_chat_call_off = 2131165467;

    public static int ic_chat_call_record = 2131165468;

    public static int ic_chat_gift = 2131165469;

    public static int ic_chat_gift_test = 2131165470;

    public static int ic_chat_go = 2131165471;

    public static int ic_chat_heart = 2131165472;

    public static int ic_chat_heart_btn = 2131165473;

    public static int ic_chat_keyboard = 2131165474;

    public static int ic_chat_phone = 2131165475;

    public static int ic_chat_red_bag_bg = 2131165476;

    public static int ic_chat_speak = 2131165477;

    /**
     * ic_check_false and ic_check_true are two independent IDs with nothing linking the pair.
     * Swapping the mark means calling setImageResource again with the other field.
     */
    public static int ic_check_false = 2131165478;

    public static int ic_check_gold_false = 2131165479;

    public static int ic_check_gold_true = 2131165480;

    public static int ic_check_true = 2131165481;

    public static int ic_close_black = 2131165484;

    public static int ic_close_circle = 2131165485;

    public static int ic_close_gray = 2131165486;

    public static int ic_close_white = 2131165487;

    public static int ic_condition_anim = 2131165488;

    public static int ic_create_ai_go = 2131165489;

    public static int ic_create_ai_lock = 2131165490;

    public static int ic_feedback_answer = 2131165492;

    public static int ic_feedback_ask = 2131165493;

    public static int ic_feedback_btn = 2131165494;

    /**
     * ic_gender_boy, ic_gender_girl and ic_gender_other are three separate IDs. Any code choosing
     * one from a value must map each case explicitly and handle values outside the three.
     */
    public static int ic_gender_boy = 2131165495;

    public static int ic_gender_girl = 2131165496;

    public static int ic_gender_other = 2131165497;

    public static int ic_generate_loading = 2131165498;

    public static int ic_generate_prompt = 2131165499;

    public static int ic_gif_rank = 2131165500;

    public static int ic_gold_box = 2131165501;

    public static int ic_gold_item = 2131165502;

    public static int ic_gold_less = 2131165503;

    public static int ic_gold_recommend = 2131165504;

    public static int ic_header_place = 2131165505;

    public static int ic_heart_anim = 2131165506;

    public static int ic_help = 2131165507;

    public static int ic_invite_go = 2131165508;

    public static int ic_invite_header = 2131165509;

    public static int ic_launcher_background = 2131165511;

    public static int ic_launcher_foreground = 2131165512;

    public static int ic_login_img = 2131165514;

    public static int ic_main_hbss = 2131165518;

    public static int ic_main_hot = 2131165519;

    public static int ic_main_hzzq = 2131165520;

    public static int ic_main_ktrw = 2131165521;

    public static int ic_main_now = 2131165522;

    public static int ic_main_zpxf = 2131165523;

    public static int ic_mine_feedback = 2131165524;

    public static int ic_mine_history = 2131165525;

    public static int ic_mine_language = 2131165526;

    public static int ic_mine_no = 2131165527;

    public static int ic_mine_order = 2131165528;

    public static int ic_mine_private = 2131165529;

    public static int ic_mine_setting = 2131165530;

    public static int ic_mine_share = 2131165531;

    public static int ic_mine_sign = 2131165532;

    public static int ic_mine_yes = 2131165533;

    public static int ic_more = 2131165534;

    public static int ic_order_no_copy = 2131165539;

    public static int ic_pay_list = 2131165540;

    public static int ic_pic_add = 2131165541;

    public static int ic_pic_change = 2131165542;

    public static int ic_pic_place = 2131165543;

    public static int ic_pic_process = 2131165544;

    public static int ic_pic_repair_title1 = 2131165545;

    public static int ic_pic_repair_title2 = 2131165546;

    public static int ic_pic_upload = 2131165547;

    public static int ic_rank_bg = 2131165548;

    public static int ic_rank_dian = 2131165549;

    public static int ic_rank_first = 2131165550;

    public static int ic_rank_second = 2131165551;

    public static int ic_rank_third = 2131165552;

    /**
     * ic_receive_voice_f1 to f3 hold 2131165553 to 2131165555 and happen to be consecutive. Other
     * runs in this class are not, so name each field rather than adding 1 to the first.
     */
    public static int ic_receive_voice_f1 = 2131165553;

    public static int ic_receive_voice_f2 = 2131165554;

    public static int ic_receive_voice_f3 = 2131165555;

    public static int ic_red_bag_ad = 2131165556;

    public static int ic_red_bag_no = 2131165557;

    public static int ic_red_bag_yes = 2131165558;

    public static int ic_result_again = 2131165559;

    public static int ic_result_download = 2131165560;

    public static int ic_result_share = 2131165561;

    public static int ic_robot_empty = 2131165562;

    public static int ic_role_add = 2131165563;

    public static int ic_secret_no = 2131165565;

    public static int ic_secret_yes = 2131165566;

    public static int ic_send_voice_f1 = 2131165567;

    public static int ic_send_voice_f2 = 2131165568;

    public static int ic_send_voice_f3 = 2131165569;

    public static int ic_sign_gold = 2131165570;

    public static int ic_sign_in_header = 2131165571;

    public static int ic_signed = 2131165572;

    public static int ic_signed_big = 2131165573;

    public static int ic_splash_bg = 2131165574;

    public static int ic_splash_center = 2131165575;

    /**
     * The ic_tab_ entries form _no/_yes pairs for five names: chat, index, mine, pic and role. A
     * tab that swaps icons has to reference both fields of its own pair.
     */
    public static int ic_tab_chat_no = 2131165577;

    public static int ic_tab_chat_yes = 2131165578;

    public static int ic_tab_index_no = 2131165579;

    public static int ic_tab_index_yes = 2131165580;

    public static int ic_tab_mine_no = 2131165581;

    public static int ic_tab_mine_yes = 2131165582;

    public static int ic_tab_pic_no = 2131165583;

    public static int ic_tab_pic_yes = 2131165584;

    public static int ic_tab_role_no = 2131165585;

    public static int ic_tab_role_yes = 2131165586;

    public static int ic_take_photo = 2131165587;

    public static int ic_tixian_btn = 2131165589;

    public static int ic_top = 2131165590;

    public static int ic_try_go = 2131165591;

    public static int ic_update_footer = 2131165592;

    public static int ic_update_header = 2131165593;

    public static int ic_update_middle = 2131165594;

    public static int ic_user_header = 2131165595;

    /**
     * The ic_vip_ group runs from 2131165596 to 2131165601 without gaps, but that holds only for
     * this run; other groups here have holes.
     */
    public static int ic_vip_bg = 2131165596;

    public static int ic_vip_flag = 2131165597;

    public static int ic_vip_go = 2131165598;

    public static int ic_vip_pro = 2131165599;

    public static int ic_vip_recharge = 2131165600;

    public static int ic_vip_title_right = 2131165601;

    public static int ic_voice_auto_play_no = 2131165602;

    public static int ic_voice_auto_play_yes = 2131165603;

    public static int ic_voice_play_receive = 2131165604;

    public static int ic_voice_play_sender = 2131165605;

    public static int ic_wx_icon = 2131165606;

    /**
     * ripple_chat_send is 2131165929, while ic_wx_icon just before it is 2131165606. Comparisons
     * or ranges over these values break on gaps like this, so treat each value as an opaque key.
     */
    public static int ripple_chat_send = 2131165929;

    public static int ripple_condition_txt = 2131165930;

    public static int ripple_history_item = 2131165931;

    public static int ripple_login = 2131165932;

    public static int ripple_login_wx = 2131165933;

    public static int ripple_mine_footer = 2131165934;

    public static int ripple_mine_header = 2131165935;

    public static int ripple_mine_item = 2131165936;

    public static int ripple_pic_click = 2131165937;

    public static int ripple_pic_select_colors = 2131165938;

    public static int ripple_sign_btn = 2131165939;

    public static int ripple_try_btn = 2131165940;

    public static int ripple_update_btn = 2131165941;

    public static int ripple_vip_pay = 2131165942;

    public static int ripple_vip_repair = 2131165943;

    /**
     * selector_ entries are loaded through the same calls as the rest. Whether one changes with
     * view state is decided by the resource it points to, not by anything in this class.
     */
    public static int selector_condition_more_txt = 2131165944;

    public static int selector_gold_check = 2131165945;

    public static int selector_history_tab = 2131165946;

    public static int selector_lang_check = 2131165947;

    public static int selector_mine = 2131165948;

    public static int selector_receive_bg = 2131165949;

    public static int selector_receive_red_bag = 2131165950;

    public static int selector_red_bag_img = 2131165951;

    public static int selector_sign_gold = 2131165952;

    public static int selector_tab_chat = 2131165953;

    public static int selector_tab_color = 2131165954;

    public static int selector_tab_index = 2131165955;

    public static int selector_tab_mine = 2131165956;

    public static int selector_tab_pic = 2131165957;

    public static int selector_tab_role = 2131165958;

    public static int selector_vip_pay = 2131165959;

    public static int shape_animal_bg = 2131165960;

    public static int shape_chat_input_bg = 2131165961;

    public static int shape_condition_bg = 2131165962;

    public static int shape_edit_cursor = 2131165963;

    public static int shape_edit_prompt = 2131165964;

    public static int shape_gold_pay_gold = 2131165965;

    public static int shape_gold_pay_red = 2131165966;

    public static int shape_gold_stroke = 2131165967;

    public static int shape_history_tab_no = 2131165968;

    public static int shape_history_tab_yes = 2131165969;

    public static int shape_language_bg = 2131165970;

    public static int shape_pic_select = 2131165971;

    public static int shape_press_record_bg = 2131165972;

    public static int shape_progress = 2131165973;

    /**
     * shape_rank_bg_first is 2131165974, other 2131165975, second 2131165976 and third 2131165977.
     * Their values are not in first-second-third order, so do not pick one by offsetting from
     * first.
     */
    public static int shape_rank_bg_first = 2131165974;

    public static int shape_rank_bg_other = 2131165975;

    public static int shape_rank_bg_second = 2131165976;

    public static int shape_rank_bg_third = 2131165977;

    public static int shape_robot_card_bottom_bg = 2131165978;

    public static int shape_tab_bg = 2131165979;

    public static int shape_update_bg = 2131165980;

    /**
     * splash_bg is the highest value here, 2131165982, and is distinct from ic_splash_bg at
     * 2131165574. The two names point at different resources, so swapping one for the other
     * changes what is drawn.
     */
    public static int splash_bg = 2131165982;

    /**
     * The private constructor stops any instance being created, so all access goes through the
     * static fields.
     */
    private R$drawable() {
    }
}
