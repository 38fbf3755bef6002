/*
 * Maps mipmap image names to the int resource IDs that Android image APIs take, one public static
 * final int per image, with no other logic. Most fields get their value in their declaration and
 * so are compile-time constants. A group of tier, clock, home, share, timeline and VIP icons are
 * blank finals that the static block at the end fills in, so their values exist only once the
 * class is initialized. Every value shares the 0x7f0f upper half, and the low halves rise in the
 * alphabetical order of the names, not by declaration order or any number in a name, so callers
 * must look up each image by its field.
 */
package com.galrabex.play.common;

/**
 * Final and holding only static fields, the class serves as a namespace of IDs; callers read its
 * fields directly and have no use for an instance.
 */
public final class R$mipmap {
	/**
	 * The adwall_ names open the table at low half 0x0000 and run without a gap through
	 * adwall_tip_look at 0x0023, 36 entries in name order.
	 */
	public static final int adwall_back_black = 0x7f0f0000;
	public static final int adwall_back_close = 0x7f0f0001;
	public static final int adwall_back_white = 0x7f0f0002;
	public static final int adwall_call = 0x7f0f0003;
	public static final int adwall_cpa_add = 0x7f0f0004;
	public static final int adwall_cpa_back_close = 0x7f0f0005;
	public static final int adwall_cpa_come_on = 0x7f0f0006;
	public static final int adwall_cpa_icon = 0x7f0f0007;
	public static final int adwall_cpa_install_guide_content = 0x7f0f0008;
	public static final int adwall_cpa_install_guide_left_arrow = 0x7f0f0009;
	public static final int adwall_cpa_level_bg = 0x7f0f000a;
	public static final int adwall_cpa_level_bg_arrow = 0x7f0f000b;
	/**
	 * The three level badges are numbered by name, not by rank: copper 0x0c, gold 0x0d, iron 0x0e.
	 * A level index can be added to adwall_cpa_level_copper only if the caller's level order
	 * matches this alphabetical one.
	 */
	public static final int adwall_cpa_level_copper = 0x7f0f000c;
	public static final int adwall_cpa_level_gold = 0x7f0f000d;
	public static final int adwall_cpa_level_iron = 0x7f0f000e;
	public static final int adwall_cpa_notice_header = 0x7f0f000f;
	public static final int adwall_cpa_notice_header_bg = 0x7f0f0010;
	public static final int adwall_cpa_notice_header_icon = 0x7f0f0011;
	public static final int adwall_cpa_overlay_arrow = 0x7f0f0012;
	public static final int adwall_cpa_overlay_arrow_top = 0x7f0f0013;
	public static final int adwall_cpa_permission_alert_icon = 0x7f0f0014;
	public static final int adwall_cpa_permission_alert_tip = 0x7f0f0015;
	public static final int adwall_cpa_permission_arrow = 0x7f0f0016;
	public static final int adwall_cpa_permission_text_arrow = 0x7f0f0017;
	public static final int adwall_cpa_permission_ustats_icon = 0x7f0f0018;
	public static final int adwall_cpa_permission_ustats_tip = 0x7f0f0019;
	public static final int adwall_cpa_raider = 0x7f0f001a;
	public static final int adwall_cpa_task_expired = 0x7f0f001b;
	public static final int adwall_cpa_task_finished = 0x7f0f001c;
	public static final int adwall_cpa_task_review_failure = 0x7f0f001d;
	public static final int adwall_floating_close = 0x7f0f001e;
	public static final int adwall_load_refresh = 0x7f0f001f;
	public static final int adwall_notice_app_store = 0x7f0f0020;
	public static final int adwall_raider = 0x7f0f0021;
	public static final int adwall_switch = 0x7f0f0022;
	public static final int adwall_tip_example = 0x7f0f0023;
	public static final int adwall_tip_look = 0x7f0f0024;
	/**
	 * The bad_ names take 0x0025 through 0x0033 in name order, directly after the adwall_ run.
	 */
	public static final int bad_ad_back = 0x7f0f0025;
	public static final int bad_close_icon = 0x7f0f0026;
	public static final int bad_d_close_icon = 0x7f0f0027;
	public static final int bad_dialog_jinb = 0x7f0f0028;
	public static final int bad_download = 0x7f0f0029;
	public static final int bad_download_icon = 0x7f0f002a;
	public static final int bad_fail = 0x7f0f002b;
	public static final int bad_img_applogo = 0x7f0f002c;
	public static final int bad_img_close = 0x7f0f002d;
	public static final int bad_img_user_coin = 0x7f0f002e;
	public static final int bad_security_icon = 0x7f0f002f;
	/**
	 * Here the suffix does match the offset: bad_stars_0 + n gives bad_stars_n for n from 0 to 2
	 * (0x30, 0x31, 0x32). At n = 3, 0x33 is bad_taskdetail_goldicon, so any star count beyond 2
	 * needs its own check.
	 */
	public static final int bad_stars_0 = 0x7f0f0030;
	public static final int bad_stars_1 = 0x7f0f0031;
	public static final int bad_stars_2 = 0x7f0f0032;
	public static final int bad_taskdetail_goldicon = 0x7f0f0033;
	/**
	 * The three game_ entries fill 0x0034 to 0x0036, and the ic_ names start right after at
	 * 0x0037.
	 */
	public static final int game_close_icon = 0x7f0f0034;
	public static final int game_ctrl_bg = 0x7f0f0035;
	public static final int game_refresh_icon = 0x7f0f0036;
	public static final int ic_about_us_logo = 0x7f0f0037;
	public static final int ic_active_point = 0x7f0f0038;
	/**
	 * Its value is two above ic_active_point's 0x38, not one, so fields next to each other in the
	 * source are not guaranteed to hold consecutive IDs.
	 */
	public static final int ic_already_open = 0x7f0f003a;
	public static final int ic_app_earn = 0x7f0f003b;
	public static final int ic_arrow_bottom_two = 0x7f0f003c;
	public static final int ic_arrow_right_small = 0x7f0f003d;
	public static final int ic_arrow_right_two = 0x7f0f003e;
	public static final int ic_back = 0x7f0f003f;
	/**
	 * Blank final, set to 0x7f0f0040 in the static block, which places it between ic_back (0x3f)
	 * and ic_back_white (0x41). Because it is not a compile-time constant, it cannot appear as a
	 * switch case label, and each read goes through the field at run time instead of being copied
	 * into the caller.
	 */
	public static final int ic_back_arrow;
	public static final int ic_back_white = 0x7f0f0041;
	/**
	 * The six ic_bg_ tier backgrounds get 0x42 to 0x47 in the static block, in the order bronze,
	 * diamonds, gold, on_trial, platinum, silver. Within this run a tier's position gives its
	 * offset from ic_bg_bronze.
	 */
	public static final int ic_bg_bronze;
	public static final int ic_bg_diamonds;
	public static final int ic_bg_gold;
	public static final int ic_bg_on_trial;
	public static final int ic_bg_platinum;
	public static final int ic_bg_silver;
	public static final int ic_bind_success = 0x7f0f0048;
	public static final int ic_blue_gift = 0x7f0f0049;
	/**
	 * The *_active tier icons are scattered rather than grouped: bronze 0x4a, diamonds 0x94, gold
	 * 0xb4, on_trial 0x119, platinum 0x123, silver 0x14e. Each sorts among unrelated ic_ names, so
	 * a tier-to-icon mapping has to name each field.
	 */
	public static final int ic_bronze_active;
	public static final int ic_button_closed = 0x7f0f004b;
	public static final int ic_button_open = 0x7f0f004c;
	public static final int ic_calendar = 0x7f0f004d;
	public static final int ic_checkbox_checked = 0x7f0f004e;
	public static final int ic_checkbox_default = 0x7f0f004f;
	public static final int ic_checkbox_normal = 0x7f0f0050;
	public static final int ic_chicken = 0x7f0f0051;
	public static final int ic_clock = 0x7f0f0052;
	public static final int ic_clock_chain = 0x7f0f0053;
	public static final int ic_clock_checkbox_default = 0x7f0f0054;
	public static final int ic_clock_chick = 0x7f0f0055;
	public static final int ic_clock_chick_sleep = 0x7f0f0056;
	public static final int ic_clock_close = 0x7f0f0057;
	/**
	 * Assigned 0x58 in the static block, between ic_clock_close (0x57) and ic_clock_guide_five
	 * (0x59).
	 */
	public static final int ic_clock_failed;
	/**
	 * The guide images are ordered as text: five 0x59, four 0x5a, three 0x5b, title 0x5c, two
	 * 0x5d. The title sits between three and two, so a step sequence must be written out field by
	 * field.
	 */
	public static final int ic_clock_guide_five = 0x7f0f0059;
	public static final int ic_clock_guide_four = 0x7f0f005a;
	public static final int ic_clock_guide_three = 0x7f0f005b;
	public static final int ic_clock_guide_title = 0x7f0f005c;
	public static final int ic_clock_guide_two = 0x7f0f005d;
	public static final int ic_clock_hand = 0x7f0f005e;
	public static final int ic_clock_head = 0x7f0f005f;
	public static final int ic_clock_in_fail = 0x7f0f0060;
	public static final int ic_clock_in_success = 0x7f0f0061;
	public static final int ic_clock_list_head = 0x7f0f0062;
	public static final int ic_clock_pay_rule = 0x7f0f0063;
	public static final int ic_clock_radio_selected = 0x7f0f0064;
	/**
	 * In this case the alphabetical order first, second, third matches rank order, so the values
	 * 0x65, 0x66, 0x67 step by one with the rank.
	 */
	public static final int ic_clock_rank_first = 0x7f0f0065;
	public static final int ic_clock_rank_second = 0x7f0f0066;
	public static final int ic_clock_rank_third = 0x7f0f0067;
	public static final int ic_clock_selected = 0x7f0f0068;
	/**
	 * Assigned 0x69 in the static block, between ic_clock_selected (0x68) and
	 * ic_clock_sign_up_head (0x6a).
	 */
	public static final int ic_clock_sign_success;
	public static final int ic_clock_sign_up_head = 0x7f0f006a;
	public static final int ic_clock_success = 0x7f0f006b;
	public static final int ic_clock_tick_selete = 0x7f0f006c;
	public static final int ic_clock_tick_unselete = 0x7f0f006d;
	public static final int ic_clock_title = 0x7f0f006e;
	public static final int ic_clock_upgrade_head = 0x7f0f006f;
	public static final int ic_clock_white = 0x7f0f0070;
	public static final int ic_close = 0x7f0f0071;
	public static final int ic_close_black = 0x7f0f0072;
	public static final int ic_close_circle = 0x7f0f0073;
	public static final int ic_close_circle_white = 0x7f0f0074;
	public static final int ic_close_gray_circle = 0x7f0f0075;
	public static final int ic_close_white = 0x7f0f0076;
	public static final int ic_close_x = 0x7f0f0077;
	public static final int ic_coin_big = 0x7f0f0078;
	/**
	 * Assigned 0x79 in the static block, just before ic_coupon_bottom at 0x7a.
	 */
	public static final int ic_contacts;
	public static final int ic_coupon_bottom = 0x7f0f007a;
	public static final int ic_coupon_close = 0x7f0f007b;
	public static final int ic_coupon_coin = 0x7f0f007c;
	public static final int ic_coupon_coin_enable = 0x7f0f007d;
	public static final int ic_coupon_cpa = 0x7f0f007e;
	public static final int ic_coupon_cpl = 0x7f0f007f;
	public static final int ic_coupon_empty = 0x7f0f0080;
	public static final int ic_coupon_expired = 0x7f0f0081;
	public static final int ic_coupon_game = 0x7f0f0082;
	public static final int ic_coupon_top = 0x7f0f0083;
	public static final int ic_coupon_used = 0x7f0f0084;
	public static final int ic_cpa_earn = 0x7f0f0085;
	public static final int ic_cpa_earn_selete = 0x7f0f0086;
	public static final int ic_cpl_detail_coin = 0x7f0f0087;
	public static final int ic_cpl_detail_customer_service = 0x7f0f0088;
	public static final int ic_cpl_detail_introduction = 0x7f0f0089;
	public static final int ic_cpl_detail_introduction_top = 0x7f0f008a;
	public static final int ic_cpl_detail_item_coupon = 0x7f0f008b;
	public static final int ic_cpl_detail_refresh = 0x7f0f008c;
	public static final int ic_cpl_detail_show_demo = 0x7f0f008d;
	public static final int ic_cpl_detail_sign = 0x7f0f008e;
	public static final int ic_cpl_download_head = 0x7f0f008f;
	public static final int ic_cpl_earn = 0x7f0f0090;
	public static final int ic_cpl_earn_selete = 0x7f0f0091;
	public static final int ic_daily_gif = 0x7f0f0092;
	public static final int ic_daily_tasks_head = 0x7f0f0093;
	public static final int ic_diamonds_active;
	public static final int ic_down = 0x7f0f0095;
	/**
	 * Sorted as words, not numbers: one 0x96, three 0x97, two 0x98. The second step therefore has
	 * the highest ID of the three.
	 */
	public static final int ic_download_one = 0x7f0f0096;
	public static final int ic_download_three = 0x7f0f0097;
	public static final int ic_download_two = 0x7f0f0098;
	public static final int ic_draw_cash_ali = 0x7f0f0099;
	public static final int ic_draw_cash_ali_enable = 0x7f0f009a;
	public static final int ic_draw_cash_en_selete = 0x7f0f009b;
	public static final int ic_draw_cash_more = 0x7f0f009c;
	public static final int ic_draw_cash_right = 0x7f0f009d;
	public static final int ic_draw_cash_selete = 0x7f0f009e;
	public static final int ic_draw_cash_wx = 0x7f0f009f;
	public static final int ic_draw_cash_wx_enable = 0x7f0f00a0;
	/**
	 * Assigned 0xa1 in the static block. It follows all the ic_draw_cash_ names because "cash"
	 * sorts before "right".
	 */
	public static final int ic_draw_right;
	public static final int ic_earliest_remark = 0x7f0f00a2;
	public static final int ic_empty = 0x7f0f00a3;
	public static final int ic_empty_list_new = 0x7f0f00a4;
	public static final int ic_exchange_bg = 0x7f0f00a5;
	public static final int ic_exchange_coin_header = 0x7f0f00a6;
	public static final int ic_exchange_mantle = 0x7f0f00a7;
	public static final int ic_exchange_out = 0x7f0f00a8;
	public static final int ic_exchange_pack = 0x7f0f00a9;
	public static final int ic_exchange_soon = 0x7f0f00aa;
	public static final int ic_exchange_success = 0x7f0f00ab;
	public static final int ic_exchange_vip_header = 0x7f0f00ac;
	public static final int ic_feed_back_add = 0x7f0f00ad;
	public static final int ic_feed_back_close = 0x7f0f00ae;
	public static final int ic_feed_back_success = 0x7f0f00af;
	/**
	 * The sequence jumps from ic_feed_back_success at 0xaf to 0xb1 here, another place where
	 * adjacent fields are not one apart.
	 */
	public static final int ic_game_default = 0x7f0f00b1;
	public static final int ic_game_mark = 0x7f0f00b2;
	public static final int ic_game_selected = 0x7f0f00b3;
	/**
	 * Assigned 0xb4 in the static block, between ic_game_selected (0xb3) and ic_hand (0xb5).
	 */
	public static final int ic_gold_active;
	public static final int ic_hand = 0x7f0f00b5;
	public static final int ic_hand_h = 0x7f0f00b6;
	public static final int ic_happy_game_selete = 0x7f0f00b7;
	public static final int ic_happy_game_tab = 0x7f0f00b8;
	public static final int ic_has_coupon = 0x7f0f00b9;
	public static final int ic_has_message = 0x7f0f00ba;
	/**
	 * Value 0xbc follows ic_has_message at 0xba, so this is also not a step of one.
	 */
	public static final int ic_heart_big_red = 0x7f0f00bc;
	public static final int ic_heart_big_yellow = 0x7f0f00bd;
	public static final int ic_heart_black = 0x7f0f00be;
	public static final int ic_heart_red = 0x7f0f00bf;
	public static final int ic_heart_yellow = 0x7f0f00c0;
	public static final int ic_home_active = 0x7f0f00c1;
	public static final int ic_home_active_selected = 0x7f0f00c2;
	public static final int ic_home_bottom = 0x7f0f00c3;
	public static final int ic_home_coin = 0x7f0f00c4;
	public static final int ic_home_coupon_cal = 0x7f0f00c5;
	public static final int ic_home_coupon_cpa = 0x7f0f00c6;
	public static final int ic_home_coupon_game = 0x7f0f00c7;
	public static final int ic_home_default = 0x7f0f00c8;
	public static final int ic_home_dialog = 0x7f0f00c9;
	/**
	 * Assigned 0xca in the static block. With ic_home_place at 0xcc, the two interleave with the
	 * inline constant ic_home_item_coin at 0xcb.
	 */
	public static final int ic_home_hand;
	public static final int ic_home_item_coin = 0x7f0f00cb;
	public static final int ic_home_place;
	public static final int ic_home_selected = 0x7f0f00cd;
	public static final int ic_home_sign = 0x7f0f00ce;
	public static final int ic_home_task = 0x7f0f00cf;
	public static final int ic_home_task_close = 0x7f0f00d0;
	public static final int ic_home_task_title = 0x7f0f00d1;
	public static final int ic_home_task_yellow_love = 0x7f0f00d2;
	public static final int ic_home_welfare_float = 0x7f0f00d3;
	public static final int ic_hot = 0x7f0f00d4;
	public static final int ic_hottest_remark = 0x7f0f00d5;
	public static final int ic_huawei_empty = 0x7f0f00d6;
	public static final int ic_invite_active = 0x7f0f00d7;
	public static final int ic_invite_active_selected = 0x7f0f00d8;
	public static final int ic_invite_bg = 0x7f0f00d9;
	public static final int ic_invite_code_hand = 0x7f0f00da;
	public static final int ic_invite_code_head = 0x7f0f00db;
	public static final int ic_invite_code_link = 0x7f0f00dc;
	public static final int ic_invite_copy = 0x7f0f00dd;
	public static final int ic_invite_default = 0x7f0f00de;
	public static final int ic_invite_download = 0x7f0f00df;
	/**
	 * ic_invite_download is 0xdf and this is 0xe1. ic_invite_qr_bg (0xe2) is then followed by
	 * ic_invite_save at 0xe4, so the invite group has two jumps.
	 */
	public static final int ic_invite_qq = 0x7f0f00e1;
	public static final int ic_invite_qr_bg = 0x7f0f00e2;
	public static final int ic_invite_save = 0x7f0f00e4;
	public static final int ic_invite_selected = 0x7f0f00e5;
	public static final int ic_invite_wx = 0x7f0f00e6;
	public static final int ic_iv_error = 0x7f0f00e7;
	public static final int ic_joyous_game_selete = 0x7f0f00e8;
	public static final int ic_joyous_game_tab = 0x7f0f00e9;
	public static final int ic_know = 0x7f0f00ea;
	public static final int ic_launcher = 0x7f0f00eb;
	public static final int ic_left_line = 0x7f0f00ec;
	public static final int ic_light = 0x7f0f00ed;
	public static final int ic_loading_error = 0x7f0f00ee;
	public static final int ic_locked = 0x7f0f00ef;
	public static final int ic_mark_hot = 0x7f0f00f0;
	public static final int ic_mark_more_award = 0x7f0f00f1;
	public static final int ic_mark_quick = 0x7f0f00f2;
	/**
	 * Value 0xf5 comes three above ic_mark_quick's 0xf2.
	 */
	public static final int ic_message_read = 0x7f0f00f5;
	public static final int ic_money = 0x7f0f00f7;
	public static final int ic_money_active = 0x7f0f00f8;
	public static final int ic_money_active_selected = 0x7f0f00f9;
	public static final int ic_money_default = 0x7f0f00fa;
	public static final int ic_money_empty = 0x7f0f00fb;
	public static final int ic_money_selected = 0x7f0f00fc;
	/**
	 * Declared after ic_money_selected, yet its value 0xf6 lies between ic_message_read (0xf5) and
	 * ic_money (0xf7). This is because "mohu" sorts before "money", and values follow name order,
	 * not source order.
	 */
	public static final int ic_mohu = 0x7f0f00f6;
	public static final int ic_my_active = 0x7f0f00fd;
	public static final int ic_my_active_selected = 0x7f0f00fe;
	public static final int ic_my_coupon_left = 0x7f0f00ff;
	public static final int ic_my_coupon_right = 0x7f0f0100;
	public static final int ic_my_default = 0x7f0f0101;
	public static final int ic_my_experience_empty = 0x7f0f0102;
	public static final int ic_my_experience_icon = 0x7f0f0103;
	public static final int ic_my_experience_right = 0x7f0f0104;
	public static final int ic_my_play = 0x7f0f0105;
	public static final int ic_my_record = 0x7f0f0106;
	public static final int ic_my_right = 0x7f0f0107;
	public static final int ic_my_right_two = 0x7f0f0108;
	public static final int ic_my_right_two_brown = 0x7f0f0109;
	public static final int ic_my_selected = 0x7f0f010a;
	/**
	 * Static-block tier run 0x10b to 0x110, in the same order as the ic_bg_ run. So one tier
	 * offset works in both: gold is bronze + 2 here (0x10d) and in ic_bg_ (0x44). This holds only
	 * while both runs stay unbroken.
	 */
	public static final int ic_my_vip_bronze;
	public static final int ic_my_vip_diamonds;
	public static final int ic_my_vip_gold;
	public static final int ic_my_vip_on_trial;
	public static final int ic_my_vip_platinum;
	public static final int ic_my_vip_silver;
	public static final int ic_network = 0x7f0f0111;
	public static final int ic_new_comer = 0x7f0f0112;
	public static final int ic_news_award = 0x7f0f0113;
	public static final int ic_next_step = 0x7f0f0114;
	public static final int ic_no_network = 0x7f0f0115;
	public static final int ic_no_register_head = 0x7f0f0116;
	public static final int ic_normal_clock_head = 0x7f0f0117;
	public static final int ic_normal_entrance = 0x7f0f0118;
	/**
	 * Assigned 0x119 in the static block, between ic_normal_entrance (0x118) and ic_open (0x11a).
	 */
	public static final int ic_on_trial_active;
	public static final int ic_open = 0x7f0f011a;
	public static final int ic_open_gif = 0x7f0f011b;
	public static final int ic_open_gif_shadow = 0x7f0f011c;
	public static final int ic_other_scene = 0x7f0f011d;
	public static final int ic_pack_money = 0x7f0f011e;
	public static final int ic_pack_outer_frame = 0x7f0f011f;
	public static final int ic_pay_wx = 0x7f0f0120;
	public static final int ic_phone = 0x7f0f0121;
	public static final int ic_phone_white = 0x7f0f0122;
	/**
	 * Assigned 0x123. The next field, ic_question_mark, is 0x125, two higher.
	 */
	public static final int ic_platinum_active;
	public static final int ic_question_mark = 0x7f0f0125;
	public static final int ic_radio_selected = 0x7f0f0126;
	/**
	 * Sorted as words: one 0x127, three 0x128, two 0x129. An index from 1 to 3 cannot be added to
	 * ic_rank_item_one to get the matching image.
	 */
	public static final int ic_rank_item_one = 0x7f0f0127;
	public static final int ic_rank_item_three = 0x7f0f0128;
	public static final int ic_rank_item_two = 0x7f0f0129;
	public static final int ic_realme_empty = 0x7f0f012a;
	public static final int ic_receive_red_packet = 0x7f0f012b;
	public static final int ic_red_pack = 0x7f0f012c;
	public static final int ic_red_pack_closed = 0x7f0f012d;
	public static final int ic_red_pack_empty = 0x7f0f012e;
	public static final int ic_red_pack_opened = 0x7f0f012f;
	public static final int ic_red_packet_close = 0x7f0f0130;
	public static final int ic_red_packet_close_selected = 0x7f0f0131;
	public static final int ic_red_packet_open = 0x7f0f0132;
	public static final int ic_red_tab_selected = 0x7f0f0133;
	public static final int ic_result_success = 0x7f0f0134;
	public static final int ic_right_arrow = 0x7f0f0135;
	public static final int ic_right_line = 0x7f0f0136;
	public static final int ic_sad = 0x7f0f0137;
	public static final int ic_safe = 0x7f0f0138;
	public static final int ic_safety_tips = 0x7f0f0139;
	public static final int ic_scene = 0x7f0f013a;
	public static final int ic_scroll_up = 0x7f0f013b;
	public static final int ic_search = 0x7f0f013c;
	public static final int ic_search_delete = 0x7f0f013d;
	public static final int ic_search_empty = 0x7f0f013e;
	public static final int ic_search_trash = 0x7f0f013f;
	public static final int ic_selected_draw = 0x7f0f0140;
	/**
	 * Assigned 0x141 in the static block, right after ic_selected_draw at 0x140.
	 */
	public static final int ic_share;
	public static final int ic_sign_in = 0x7f0f0142;
	public static final int ic_sign_in_able = 0x7f0f0143;
	public static final int ic_sign_in_close = 0x7f0f0144;
	public static final int ic_sign_in_complete_coin = 0x7f0f0145;
	public static final int ic_sign_in_complete_vip = 0x7f0f0146;
	public static final int ic_sign_in_tip = 0x7f0f0147;
	/**
	 * Assigned 0x148. It falls between ic_sign_in_tip (0x147) and ic_sign_spot_left (0x149)
	 * because "in_" sorts before "spot".
	 */
	public static final int ic_sign_in_video;
	public static final int ic_sign_spot_left = 0x7f0f0149;
	public static final int ic_sign_spot_right = 0x7f0f014a;
	public static final int ic_sign_success_head = 0x7f0f014b;
	public static final int ic_sign_success_vip = 0x7f0f014c;
	public static final int ic_sign_up = 0x7f0f014d;
	/**
	 * Assigned 0x14e in the static block, between ic_sign_up (0x14d) and ic_smile (0x14f).
	 */
	public static final int ic_silver_active;
	public static final int ic_smile = 0x7f0f014f;
	/**
	 * Assigned 0x150. It precedes ic_startup (0x151) because the underscore sorts before "u".
	 */
	public static final int ic_start_circle;
	public static final int ic_startup = 0x7f0f0151;
	public static final int ic_system_gift = 0x7f0f0152;
	public static final int ic_system_message = 0x7f0f0153;
	public static final int ic_tab_earn_bg = 0x7f0f0154;
	public static final int ic_task_gift = 0x7f0f0155;
	public static final int ic_task_love = 0x7f0f0156;
	public static final int ic_task_title = 0x7f0f0157;
	/**
	 * These three timeline icons take 0x158, 0x159 and 0x15a in the static block. time_green sorts
	 * ahead of time_line_ at the letter after "time_".
	 */
	public static final int ic_time_green;
	public static final int ic_time_line_fail;
	public static final int ic_time_line_success;
	public static final int ic_tips = 0x7f0f015b;
	public static final int ic_up = 0x7f0f015c;
	/**
	 * Value 0x15e is two above ic_up's 0x15c. The next jump, from ic_user_welfare_bg 0x15f to
	 * ic_vip_bronze 0x161, is also two.
	 */
	public static final int ic_user_message = 0x7f0f015e;
	public static final int ic_user_welfare_bg = 0x7f0f015f;
	/**
	 * Each VIP tier has a base and an _h image set one apart in the static block, for example
	 * bronze 0x161 and bronze_h 0x162. The spacing between tiers is uneven: gold_h 0x166 is
	 * followed by on_trial 0x16a, because header, mark_left and mark_right sort between them.
	 */
	public static final int ic_vip_bronze;
	public static final int ic_vip_bronze_h;
	public static final int ic_vip_diamonds;
	public static final int ic_vip_diamonds_h;
	public static final int ic_vip_gold;
	public static final int ic_vip_gold_h;
	/**
	 * Unlike the VIP tier fields around it, this one and the two ic_vip_mark_ fields are
	 * compile-time constants, so they can serve as case labels while the tier fields cannot.
	 */
	public static final int ic_vip_header = 0x7f0f0167;
	public static final int ic_vip_mark_left = 0x7f0f0168;
	public static final int ic_vip_mark_right = 0x7f0f0169;
	public static final int ic_vip_on_trial;
	public static final int ic_vip_on_trial_h;
	public static final int ic_vip_platinum;
	public static final int ic_vip_platinum_h;
	/**
	 * At 0x16e it separates ic_vip_platinum_h (0x16d) from ic_vip_silver (0x16f), which again
	 * breaks any fixed step between tiers.
	 */
	public static final int ic_vip_show = 0x7f0f016e;
	public static final int ic_vip_silver;
	public static final int ic_vip_silver_h;
	/**
	 * The watch-video images take 0x172 to 0x17b, but the step from exchange (0x175) to item
	 * (0x177) is two.
	 */
	public static final int ic_watch_video_bg = 0x7f0f0172;
	public static final int ic_watch_video_button = 0x7f0f0173;
	public static final int ic_watch_video_close = 0x7f0f0174;
	public static final int ic_watch_video_exchange = 0x7f0f0175;
	public static final int ic_watch_video_item = 0x7f0f0177;
	public static final int ic_watch_video_left = 0x7f0f0178;
	public static final int ic_watch_video_reward_bg = 0x7f0f0179;
	public static final int ic_watch_video_start_desc = 0x7f0f017a;
	public static final int ic_watch_video_video = 0x7f0f017b;
	/**
	 * "videos" sorts after every "video_" name, so this lands at 0x17d, after ic_watch_video_video
	 * at 0x17b, with a step of two.
	 */
	public static final int ic_watch_videos_button = 0x7f0f017d;
	public static final int ic_watch_videos_icon = 0x7f0f017e;
	public static final int ic_weekly_tasks_exclamatory = 0x7f0f017f;
	public static final int ic_wx = 0x7f0f0180;
	public static final int ic_wx_session = 0x7f0f0181;
	public static final int ic_wx_small = 0x7f0f0182;
	public static final int ic_wx_timeline = 0x7f0f0183;
	public static final int ic_yellow_star = 0x7f0f0184;
	/**
	 * The 61 loading frames, shape0 to shape60, hold 0x185 to 0x1c1 in text order. Frame n is
	 * therefore not loading_shape0 + n: for n = 2 that sum is 0x187, which is loading_shape10. An
	 * animation must list the frames by name.
	 */
	public static final int loading_shape0 = 0x7f0f0185;
	public static final int loading_shape1 = 0x7f0f0186;
	/**
	 * Comes directly after shape1 because "10" sorts before "2" as text.
	 */
	public static final int loading_shape10 = 0x7f0f0187;
	public static final int loading_shape11 = 0x7f0f0188;
	public static final int loading_shape12 = 0x7f0f0189;
	public static final int loading_shape13 = 0x7f0f018a;
	public static final int loading_shape14 = 0x7f0f018b;
	public static final int loading_shape15 = 0x7f0f018c;
	public static final int loading_shape16 = 0x7f0f018d;
	public static final int loading_shape17 = 0x7f0f018e;
	public static final int loading_shape18 = 0x7f0f018f;
	public static final int loading_shape19 = 0x7f0f0190;
	/**
	 * Sits at 0x191, eleven above shape1 (0x186), because shape1 and shape10 to shape19 come
	 * first.
	 */
	public static final int loading_shape2 = 0x7f0f0191;
	public static final int loading_shape20 = 0x7f0f0192;
	public static final int loading_shape21 = 0x7f0f0193;
	public static final int loading_shape22 = 0x7f0f0194;
	public static final int loading_shape23 = 0x7f0f0195;
	public static final int loading_shape24 = 0x7f0f0196;
	public static final int loading_shape25 = 0x7f0f0197;
	public static final int loading_shape26 = 0x7f0f0198;
	public static final int loading_shape27 = 0x7f0f0199;
	public static final int loading_shape28 = 0x7f0f019a;
	public static final int loading_shape29 = 0x7f0f019b;
	public static final int loading_shape3 = 0x7f0f019c;
	public static final int loading_shape30 = 0x7f0f019d;
	public static final int loading_shape31 = 0x7f0f019e;
	public static final int loading_shape32 = 0x7f0f019f;
	public static final int loading_shape33 = 0x7f0f01a0;
	public static final int loading_shape34 = 0x7f0f01a1;
	public static final int loading_shape35 = 0x7f0f01a2;
	public static final int loading_shape36 = 0x7f0f01a3;
	public static final int loading_shape37 = 0x7f0f01a4;
	public static final int loading_shape38 = 0x7f0f01a5;
	public static final int loading_shape39 = 0x7f0f01a6;
	public static final int loading_shape4 = 0x7f0f01a7;
	public static final int loading_shape40 = 0x7f0f01a8;
	public static final int loading_shape41 = 0x7f0f01a9;
	public static final int loading_shape42 = 0x7f0f01aa;
	public static final int loading_shape43 = 0x7f0f01ab;
	public static final int loading_shape44 = 0x7f0f01ac;
	public static final int loading_shape45 = 0x7f0f01ad;
	public static final int loading_shape46 = 0x7f0f01ae;
	public static final int loading_shape47 = 0x7f0f01af;
	public static final int loading_shape48 = 0x7f0f01b0;
	public static final int loading_shape49 = 0x7f0f01b1;
	public static final int loading_shape5 = 0x7f0f01b2;
	public static final int loading_shape50 = 0x7f0f01b3;
	public static final int loading_shape51 = 0x7f0f01b4;
	public static final int loading_shape52 = 0x7f0f01b5;
	public static final int loading_shape53 = 0x7f0f01b6;
	public static final int loading_shape54 = 0x7f0f01b7;
	public static final int loading_shape55 = 0x7f0f01b8;
	public static final int loading_shape56 = 0x7f0f01b9;
	public static final int loading_shape57 = 0x7f0f01ba;
	public static final int loading_shape58 = 0x7f0f01bb;
	public static final int loading_shape59 = 0x7f0f01bc;
	public static final int loading_shape6 = 0x7f0f01bd;
	/**
	 * Placed at 0x1be, between shape6 (0x1bd) and shape7 (0x1bf), since "60" sorts right after
	 * "6".
	 */
	public static final int loading_shape60 = 0x7f0f01be;
	public static final int loading_shape7 = 0x7f0f01bf;
	public static final int loading_shape8 = 0x7f0f01c0;
	/**
	 * The last frame by name and the highest value in the class, 0x7f0f01c1.
	 */
	public static final int loading_shape9 = 0x7f0f01c1;

	static {
		// Java requires each blank final above to be assigned exactly once in this block. A field
		// added without its assignment, or assigned twice, will not compile. These assignments run
		// at class initialization, which a read of one of these fields triggers. A read of an
		// inline constant such as ic_back is copied into the caller and does not trigger it.
		ic_back_arrow = 0x7f0f0040;
		ic_bg_bronze = 0x7f0f0042;
		ic_bg_diamonds = 0x7f0f0043;
		ic_bg_gold = 0x7f0f0044;
		ic_bg_on_trial = 0x7f0f0045;
		ic_bg_platinum = 0x7f0f0046;
		ic_bg_silver = 0x7f0f0047;
		ic_bronze_active = 0x7f0f004a;
		ic_clock_failed = 0x7f0f0058;
		ic_clock_sign_success = 0x7f0f0069;
		ic_contacts = 0x7f0f0079;
		ic_diamonds_active = 0x7f0f0094;
		ic_draw_right = 0x7f0f00a1;
		ic_gold_active = 0x7f0f00b4;
		ic_home_hand = 0x7f0f00ca;
		ic_home_place = 0x7f0f00cc;
		// The six my_vip tier IDs are set together, in order, from 0x10b to 0x110, matching the
		// declaration order of those fields.
		ic_my_vip_bronze = 0x7f0f010b;
		ic_my_vip_diamonds = 0x7f0f010c;
		ic_my_vip_gold = 0x7f0f010d;
		ic_my_vip_on_trial = 0x7f0f010e;
		ic_my_vip_platinum = 0x7f0f010f;
		ic_my_vip_silver = 0x7f0f0110;
		ic_on_trial_active = 0x7f0f0119;
		ic_platinum_active = 0x7f0f0123;
		ic_share = 0x7f0f0141;
		ic_sign_in_video = 0x7f0f0148;
		ic_silver_active = 0x7f0f014e;
		ic_start_circle = 0x7f0f0150;
		ic_time_green = 0x7f0f0158;
		ic_time_line_fail = 0x7f0f0159;
		ic_time_line_success = 0x7f0f015a;
		// The VIP tier assignments come in base/_h pairs of consecutive values. The gaps at 0x167
		// to 0x169 and at 0x16e belong to the inline constants ic_vip_header, ic_vip_mark_left,
		// ic_vip_mark_right and ic_vip_show.
		ic_vip_bronze = 0x7f0f0161;
		ic_vip_bronze_h = 0x7f0f0162;
		ic_vip_diamonds = 0x7f0f0163;
		ic_vip_diamonds_h = 0x7f0f0164;
		ic_vip_gold = 0x7f0f0165;
		ic_vip_gold_h = 0x7f0f0166;
		ic_vip_on_trial = 0x7f0f016a;
		ic_vip_on_trial_h = 0x7f0f016b;
		ic_vip_platinum = 0x7f0f016c;
		ic_vip_platinum_h = 0x7f0f016d;
		ic_vip_silver = 0x7f0f016f;
		ic_vip_silver_h = 0x7f0f0170;
	}
}
