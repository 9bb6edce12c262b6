/*
 * Maps Android layout resource ids and root-view tags to this module's data-binding classes, and
 * maps binding-variable ids back to their names. Each getDataBinder overload first turns a layout
 * id into a local number from 1 to 93 through INTERNAL_LAYOUT_ID_LOOKUP. A result of 0 means the
 * layout is not handled here, and the method returns null. For a known layout, the root view's tag
 * must equal one exact string, or an exception is thrown; otherwise the matching binding class is
 * built. getLayoutId and convertBrIdToString read two tables held in nested classes, and
 * collectDependencies returns three library mappers.
 */
package com.dalvoro.pic_repair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.databinding.ActivityAboutBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityBillBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityCashBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityCashResultListBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityChatCallBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityChatCusRobotBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityChatPreRobotBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityChatRoomBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityCreateAiListBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityFeedbackBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityFeedbackListBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityFirstBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityGenerateBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityGiftRankBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityHistoryBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityInviteBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityLanguageBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityMainBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityPayListBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityPicPayBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityPicProcessBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityPicResultBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityPicSelectBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityPrivateBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityRobotInfoBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivitySettingBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityTestBindingImpl;
import com.dalvoro.pic_repair.databinding.ActivityVipPayBindingImpl;
import com.dalvoro.pic_repair.databinding.FragmentChatBindingImpl;
import com.dalvoro.pic_repair.databinding.FragmentIndexBindingImpl;
import com.dalvoro.pic_repair.databinding.FragmentMineBindingImpl;
import com.dalvoro.pic_repair.databinding.FragmentRoleBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemBillBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemCashGoldBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemCashResultBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatConditionValueBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatGiftBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatRobotBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatTxtLeftBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatTxtRightBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatVoiceLeftBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemChatVoiceRightBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemConditionImgBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemConditionMoreTxtBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemConditionTxtBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemCreateRoleListBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemFeedbackAddBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemFeedbackBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemFeedbackImgBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemGoldCategoryBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemHistoryBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemIndexAnimBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemIndexBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemIndexHeaderBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemIndexNoAnimBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemLanguageBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemMsgRedBagLeftBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemPayOrderBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemPicConditionBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemPicSelectBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemRankContentBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemRankTitleBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemRobotConditionTxtBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemRoleListBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemSelectConditionBindingImpl;
import com.dalvoro.pic_repair.databinding.ItemTestBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupAppUpdateBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupChatAiFailBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupChatCreateConditionBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupChatEditMoreBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupChatGiftBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupChatRedBagBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupCommonBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupCustomBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupGoldLessBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupLoadingBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupLoginBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupLoginInnerBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupPicConditionBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupPicGenerateBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupPicHelpBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupPrivateBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupSignInBindingImpl;
import com.dalvoro.pic_repair.databinding.PopupVipRechargeBindingImpl;
import com.dalvoro.pic_repair.databinding.ViewChatInputBindingImpl;
import com.dalvoro.pic_repair.databinding.ViewMineItemBindingImpl;
import com.dalvoro.pic_repair.databinding.ViewPicSelectBindingImpl;
import com.dalvoro.pic_repair.databinding.ViewSignInBindingImpl;
import com.dalvoro.pic_repair.databinding.ViewTouchRecordBindingImpl;
import com.dalvoro.pic_repair.databinding.WidgetImgTxtBindingImpl;
import com.dalvoro.pic_repair.databinding.WidgetPayInfoBindingImpl;
import com.dalvoro.pic_repair.databinding.WidgetVipTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through static tables that are filled once, when the
 * class or one of its nested holders is initialised. Four things must stay in step: the LAYOUT_
 * constants, the puts in the static block, the switch cases in both getDataBinder overloads, and
 * the tag entries in InnerLayoutIdLookup. Adding a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not one of these layouts", so a constant equal to 0 would
   * make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBILL = 2;

  private static final int LAYOUT_ACTIVITYCASH = 3;

  private static final int LAYOUT_ACTIVITYCASHRESULTLIST = 4;

  private static final int LAYOUT_ACTIVITYCHATCALL = 5;

  private static final int LAYOUT_ACTIVITYCHATCUSROBOT = 6;

  private static final int LAYOUT_ACTIVITYCHATPREROBOT = 7;

  private static final int LAYOUT_ACTIVITYCHATROOM = 8;

  private static final int LAYOUT_ACTIVITYCREATEAILIST = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 11;

  private static final int LAYOUT_ACTIVITYFIRST = 12;

  private static final int LAYOUT_ACTIVITYGENERATE = 13;

  private static final int LAYOUT_ACTIVITYGIFTRANK = 14;

  private static final int LAYOUT_ACTIVITYHISTORY = 15;

  private static final int LAYOUT_ACTIVITYINVITE = 16;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYPAYLIST = 19;

  private static final int LAYOUT_ACTIVITYPICPAY = 20;

  private static final int LAYOUT_ACTIVITYPICPROCESS = 21;

  private static final int LAYOUT_ACTIVITYPICRESULT = 22;

  private static final int LAYOUT_ACTIVITYPICSELECT = 23;

  private static final int LAYOUT_ACTIVITYPRIVATE = 24;

  private static final int LAYOUT_ACTIVITYROBOTINFO = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYTEST = 27;

  private static final int LAYOUT_ACTIVITYVIPPAY = 28;

  /**
   * Fragment layouts take 29 to 32, carrying on from the activity block without a gap. The switch
   * needs the numbers only to be distinct and positive. A duplicate value would produce two
   * identical case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 29;

  private static final int LAYOUT_FRAGMENTINDEX = 30;

  private static final int LAYOUT_FRAGMENTMINE = 31;

  private static final int LAYOUT_FRAGMENTROLE = 32;

  /**
   * Item layouts occupy 33 to 67. The numbers serve only as switch labels and as values in the
   * sparse table, never as array indexes, so the unbroken run is a convention rather than a
   * requirement.
   */
  private static final int LAYOUT_ITEMBILL = 33;

  private static final int LAYOUT_ITEMCASHGOLD = 34;

  private static final int LAYOUT_ITEMCASHRESULT = 35;

  private static final int LAYOUT_ITEMCHAT = 36;

  private static final int LAYOUT_ITEMCHATCONDITIONVALUE = 37;

  private static final int LAYOUT_ITEMCHATGIFT = 38;

  private static final int LAYOUT_ITEMCHATROBOT = 39;

  private static final int LAYOUT_ITEMCHATTXTLEFT = 40;

  private static final int LAYOUT_ITEMCHATTXTRIGHT = 41;

  private static final int LAYOUT_ITEMCHATVOICELEFT = 42;

  private static final int LAYOUT_ITEMCHATVOICERIGHT = 43;

  private static final int LAYOUT_ITEMCONDITIONIMG = 44;

  private static final int LAYOUT_ITEMCONDITIONMORETXT = 45;

  private static final int LAYOUT_ITEMCONDITIONTXT = 46;

  private static final int LAYOUT_ITEMCREATEROLELIST = 47;

  private static final int LAYOUT_ITEMFEEDBACK = 48;

  private static final int LAYOUT_ITEMFEEDBACKADD = 49;

  private static final int LAYOUT_ITEMFEEDBACKIMG = 50;

  private static final int LAYOUT_ITEMGOLDCATEGORY = 51;

  private static final int LAYOUT_ITEMHISTORY = 52;

  private static final int LAYOUT_ITEMINDEX = 53;

  private static final int LAYOUT_ITEMINDEXANIM = 54;

  private static final int LAYOUT_ITEMINDEXHEADER = 55;

  private static final int LAYOUT_ITEMINDEXNOANIM = 56;

  private static final int LAYOUT_ITEMLANGUAGE = 57;

  private static final int LAYOUT_ITEMMSGREDBAGLEFT = 58;

  private static final int LAYOUT_ITEMPAYORDER = 59;

  private static final int LAYOUT_ITEMPICCONDITION = 60;

  private static final int LAYOUT_ITEMPICSELECT = 61;

  private static final int LAYOUT_ITEMRANKCONTENT = 62;

  private static final int LAYOUT_ITEMRANKTITLE = 63;

  private static final int LAYOUT_ITEMROBOTCONDITIONTXT = 64;

  private static final int LAYOUT_ITEMROLELIST = 65;

  private static final int LAYOUT_ITEMSELECTCONDITION = 66;

  private static final int LAYOUT_ITEMTEST = 67;

  /**
   * Popup layouts occupy 68 to 85. Like every number below 86, they are bound only through the
   * single-view getDataBinder; the View-array overload has no case for them and returns null.
   */
  private static final int LAYOUT_POPUPAPPUPDATE = 68;

  private static final int LAYOUT_POPUPCHATAIFAIL = 69;

  private static final int LAYOUT_POPUPCHATCREATECONDITION = 70;

  private static final int LAYOUT_POPUPCHATEDITMORE = 71;

  private static final int LAYOUT_POPUPCHATGIFT = 72;

  private static final int LAYOUT_POPUPCHATREDBAG = 73;

  private static final int LAYOUT_POPUPCOMMON = 74;

  private static final int LAYOUT_POPUPCUSTOM = 75;

  private static final int LAYOUT_POPUPGOLDLESS = 76;

  private static final int LAYOUT_POPUPLOADING = 77;

  private static final int LAYOUT_POPUPLOGIN = 78;

  private static final int LAYOUT_POPUPLOGININNER = 79;

  private static final int LAYOUT_POPUPPICCONDITION = 80;

  private static final int LAYOUT_POPUPPICGENERATE = 81;

  private static final int LAYOUT_POPUPPICHELP = 82;

  private static final int LAYOUT_POPUPPRIVATE = 83;

  private static final int LAYOUT_POPUPSIGNIN = 84;

  private static final int LAYOUT_POPUPVIPRECHARGE = 85;

  /**
   * Numbers 86 to 93, the five view_ and three widget_ layouts, are the only ones whose binding
   * classes are built from a View array. The single-view overload wraps its view in a one-element
   * array for these, and the array overload passes the caller's array straight through.
   */
  private static final int LAYOUT_VIEWCHATINPUT = 86;

  private static final int LAYOUT_VIEWMINEITEM = 87;

  private static final int LAYOUT_VIEWPICSELECT = 88;

  private static final int LAYOUT_VIEWSIGNIN = 89;

  private static final int LAYOUT_VIEWTOUCHRECORD = 90;

  private static final int LAYOUT_WIDGETIMGTXT = 91;

  private static final int LAYOUT_WIDGETPAYINFO = 92;

  /**
   * 93 is both the highest local number and the count of layouts. It matches the initial capacity
   * passed to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys; that capacity only sizes
   * storage and does not limit how many entries can be added.
   */
  private static final int LAYOUT_WIDGETVIPTITLE = 93;

  /**
   * Keyed by Android layout resource id, with the local numbers above as values. The static block
   * below fills it once, before any method of the class can run. After that it is only read,
   * through get, which returns 0 for a resource id that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // The order of these puts does not matter, because SparseIntArray keeps its keys sorted and
    // finds them by binary search. Putting the same resource id twice keeps only the later value,
    // so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_result_list, LAYOUT_ACTIVITYCASHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_call, LAYOUT_ACTIVITYCHATCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_cus_robot, LAYOUT_ACTIVITYCHATCUSROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_pre_robot, LAYOUT_ACTIVITYCHATPREROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_ai_list, LAYOUT_ACTIVITYCREATEAILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate, LAYOUT_ACTIVITYGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_rank, LAYOUT_ACTIVITYGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    // Example entry: R.layout.activity_main maps to 18. getDataBinder called with that resource id
    // then reaches the LAYOUT_ACTIVITYMAIN case, which builds ActivityMainBindingImpl once the tag
    // is "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_list, LAYOUT_ACTIVITYPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_pay, LAYOUT_ACTIVITYPICPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_process, LAYOUT_ACTIVITYPICPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_result, LAYOUT_ACTIVITYPICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_select, LAYOUT_ACTIVITYPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_info, LAYOUT_ACTIVITYROBOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    // The fragment, item and popup entries that follow work like the activity ones. Their binding
    // classes are all built from one View in the single-view overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role, LAYOUT_FRAGMENTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_gold, LAYOUT_ITEMCASHGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_result, LAYOUT_ITEMCASHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_condition_value, LAYOUT_ITEMCHATCONDITIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift, LAYOUT_ITEMCHATGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_robot, LAYOUT_ITEMCHATROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_txt_left, LAYOUT_ITEMCHATTXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_txt_right, LAYOUT_ITEMCHATTXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_left, LAYOUT_ITEMCHATVOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_right, LAYOUT_ITEMCHATVOICERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition_img, LAYOUT_ITEMCONDITIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition_more_txt, LAYOUT_ITEMCONDITIONMORETXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition_txt, LAYOUT_ITEMCONDITIONTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_role_list, LAYOUT_ITEMCREATEROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_add, LAYOUT_ITEMFEEDBACKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_img, LAYOUT_ITEMFEEDBACKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_category, LAYOUT_ITEMGOLDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index, LAYOUT_ITEMINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_anim, LAYOUT_ITEMINDEXANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_header, LAYOUT_ITEMINDEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_no_anim, LAYOUT_ITEMINDEXNOANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_red_bag_left, LAYOUT_ITEMMSGREDBAGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_order, LAYOUT_ITEMPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_condition, LAYOUT_ITEMPICCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_select, LAYOUT_ITEMPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_content, LAYOUT_ITEMRANKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_title, LAYOUT_ITEMRANKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_condition_txt, LAYOUT_ITEMROBOTCONDITIONTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_list, LAYOUT_ITEMROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_condition, LAYOUT_ITEMSELECTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_app_update, LAYOUT_POPUPAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_ai_fail, LAYOUT_POPUPCHATAIFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_create_condition, LAYOUT_POPUPCHATCREATECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_edit_more, LAYOUT_POPUPCHATEDITMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_gift, LAYOUT_POPUPCHATGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_red_bag, LAYOUT_POPUPCHATREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_common, LAYOUT_POPUPCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_custom, LAYOUT_POPUPCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gold_less, LAYOUT_POPUPGOLDLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_loading, LAYOUT_POPUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_login, LAYOUT_POPUPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_login_inner, LAYOUT_POPUPLOGININNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pic_condition, LAYOUT_POPUPPICCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pic_generate, LAYOUT_POPUPPICGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pic_help, LAYOUT_POPUPPICHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_private, LAYOUT_POPUPPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sign_in, LAYOUT_POPUPSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_vip_recharge, LAYOUT_POPUPVIPRECHARGE);
    // These eight view_ and widget_ entries are the only layouts that also have cases in the
    // View-array overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_input, LAYOUT_VIEWCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_item, LAYOUT_VIEWMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pic_select, LAYOUT_VIEWPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_in, LAYOUT_VIEWSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_touch_record, LAYOUT_VIEWTOUCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_img_txt, LAYOUT_WIDGETIMGTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pay_info, LAYOUT_WIDGETPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_vip_title, LAYOUT_WIDGETVIPTITLE);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId into a local number and
   * requires a non-null tag on the view. The case for that number then compares the tag with the
   * one expected string for the layout. A match returns a new binding object. A mismatch throws
   * IllegalArgumentException naming the layout and the tag received. A layoutId that the lookup
   * maps to 0 returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_bill the lookup gives 2. For a resource id that was never put
    // in the table, it gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled. A 0, the lookup's not-found value, skips straight to the
    // final return null, so the view's tag is never read in that case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException, so every layout
      // reports this one message rather than its own. IllegalArgumentException, thrown by the
      // cases below, is a subclass of RuntimeException, so a catch of RuntimeException covers both
      // failures.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with the prefix "layout/" and
      // the suffix "_0". Any other value reaches the throw, whether it is a String for a different
      // layout or an object that is not a String.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so the comparison is valid for a tag of any
          // type. A non-String tag simply compares unequal, and tag is known to be non-null by
          // this point.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_about with a view tagged "layout/activity_bill_0"
          // reaches this line. It throws with a message ending in "Received:
          // layout/activity_bill_0", because the tag is appended with its toString form.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASH: {
          if ("layout/activity_cash_0".equals(tag)) {
            return new ActivityCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHRESULTLIST: {
          if ("layout/activity_cash_result_list_0".equals(tag)) {
            return new ActivityCashResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATCALL: {
          if ("layout/activity_chat_call_0".equals(tag)) {
            return new ActivityChatCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATCUSROBOT: {
          if ("layout/activity_chat_cus_robot_0".equals(tag)) {
            return new ActivityChatCusRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_cus_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATPREROBOT: {
          if ("layout/activity_chat_pre_robot_0".equals(tag)) {
            return new ActivityChatPreRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_pre_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATROOM: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEAILIST: {
          if ("layout/activity_create_ai_list_0".equals(tag)) {
            return new ActivityCreateAiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_ai_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST: {
          if ("layout/activity_first_0".equals(tag)) {
            return new ActivityFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATE: {
          if ("layout/activity_generate_0".equals(tag)) {
            return new ActivityGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTRANK: {
          if ("layout/activity_gift_rank_0".equals(tag)) {
            return new ActivityGiftRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYLIST: {
          if ("layout/activity_pay_list_0".equals(tag)) {
            return new ActivityPayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICPAY: {
          if ("layout/activity_pic_pay_0".equals(tag)) {
            return new ActivityPicPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICPROCESS: {
          if ("layout/activity_pic_process_0".equals(tag)) {
            return new ActivityPicProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICRESULT: {
          if ("layout/activity_pic_result_0".equals(tag)) {
            return new ActivityPicResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICSELECT: {
          if ("layout/activity_pic_select_0".equals(tag)) {
            return new ActivityPicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if ("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTINFO: {
          if ("layout/activity_robot_info_0".equals(tag)) {
            return new ActivityRobotInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLE: {
          if ("layout/fragment_role_0".equals(tag)) {
            return new FragmentRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHGOLD: {
          if ("layout/item_cash_gold_0".equals(tag)) {
            return new ItemCashGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHRESULT: {
          if ("layout/item_cash_result_0".equals(tag)) {
            return new ItemCashResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_result is invalid. Received: " + tag);
        }
        // item_chat and the later item_chat_* layouts each have their own number and full tag. A
        // view inflated from item_chat_txt_left is therefore rejected by this case, because equals
        // compares the whole string, not a shared prefix.
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONDITIONVALUE: {
          if ("layout/item_chat_condition_value_0".equals(tag)) {
            return new ItemChatConditionValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_condition_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGIFT: {
          if ("layout/item_chat_gift_0".equals(tag)) {
            return new ItemChatGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATROBOT: {
          if ("layout/item_chat_robot_0".equals(tag)) {
            return new ItemChatRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTXTLEFT: {
          if ("layout/item_chat_txt_left_0".equals(tag)) {
            return new ItemChatTxtLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_txt_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTXTRIGHT: {
          if ("layout/item_chat_txt_right_0".equals(tag)) {
            return new ItemChatTxtRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_txt_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATVOICELEFT: {
          if ("layout/item_chat_voice_left_0".equals(tag)) {
            return new ItemChatVoiceLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_voice_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATVOICERIGHT: {
          if ("layout/item_chat_voice_right_0".equals(tag)) {
            return new ItemChatVoiceRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_voice_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONDITIONIMG: {
          if ("layout/item_condition_img_0".equals(tag)) {
            return new ItemConditionImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_condition_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONDITIONMORETXT: {
          if ("layout/item_condition_more_txt_0".equals(tag)) {
            return new ItemConditionMoreTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_condition_more_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONDITIONTXT: {
          if ("layout/item_condition_txt_0".equals(tag)) {
            return new ItemConditionTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_condition_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEROLELIST: {
          if ("layout/item_create_role_list_0".equals(tag)) {
            return new ItemCreateRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_role_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKADD: {
          if ("layout/item_feedback_add_0".equals(tag)) {
            return new ItemFeedbackAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMG: {
          if ("layout/item_feedback_img_0".equals(tag)) {
            return new ItemFeedbackImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDCATEGORY: {
          if ("layout/item_gold_category_0".equals(tag)) {
            return new ItemGoldCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // item_index, item_index_anim, item_index_header and item_index_no_anim hold separate
        // numbers, 53 to 56, and separate full tags. A view tagged for one of them fails the
        // equals test in the other three cases.
        case  LAYOUT_ITEMINDEX: {
          if ("layout/item_index_0".equals(tag)) {
            return new ItemIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXANIM: {
          if ("layout/item_index_anim_0".equals(tag)) {
            return new ItemIndexAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXHEADER: {
          if ("layout/item_index_header_0".equals(tag)) {
            return new ItemIndexHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXNOANIM: {
          if ("layout/item_index_no_anim_0".equals(tag)) {
            return new ItemIndexNoAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_no_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGREDBAGLEFT: {
          if ("layout/item_msg_red_bag_left_0".equals(tag)) {
            return new ItemMsgRedBagLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_red_bag_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYORDER: {
          if ("layout/item_pay_order_0".equals(tag)) {
            return new ItemPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICCONDITION: {
          if ("layout/item_pic_condition_0".equals(tag)) {
            return new ItemPicConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICSELECT: {
          if ("layout/item_pic_select_0".equals(tag)) {
            return new ItemPicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCONTENT: {
          if ("layout/item_rank_content_0".equals(tag)) {
            return new ItemRankContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKTITLE: {
          if ("layout/item_rank_title_0".equals(tag)) {
            return new ItemRankTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROBOTCONDITIONTXT: {
          if ("layout/item_robot_condition_txt_0".equals(tag)) {
            return new ItemRobotConditionTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_condition_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLELIST: {
          if ("layout/item_role_list_0".equals(tag)) {
            return new ItemRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCONDITION: {
          if ("layout/item_select_condition_0".equals(tag)) {
            return new ItemSelectConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPAPPUPDATE: {
          if ("layout/popup_app_update_0".equals(tag)) {
            return new PopupAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATAIFAIL: {
          if ("layout/popup_chat_ai_fail_0".equals(tag)) {
            return new PopupChatAiFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_ai_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATCREATECONDITION: {
          if ("layout/popup_chat_create_condition_0".equals(tag)) {
            return new PopupChatCreateConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_create_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATEDITMORE: {
          if ("layout/popup_chat_edit_more_0".equals(tag)) {
            return new PopupChatEditMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_edit_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATGIFT: {
          if ("layout/popup_chat_gift_0".equals(tag)) {
            return new PopupChatGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATREDBAG: {
          if ("layout/popup_chat_red_bag_0".equals(tag)) {
            return new PopupChatRedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_red_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMON: {
          if ("layout/popup_common_0".equals(tag)) {
            return new PopupCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_common is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCUSTOM: {
          if ("layout/popup_custom_0".equals(tag)) {
            return new PopupCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGOLDLESS: {
          if ("layout/popup_gold_less_0".equals(tag)) {
            return new PopupGoldLessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_gold_less is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOADING: {
          if ("layout/popup_loading_0".equals(tag)) {
            return new PopupLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOGIN: {
          if ("layout/popup_login_0".equals(tag)) {
            return new PopupLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_login is invalid. Received: " + tag);
        }
        // popup_login_inner has its own number, 79, and its own full tag, so it never matches the
        // popup_login case at 78, even though one name contains the other.
        case  LAYOUT_POPUPLOGININNER: {
          if ("layout/popup_login_inner_0".equals(tag)) {
            return new PopupLoginInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_login_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPICCONDITION: {
          if ("layout/popup_pic_condition_0".equals(tag)) {
            return new PopupPicConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pic_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPICGENERATE: {
          if ("layout/popup_pic_generate_0".equals(tag)) {
            return new PopupPicGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pic_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPICHELP: {
          if ("layout/popup_pic_help_0".equals(tag)) {
            return new PopupPicHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pic_help is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRIVATE: {
          if ("layout/popup_private_0".equals(tag)) {
            return new PopupPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_private is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIGNIN: {
          if ("layout/popup_sign_in_0".equals(tag)) {
            return new PopupSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVIPRECHARGE: {
          if ("layout/popup_vip_recharge_0".equals(tag)) {
            return new PopupVipRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_vip_recharge is invalid. Received: " + tag);
        }
        // From here on, the binding constructors take a View array, so the single view is wrapped
        // in a new one-element array. The array overload below builds the same eight classes from
        // the caller's array instead.
        case  LAYOUT_VIEWCHATINPUT: {
          if ("layout/view_chat_input_0".equals(tag)) {
            return new ViewChatInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_chat_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEITEM: {
          if ("layout/view_mine_item_0".equals(tag)) {
            return new ViewMineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPICSELECT: {
          if ("layout/view_pic_select_0".equals(tag)) {
            return new ViewPicSelectBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNIN: {
          if ("layout/view_sign_in_0".equals(tag)) {
            return new ViewSignInBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOUCHRECORD: {
          if ("layout/view_touch_record_0".equals(tag)) {
            return new ViewTouchRecordBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_touch_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETIMGTXT: {
          if ("layout/widget_img_txt_0".equals(tag)) {
            return new WidgetImgTxtBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_img_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYINFO: {
          if ("layout/widget_pay_info_0".equals(tag)) {
            return new WidgetPayInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIPTITLE: {
          if ("layout/widget_vip_title_0".equals(tag)) {
            return new WidgetVipTitleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_vip_title is invalid. Received: " + tag);
        }
        // Reached only for a positive number that has no case. In the present table, every value
        // from 1 to 93 has a case. A new lookup entry added without a matching case would make
        // this method return null instead of throwing.
        default: {
          return null;
        }
      }
    }
    // Reached when the lookup yields 0, meaning layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds a binding from several root views, and only for the eight view_ and widget_ layouts. It
   * uses the same local-number translation as the single-view overload, but reads the tag of the
   * first view only, and passes the whole array unchanged to the binding constructor. A null or
   * empty array returns null at once. Any other layout falls out of the switch, which has no
   * default, and reaches the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read. Without it, an empty array would raise
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, with the same rule that 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the other views in the array are not examined
      // here. A null first element throws NullPointerException when getTag is called on it.
      final Object tag = views[0].getTag();
      // As in the single-view overload, the null check runs before the switch. For a layout such
      // as activity_main, which has no case here, a first view with no tag therefore throws, while
      // a tagged first view gets null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers only local numbers 86 to 93. Any other positive number matches no case
      // and, since there is no default, continues to the return null after the if block.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.view_chat_input maps to 86. With views[0] tagged
        // "layout/view_chat_input_0", the caller's own array is handed to
        // ViewChatInputBindingImpl.
        case  LAYOUT_VIEWCHATINPUT: {
          if ("layout/view_chat_input_0".equals(tag)) {
            return new ViewChatInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chat_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEITEM: {
          if ("layout/view_mine_item_0".equals(tag)) {
            return new ViewMineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPICSELECT: {
          if ("layout/view_pic_select_0".equals(tag)) {
            return new ViewPicSelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNIN: {
          if ("layout/view_sign_in_0".equals(tag)) {
            return new ViewSignInBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOUCHRECORD: {
          if ("layout/view_touch_record_0".equals(tag)) {
            return new ViewTouchRecordBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_touch_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETIMGTXT: {
          if ("layout/widget_img_txt_0".equals(tag)) {
            return new WidgetImgTxtBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_img_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYINFO: {
          if ("layout/widget_pay_info_0".equals(tag)) {
            return new WidgetPayInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIPTITLE: {
          if ("layout/widget_vip_title_0".equals(tag)) {
            return new WidgetVipTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_vip_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached in two cases: a positive number with no case here, or a layoutId that the lookup
    // maps to 0.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, read from
   * InnerLayoutIdLookup. The first call triggers initialisation of that nested class, so the
   * 93-entry map is built only when a tag is first resolved. A null tag, or a string not in the
   * map, gives 0, the same not-found value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is keyed by the full tag string, so the match is exact. "layout/item_chat_0" gives
    // R.layout.item_chat, while "layout/item_chat_1" or "item_chat_0" gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only when it is non-null. A missing key therefore becomes 0
    // rather than a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup.sKeys, which is built on
   * first use. Ids 0 to 21 are present. SparseArray.get returns null for any other id, and that
   * null is returned as is. Example: 12 gives "m", and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three newly constructed mapper objects on every call. Nothing is cached
   * in this class, and the order of the adds below is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list holds mappers from the base adapters library, from the com.drake.brv package and
    // from com.dalvoro.baselib. If a module's mapper is left out here, that module's layouts are
    // never resolved through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dalvoro.baselib.DataBinderMapperImpl());
    // The returned list is a plain mutable ArrayList that belongs to the caller; this method keeps
    // no reference to it.
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. As a nested class with its own static
   * initializer, it builds its table the first time sKeys is read, and in this class that read
   * happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 matches the ids 0 to 21 put below. Keys are ints, and the values are the
     * names returned as they are.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all". Ids 1 to 21 follow with no gaps, their names in alphabetical order, so
      // every id from 0 to 21 resolves to a non-null name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bottom");
      sKeys.put(2, "buyTxt");
      sKeys.put(3, "currentPos");
      sKeys.put(4, "genderPos");
      sKeys.put(5, "goldInfo");
      sKeys.put(6, "imgChangeVisible");
      sKeys.put(7, "info");
      sKeys.put(8, "isBuy");
      sKeys.put(9, "isLogin");
      sKeys.put(10, "isPressBtnVisible");
      sKeys.put(11, "isSelect");
      // Example: convertBrIdToString(12) returns "m", while 22 or -1 returns null because neither
      // key was put.
      sKeys.put(12, "m");
      sKeys.put(13, "picInfo");
      sKeys.put(14, "robotInfo");
      sKeys.put(15, "showLoading");
      sKeys.put(16, "storyLength");
      sKeys.put(17, "tiShiLength");
      sKeys.put(18, "top");
      sKeys.put(19, "tvProgressVisible");
      sKeys.put(20, "user");
      sKeys.put(21, "wxSelect");
    }
  }

  /**
   * Holder for the tag-to-resource-id map behind getLayoutId. It is initialised on first access to
   * sKeys, separately from the outer class, so using only getDataBinder never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 93 up to a table of 128 slots. With the default load factor of
     * 0.75, that gives a resize threshold of 96, so the 93 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys are the same full tag strings that getDataBinder compares, and values are the
      // resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // getLayoutId("layout/activity_about_0") gives R.layout.activity_about, and getDataBinder
      // with that id accepts exactly this tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_cash_0", R.layout.activity_cash);
      sKeys.put("layout/activity_cash_result_list_0", R.layout.activity_cash_result_list);
      sKeys.put("layout/activity_chat_call_0", R.layout.activity_chat_call);
      sKeys.put("layout/activity_chat_cus_robot_0", R.layout.activity_chat_cus_robot);
      sKeys.put("layout/activity_chat_pre_robot_0", R.layout.activity_chat_pre_robot);
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      sKeys.put("layout/activity_create_ai_list_0", R.layout.activity_create_ai_list);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_first_0", R.layout.activity_first);
      sKeys.put("layout/activity_generate_0", R.layout.activity_generate);
      sKeys.put("layout/activity_gift_rank_0", R.layout.activity_gift_rank);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_list_0", R.layout.activity_pay_list);
      sKeys.put("layout/activity_pic_pay_0", R.layout.activity_pic_pay);
      sKeys.put("layout/activity_pic_process_0", R.layout.activity_pic_process);
      sKeys.put("layout/activity_pic_result_0", R.layout.activity_pic_result);
      sKeys.put("layout/activity_pic_select_0", R.layout.activity_pic_select);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_robot_info_0", R.layout.activity_robot_info);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_role_0", R.layout.fragment_role);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_cash_gold_0", R.layout.item_cash_gold);
      sKeys.put("layout/item_cash_result_0", R.layout.item_cash_result);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_chat_condition_value_0", R.layout.item_chat_condition_value);
      sKeys.put("layout/item_chat_gift_0", R.layout.item_chat_gift);
      sKeys.put("layout/item_chat_robot_0", R.layout.item_chat_robot);
      sKeys.put("layout/item_chat_txt_left_0", R.layout.item_chat_txt_left);
      sKeys.put("layout/item_chat_txt_right_0", R.layout.item_chat_txt_right);
      sKeys.put("layout/item_chat_voice_left_0", R.layout.item_chat_voice_left);
      sKeys.put("layout/item_chat_voice_right_0", R.layout.item_chat_voice_right);
      sKeys.put("layout/item_condition_img_0", R.layout.item_condition_img);
      sKeys.put("layout/item_condition_more_txt_0", R.layout.item_condition_more_txt);
      sKeys.put("layout/item_condition_txt_0", R.layout.item_condition_txt);
      sKeys.put("layout/item_create_role_list_0", R.layout.item_create_role_list);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_feedback_add_0", R.layout.item_feedback_add);
      sKeys.put("layout/item_feedback_img_0", R.layout.item_feedback_img);
      sKeys.put("layout/item_gold_category_0", R.layout.item_gold_category);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_index_0", R.layout.item_index);
      sKeys.put("layout/item_index_anim_0", R.layout.item_index_anim);
      sKeys.put("layout/item_index_header_0", R.layout.item_index_header);
      sKeys.put("layout/item_index_no_anim_0", R.layout.item_index_no_anim);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_msg_red_bag_left_0", R.layout.item_msg_red_bag_left);
      sKeys.put("layout/item_pay_order_0", R.layout.item_pay_order);
      sKeys.put("layout/item_pic_condition_0", R.layout.item_pic_condition);
      sKeys.put("layout/item_pic_select_0", R.layout.item_pic_select);
      sKeys.put("layout/item_rank_content_0", R.layout.item_rank_content);
      sKeys.put("layout/item_rank_title_0", R.layout.item_rank_title);
      sKeys.put("layout/item_robot_condition_txt_0", R.layout.item_robot_condition_txt);
      sKeys.put("layout/item_role_list_0", R.layout.item_role_list);
      sKeys.put("layout/item_select_condition_0", R.layout.item_select_condition);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/popup_app_update_0", R.layout.popup_app_update);
      sKeys.put("layout/popup_chat_ai_fail_0", R.layout.popup_chat_ai_fail);
      sKeys.put("layout/popup_chat_create_condition_0", R.layout.popup_chat_create_condition);
      sKeys.put("layout/popup_chat_edit_more_0", R.layout.popup_chat_edit_more);
      sKeys.put("layout/popup_chat_gift_0", R.layout.popup_chat_gift);
      sKeys.put("layout/popup_chat_red_bag_0", R.layout.popup_chat_red_bag);
      sKeys.put("layout/popup_common_0", R.layout.popup_common);
      sKeys.put("layout/popup_custom_0", R.layout.popup_custom);
      sKeys.put("layout/popup_gold_less_0", R.layout.popup_gold_less);
      sKeys.put("layout/popup_loading_0", R.layout.popup_loading);
      sKeys.put("layout/popup_login_0", R.layout.popup_login);
      sKeys.put("layout/popup_login_inner_0", R.layout.popup_login_inner);
      sKeys.put("layout/popup_pic_condition_0", R.layout.popup_pic_condition);
      sKeys.put("layout/popup_pic_generate_0", R.layout.popup_pic_generate);
      sKeys.put("layout/popup_pic_help_0", R.layout.popup_pic_help);
      sKeys.put("layout/popup_private_0", R.layout.popup_private);
      sKeys.put("layout/popup_sign_in_0", R.layout.popup_sign_in);
      sKeys.put("layout/popup_vip_recharge_0", R.layout.popup_vip_recharge);
      // These eight view_ and widget_ tags resolve to layouts that both getDataBinder overloads
      // accept.
      sKeys.put("layout/view_chat_input_0", R.layout.view_chat_input);
      sKeys.put("layout/view_mine_item_0", R.layout.view_mine_item);
      sKeys.put("layout/view_pic_select_0", R.layout.view_pic_select);
      sKeys.put("layout/view_sign_in_0", R.layout.view_sign_in);
      sKeys.put("layout/view_touch_record_0", R.layout.view_touch_record);
      sKeys.put("layout/widget_img_txt_0", R.layout.widget_img_txt);
      sKeys.put("layout/widget_pay_info_0", R.layout.widget_pay_info);
      // HashMap.put replaces any earlier mapping for the same key, so a repeated tag here would
      // silently win over the first. Each tag string must appear once.
      sKeys.put("layout/widget_vip_title_0", R.layout.widget_vip_title);
    }
  }
}
