/*
 * Maps the app's layout resources to data-binding objects and maps binding-variable ids to their
 * names. A request starts with a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns it into a
 * small internal id from 1 to 161, and getDataBinder uses that id to pick one of four dispatch
 * methods. The chosen method compares the root view's tag string with the expected one and then
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns a variable id into its name. All three tables are
 * filled once in static initialisers when their class loads, and the methods shown only read them
 * after that.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data-binding runtime's questions for the layouts listed in its tables. Any layout
 * id, tag string or variable id that is not listed gets null or 0 back instead of an exception.
 * The exception is a known layout whose view has a missing or wrong tag, which throws.
 * collectDependencies returns two further mappers alongside this one.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1 and rise by one up to 161 with no gaps, and 0 is never used.
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as "not a
   * layout of this mapper". A new layout therefore needs a positive, unused value. The value also
   * fixes which dispatch method handles it: ids 1 to 50 go to method 0, 51 to 100 to method 1, 101
   * to 150 to method 2, and 151 and up to method 3.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYACTIVEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYADVERT = 4;

  private static final int LAYOUT_ACTIVITYBANNER = 5;

  private static final int LAYOUT_ACTIVITYBINDALI = 6;

  private static final int LAYOUT_ACTIVITYBINDINVITEES = 7;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 8;

  private static final int LAYOUT_ACTIVITYCPLGAME = 9;

  private static final int LAYOUT_ACTIVITYDEVICE = 10;

  private static final int LAYOUT_ACTIVITYDRAWCASH = 11;

  private static final int LAYOUT_ACTIVITYDRAWCASHDETAIL = 12;

  private static final int LAYOUT_ACTIVITYEARLYCLOCK = 13;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 14;

  private static final int LAYOUT_ACTIVITYEXCHANGEACTIVE = 15;

  private static final int LAYOUT_ACTIVITYEXCHANGEHISTORY = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYGAME = 18;

  private static final int LAYOUT_ACTIVITYGUIDE = 19;

  private static final int LAYOUT_ACTIVITYH5PROCESS = 20;

  private static final int LAYOUT_ACTIVITYKWYWEB = 21;

  /**
   * Ids 1 to 41 cover every layout whose resource name starts with activity_, in alphabetical
   * order of those names. Moving a constant to another value also moves its case to whichever
   * dispatch method (value - 1) / 50 selects. For example, changing 22 to 60 would require its
   * case to live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 25;

  private static final int LAYOUT_ACTIVITYMYEXPERIENCE = 26;

  private static final int LAYOUT_ACTIVITYMYPLAY = 27;

  private static final int LAYOUT_ACTIVITYMYRECORD = 28;

  private static final int LAYOUT_ACTIVITYMYWALLET = 29;

  private static final int LAYOUT_ACTIVITYNEWUSERWELFARE = 30;

  private static final int LAYOUT_ACTIVITYNOVICECLOCK = 31;

  private static final int LAYOUT_ACTIVITYPROCESSINGRESULTS = 32;

  private static final int LAYOUT_ACTIVITYPUSHMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSMALLGAME = 35;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYTEXTSHOW = 37;

  private static final int LAYOUT_ACTIVITYVIP = 38;

  private static final int LAYOUT_ACTIVITYVIPRULESLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYWATCHVIDEO = 40;

  /**
   * The last activity_ layout; it shares method 0 with the first nine dialog_ layouts that follow,
   * because its value 41 and the values 42 to 50 all give (value - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYWEB = 41;

  /**
   * Dialog layouts take ids 42 to 75. They straddle the first grouping boundary: 42 to 50 are
   * handled in internalGetViewDataBinding0 and 51 to 75 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGAVAILABLETODAY = 42;

  private static final int LAYOUT_DIALOGAWARDCLOCK = 43;

  private static final int LAYOUT_DIALOGAWARDWATCHVIDEO = 44;

  private static final int LAYOUT_DIALOGBINDINVITEES = 45;

  private static final int LAYOUT_DIALOGCHANGEWXTIPS = 46;

  private static final int LAYOUT_DIALOGCLOCKINFAIL = 47;

  private static final int LAYOUT_DIALOGCLOCKINSUCCESS = 48;

  private static final int LAYOUT_DIALOGCLOCKSIGNUP = 49;

  /**
   * Value 50 is the highest id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * The next constant, 51, gives (51 - 1) / 50 = 1 and moves to the second method.
   */
  private static final int LAYOUT_DIALOGCLOCKTIPS = 50;

  /**
   * First id routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. Its case has to sit in that
   * method's switch, not in method 0's, or getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_DIALOGCLOCKUPGRADE = 51;

  private static final int LAYOUT_DIALOGCOUPON = 52;

  private static final int LAYOUT_DIALOGCOUPONREWARD = 53;

  private static final int LAYOUT_DIALOGCPLDOWNLOAD = 54;

  private static final int LAYOUT_DIALOGDRAWCASHTIPS = 55;

  private static final int LAYOUT_DIALOGEXCHANGE = 56;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 57;

  private static final int LAYOUT_DIALOGHOMETASKSUCCESS = 58;

  private static final int LAYOUT_DIALOGHOMEWELFARE = 59;

  private static final int LAYOUT_DIALOGINVITEQR = 60;

  private static final int LAYOUT_DIALOGINVITEWHITE = 61;

  private static final int LAYOUT_DIALOGNEWCOMER = 62;

  private static final int LAYOUT_DIALOGNEWREDPACKET = 63;

  private static final int LAYOUT_DIALOGNOREGISTER = 64;

  private static final int LAYOUT_DIALOGNOVIDEO = 65;

  private static final int LAYOUT_DIALOGPROTOCOL = 66;

  private static final int LAYOUT_DIALOGRECEIVEREDPACKET = 67;

  private static final int LAYOUT_DIALOGSIGNAWARD = 68;

  private static final int LAYOUT_DIALOGSIGNIN = 69;

  private static final int LAYOUT_DIALOGUPDATE = 70;

  private static final int LAYOUT_DIALOGVIPLEVEL = 71;

  private static final int LAYOUT_DIALOGVIPSHOW = 72;

  private static final int LAYOUT_DIALOGWATCHVIDEOS = 73;

  private static final int LAYOUT_DIALOGWATCHVIDEOSSTART = 74;

  /**
   * Last dialog_ layout, value 75, still in the second group. Values 76 to 96 follow for the
   * fragment_ layouts in the same group.
   */
  private static final int LAYOUT_DIALOGWXAUTOACCOUNT = 75;

  /**
   * Fragment layouts run from 76 to 96 and all resolve to methodIndex 1, because (76 - 1) / 50 and
   * (96 - 1) / 50 both truncate to 1.
   */
  private static final int LAYOUT_FRAGMENTCPA = 76;

  private static final int LAYOUT_FRAGMENTCPALIST = 77;

  private static final int LAYOUT_FRAGMENTDAILYTASKS = 78;

  private static final int LAYOUT_FRAGMENTDRAWCASHDETAIL = 79;

  private static final int LAYOUT_FRAGMENTGAME = 80;

  private static final int LAYOUT_FRAGMENTINVITE = 81;

  private static final int LAYOUT_FRAGMENTMAKEMONEY = 82;

  private static final int LAYOUT_FRAGMENTMESSAGE = 83;

  private static final int LAYOUT_FRAGMENTMINIGAME = 84;

  private static final int LAYOUT_FRAGMENTMONEYCPA = 85;

  private static final int LAYOUT_FRAGMENTMONEYCPL = 86;

  private static final int LAYOUT_FRAGMENTMY = 87;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 88;

  private static final int LAYOUT_FRAGMENTMYEXPERIENCECPA = 89;

  private static final int LAYOUT_FRAGMENTMYEXPERIENCECPL = 90;

  private static final int LAYOUT_FRAGMENTRANDOMTASK = 91;

  private static final int LAYOUT_FRAGMENTREDPACKRECORD = 92;

  private static final int LAYOUT_FRAGMENTSMALLGAME = 93;

  private static final int LAYOUT_FRAGMENTSYSTEMNOTICE = 94;

  private static final int LAYOUT_FRAGMENTVIP = 95;

  private static final int LAYOUT_FRAGMENTWEEKLYTASKS = 96;

  /**
   * The only layout whose name starts with home_ rather than fragment_. It sits at 97, between the
   * fragment_ block and the layout_ block, because the ids follow the alphabetical order of the
   * resource names.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 97;

  /**
   * layout_ resources take ids 98 to 158. The first three, 98 to 100, are still handled by
   * internalGetViewDataBinding1. The rest split between methods 2 and 3.
   */
  private static final int LAYOUT_LAYOUTACTIVITIESITEM = 98;

  private static final int LAYOUT_LAYOUTADWALLCPAITEM = 99;

  /**
   * Value 100 is the last id of the second group: (100 - 1) / 50 = 1. Its case is the final one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTBARRAGEITEM = 100;

  /**
   * Value 101 opens the third group: (101 - 1) / 50 = 2. Every constant from here to 150 must have
   * its case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTCLOCKRANKITEM = 101;

  private static final int LAYOUT_LAYOUTCOUPONDIALOGITEM = 102;

  private static final int LAYOUT_LAYOUTCPATABITEM = 103;

  private static final int LAYOUT_LAYOUTCPLDATETABITEM = 104;

  private static final int LAYOUT_LAYOUTCPLDETAILITEM = 105;

  private static final int LAYOUT_LAYOUTCPLDETAILRANKITEM = 106;

  private static final int LAYOUT_LAYOUTCPLRANKITEM = 107;

  private static final int LAYOUT_LAYOUTCPLTABITEM = 108;

  private static final int LAYOUT_LAYOUTDAILYSIGNITEM = 109;

  private static final int LAYOUT_LAYOUTDRAWCASHDETAILITEM = 110;

  private static final int LAYOUT_LAYOUTDRAWCASHITEM = 111;

  private static final int LAYOUT_LAYOUTEXCHANGEDETAILITEM = 112;

  private static final int LAYOUT_LAYOUTEXCHANGEITEM = 113;

  private static final int LAYOUT_LAYOUTGAMEITEM = 114;

  private static final int LAYOUT_LAYOUTGAMETASKITEM = 115;

  private static final int LAYOUT_LAYOUTGAMEWATCHVIDEOITEM = 116;

  private static final int LAYOUT_LAYOUTHOMEBANNERITEM = 117;

  private static final int LAYOUT_LAYOUTHOMECPAITEM = 118;

  private static final int LAYOUT_LAYOUTHOMECPLITEM = 119;

  private static final int LAYOUT_LAYOUTHOMEMINIGAMEITEM = 120;

  private static final int LAYOUT_LAYOUTHOMETABITEM = 121;

  private static final int LAYOUT_LAYOUTHOMETASKBOTTOM = 122;

  private static final int LAYOUT_LAYOUTHOMETASKITEM = 123;

  private static final int LAYOUT_LAYOUTHOMETASKTABITEM = 124;

  private static final int LAYOUT_LAYOUTITEMHOMEHEADMORE = 125;

  private static final int LAYOUT_LAYOUTJOYOUSGAMEITEM = 126;

  private static final int LAYOUT_LAYOUTMESSAGEITEM = 127;

  private static final int LAYOUT_LAYOUTMESSAGETABITEM = 128;

  private static final int LAYOUT_LAYOUTMONEYBANNERITEM = 129;

  private static final int LAYOUT_LAYOUTMONEYTABITEM = 130;

  private static final int LAYOUT_LAYOUTMOTIONHOMEHEADER = 131;

  private static final int LAYOUT_LAYOUTMYCOUPONBANNERITEM = 132;

  private static final int LAYOUT_LAYOUTMYCOUPONITEM = 133;

  private static final int LAYOUT_LAYOUTMYEXPERIENCEBOTTOM = 134;

  private static final int LAYOUT_LAYOUTMYEXPERIENCECPACONTENT = 135;

  private static final int LAYOUT_LAYOUTMYEXPERIENCECPLCONTENT = 136;

  private static final int LAYOUT_LAYOUTMYEXPERIENCETABITEM = 137;

  private static final int LAYOUT_LAYOUTMYEXPERIENCETIME = 138;

  private static final int LAYOUT_LAYOUTMYPLAYITEM = 139;

  private static final int LAYOUT_LAYOUTMYRECORDITEM = 140;

  private static final int LAYOUT_LAYOUTMYTABITEM = 141;

  private static final int LAYOUT_LAYOUTMYTASKITEM = 142;

  private static final int LAYOUT_LAYOUTNORMALPAYBOTTOM = 143;

  private static final int LAYOUT_LAYOUTNOVICEPAYBOTTOM = 144;

  private static final int LAYOUT_LAYOUTPAYCONFIGITEM = 145;

  private static final int LAYOUT_LAYOUTRANDOMGAMETASK = 146;

  private static final int LAYOUT_LAYOUTRANDOMGAMETASKITEM = 147;

  private static final int LAYOUT_LAYOUTRANDOMGAMETASKTABITEM = 148;

  private static final int LAYOUT_LAYOUTSEARCHRESULTCPAITEM = 149;

  /**
   * Value 150 closes the third group, since (150 - 1) / 50 truncates to 2. Inserting a layout
   * before this one without renumbering the rest would make two constants share a value, and the
   * switch statements would then fail to compile with duplicate case labels.
   */
  private static final int LAYOUT_LAYOUTSEARCHRESULTITEM = 150;

  /**
   * Value 151 gives (151 - 1) / 50 = 3, so this and every later id are handled by
   * internalGetViewDataBinding3. That is the last method getDataBinder's switch knows about.
   */
  private static final int LAYOUT_LAYOUTSIGNINFOITEM = 151;

  private static final int LAYOUT_LAYOUTSYSTEMMESSAGEITEM = 152;

  private static final int LAYOUT_LAYOUTTABUSERWELFARE = 153;

  private static final int LAYOUT_LAYOUTUSERWELFARETASKITEM = 154;

  private static final int LAYOUT_LAYOUTVIPBANNERITEM = 155;

  private static final int LAYOUT_LAYOUTWALLETDETAILITEM = 156;

  private static final int LAYOUT_LAYOUTWATCHVIDEOITEM = 157;

  private static final int LAYOUT_LAYOUTWELFAREGAMEITEM = 158;

  /**
   * The pop_ and popup_ layouts take the final ids 159 to 161. Their names sort after every
   * layout_ name.
   */
  private static final int LAYOUT_POPEXCHANGEACTIVE = 159;

  private static final int LAYOUT_POPUPINVITE = 160;

  /**
   * Highest internal id. With four dispatch methods of 50 ids each, getDataBinder can route ids up
   * to 200. An id of 201 or more would give methodIndex 4, hit no case in its switch and come back
   * as null.
   */
  private static final int LAYOUT_POPUPSHARE = 161;

  /**
   * Maps each layout resource id from the app's R class to the internal id declared above. The
   * constructor argument 161 is only the starting capacity, sized to the number of entries put
   * below. The table is public, static and mutable, so a put from elsewhere would change routing
   * for every later call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

  static {
    // Runs once when the class is initialised, before any method can read the table. The order of
    // the puts does not matter, because each key is a different resource id. What matters is that
    // every internal constant appears exactly once. A layout left out here maps to 0, and
    // getDataBinder then returns null for it without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_detail, LAYOUT_ACTIVITYACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ali, LAYOUT_ACTIVITYBINDALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invitees, LAYOUT_ACTIVITYBINDINVITEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpl_game, LAYOUT_ACTIVITYCPLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_cash, LAYOUT_ACTIVITYDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_cash_detail, LAYOUT_ACTIVITYDRAWCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_early_clock, LAYOUT_ACTIVITYEARLYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_active, LAYOUT_ACTIVITYEXCHANGEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_history, LAYOUT_ACTIVITYEXCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_process, LAYOUT_ACTIVITYH5PROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kwy_web, LAYOUT_ACTIVITYKWYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_experience, LAYOUT_ACTIVITYMYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_play, LAYOUT_ACTIVITYMYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_record, LAYOUT_ACTIVITYMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_welfare, LAYOUT_ACTIVITYNEWUSERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novice_clock, LAYOUT_ACTIVITYNOVICECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_processing_results, LAYOUT_ACTIVITYPROCESSINGRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_message, LAYOUT_ACTIVITYPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_game, LAYOUT_ACTIVITYSMALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_show, LAYOUT_ACTIVITYTEXTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_rules_layout, LAYOUT_ACTIVITYVIPRULESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_video, LAYOUT_ACTIVITYWATCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The dialog_ resources map to ids 42 to 75, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_available_today, LAYOUT_DIALOGAVAILABLETODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award_clock, LAYOUT_DIALOGAWARDCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award_watch_video, LAYOUT_DIALOGAWARDWATCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_invitees, LAYOUT_DIALOGBINDINVITEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_wx_tips, LAYOUT_DIALOGCHANGEWXTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_in_fail, LAYOUT_DIALOGCLOCKINFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_in_success, LAYOUT_DIALOGCLOCKINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_sign_up, LAYOUT_DIALOGCLOCKSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_tips, LAYOUT_DIALOGCLOCKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_upgrade, LAYOUT_DIALOGCLOCKUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_reward, LAYOUT_DIALOGCOUPONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cpl_download, LAYOUT_DIALOGCPLDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_draw_cash_tips, LAYOUT_DIALOGDRAWCASHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange, LAYOUT_DIALOGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_success, LAYOUT_DIALOGHOMETASKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_welfare, LAYOUT_DIALOGHOMEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_qr, LAYOUT_DIALOGINVITEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_white, LAYOUT_DIALOGINVITEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_comer, LAYOUT_DIALOGNEWCOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_red_packet, LAYOUT_DIALOGNEWREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_register, LAYOUT_DIALOGNOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_video, LAYOUT_DIALOGNOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_red_packet, LAYOUT_DIALOGRECEIVEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_award, LAYOUT_DIALOGSIGNAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_level, LAYOUT_DIALOGVIPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_show, LAYOUT_DIALOGVIPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_videos, LAYOUT_DIALOGWATCHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_videos_start, LAYOUT_DIALOGWATCHVIDEOSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_auto_account, LAYOUT_DIALOGWXAUTOACCOUNT);
    // The fragment_ resources map to 76 to 96, and home_fragment maps to 97 on the line after this
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpa, LAYOUT_FRAGMENTCPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpa_list, LAYOUT_FRAGMENTCPALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_tasks, LAYOUT_FRAGMENTDAILYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_cash_detail, LAYOUT_FRAGMENTDRAWCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_money, LAYOUT_FRAGMENTMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_game, LAYOUT_FRAGMENTMINIGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_cpa, LAYOUT_FRAGMENTMONEYCPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_cpl, LAYOUT_FRAGMENTMONEYCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_experience_cpa, LAYOUT_FRAGMENTMYEXPERIENCECPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_experience_cpl, LAYOUT_FRAGMENTMYEXPERIENCECPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_random_task, LAYOUT_FRAGMENTRANDOMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_pack_record, LAYOUT_FRAGMENTREDPACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_game, LAYOUT_FRAGMENTSMALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_notice, LAYOUT_FRAGMENTSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_tasks, LAYOUT_FRAGMENTWEEKLYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    // The layout_ resources map to 98 to 158. The first three of these fall in the second dispatch
    // group and the rest in the third and fourth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activities_item, LAYOUT_LAYOUTACTIVITIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adwall_cpa_item, LAYOUT_LAYOUTADWALLCPAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barrage_item, LAYOUT_LAYOUTBARRAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clock_rank_item, LAYOUT_LAYOUTCLOCKRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_dialog_item, LAYOUT_LAYOUTCOUPONDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cpa_tab_item, LAYOUT_LAYOUTCPATABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cpl_date_tab_item, LAYOUT_LAYOUTCPLDATETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cpl_detail_item, LAYOUT_LAYOUTCPLDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cpl_detail_rank_item, LAYOUT_LAYOUTCPLDETAILRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cpl_rank_item, LAYOUT_LAYOUTCPLRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cpl_tab_item, LAYOUT_LAYOUTCPLTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_sign_item, LAYOUT_LAYOUTDAILYSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawcash_detail_item, LAYOUT_LAYOUTDRAWCASHDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawcash_item, LAYOUT_LAYOUTDRAWCASHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_detail_item, LAYOUT_LAYOUTEXCHANGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_item, LAYOUT_LAYOUTEXCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_item, LAYOUT_LAYOUTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_task_item, LAYOUT_LAYOUTGAMETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_watch_video_item, LAYOUT_LAYOUTGAMEWATCHVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_banner_item, LAYOUT_LAYOUTHOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_cpa_item, LAYOUT_LAYOUTHOMECPAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_cpl_item, LAYOUT_LAYOUTHOMECPLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_mini_game_item, LAYOUT_LAYOUTHOMEMINIGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tab_item, LAYOUT_LAYOUTHOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_task_bottom, LAYOUT_LAYOUTHOMETASKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_task_item, LAYOUT_LAYOUTHOMETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_task_tab_item, LAYOUT_LAYOUTHOMETASKTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_home_head_more, LAYOUT_LAYOUTITEMHOMEHEADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_joyous_game_item, LAYOUT_LAYOUTJOYOUSGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_item, LAYOUT_LAYOUTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_tab_item, LAYOUT_LAYOUTMESSAGETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_banner_item, LAYOUT_LAYOUTMONEYBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_tab_item, LAYOUT_LAYOUTMONEYTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_motion_home_header, LAYOUT_LAYOUTMOTIONHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_coupon_banner_item, LAYOUT_LAYOUTMYCOUPONBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_coupon_item, LAYOUT_LAYOUTMYCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_experience_bottom, LAYOUT_LAYOUTMYEXPERIENCEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_experience_cpa_content, LAYOUT_LAYOUTMYEXPERIENCECPACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_experience_cpl_content, LAYOUT_LAYOUTMYEXPERIENCECPLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_experience_tab_item, LAYOUT_LAYOUTMYEXPERIENCETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_experience_time, LAYOUT_LAYOUTMYEXPERIENCETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_play_item, LAYOUT_LAYOUTMYPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_record_item, LAYOUT_LAYOUTMYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_tab_item, LAYOUT_LAYOUTMYTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_task_item, LAYOUT_LAYOUTMYTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_pay_bottom, LAYOUT_LAYOUTNORMALPAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_novice_pay_bottom, LAYOUT_LAYOUTNOVICEPAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_config_item, LAYOUT_LAYOUTPAYCONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_random_game_task, LAYOUT_LAYOUTRANDOMGAMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_random_game_task_item, LAYOUT_LAYOUTRANDOMGAMETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_random_game_task_tab_item, LAYOUT_LAYOUTRANDOMGAMETASKTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_result_cpa_item, LAYOUT_LAYOUTSEARCHRESULTCPAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_result_item, LAYOUT_LAYOUTSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_info_item, LAYOUT_LAYOUTSIGNINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_system_message_item, LAYOUT_LAYOUTSYSTEMMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_user_welfare, LAYOUT_LAYOUTTABUSERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_welfare_task_item, LAYOUT_LAYOUTUSERWELFARETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_banner_item, LAYOUT_LAYOUTVIPBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_detail_item, LAYOUT_LAYOUTWALLETDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_video_item, LAYOUT_LAYOUTWATCHVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welfare_game_item, LAYOUT_LAYOUTWELFAREGAMEITEM);
    // The last three puts cover the pop_ and popup_ layouts, ids 159 to 161, closing the table at
    // 161 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_exchange_active, LAYOUT_POPEXCHANGEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invite, LAYOUT_POPUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share, LAYOUT_POPUPSHARE);
  }

  /**
   * Builds a binding for a single root view. The layout resource id is converted to an internal
   * id. The view's tag must be non-null for any known layout. The id then picks one of four
   * dispatch methods, which validates the tag and constructs the binding. Unknown layouts return
   * null without touching the view. Known layouts either return a binding or throw:
   * RuntimeException when the tag is null, and IllegalArgumentException from the dispatch method
   * when the tag has another value.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that is not in the table comes back as 0, the value SparseIntArray.get uses
    // for a missing key. That is why no internal constant may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value means the layout belongs to this mapper. All ids put in the table are 1
    // or more, so the 0 default is the only value this test rejects.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. It is then passed down so
      // the dispatch method can compare it without calling getTag again.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException. A tag that is present but
      // different fails later, in the dispatch method, with an IllegalArgumentException whose
      // message names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the bindings are handled in groups of 50 internal ids per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: fragment_my maps to internal id 87, and (87 - 1) / 50 = 1, so case 1 runs
      // internalGetViewDataBinding1. popup_share maps to 161, and (161 - 1) / 50 = 3, so case 3
      // runs. The switch has no default, and any index above 3 drops to the null return below.
      switch(methodIndex) {
        // Ids 1 to 50: the activity_ layouts and the first nine dialog_ layouts.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: the remaining dialog_ layouts, the fragment_ layouts, home_fragment and
        // the first three layout_ items.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, all of them layout_ resources from layout_clock_rank_item to
        // layout_search_result_item.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 161: the last layout_ resources plus the pop_ and popup_ layouts.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout not in INTERNAL_LAYOUT_ID_LOOKUP, and for a known id whose group
    // index has no case in the switch above.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case has two outcomes: it returns a new binding for the
   * view when the tag equals that layout's expected string, and throws otherwise. The method is
   * public, so callers can reach it directly. An id outside 1 to 50 matches no case and returns
   * null without any tag check.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The case labels are the internal constants, not resource ids. A resource id passed here by
    // mistake would almost never match a case and would simply return null.
    switch(internalId) {
      // Every case has the same shape: compare the tag, return the binding or throw. The message
      // in the throw includes the received tag, so the log shows what the view carried.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Calling equals on the string literal rather than on the tag means a tag of another type,
        // such as an Integer, just compares unequal and reaches the throw. No ClassCastException
        // is raised.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEDETAIL: {
        if ("layout/activity_active_detail_0".equals(tag)) {
          return new ActivityActiveDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERT: {
        if ("layout/activity_advert_0".equals(tag)) {
          return new ActivityAdvertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNER: {
        if ("layout/activity_banner_0".equals(tag)) {
          return new ActivityBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDALI: {
        if ("layout/activity_bind_ali_0".equals(tag)) {
          return new ActivityBindAliBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_ali is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINVITEES: {
        if ("layout/activity_bind_invitees_0".equals(tag)) {
          return new ActivityBindInviteesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_invitees is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPLGAME: {
        if ("layout/activity_cpl_game_0".equals(tag)) {
          // The class built for activity_cpl_game is CplGameBindingImpl, whose name does not
          // follow the layout's name. A search by layout name will not find the class this case
          // creates.
          return new CplGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpl_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICE: {
        if ("layout/activity_device_0".equals(tag)) {
          // activity_device is bound by DeviceInfoBinding. Changes to that layout's variables have
          // to match this class.
          return new DeviceInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWCASH: {
        if ("layout/activity_draw_cash_0".equals(tag)) {
          return new DrawCashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWCASHDETAIL: {
        if ("layout/activity_draw_cash_detail_0".equals(tag)) {
          return new ActivityDrawCashDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_cash_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARLYCLOCK: {
        if ("layout/activity_early_clock_0".equals(tag)) {
          return new EarlyClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_early_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ExchangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEACTIVE: {
        if ("layout/activity_exchange_active_0".equals(tag)) {
          // activity_exchange_active is bound by ExchangeActiveBinding2. pop_exchange_active, near
          // the end of the table, uses its own class, PopExchangeActiveBinding.
          return new ExchangeActiveBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEHISTORY: {
        if ("layout/activity_exchange_history_0".equals(tag)) {
          // activity_exchange_history is bound by a class named ExchangeDetailBinding.
          // layout_exchange_detail_item has its own class, LayoutExchangeDetailItemBinding.
          return new ExchangeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new FeedBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAME: {
        if ("layout/activity_game_0".equals(tag)) {
          return new ActivityGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5PROCESS: {
        if ("layout/activity_h5_process_0".equals(tag)) {
          return new ActivityH5ProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKWYWEB: {
        if ("layout/activity_kwy_web_0".equals(tag)) {
          // activity_kwy_web is bound by WebBinding2, while activity_web below uses WebBinding.
          // The two layouts therefore have two distinct binding classes.
          return new WebBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kwy_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new PhoneLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is bound by MainFragmentBinding, and activity_search below by
          // FragmentSearchBinding. In both cases the class name does not match the layout prefix.
          return new MainFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEXPERIENCE: {
        if ("layout/activity_my_experience_0".equals(tag)) {
          return new ActivityMyExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPLAY: {
        if ("layout/activity_my_play_0".equals(tag)) {
          return new ActivityMyPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECORD: {
        if ("layout/activity_my_record_0".equals(tag)) {
          return new MyRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new MyWalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWUSERWELFARE: {
        if ("layout/activity_new_user_welfare_0".equals(tag)) {
          return new UserWelfareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVICECLOCK: {
        if ("layout/activity_novice_clock_0".equals(tag)) {
          return new NoviceClockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_novice_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSINGRESULTS: {
        if ("layout/activity_processing_results_0".equals(tag)) {
          return new ProcessingResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_processing_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHMESSAGE: {
        if ("layout/activity_push_message_0".equals(tag)) {
          return new ActivityPushMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          // activity_search gets FragmentSearchBinding. The tag checked here is still the
          // activity_search tag, so only a view inflated from that layout passes.
          return new FragmentSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLGAME: {
        if ("layout/activity_small_game_0".equals(tag)) {
          // activity_small_game uses SmallGameBinding. fragment_small_game and
          // layout_welfare_game_item use two other classes, FragmentSmallGameBinding and
          // SmallGameItemBinding.
          return new SmallGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTSHOW: {
        if ("layout/activity_text_show_0".equals(tag)) {
          return new TextShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new VipActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRULESLAYOUT: {
        if ("layout/activity_vip_rules_layout_0".equals(tag)) {
          return new ActivityVipRulesLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_rules_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHVIDEO: {
        if ("layout/activity_watch_video_0".equals(tag)) {
          return new WatchVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          // activity_web uses WebBinding, which is separate from the WebBinding2 returned for
          // activity_kwy_web.
          return new WebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Ids 42 to 50 are the dialog_ layouts that still fall in this first method.
      case  LAYOUT_DIALOGAVAILABLETODAY: {
        if ("layout/dialog_available_today_0".equals(tag)) {
          return new AvailableTodayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_available_today is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAWARDCLOCK: {
        if ("layout/dialog_award_clock_0".equals(tag)) {
          // dialog_award_clock is bound by ClockPopupBinding.
          return new ClockPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_award_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAWARDWATCHVIDEO: {
        if ("layout/dialog_award_watch_video_0".equals(tag)) {
          return new DialogAwardWatchVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_award_watch_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDINVITEES: {
        if ("layout/dialog_bind_invitees_0".equals(tag)) {
          // dialog_bind_invitees gets InviteCodeDialogBinding2, while dialog_invite_white gets
          // InviteCodeDialogBinding in the next method. The two dialogs use two distinct classes.
          return new InviteCodeDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_invitees is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEWXTIPS: {
        if ("layout/dialog_change_wx_tips_0".equals(tag)) {
          return new ChangeWxTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_wx_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKINFAIL: {
        if ("layout/dialog_clock_in_fail_0".equals(tag)) {
          return new ClockFailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_in_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKINSUCCESS: {
        if ("layout/dialog_clock_in_success_0".equals(tag)) {
          // dialog_clock_in_success is bound by a class named ExchangeItemBinding. That class is
          // distinct from LayoutExchangeItemBindingImpl, which is returned for
          // layout_exchange_item.
          return new ExchangeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_in_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKSIGNUP: {
        if ("layout/dialog_clock_sign_up_0".equals(tag)) {
          return new ClockSignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_sign_up is invalid. Received: " + tag);
      }
      // Internal id 50, the last case this method can receive from getDataBinder.
      case  LAYOUT_DIALOGCLOCKTIPS: {
        if ("layout/dialog_clock_tips_0".equals(tag)) {
          return new DialogClockTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_tips is invalid. Received: " + tag);
      }
    }
    // From getDataBinder this is unreachable, because ids 1 to 50 all have cases. A direct caller
    // passing any other id gets null here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same return-or-throw rule for each case. Ids outside
   * that range return null without checking the tag.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only ids with (id - 1) / 50 equal to 1 are routed here by getDataBinder, so each constant
    // from 51 to 100 needs a case in this switch.
    switch(internalId) {
      // Id 51, the first case of this group.
      case  LAYOUT_DIALOGCLOCKUPGRADE: {
        if ("layout/dialog_clock_upgrade_0".equals(tag)) {
          return new DialogClockUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPON: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONREWARD: {
        if ("layout/dialog_coupon_reward_0".equals(tag)) {
          return new DialogCouponRewardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPLDOWNLOAD: {
        if ("layout/dialog_cpl_download_0".equals(tag)) {
          return new DialogCplDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cpl_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAWCASHTIPS: {
        if ("layout/dialog_draw_cash_tips_0".equals(tag)) {
          return new DialogDrawCashTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draw_cash_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGE: {
        if ("layout/dialog_exchange_0".equals(tag)) {
          return new DialogExchangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGESUCCESS: {
        if ("layout/dialog_exchange_success_0".equals(tag)) {
          // dialog_exchange_success is bound by ExchangeSuccessDialogBinding, and
          // dialog_home_task_success just below by HomeTaskSuccessDialogBinding. Both names put
          // "Dialog" after the subject rather than before it.
          return new ExchangeSuccessDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMETASKSUCCESS: {
        if ("layout/dialog_home_task_success_0".equals(tag)) {
          return new HomeTaskSuccessDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEWELFARE: {
        if ("layout/dialog_home_welfare_0".equals(tag)) {
          return new HomeWelfareDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEQR: {
        if ("layout/dialog_invite_qr_0".equals(tag)) {
          return new DialogInviteQrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEWHITE: {
        if ("layout/dialog_invite_white_0".equals(tag)) {
          return new InviteCodeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_white is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWCOMER: {
        if ("layout/dialog_new_comer_0".equals(tag)) {
          return new NewComerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_comer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWREDPACKET: {
        if ("layout/dialog_new_red_packet_0".equals(tag)) {
          // dialog_new_red_packet is bound by NewsRedPacketDialogBinding. The name is used exactly
          // as spelled, since the case refers to it literally.
          return new NewsRedPacketDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOREGISTER: {
        if ("layout/dialog_no_register_0".equals(tag)) {
          return new NoRegisterDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOVIDEO: {
        if ("layout/dialog_no_video_0".equals(tag)) {
          return new NoVideoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new ProtocolDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVEREDPACKET: {
        if ("layout/dialog_receive_red_packet_0".equals(tag)) {
          return new DialogReceiveRedPacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNAWARD: {
        if ("layout/dialog_sign_award_0".equals(tag)) {
          return new DialogSignAwardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_award is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNIN: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          // dialog_sign_in gets DialogSignInBinding. The layout_daily_sign_item list item uses a
          // different class, SignInBinding.
          return new DialogSignInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPLEVEL: {
        if ("layout/dialog_vip_level_0".equals(tag)) {
          // dialog_vip_level gets DialogVipLevelBinding, while layout_vip_banner_item gets
          // VipLevelBinding. These are two classes whose names differ only by the Dialog prefix.
          return new DialogVipLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPSHOW: {
        if ("layout/dialog_vip_show_0".equals(tag)) {
          return new DialogVipShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHVIDEOS: {
        if ("layout/dialog_watch_videos_0".equals(tag)) {
          // dialog_watch_videos is bound by WatchVideosItemBindingImpl, separate from the
          // WatchVideoItemBinding returned for layout_watch_video_item in the last method.
          return new WatchVideosItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHVIDEOSSTART: {
        if ("layout/dialog_watch_videos_start_0".equals(tag)) {
          return new DialogWatchVideosStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_videos_start is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXAUTOACCOUNT: {
        if ("layout/dialog_wx_auto_account_0".equals(tag)) {
          return new DialogWxAutoAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_auto_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPA: {
        if ("layout/fragment_cpa_0".equals(tag)) {
          // fragment_cpa gets XqCpaGameBinding and fragment_cpa_list gets FragmentCpaListBinding.
          // They are two layouts with two unrelated class names.
          return new XqCpaGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cpa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPALIST: {
        if ("layout/fragment_cpa_list_0".equals(tag)) {
          return new FragmentCpaListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cpa_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTASKS: {
        if ("layout/fragment_daily_tasks_0".equals(tag)) {
          return new FragmentDailyTasksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWCASHDETAIL: {
        if ("layout/fragment_draw_cash_detail_0".equals(tag)) {
          // fragment_draw_cash_detail is bound by DrawCashRecordBinding, while
          // activity_draw_cash_detail uses ActivityDrawCashDetailBinding.
          return new DrawCashRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_cash_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          // fragment_game is bound by GameFragmentBinding, which puts "Fragment" after "Game",
          // unlike most fragment bindings here.
          return new GameFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKEMONEY: {
        if ("layout/fragment_make_money_0".equals(tag)) {
          return new FragmentMakeMoneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINIGAME: {
        if ("layout/fragment_mini_game_0".equals(tag)) {
          return new FragmentMiniGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYCPA: {
        if ("layout/fragment_money_cpa_0".equals(tag)) {
          return new FragmentMoneyCpaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_cpa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYCPL: {
        if ("layout/fragment_money_cpl_0".equals(tag)) {
          return new FragmentMoneyCplBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_cpl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPON: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          // fragment_my_coupon is bound by CouponListBinding. activity_my_coupon uses
          // ActivityMyCouponBinding.
          return new CouponListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYEXPERIENCECPA: {
        if ("layout/fragment_my_experience_cpa_0".equals(tag)) {
          // The two experience fragments get unrelated class names. fragment_my_experience_cpa
          // gets MyExperienceCpaBinding, while fragment_my_experience_cpl gets
          // RefreshLayoutBinding.
          return new MyExperienceCpaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_experience_cpa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYEXPERIENCECPL: {
        if ("layout/fragment_my_experience_cpl_0".equals(tag)) {
          // fragment_my_experience_cpl is bound by RefreshLayoutBinding. A change to this layout's
          // variables has to be matched in that class.
          return new RefreshLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_experience_cpl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANDOMTASK: {
        if ("layout/fragment_random_task_0".equals(tag)) {
          return new FragmentRandomTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_random_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDPACKRECORD: {
        if ("layout/fragment_red_pack_record_0".equals(tag)) {
          // fragment_red_pack_record is bound by WXRedPackBinding.
          return new WXRedPackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_pack_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLGAME: {
        if ("layout/fragment_small_game_0".equals(tag)) {
          return new FragmentSmallGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMNOTICE: {
        if ("layout/fragment_system_notice_0".equals(tag)) {
          return new FragmentSystemNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYTASKS: {
        if ("layout/fragment_weekly_tasks_0".equals(tag)) {
          // fragment_weekly_tasks is bound by WeeklyTasksBinding, without the Fragment prefix that
          // fragment_daily_tasks keeps.
          return new WeeklyTasksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          // home_fragment is bound by HomeFragmentBinding2. It is the only layout whose name
          // starts with home_, at id 97.
          return new HomeFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      // Ids 98 to 100 are the first layout_ resources, still handled here because (98 - 1) / 50
      // through (100 - 1) / 50 all equal 1.
      case  LAYOUT_LAYOUTACTIVITIESITEM: {
        if ("layout/layout_activities_item_0".equals(tag)) {
          return new LayoutActivitiesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activities_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADWALLCPAITEM: {
        if ("layout/layout_adwall_cpa_item_0".equals(tag)) {
          return new LayoutAdwallCpaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_adwall_cpa_item is invalid. Received: " + tag);
      }
      // Id 100, the last case this method can receive from getDataBinder.
      case  LAYOUT_LAYOUTBARRAGEITEM: {
        if ("layout/layout_barrage_item_0".equals(tag)) {
          return new LayoutBarrageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_barrage_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never sends here. Direct callers
    // get null.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, all of them layout_ resources, with the same return-or-throw
   * rule. Ids with no case return null before the tag is looked at.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // getDataBinder routes an id here when (id - 1) / 50 is 2. For example, id 123 for
    // layout_home_task_item gives 122 / 50 = 2.
    switch(internalId) {
      case  LAYOUT_LAYOUTCLOCKRANKITEM: {
        if ("layout/layout_clock_rank_item_0".equals(tag)) {
          // layout_clock_rank_item is bound by HeroItemBinding.
          return new HeroItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_clock_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONDIALOGITEM: {
        if ("layout/layout_coupon_dialog_item_0".equals(tag)) {
          return new LayoutCouponDialogItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPATABITEM: {
        if ("layout/layout_cpa_tab_item_0".equals(tag)) {
          // layout_cpa_tab_item is bound by TabItemBinding, while the similar layout_cpl_tab_item
          // uses GameCategoryItemBindingImpl.
          return new TabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpa_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPLDATETABITEM: {
        if ("layout/layout_cpl_date_tab_item_0".equals(tag)) {
          return new LayoutCplDateTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpl_date_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPLDETAILITEM: {
        if ("layout/layout_cpl_detail_item_0".equals(tag)) {
          // The three cpl list items get CplGameItemLayoutBinding, XWRankItemLayoutBindingImpl and
          // XWAwardRecordItemLayoutBinding, none named after its layout. A search by layout name
          // will not find them.
          return new CplGameItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpl_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPLDETAILRANKITEM: {
        if ("layout/layout_cpl_detail_rank_item_0".equals(tag)) {
          return new XWRankItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpl_detail_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPLRANKITEM: {
        if ("layout/layout_cpl_rank_item_0".equals(tag)) {
          // layout_cpl_rank_item is bound by XWAwardRecordItemLayoutBinding.
          // layout_cpl_detail_rank_item, just above, uses XWRankItemLayoutBindingImpl.
          return new XWAwardRecordItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpl_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCPLTABITEM: {
        if ("layout/layout_cpl_tab_item_0".equals(tag)) {
          return new GameCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cpl_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYSIGNITEM: {
        if ("layout/layout_daily_sign_item_0".equals(tag)) {
          // layout_daily_sign_item is bound by SignInBinding, which is separate from
          // DialogSignInBinding used for dialog_sign_in.
          return new SignInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWCASHDETAILITEM: {
        if ("layout/layout_drawcash_detail_item_0".equals(tag)) {
          return new LayoutDrawcashDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawcash_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWCASHITEM: {
        if ("layout/layout_drawcash_item_0".equals(tag)) {
          return new LayoutDrawcashItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawcash_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXCHANGEDETAILITEM: {
        if ("layout/layout_exchange_detail_item_0".equals(tag)) {
          return new LayoutExchangeDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_exchange_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXCHANGEITEM: {
        if ("layout/layout_exchange_item_0".equals(tag)) {
          return new LayoutExchangeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_exchange_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEITEM: {
        if ("layout/layout_game_item_0".equals(tag)) {
          return new LayoutGameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMETASKITEM: {
        if ("layout/layout_game_task_item_0".equals(tag)) {
          return new LayoutGameTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEWATCHVIDEOITEM: {
        if ("layout/layout_game_watch_video_item_0".equals(tag)) {
          return new LayoutGameWatchVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_watch_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBANNERITEM: {
        if ("layout/layout_home_banner_item_0".equals(tag)) {
          // layout_home_banner_item is bound by HomeBannerBinding, without the Layout prefix the
          // neighbouring home items keep.
          return new HomeBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECPAITEM: {
        if ("layout/layout_home_cpa_item_0".equals(tag)) {
          return new LayoutHomeCpaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_cpa_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECPLITEM: {
        if ("layout/layout_home_cpl_item_0".equals(tag)) {
          return new LayoutHomeCplItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_cpl_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEMINIGAMEITEM: {
        if ("layout/layout_home_mini_game_item_0".equals(tag)) {
          return new LayoutHomeMiniGameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_mini_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETABITEM: {
        if ("layout/layout_home_tab_item_0".equals(tag)) {
          return new LayoutHomeTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETASKBOTTOM: {
        if ("layout/layout_home_task_bottom_0".equals(tag)) {
          // layout_home_task_bottom is bound by HomeTaskBinding, while layout_home_task_item uses
          // LayoutHomeTaskItemBinding.
          return new HomeTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_task_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETASKITEM: {
        if ("layout/layout_home_task_item_0".equals(tag)) {
          return new LayoutHomeTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETASKTABITEM: {
        if ("layout/layout_home_task_tab_item_0".equals(tag)) {
          return new LayoutHomeTaskTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_task_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMHOMEHEADMORE: {
        if ("layout/layout_item_home_head_more_0".equals(tag)) {
          return new LayoutItemHomeHeadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_home_head_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOYOUSGAMEITEM: {
        if ("layout/layout_joyous_game_item_0".equals(tag)) {
          return new LayoutJoyousGameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_joyous_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGEITEM: {
        if ("layout/layout_message_item_0".equals(tag)) {
          return new LayoutMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGETABITEM: {
        if ("layout/layout_message_tab_item_0".equals(tag)) {
          return new LayoutMessageTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONEYBANNERITEM: {
        if ("layout/layout_money_banner_item_0".equals(tag)) {
          return new LayoutMoneyBannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_money_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONEYTABITEM: {
        if ("layout/layout_money_tab_item_0".equals(tag)) {
          // layout_money_tab_item is bound by MoneyTabBinding.
          return new MoneyTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_money_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOTIONHOMEHEADER: {
        if ("layout/layout_motion_home_header_0".equals(tag)) {
          return new LayoutMotionHomeHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_motion_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOUPONBANNERITEM: {
        if ("layout/layout_my_coupon_banner_item_0".equals(tag)) {
          // layout_my_coupon_banner_item is bound by CouponBannerBinding.
          return new CouponBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_coupon_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOUPONITEM: {
        if ("layout/layout_my_coupon_item_0".equals(tag)) {
          return new LayoutMyCouponItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYEXPERIENCEBOTTOM: {
        if ("layout/layout_my_experience_bottom_0".equals(tag)) {
          // Three of the five my_experience layouts use short class names:
          // ExperienceBottomBinding, ExperienceCpaBinding and ExperienceCplBinding. The tab item
          // and time layouts use LayoutMyExperienceTabItemBinding and ExperienceTimeBinding.
          return new ExperienceBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_experience_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYEXPERIENCECPACONTENT: {
        if ("layout/layout_my_experience_cpa_content_0".equals(tag)) {
          return new ExperienceCpaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_experience_cpa_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYEXPERIENCECPLCONTENT: {
        if ("layout/layout_my_experience_cpl_content_0".equals(tag)) {
          return new ExperienceCplBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_experience_cpl_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYEXPERIENCETABITEM: {
        if ("layout/layout_my_experience_tab_item_0".equals(tag)) {
          return new LayoutMyExperienceTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_experience_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYEXPERIENCETIME: {
        if ("layout/layout_my_experience_time_0".equals(tag)) {
          return new ExperienceTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_experience_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYPLAYITEM: {
        if ("layout/layout_my_play_item_0".equals(tag)) {
          return new LayoutMyPlayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_play_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYRECORDITEM: {
        if ("layout/layout_my_record_item_0".equals(tag)) {
          return new LayoutMyRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYTABITEM: {
        if ("layout/layout_my_tab_item_0".equals(tag)) {
          return new LayoutMyTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYTASKITEM: {
        if ("layout/layout_my_task_item_0".equals(tag)) {
          return new LayoutMyTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNORMALPAYBOTTOM: {
        if ("layout/layout_normal_pay_bottom_0".equals(tag)) {
          // layout_normal_pay_bottom is bound by CouponPayBindingImpl, while
          // layout_novice_pay_bottom uses LayoutNovicePayBottomBinding.
          return new CouponPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_pay_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOVICEPAYBOTTOM: {
        if ("layout/layout_novice_pay_bottom_0".equals(tag)) {
          return new LayoutNovicePayBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_novice_pay_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYCONFIGITEM: {
        if ("layout/layout_pay_config_item_0".equals(tag)) {
          return new LayoutPayConfigItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_config_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANDOMGAMETASK: {
        if ("layout/layout_random_game_task_0".equals(tag)) {
          return new LayoutRandomGameTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_random_game_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANDOMGAMETASKITEM: {
        if ("layout/layout_random_game_task_item_0".equals(tag)) {
          return new LayoutRandomGameTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_random_game_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANDOMGAMETASKTABITEM: {
        if ("layout/layout_random_game_task_tab_item_0".equals(tag)) {
          return new LayoutRandomGameTaskTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_random_game_task_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTCPAITEM: {
        if ("layout/layout_search_result_cpa_item_0".equals(tag)) {
          return new LayoutSearchResultCpaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_cpa_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTITEM: {
        if ("layout/layout_search_result_item_0".equals(tag)) {
          // layout_search_result_item is bound by SearchInfoItemLayoutBinding. It is id 150, the
          // last case this method can receive from getDataBinder.
          return new SearchInfoItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_item is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 get here, and getDataBinder never routes such ids to this
    // method.
    return null;
  }

  /**
   * Handles internal ids 151 to 161, the last eleven layouts. It is the last method getDataBinder
   * can reach, so it is where any layout with an id above 161 would need its case.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // getDataBinder sends an id here when (id - 1) / 50 is 3. That range covers 151 to 200, but
    // only 151 to 161 have cases.
    switch(internalId) {
      case  LAYOUT_LAYOUTSIGNINFOITEM: {
        if ("layout/layout_sign_info_item_0".equals(tag)) {
          return new LayoutSignInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSYSTEMMESSAGEITEM: {
        if ("layout/layout_system_message_item_0".equals(tag)) {
          // layout_system_message_item is bound by SystemNoticeItemBinding.
          return new SystemNoticeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_system_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABUSERWELFARE: {
        if ("layout/layout_tab_user_welfare_0".equals(tag)) {
          return new LayoutTabUserWelfareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_user_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERWELFARETASKITEM: {
        if ("layout/layout_user_welfare_task_item_0".equals(tag)) {
          return new LayoutUserWelfareTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_welfare_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPBANNERITEM: {
        if ("layout/layout_vip_banner_item_0".equals(tag)) {
          // layout_vip_banner_item is bound by VipLevelBinding, which differs from
          // DialogVipLevelBinding used for dialog_vip_level.
          return new VipLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETDETAILITEM: {
        if ("layout/layout_wallet_detail_item_0".equals(tag)) {
          // layout_wallet_detail_item is bound by AccountDetailItemBinding.
          return new AccountDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWATCHVIDEOITEM: {
        if ("layout/layout_watch_video_item_0".equals(tag)) {
          return new WatchVideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_watch_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWELFAREGAMEITEM: {
        if ("layout/layout_welfare_game_item_0".equals(tag)) {
          // layout_welfare_game_item is bound by SmallGameItemBinding.
          return new SmallGameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_welfare_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEXCHANGEACTIVE: {
        if ("layout/pop_exchange_active_0".equals(tag)) {
          return new PopExchangeActiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_exchange_active is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINVITE: {
        if ("layout/popup_invite_0".equals(tag)) {
          return new PopupInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_invite is invalid. Received: " + tag);
      }
      // Id 161, the highest internal id, and the last case of the last method.
      case  LAYOUT_POPUPSHARE: {
        if ("layout/popup_share_0".equals(tag)) {
          return new PopupShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
      }
    }
    // Reached for ids 162 to 200 routed from getDataBinder, which have no case, and for any other
    // id from a direct caller.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup. For a known layout, only the first view's tag is read, and a null tag
   * throws. No layout in this mapper has a case in this overload, so every path that does not
   * throw ends in the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as the single-view overload; 0 again means the layout
    // is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The array is known to be non-empty at this point because of
      // the length check above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known layouts with a non-null tag, because this
    // overload builds no binding.
    return null;
  }

  /**
   * Reverse of the dispatch check: takes a root-view tag string and returns the layout resource id
   * it belongs to. Lookup is by exact string. For example, "layout/popup_share_0" yields the
   * resource id of popup_share, while "layout/popup_share" without the "_0" suffix, or a null tag,
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is boxed in the map, so the null check below has to come before unboxing.
    // Returning tmpVal directly for an unknown tag would unbox null and throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 136 have names.
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: the data-binding library's base
   * adapter mapper and CommonDataBinderMapper. A new list with new instances is built on every
   * call, so callers can keep or change it without affecting later calls. The capacity of 2
   * matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  /**
   * Holds the names of binding variables indexed by their integer id. The ids are contiguous from
   * 0 to 136, so an id's name is found by a direct SparseArray lookup with no search by name.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 137 matches the number of puts, ids 0 through 136.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(137);

    static {
      // Id 0 is "_all", which the data-binding library uses for a change notification that covers
      // every property of an object at once.
      sKeys.put(0, "_all");
      // After "_all", the names follow character-code order, so capitalised names such as "GameVM"
      // and "MyPlayVM" come before "aboutUsVM". Names are case-sensitive: "GameVM" here and
      // "gameVM" at 34 are two separate variables with separate ids.
      sKeys.put(1, "GameVM");
      sKeys.put(2, "MyPlayVM");
      sKeys.put(3, "aboutUsVM");
      sKeys.put(4, "account");
      sKeys.put(5, "backAction");
      sKeys.put(6, "backgroundColor");
      sKeys.put(7, "bindCommand");
      sKeys.put(8, "bindPhone");
      sKeys.put(9, "bindingCommand");
      sKeys.put(10, "bindingConsumer");
      sKeys.put(11, "card");
      sKeys.put(12, "chatCommand");
      sKeys.put(13, "checked");
      sKeys.put(14, "clockVM");
      sKeys.put(15, "closeAction");
      sKeys.put(16, "closeCommand");
      sKeys.put(17, "codeCommand");
      sKeys.put(18, "config");
      sKeys.put(19, "confirmCommand");
      sKeys.put(20, "content");
      sKeys.put(21, "copyCode");
      sKeys.put(22, "copyLink");
      sKeys.put(23, "couponShow");
      sKeys.put(24, "curTime");
      sKeys.put(25, "detail");
      sKeys.put(26, "drawCashDetailVM");
      sKeys.put(27, "earRmb");
      sKeys.put(28, "enable");
      sKeys.put(29, "error");
      sKeys.put(30, "exchangeCommand");
      sKeys.put(31, "feedVM");
      sKeys.put(32, "force");
      sKeys.put(33, "gameBean");
      // "gameVM" at 34 is distinct from "GameVM" at 1. A layout variable must use the exact case
      // that matches the id it expects.
      sKeys.put(34, "gameVM");
      sKeys.put(35, "goldNum");
      sKeys.put(36, "guideShow");
      sKeys.put(37, "guideVM");
      sKeys.put(38, "hideBack");
      sKeys.put(39, "hideBar");
      sKeys.put(40, "hideLine");
      sKeys.put(41, "homeVM");
      sKeys.put(42, "infOne");
      sKeys.put(43, "infoTwo");
      sKeys.put(44, "inviteCode");
      sKeys.put(45, "inviteLink");
      sKeys.put(46, "isClick");
      sKeys.put(47, "isEnd");
      sKeys.put(48, "isFirst");
      sKeys.put(49, "isreal");
      // "item" has id 50. convertBrIdToString(50) returns "item", and any id above 136 returns
      // null.
      sKeys.put(50, "item");
      sKeys.put(51, "jumpCommand");
      sKeys.put(52, "leftCommand");
      sKeys.put(53, "leftIcon");
      sKeys.put(54, "listEmpty");
      sKeys.put(55, "loginvm");
      sKeys.put(56, "mainR");
      sKeys.put(57, "mainVM");
      sKeys.put(58, "managerVM");
      sKeys.put(59, "menuRes");
      sKeys.put(60, "message");
      sKeys.put(61, "messageShow");
      sKeys.put(62, "messageTitle");
      sKeys.put(63, "messageVM");
      sKeys.put(64, "money");
      sKeys.put(65, "moneyStr");
      sKeys.put(66, "msg");
      sKeys.put(67, "myActive");
      sKeys.put(68, "myRecordVM");
      sKeys.put(69, "myVM");
      sKeys.put(70, "myWalletVM");
      sKeys.put(71, "networkErrShow");
      sKeys.put(72, "newMessage");
      sKeys.put(73, "nowBarrage");
      sKeys.put(74, "onMenuItemListener");
      sKeys.put(75, "onMenuListener");
      sKeys.put(76, "payCommand");
      sKeys.put(77, "payNormalCommand");
      sKeys.put(78, "perTime");
      sKeys.put(79, "playCommand");
      sKeys.put(80, "popup");
      sKeys.put(81, "position");
      sKeys.put(82, "progress");
      sKeys.put(83, "progressShow");
      sKeys.put(84, "protocolCommand");
      sKeys.put(85, "qqCommand");
      sKeys.put(86, "quick");
      sKeys.put(87, "receiveCommand");
      sKeys.put(88, "redClickGold");
      sKeys.put(89, "redGold");
      sKeys.put(90, "redType");
      sKeys.put(91, "refresh");
      sKeys.put(92, "refreshEnable");
      sKeys.put(93, "result");
      sKeys.put(94, "retryAction");
      sKeys.put(95, "rightCommand");
      sKeys.put(96, "ruleCommand");
      sKeys.put(97, "savePoster");
      sKeys.put(98, "sceneInfo");
      sKeys.put(99, "selectPos");
      sKeys.put(100, "selected");
      sKeys.put(101, "show");
      sKeys.put(102, "showGuide");
      sKeys.put(103, "showInfo");
      sKeys.put(104, "showMain");
      sKeys.put(105, "showProgress");
      sKeys.put(106, "showTab");
      sKeys.put(107, "signDays");
      sKeys.put(108, "signed");
      sKeys.put(109, "special");
      sKeys.put(110, "splashVM");
      sKeys.put(111, "statusBarDarkMode");
      sKeys.put(112, "statusBarHeight");
      sKeys.put(113, "systemVM");
      sKeys.put(114, "tag");
      sKeys.put(115, "tilteShowCommand");
      sKeys.put(116, "time");
      sKeys.put(117, "timeLineCommand");
      sKeys.put(118, "tintColor");
      sKeys.put(119, "tips");
      sKeys.put(120, "tipsShow");
      sKeys.put(121, "title");
      sKeys.put(122, "titleColor");
      sKeys.put(123, "titleShow");
      sKeys.put(124, "type");
      sKeys.put(125, "userInfo");
      sKeys.put(126, "vip");
      sKeys.put(127, "vipBindCommand");
      sKeys.put(128, "vipShow");
      sKeys.put(129, "vipVM");
      sKeys.put(130, "visibleGone");
      sKeys.put(131, "vitalityCommand");
      sKeys.put(132, "vm");
      sKeys.put(133, "watchVideosCommand");
      sKeys.put(134, "webvm");
      sKeys.put(135, "wxLoginVM");
      // Last entry, id 136. The table has no gap, so every int from 0 to 136 resolves to a name.
      sKeys.put(136, "ywShow");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id for getLayoutId. The keys are the
   * same literals the dispatch methods compare against. When a layout is added or renamed, its tag
   * has to change in the matching case and here together, or getLayoutId and getDataBinder will
   * disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by tag string. Lookups are exact and case-sensitive, and a key that is
     * absent comes back as null, which getLayoutId turns into 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(161);

    static {
      // Every key has the form "layout/<resource name>_0", the same string that the matching case
      // checks before building a binding.
      sKeys.put("layout/activity_about_us_0", com.galrabex.play.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_manager_0", com.galrabex.play.R.layout.activity_account_manager);
      sKeys.put("layout/activity_active_detail_0", com.galrabex.play.R.layout.activity_active_detail);
      sKeys.put("layout/activity_advert_0", com.galrabex.play.R.layout.activity_advert);
      sKeys.put("layout/activity_banner_0", com.galrabex.play.R.layout.activity_banner);
      sKeys.put("layout/activity_bind_ali_0", com.galrabex.play.R.layout.activity_bind_ali);
      sKeys.put("layout/activity_bind_invitees_0", com.galrabex.play.R.layout.activity_bind_invitees);
      sKeys.put("layout/activity_bind_phone_0", com.galrabex.play.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_cpl_game_0", com.galrabex.play.R.layout.activity_cpl_game);
      sKeys.put("layout/activity_device_0", com.galrabex.play.R.layout.activity_device);
      sKeys.put("layout/activity_draw_cash_0", com.galrabex.play.R.layout.activity_draw_cash);
      sKeys.put("layout/activity_draw_cash_detail_0", com.galrabex.play.R.layout.activity_draw_cash_detail);
      sKeys.put("layout/activity_early_clock_0", com.galrabex.play.R.layout.activity_early_clock);
      sKeys.put("layout/activity_exchange_0", com.galrabex.play.R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_active_0", com.galrabex.play.R.layout.activity_exchange_active);
      sKeys.put("layout/activity_exchange_history_0", com.galrabex.play.R.layout.activity_exchange_history);
      sKeys.put("layout/activity_feed_back_0", com.galrabex.play.R.layout.activity_feed_back);
      sKeys.put("layout/activity_game_0", com.galrabex.play.R.layout.activity_game);
      sKeys.put("layout/activity_guide_0", com.galrabex.play.R.layout.activity_guide);
      sKeys.put("layout/activity_h5_process_0", com.galrabex.play.R.layout.activity_h5_process);
      sKeys.put("layout/activity_kwy_web_0", com.galrabex.play.R.layout.activity_kwy_web);
      sKeys.put("layout/activity_login_0", com.galrabex.play.R.layout.activity_login);
      sKeys.put("layout/activity_login_phone_0", com.galrabex.play.R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", com.galrabex.play.R.layout.activity_main);
      sKeys.put("layout/activity_my_coupon_0", com.galrabex.play.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_experience_0", com.galrabex.play.R.layout.activity_my_experience);
      sKeys.put("layout/activity_my_play_0", com.galrabex.play.R.layout.activity_my_play);
      sKeys.put("layout/activity_my_record_0", com.galrabex.play.R.layout.activity_my_record);
      sKeys.put("layout/activity_my_wallet_0", com.galrabex.play.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_new_user_welfare_0", com.galrabex.play.R.layout.activity_new_user_welfare);
      sKeys.put("layout/activity_novice_clock_0", com.galrabex.play.R.layout.activity_novice_clock);
      sKeys.put("layout/activity_processing_results_0", com.galrabex.play.R.layout.activity_processing_results);
      sKeys.put("layout/activity_push_message_0", com.galrabex.play.R.layout.activity_push_message);
      sKeys.put("layout/activity_search_0", com.galrabex.play.R.layout.activity_search);
      sKeys.put("layout/activity_small_game_0", com.galrabex.play.R.layout.activity_small_game);
      sKeys.put("layout/activity_splash_0", com.galrabex.play.R.layout.activity_splash);
      sKeys.put("layout/activity_text_show_0", com.galrabex.play.R.layout.activity_text_show);
      sKeys.put("layout/activity_vip_0", com.galrabex.play.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_rules_layout_0", com.galrabex.play.R.layout.activity_vip_rules_layout);
      sKeys.put("layout/activity_watch_video_0", com.galrabex.play.R.layout.activity_watch_video);
      sKeys.put("layout/activity_web_0", com.galrabex.play.R.layout.activity_web);
      // Dialog tags, in the same order as the dialog_ constants. The values are resource ids, not
      // the internal ids from the first table.
      sKeys.put("layout/dialog_available_today_0", com.galrabex.play.R.layout.dialog_available_today);
      sKeys.put("layout/dialog_award_clock_0", com.galrabex.play.R.layout.dialog_award_clock);
      sKeys.put("layout/dialog_award_watch_video_0", com.galrabex.play.R.layout.dialog_award_watch_video);
      sKeys.put("layout/dialog_bind_invitees_0", com.galrabex.play.R.layout.dialog_bind_invitees);
      sKeys.put("layout/dialog_change_wx_tips_0", com.galrabex.play.R.layout.dialog_change_wx_tips);
      sKeys.put("layout/dialog_clock_in_fail_0", com.galrabex.play.R.layout.dialog_clock_in_fail);
      sKeys.put("layout/dialog_clock_in_success_0", com.galrabex.play.R.layout.dialog_clock_in_success);
      sKeys.put("layout/dialog_clock_sign_up_0", com.galrabex.play.R.layout.dialog_clock_sign_up);
      sKeys.put("layout/dialog_clock_tips_0", com.galrabex.play.R.layout.dialog_clock_tips);
      sKeys.put("layout/dialog_clock_upgrade_0", com.galrabex.play.R.layout.dialog_clock_upgrade);
      sKeys.put("layout/dialog_coupon_0", com.galrabex.play.R.layout.dialog_coupon);
      sKeys.put("layout/dialog_coupon_reward_0", com.galrabex.play.R.layout.dialog_coupon_reward);
      sKeys.put("layout/dialog_cpl_download_0", com.galrabex.play.R.layout.dialog_cpl_download);
      sKeys.put("layout/dialog_draw_cash_tips_0", com.galrabex.play.R.layout.dialog_draw_cash_tips);
      sKeys.put("layout/dialog_exchange_0", com.galrabex.play.R.layout.dialog_exchange);
      sKeys.put("layout/dialog_exchange_success_0", com.galrabex.play.R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_home_task_success_0", com.galrabex.play.R.layout.dialog_home_task_success);
      sKeys.put("layout/dialog_home_welfare_0", com.galrabex.play.R.layout.dialog_home_welfare);
      sKeys.put("layout/dialog_invite_qr_0", com.galrabex.play.R.layout.dialog_invite_qr);
      sKeys.put("layout/dialog_invite_white_0", com.galrabex.play.R.layout.dialog_invite_white);
      sKeys.put("layout/dialog_new_comer_0", com.galrabex.play.R.layout.dialog_new_comer);
      sKeys.put("layout/dialog_new_red_packet_0", com.galrabex.play.R.layout.dialog_new_red_packet);
      sKeys.put("layout/dialog_no_register_0", com.galrabex.play.R.layout.dialog_no_register);
      sKeys.put("layout/dialog_no_video_0", com.galrabex.play.R.layout.dialog_no_video);
      sKeys.put("layout/dialog_protocol_0", com.galrabex.play.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_receive_red_packet_0", com.galrabex.play.R.layout.dialog_receive_red_packet);
      sKeys.put("layout/dialog_sign_award_0", com.galrabex.play.R.layout.dialog_sign_award);
      sKeys.put("layout/dialog_sign_in_0", com.galrabex.play.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_update_0", com.galrabex.play.R.layout.dialog_update);
      sKeys.put("layout/dialog_vip_level_0", com.galrabex.play.R.layout.dialog_vip_level);
      sKeys.put("layout/dialog_vip_show_0", com.galrabex.play.R.layout.dialog_vip_show);
      sKeys.put("layout/dialog_watch_videos_0", com.galrabex.play.R.layout.dialog_watch_videos);
      sKeys.put("layout/dialog_watch_videos_start_0", com.galrabex.play.R.layout.dialog_watch_videos_start);
      sKeys.put("layout/dialog_wx_auto_account_0", com.galrabex.play.R.layout.dialog_wx_auto_account);
      // Fragment and home_fragment tags. A lookup here gives the resource id, and passing that id
      // to getDataBinder takes it through INTERNAL_LAYOUT_ID_LOOKUP to the internal id, closing
      // the loop between the two tables.
      sKeys.put("layout/fragment_cpa_0", com.galrabex.play.R.layout.fragment_cpa);
      sKeys.put("layout/fragment_cpa_list_0", com.galrabex.play.R.layout.fragment_cpa_list);
      sKeys.put("layout/fragment_daily_tasks_0", com.galrabex.play.R.layout.fragment_daily_tasks);
      sKeys.put("layout/fragment_draw_cash_detail_0", com.galrabex.play.R.layout.fragment_draw_cash_detail);
      sKeys.put("layout/fragment_game_0", com.galrabex.play.R.layout.fragment_game);
      sKeys.put("layout/fragment_invite_0", com.galrabex.play.R.layout.fragment_invite);
      sKeys.put("layout/fragment_make_money_0", com.galrabex.play.R.layout.fragment_make_money);
      sKeys.put("layout/fragment_message_0", com.galrabex.play.R.layout.fragment_message);
      sKeys.put("layout/fragment_mini_game_0", com.galrabex.play.R.layout.fragment_mini_game);
      sKeys.put("layout/fragment_money_cpa_0", com.galrabex.play.R.layout.fragment_money_cpa);
      sKeys.put("layout/fragment_money_cpl_0", com.galrabex.play.R.layout.fragment_money_cpl);
      sKeys.put("layout/fragment_my_0", com.galrabex.play.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_coupon_0", com.galrabex.play.R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_my_experience_cpa_0", com.galrabex.play.R.layout.fragment_my_experience_cpa);
      sKeys.put("layout/fragment_my_experience_cpl_0", com.galrabex.play.R.layout.fragment_my_experience_cpl);
      sKeys.put("layout/fragment_random_task_0", com.galrabex.play.R.layout.fragment_random_task);
      sKeys.put("layout/fragment_red_pack_record_0", com.galrabex.play.R.layout.fragment_red_pack_record);
      sKeys.put("layout/fragment_small_game_0", com.galrabex.play.R.layout.fragment_small_game);
      sKeys.put("layout/fragment_system_notice_0", com.galrabex.play.R.layout.fragment_system_notice);
      sKeys.put("layout/fragment_vip_0", com.galrabex.play.R.layout.fragment_vip);
      sKeys.put("layout/fragment_weekly_tasks_0", com.galrabex.play.R.layout.fragment_weekly_tasks);
      sKeys.put("layout/home_fragment_0", com.galrabex.play.R.layout.home_fragment);
      // layout_ item tags, covering internal ids 98 to 158 once mapped back through
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_activities_item_0", com.galrabex.play.R.layout.layout_activities_item);
      sKeys.put("layout/layout_adwall_cpa_item_0", com.galrabex.play.R.layout.layout_adwall_cpa_item);
      sKeys.put("layout/layout_barrage_item_0", com.galrabex.play.R.layout.layout_barrage_item);
      sKeys.put("layout/layout_clock_rank_item_0", com.galrabex.play.R.layout.layout_clock_rank_item);
      sKeys.put("layout/layout_coupon_dialog_item_0", com.galrabex.play.R.layout.layout_coupon_dialog_item);
      sKeys.put("layout/layout_cpa_tab_item_0", com.galrabex.play.R.layout.layout_cpa_tab_item);
      sKeys.put("layout/layout_cpl_date_tab_item_0", com.galrabex.play.R.layout.layout_cpl_date_tab_item);
      sKeys.put("layout/layout_cpl_detail_item_0", com.galrabex.play.R.layout.layout_cpl_detail_item);
      sKeys.put("layout/layout_cpl_detail_rank_item_0", com.galrabex.play.R.layout.layout_cpl_detail_rank_item);
      sKeys.put("layout/layout_cpl_rank_item_0", com.galrabex.play.R.layout.layout_cpl_rank_item);
      sKeys.put("layout/layout_cpl_tab_item_0", com.galrabex.play.R.layout.layout_cpl_tab_item);
      sKeys.put("layout/layout_daily_sign_item_0", com.galrabex.play.R.layout.layout_daily_sign_item);
      sKeys.put("layout/layout_drawcash_detail_item_0", com.galrabex.play.R.layout.layout_drawcash_detail_item);
      sKeys.put("layout/layout_drawcash_item_0", com.galrabex.play.R.layout.layout_drawcash_item);
      sKeys.put("layout/layout_exchange_detail_item_0", com.galrabex.play.R.layout.layout_exchange_detail_item);
      sKeys.put("layout/layout_exchange_item_0", com.galrabex.play.R.layout.layout_exchange_item);
      sKeys.put("layout/layout_game_item_0", com.galrabex.play.R.layout.layout_game_item);
      sKeys.put("layout/layout_game_task_item_0", com.galrabex.play.R.layout.layout_game_task_item);
      sKeys.put("layout/layout_game_watch_video_item_0", com.galrabex.play.R.layout.layout_game_watch_video_item);
      sKeys.put("layout/layout_home_banner_item_0", com.galrabex.play.R.layout.layout_home_banner_item);
      sKeys.put("layout/layout_home_cpa_item_0", com.galrabex.play.R.layout.layout_home_cpa_item);
      sKeys.put("layout/layout_home_cpl_item_0", com.galrabex.play.R.layout.layout_home_cpl_item);
      sKeys.put("layout/layout_home_mini_game_item_0", com.galrabex.play.R.layout.layout_home_mini_game_item);
      sKeys.put("layout/layout_home_tab_item_0", com.galrabex.play.R.layout.layout_home_tab_item);
      sKeys.put("layout/layout_home_task_bottom_0", com.galrabex.play.R.layout.layout_home_task_bottom);
      sKeys.put("layout/layout_home_task_item_0", com.galrabex.play.R.layout.layout_home_task_item);
      sKeys.put("layout/layout_home_task_tab_item_0", com.galrabex.play.R.layout.layout_home_task_tab_item);
      sKeys.put("layout/layout_item_home_head_more_0", com.galrabex.play.R.layout.layout_item_home_head_more);
      sKeys.put("layout/layout_joyous_game_item_0", com.galrabex.play.R.layout.layout_joyous_game_item);
      sKeys.put("layout/layout_message_item_0", com.galrabex.play.R.layout.layout_message_item);
      sKeys.put("layout/layout_message_tab_item_0", com.galrabex.play.R.layout.layout_message_tab_item);
      sKeys.put("layout/layout_money_banner_item_0", com.galrabex.play.R.layout.layout_money_banner_item);
      sKeys.put("layout/layout_money_tab_item_0", com.galrabex.play.R.layout.layout_money_tab_item);
      sKeys.put("layout/layout_motion_home_header_0", com.galrabex.play.R.layout.layout_motion_home_header);
      sKeys.put("layout/layout_my_coupon_banner_item_0", com.galrabex.play.R.layout.layout_my_coupon_banner_item);
      sKeys.put("layout/layout_my_coupon_item_0", com.galrabex.play.R.layout.layout_my_coupon_item);
      sKeys.put("layout/layout_my_experience_bottom_0", com.galrabex.play.R.layout.layout_my_experience_bottom);
      sKeys.put("layout/layout_my_experience_cpa_content_0", com.galrabex.play.R.layout.layout_my_experience_cpa_content);
      sKeys.put("layout/layout_my_experience_cpl_content_0", com.galrabex.play.R.layout.layout_my_experience_cpl_content);
      sKeys.put("layout/layout_my_experience_tab_item_0", com.galrabex.play.R.layout.layout_my_experience_tab_item);
      sKeys.put("layout/layout_my_experience_time_0", com.galrabex.play.R.layout.layout_my_experience_time);
      sKeys.put("layout/layout_my_play_item_0", com.galrabex.play.R.layout.layout_my_play_item);
      sKeys.put("layout/layout_my_record_item_0", com.galrabex.play.R.layout.layout_my_record_item);
      sKeys.put("layout/layout_my_tab_item_0", com.galrabex.play.R.layout.layout_my_tab_item);
      sKeys.put("layout/layout_my_task_item_0", com.galrabex.play.R.layout.layout_my_task_item);
      sKeys.put("layout/layout_normal_pay_bottom_0", com.galrabex.play.R.layout.layout_normal_pay_bottom);
      sKeys.put("layout/layout_novice_pay_bottom_0", com.galrabex.play.R.layout.layout_novice_pay_bottom);
      sKeys.put("layout/layout_pay_config_item_0", com.galrabex.play.R.layout.layout_pay_config_item);
      sKeys.put("layout/layout_random_game_task_0", com.galrabex.play.R.layout.layout_random_game_task);
      sKeys.put("layout/layout_random_game_task_item_0", com.galrabex.play.R.layout.layout_random_game_task_item);
      sKeys.put("layout/layout_random_game_task_tab_item_0", com.galrabex.play.R.layout.layout_random_game_task_tab_item);
      sKeys.put("layout/layout_search_result_cpa_item_0", com.galrabex.play.R.layout.layout_search_result_cpa_item);
      sKeys.put("layout/layout_search_result_item_0", com.galrabex.play.R.layout.layout_search_result_item);
      sKeys.put("layout/layout_sign_info_item_0", com.galrabex.play.R.layout.layout_sign_info_item);
      sKeys.put("layout/layout_system_message_item_0", com.galrabex.play.R.layout.layout_system_message_item);
      sKeys.put("layout/layout_tab_user_welfare_0", com.galrabex.play.R.layout.layout_tab_user_welfare);
      sKeys.put("layout/layout_user_welfare_task_item_0", com.galrabex.play.R.layout.layout_user_welfare_task_item);
      sKeys.put("layout/layout_vip_banner_item_0", com.galrabex.play.R.layout.layout_vip_banner_item);
      sKeys.put("layout/layout_wallet_detail_item_0", com.galrabex.play.R.layout.layout_wallet_detail_item);
      sKeys.put("layout/layout_watch_video_item_0", com.galrabex.play.R.layout.layout_watch_video_item);
      sKeys.put("layout/layout_welfare_game_item_0", com.galrabex.play.R.layout.layout_welfare_game_item);
      sKeys.put("layout/pop_exchange_active_0", com.galrabex.play.R.layout.pop_exchange_active);
      sKeys.put("layout/popup_invite_0", com.galrabex.play.R.layout.popup_invite);
      // Last of 161 entries, one per layout, matching the 161 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/popup_share_0", com.galrabex.play.R.layout.popup_share);
    }
  }
}
