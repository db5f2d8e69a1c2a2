package com.obnetix.app;

/**
 * Resource identifier constants for drawables, fonts and view ids.
 */
/**
 * Resource identifier constants.
 */
/**
 * Resource identifier holder class with the view identifier constants.
 */
// Generated resource-id holder classes for view ids, integers and layouts.
/**
 * Resource ids: the styleable attribute index constants and their int array
 * groupings, plus the xml resource id constants.
 */
public final class R {

    public static final class drawable {
        public static final int sc_title_fail = 0x7f0805ff;
        public static final int sc_title_stop = 0x7f080600;
        public static final int sc_title_success = 0x7f080601;
        public static final int sc_title_user_close_show = 0x7f080602;
        public static final int sc_top_contributor_name = 0x7f080603;
        public static final int search_accompany_empty = 0x7f080605;
        public static final int select_coterie = 0x7f080606;
        public static final int select_location = 0x7f080607;
        public static final int select_location_picture = 0x7f080608;
        public static final int select_topic = 0x7f080609;
        public static final int selector_circle_checked = 0x7f08060a;
        public static final int selector_ftl = 0x7f08060b;
        public static final int selector_img_continuous_send = 0x7f08060c;
        public static final int selector_live_group = 0x7f08060d;
        public static final int selector_main_color = 0x7f08060e;
        public static final int selector_multi_live_group = 0x7f08060f;
        public static final int selector_publish_moment = 0x7f080610;
        public static final int selector_rc_red_gradient = 0x7f080611;
        public static final int selector_rc_red_gradient_9a_disable = 0x7f080612;
        public static final int selector_rc_red_gradient_right_round_9a_disable = 0x7f080613;
        public static final int selector_rc_transparent_red10 = 0x7f080614;
        public static final int selector_rc_transparent_white10 = 0x7f080615;
        public static final int selector_rc_white_red10 = 0x7f080616;
        public static final int selector_text_enabled_primary_red = 0x7f080617;
        public static final int selector_upload_short_video = 0x7f080618;
        public static final int self_challenge = 0x7f080619;
        public static final int send_combo_gift = 0x7f08061a;
        public static final int send_combo_gift_dark = 0x7f08061b;
        public static final int sender_other_chat_voice_anim = 0x7f08061c;
        public static final int sender_other_chat_voice_anim_pic1 = 0x7f08061d;
        public static final int sender_other_chat_voice_anim_pic2 = 0x7f08061e;
        public static final int sender_other_chat_voice_anim_pic3 = 0x7f08061f;
        public static final int sender_self_chat_voice_anim = 0x7f080620;
        public static final int sender_self_chat_voice_anim_pic1 = 0x7f080621;
        public static final int sender_self_chat_voice_anim_pic2 = 0x7f080622;
        public static final int sender_self_chat_voice_anim_pic3 = 0x7f080623;
        public static final int sex_female = 0x7f080624;
        public static final int sex_male = 0x7f080625;
        public static final int shadow_bg = 0x7f080626;
        public static final int shape_album_photo_preview_add_bg = 0x7f08062b;
        public static final int shape_audience_joint_wating_bg = 0x7f08062c;
        public static final int shape_circle_33 = 0x7f08062d;
        public static final int shape_circle_33_50 = 0x7f08062e;
        public static final int shape_circle_40e9f4_stroke = 0x7f08062f;
        public static final int shape_circle_44e1d3 = 0x7f080630;
        public static final int shape_circle_49_white = 0x7f080631;
        public static final int shape_circle_5552ff_4be0ff = 0x7f080632;
        public static final int shape_circle_6aabf2 = 0x7f080633;
        public static final int shape_circle_97_dash = 0x7f080634;
        public static final int shape_circle_97_stroke = 0x7f080635;
        public static final int shape_circle_black10 = 0x7f080636;
        public static final int shape_circle_black20 = 0x7f080637;
        public static final int shape_circle_black30 = 0x7f080638;
        public static final int shape_circle_black40 = 0x7f080639;
        public static final int shape_circle_black40_white = 0x7f08063a;
        public static final int shape_circle_black50 = 0x7f08063b;
        public static final int shape_circle_c9 = 0x7f08063c;
        public static final int shape_circle_c9_stroke = 0x7f08063d;
        public static final int shape_circle_copper_rank_living_bg = 0x7f08063e;
        public static final int shape_circle_d8 = 0x7f08063f;
        public static final int shape_circle_dd2640 = 0x7f080640;
        public static final int shape_circle_end_pk_bg = 0x7f080641;
        public static final int shape_circle_f38c26 = 0x7f080642;
        public static final int shape_circle_f8db9a = 0x7f080643;
        public static final int shape_circle_female = 0x7f080644;
        public static final int shape_circle_ff4a6d_ff4a9e = 0x7f080645;
        public static final int shape_circle_ff6616 = 0x7f080646;
        public static final int shape_circle_ffd9de = 0x7f080647;
        public static final int shape_circle_ftl_dont_know_this_song = 0x7f080648;
        public static final int shape_circle_ftl_know_this_song = 0x7f080649;
        public static final int shape_circle_gold_rank_living_bg = 0x7f08064a;
        public static final int shape_circle_gradient_5552ff_4be0ff_angle315 = 0x7f08064b;
        public static final int shape_circle_joint_game = 0x7f08064c;
        public static final int shape_circle_live_chat_accept = 0x7f08064d;
        public static final int shape_circle_live_chat_red = 0x7f08064e;
        public static final int shape_circle_live_group_level_0 = 0x7f08064f;
        public static final int shape_circle_live_group_level_0_double = 0x7f080650;
        public static final int shape_circle_live_group_level_1 = 0x7f080651;
        public static final int shape_circle_live_group_level_1_double = 0x7f080652;
        public static final int shape_circle_live_group_level_2 = 0x7f080653;
        public static final int shape_circle_live_group_level_2_double = 0x7f080654;
        public static final int shape_circle_live_group_level_3 = 0x7f080655;
        public static final int shape_circle_live_group_level_3_double = 0x7f080656;
        public static final int shape_circle_live_group_level_4 = 0x7f080657;
        public static final int shape_circle_live_group_level_4_double = 0x7f080658;
        public static final int shape_circle_live_group_level_5 = 0x7f080659;
        public static final int shape_circle_live_group_level_5_double = 0x7f08065a;
        public static final int shape_circle_live_group_show_female = 0x7f08065b;
        public static final int shape_circle_live_group_show_male = 0x7f08065c;
        public static final int shape_circle_live_group_showing_place_index = 0x7f08065d;
        public static final int shape_circle_lucky_money_yellow_dark = 0x7f08065e;
        public static final int shape_circle_male = 0x7f08065f;
        public static final int shape_circle_normal_rank_living_bg = 0x7f080660;
        public static final int shape_circle_online = 0x7f080661;
        public static final int shape_circle_primary_red = 0x7f080662;
        public static final int shape_circle_primary_red_white_stroke = 0x7f080663;
        public static final int shape_circle_red_gradient = 0x7f080664;
        public static final int shape_circle_red_stroke = 0x7f080665;
        public static final int shape_circle_red_stroke_2 = 0x7f080666;
        public static final int shape_circle_red_white = 0x7f080667;
        public static final int shape_circle_sex_unselected = 0x7f080668;
        public static final int shape_circle_silver_rank_living_bg = 0x7f080669;
        public static final int shape_circle_stroke_8fc5ff = 0x7f08066a;
        public static final int shape_circle_stroke_97 = 0x7f08066b;
        public static final int shape_circle_stroke_e0 = 0x7f08066c;
        public static final int shape_circle_stroke_ffcf6d = 0x7f08066d;
        public static final int shape_circle_stroke_white = 0x7f08066e;
        public static final int shape_circle_transparent_white = 0x7f08066f;
        public static final int shape_circle_video_feed_send_gift = 0x7f080670;
        public static final int shape_circle_white = 0x7f080671;
        public static final int shape_circle_white20 = 0x7f080672;
        public static final int shape_circle_white30 = 0x7f080673;
        public static final int shape_circle_white50 = 0x7f080674;
        public static final int shape_circle_white80 = 0x7f080675;
        public static final int shape_circle_white_14dp = 0x7f080676;
        public static final int shape_circle_white_stroke5 = 0x7f080677;
        public static final int shape_corner10_top_white = 0x7f080678;
        public static final int shape_corner10_white = 0x7f080679;
        public static final int shape_corner12_white = 0x7f08067a;
        public static final int shape_corner13_white_hide_top = 0x7f08067b;
        public static final int shape_corner2_stroke_red = 0x7f08067c;
        public static final int shape_corner3_14 = 0x7f08067d;
        public static final int shape_corner3_black40 = 0x7f08067e;
        public static final int shape_corner3_bottom_black50 = 0x7f08067f;
        public static final int shape_corner3_white = 0x7f080680;
        public static final int shape_corner3_white20 = 0x7f080681;
        public static final int shape_corner4_white = 0x7f080682;
        public static final int shape_corner5_black60 = 0x7f080683;
        public static final int shape_corner5_bottom_right_black30 = 0x7f080684;
        public static final int shape_corner6_black30 = 0x7f080685;
        public static final int shape_corner6_black40 = 0x7f080686;
        public static final int shape_corner6_black50 = 0x7f080687;
        public static final int shape_corner6_black60 = 0x7f080688;
        public static final int shape_corner6_f5_top = 0x7f080689;
        public static final int shape_corner6_top_white = 0x7f08068a;
        public static final int shape_corner6_white = 0x7f08068b;
        public static final int shape_corner6_white20 = 0x7f08068c;
        public static final int shape_corner6_white90 = 0x7f08068d;
        public static final int shape_corner6_white90_top = 0x7f08068e;
        public static final int shape_corner6_white_top = 0x7f08068f;
        public static final int shape_corner_big_white = 0x7f080690;
        public static final int shape_extractable_tag = 0x7f080691;
        public static final int shape_gift_lucky_money_bottom_rect_cover = 0x7f080692;
        public static final int shape_gift_lucky_money_top_rect_cover = 0x7f080693;
        public static final int shape_gradient_black10 = 0x7f080694;
        public static final int shape_gradient_black10_angel90 = 0x7f080695;
        public static final int shape_gradient_black15 = 0x7f080696;
        public static final int shape_gradient_black40_bottom_corner4 = 0x7f080697;
        public static final int shape_gradient_black5 = 0x7f080698;
        public static final int shape_gradient_black50 = 0x7f080699;
        public static final int shape_gradient_black60 = 0x7f08069a;
        public static final int shape_gradient_hot_live_group = 0x7f08069b;
        public static final int shape_gradient_hot_live_show = 0x7f08069c;
        public static final int shape_gradient_live_group_multi_singing_bg = 0x7f08069d;
        public static final int shape_gradient_live_show_area_rank = 0x7f08069e;
        public static final int shape_gradient_live_show_hourly_rank = 0x7f08069f;
        public static final int shape_gradient_new_year = 0x7f0806a0;
        public static final int shape_gradient_pk = 0x7f0806a1;
        public static final int shape_gradient_sc_title_fail_escape = 0x7f0806a2;
        public static final int shape_gradient_sc_title_stop = 0x7f0806a3;
        public static final int shape_gradient_sc_title_success = 0x7f0806a4;
        public static final int shape_gradient_shadow = 0x7f0806a5;
        public static final int shape_gradient_white_horizontal = 0x7f0806a6;
        public static final int shape_gradient_white_vertical = 0x7f0806a7;
        public static final int shape_live_black_gradient_bg_corner_bottom_3 = 0x7f0806a8;
        public static final int shape_lucky_money_bottom_rect_cover = 0x7f0806a9;
        public static final int shape_lucky_money_top_rect_cover = 0x7f0806aa;
        public static final int shape_noble_sticky = 0x7f0806ab;
        public static final int shape_normal_gift_bg_10 = 0x7f0806ac;
        public static final int shape_normal_gift_bg_100 = 0x7f0806ad;
        public static final int shape_normal_gift_bg_188 = 0x7f0806ae;
        public static final int shape_normal_gift_bg_20 = 0x7f0806af;
        public static final int shape_normal_gift_bg_30 = 0x7f0806b0;
        public static final int shape_normal_gift_bg_50 = 0x7f0806b1;
        public static final int shape_normal_gift_bg_500 = 0x7f0806b2;
        public static final int shape_normal_gift_bg_800 = 0x7f0806b3;
        public static final int shape_normal_gift_bg_default = 0x7f0806b4;
        public static final int shape_oval_gradient_ffde4a_ffec98 = 0x7f0806b5;
        public static final int shape_oval_stroke_97 = 0x7f0806b6;
        public static final int shape_profile_vip_bg = 0x7f0806b7;
        public static final int shape_rc_0210_white = 0x7f0806b8;
        public static final int shape_rc_161723_corner7_top = 0x7f0806b9;
        public static final int shape_rc_18_corner6 = 0x7f0806ba;
        public static final int shape_rc_1c_corner3 = 0x7f0806bb;
        public static final int shape_rc_1c_corner_top6 = 0x7f0806bc;
        public static final int shape_rc_212125_corner6_top = 0x7f0806bd;
        public static final int shape_rc_212125_corner_6 = 0x7f0806be;
        public static final int shape_rc_3023ae_c86dd7 = 0x7f0806bf;
        public static final int shape_rc_37adfa_corner100 = 0x7f0806c0;
        public static final int shape_rc_3c5487 = 0x7f0806c1;
        public static final int shape_rc_3c5487_70 = 0x7f0806c2;
        public static final int shape_rc_3c5487_stroke1_ffe080 = 0x7f0806c3;
        public static final int shape_rc_4d1b00af = 0x7f0806c4;
        public static final int shape_rc_675aff = 0x7f0806c5;
        public static final int shape_rc_6aabf2 = 0x7f0806c6;
        public static final int shape_rc_7545ee_corner3 = 0x7f0806c7;
        public static final int shape_rc_9013fe_corners_right_9 = 0x7f0806c8;
        public static final int shape_rc_99_stroke = 0x7f0806c9;
        public static final int shape_rc_9a = 0x7f0806ca;
        public static final int shape_rc_9a_right_round = 0x7f0806cb;
        public static final int shape_rc_9a_stroke = 0x7f0806cc;
        public static final int shape_rc_b612ff_white_stroke = 0x7f0806cd;
        public static final int shape_rc_be3f3f_corner10 = 0x7f0806ce;
        public static final int shape_rc_black18_corner100 = 0x7f0806cf;
        public static final int shape_rc_black18_corner17 = 0x7f0806d0;
        public static final int shape_rc_black20 = 0x7f0806d1;
        public static final int shape_rc_black20_corner10 = 0x7f0806d2;
        public static final int shape_rc_black20_corner21 = 0x7f0806d3;
        public static final int shape_rc_black30 = 0x7f0806d4;
        public static final int shape_rc_black30_corner5 = 0x7f0806d5;
        public static final int shape_rc_black40 = 0x7f0806d6;
        public static final int shape_rc_black40_corner3 = 0x7f0806d7;
        public static final int shape_rc_black40_corner6 = 0x7f0806d8;
        public static final int shape_rc_black50 = 0x7f0806d9;
        public static final int shape_rc_black50_corner100_left = 0x7f0806da;
        public static final int shape_rc_black50_corner6 = 0x7f0806db;
        public static final int shape_rc_black50_corner6_bottom = 0x7f0806dc;
        public static final int shape_rc_black50_corner_4 = 0x7f0806dd;
        public static final int shape_rc_black50_left_round = 0x7f0806de;
        public static final int shape_rc_black60_corner10_leftbottom_righttop = 0x7f0806df;
        public static final int shape_rc_black60_corner12 = 0x7f0806e0;
        public static final int shape_rc_black70 = 0x7f0806e1;
        public static final int shape_rc_black70_corner_4 = 0x7f0806e2;
        public static final int shape_rc_black80_corner10 = 0x7f0806e3;
        public static final int shape_rc_black80_corner4 = 0x7f0806e4;
        public static final int shape_rc_black90_corners6_top = 0x7f0806e5;
        public static final int shape_rc_book_accompany_guide = 0x7f0806e6;
        public static final int shape_rc_c9 = 0x7f0806e7;
        public static final int shape_rc_c9_corner3 = 0x7f0806e8;
        public static final int shape_rc_c9_corner50 = 0x7f0806e9;
        public static final int shape_rc_captchas_input_selected = 0x7f0806ea;
        public static final int shape_rc_chat_bg = 0x7f0806eb;
        public static final int shape_rc_chat_bg_corner10 = 0x7f0806ec;
        public static final int shape_rc_chat_item_white = 0x7f0806ed;
        public static final int shape_rc_chat_no_balance_error_button_bg1 = 0x7f0806ee;
        public static final int shape_rc_chat_no_balance_error_button_bg2 = 0x7f0806ef;
        public static final int shape_rc_color33_corner6 = 0x7f0806f0;
        public static final int shape_rc_corner100_21267b = 0x7f0806f1;
        public static final int shape_rc_corner100_7833d2 = 0x7f0806f2;
        public static final int shape_rc_corner100_91 = 0x7f0806f3;
        public static final int shape_rc_corner100_9468fd = 0x7f0806f4;
        public static final int shape_rc_corner100_c2 = 0x7f0806f5;
        public static final int shape_rc_corner100_c8e1ff = 0x7f0806f6;
        public static final int shape_rc_corner100_f2 = 0x7f0806f7;
        public static final int shape_rc_corner100_ffdcdc = 0x7f0806f8;
        public static final int shape_rc_corner10_f3 = 0x7f0806f9;
        public static final int shape_rc_corner10_white = 0x7f0806fa;
        public static final int shape_rc_corner21_white = 0x7f0806fb;
        public static final int shape_rc_corner3_gradient_white12_transparent = 0x7f0806fc;
        public static final int shape_rc_corner3_gradient_white24_transparent = 0x7f0806fd;
        public static final int shape_rc_corner6_black4d = 0x7f0806fe;
        public static final int shape_rc_corner_100_7f9fce_85 = 0x7f0806ff;
        public static final int shape_rc_corner_100_be9c40_85 = 0x7f080700;
        public static final int shape_rc_corner_100_c7813f_85 = 0x7f080701;
        public static final int shape_rc_corner_100_f3 = 0x7f080702;
        public static final int shape_rc_corner_50_gradient_fe1d68_ff3c4a_ff5730 = 0x7f080703;
        public static final int shape_rc_corner_50_gradient_fe1d68_ff3c4a_ff5730_40 = 0x7f080704;
        public static final int shape_rc_corner_6_top_bottom_right_gradient_b6bebc_c2cbc8 = 0x7f080705;
        public static final int shape_rc_corner_6_top_bottom_right_gradient_fe1d68_ff3c4a_ff5730 = 0x7f080706;
        public static final int shape_rc_corners50_stroke1 = 0x7f080707;
        public static final int shape_rc_crown_border_copper = 0x7f080708;
        public static final int shape_rc_crown_border_gold = 0x7f080709;
        public static final int shape_rc_crown_border_silver = 0x7f08070a;
        public static final int shape_rc_d8 = 0x7f08070b;
        public static final int shape_rc_d8_30 = 0x7f08070c;
        public static final int shape_rc_d8_corner3_top = 0x7f08070d;
        public static final int shape_rc_d8_corners100 = 0x7f08070e;
        public static final int shape_rc_d8_stroke = 0x7f08070f;
        public static final int shape_rc_d94c92_corners2 = 0x7f080710;
        public static final int shape_rc_danmaku_selected = 0x7f080711;
        public static final int shape_rc_db_corner10 = 0x7f080712;
        public static final int shape_rc_de_corners50 = 0x7f080713;
        public static final int shape_rc_destined_button_bg = 0x7f080714;
        public static final int shape_rc_e3e1e1 = 0x7f080715;
        public static final int shape_rc_e5 = 0x7f080716;
        public static final int shape_rc_e6 = 0x7f080717;
        public static final int shape_rc_e8_corner2 = 0x7f080718;
        public static final int shape_rc_ebf1ff = 0x7f080719;
        public static final int shape_rc_ebf1ff_corner100 = 0x7f08071a;
        public static final int shape_rc_ebf1ff_corner3 = 0x7f08071b;
        public static final int shape_rc_ed_corner_21 = 0x7f08071c;
        public static final int shape_rc_eef5fe_corners6 = 0x7f08071d;
        public static final int shape_rc_efefef = 0x7f08071e;
        public static final int shape_rc_enrich_rewards_bg = 0x7f08071f;
        public static final int shape_rc_f0c672 = 0x7f080720;
        public static final int shape_rc_f3 = 0x7f080721;
        public static final int shape_rc_f46161_corner10 = 0x7f080722;
        public static final int shape_rc_f5 = 0x7f080723;
        public static final int shape_rc_f5_90_corner16 = 0x7f080724;
        public static final int shape_rc_f5_corner10 = 0x7f080725;
        public static final int shape_rc_f5_corner3 = 0x7f080726;
        public static final int shape_rc_f5_corner6_top = 0x7f080727;
        public static final int shape_rc_f5_corners10 = 0x7f080728;
        public static final int shape_rc_f5_corners10_left = 0x7f080729;
        public static final int shape_rc_f5_corners10_right = 0x7f08072a;
        public static final int shape_rc_f5_corners3 = 0x7f08072b;
        public static final int shape_rc_f5_corners5 = 0x7f08072c;
        public static final int shape_rc_f5_corners6 = 0x7f08072d;
        public static final int shape_rc_f9_corner100 = 0x7f08072e;
        public static final int shape_rc_fans_club_sticky = 0x7f08072f;
        public static final int shape_rc_fans_clubs_container_bg = 0x7f080730;
        public static final int shape_rc_fans_clubs_privilege_bg = 0x7f080731;
        public static final int shape_rc_fd306f_corner100 = 0x7f080732;
        public static final int shape_rc_feed_coterie_header_bg = 0x7f080733;
        public static final int shape_rc_feed_send_gift_bg = 0x7f080734;
        public static final int shape_rc_female = 0x7f080735;
        public static final int shape_rc_female_bio_bg = 0x7f080736;
        public static final int shape_rc_ffcf6d = 0x7f080737;
        public static final int shape_rc_ffd9de = 0x7f080738;
        public static final int shape_rc_ffde00 = 0x7f080739;
        public static final int shape_rc_ffe080 = 0x7f08073a;
        public static final int shape_rc_ffe3c0_corner2 = 0x7f08073b;
        public static final int shape_rc_ffebca_corner100 = 0x7f08073c;
        public static final int shape_rc_ffebee = 0x7f08073d;
        public static final int shape_rc_ffebee_corners3 = 0x7f08073e;
        public static final int shape_rc_fff5d_corner6 = 0x7f08073f;
        public static final int shape_rc_fff6dc_corners5 = 0x7f080740;
        public static final int shape_rc_fff7dd = 0x7f080741;
        public static final int shape_rc_fff8e9_corners13_bottom = 0x7f080742;
        public static final int shape_rc_fffac0 = 0x7f080743;
        public static final int shape_rc_follow_guide = 0x7f080744;
        public static final int shape_rc_ftl_summary = 0x7f080745;
        public static final int shape_rc_ftl_summary_round = 0x7f080746;
        public static final int shape_rc_gold = 0x7f080747;
        public static final int shape_rc_gold_stroke_corner2 = 0x7f080748;
        public static final int shape_rc_gradient_04338c_202b43 = 0x7f080749;
        public static final int shape_rc_gradient_04338c_202b43_corner_top_6 = 0x7f08074a;
        public static final int shape_rc_gradient_12_3a = 0x7f08074b;
        public static final int shape_rc_gradient_408ff1_white = 0x7f08074c;
        public static final int shape_rc_gradient_5552ff_4be0ff = 0x7f08074d;
        public static final int shape_rc_gradient_6d06c7_transparent = 0x7f08074e;
        public static final int shape_rc_gradient_97e5ea_a4f7be_corner_3 = 0x7f08074f;
        public static final int shape_rc_gradient_bcafff_fed8f0_corner_3 = 0x7f080750;
        public static final int shape_rc_gradient_black30_transparent = 0x7f080751;
        public static final int shape_rc_gradient_black40_transparent = 0x7f080752;
        public static final int shape_rc_gradient_e441fc_b81aff_corner100 = 0x7f080753;
        public static final int shape_rc_gradient_e441fc_b81aff_corner6 = 0x7f080754;
        public static final int shape_rc_gradient_f4_transparent = 0x7f080755;
        public static final int shape_rc_gradient_fea995_ffda9c_corner_3 = 0x7f080756;
        public static final int shape_rc_gradient_female_corner6_top = 0x7f080757;
        public static final int shape_rc_gradient_ff4a6d_ff4a9e = 0x7f080758;
        public static final int shape_rc_gradient_ftl_summary = 0x7f080759;
        public static final int shape_rc_gradient_ftl_summary_round = 0x7f08075a;
        public static final int shape_rc_gradient_male_corner6_top = 0x7f08075b;
        public static final int shape_rc_gradient_red_corner100 = 0x7f08075c;
        public static final int shape_rc_gradient_sc_progress = 0x7f08075d;
        public static final int shape_rc_gradient_theme = 0x7f08075e;
        public static final int shape_rc_gradient_top_bottom_bc3dfd_f169bb = 0x7f08075f;
        public static final int shape_rc_gradient_top_bottom_f169bb_transparent = 0x7f080760;
        public static final int shape_rc_gradient_transparent_113a69_40 = 0x7f080761;
        public static final int shape_rc_gradient_transparent_6d06c7 = 0x7f080762;
        public static final int shape_rc_gradient_transparent_black40 = 0x7f080763;
        public static final int shape_rc_gradient_transparent_black40_corner10 = 0x7f080764;
        public static final int shape_rc_gradient_transparent_black40_corner3 = 0x7f080765;
        public static final int shape_rc_gradient_transparent_black90 = 0x7f080766;
        public static final int shape_rc_gradient_transparent_white = 0x7f080767;
        public static final int shape_rc_gradient_transparent_white50 = 2131232616;
        public static final int shape_rc_gradient_transparent_white_white = 2131232617;
        public static final int shape_rc_gradient_white30_white = 2131232618;
        public static final int shape_rc_green_20d6b8_gradient = 2131232619;
        public static final int shape_rc_indicator_red = 2131232620;
        public static final int shape_rc_interaction_btn = 2131232621;
        public static final int shape_rc_joint_user_detail_bg = 2131232622;
        public static final int shape_rc_ktv_tune_bg = 2131232623;
        public static final int shape_rc_live_orange = 2131232624;
        public static final int shape_rc_live_record_pressed = 2131232625;
        public static final int shape_rc_live_vip_bg_yellow = 2131232626;
        public static final int shape_rc_live_vip_bg_yellow_stone = 2131232627;
        public static final int shape_rc_location_selected = 2131232628;
        public static final int shape_rc_login_blue = 2131232629;
        public static final int shape_rc_login_green = 2131232630;
        public static final int shape_rc_lucky_money_currency_stroke1 = 2131232631;
        public static final int shape_rc_lucky_money_red_bg = 2131232632;
        public static final int shape_rc_lucky_money_send_bg = 2131232633;
        public static final int shape_rc_lucky_money_strategy_item_bg = 2131232634;
        public static final int shape_rc_lucky_money_yellow_stroke1 = 2131232635;
        public static final int shape_rc_main = 2131232636;
        public static final int shape_rc_main_color_corner10 = 2131232637;
        public static final int shape_rc_main_color_corner3 = 2131232638;
        public static final int shape_rc_main_color_stroke = 2131232639;
        public static final int shape_rc_main_color_stroke1_5_corner10 = 2131232640;
        public static final int shape_rc_main_gradient = 2131232641;
        public static final int shape_rc_male_bio_bg = 2131232642;
        public static final int shape_rc_noble_primary_color = 2131232643;
        public static final int shape_rc_pk_left = 2131232644;
        public static final int shape_rc_pk_right = 2131232645;
        public static final int shape_rc_primary_red20_corner_100 = 2131232646;
        public static final int shape_rc_primary_red80_corner3 = 2131232647;
        public static final int shape_rc_primary_red_corner10 = 2131232648;
        public static final int shape_rc_primary_red_corner3 = 2131232649;
        public static final int shape_rc_primary_red_corner50 = 2131232650;
        public static final int shape_rc_primary_red_corner_100 = 2131232651;
        public static final int shape_rc_primary_red_corner_100_white_stroke = 2131232652;
        public static final int shape_rc_primary_red_corner_15 = 2131232653;
        public static final int shape_rc_primary_red_corner_8 = 2131232654;
        public static final int shape_rc_purchase_channel_check = 2131232655;
        public static final int shape_rc_purchase_channel_tag_bg = 2131232656;
        public static final int shape_rc_purchase_item_laoyou = 2131232657;
        public static final int shape_rc_purchase_promotion = 2131232658;
        public static final int shape_rc_purchase_reward_bg = 2131232659;
        public static final int shape_rc_purple_gradient_corner20 = 2131232660;
        public static final int shape_rc_red = 2131232661;
        public static final int shape_rc_red10_red = 2131232662;
        public static final int shape_rc_red_column = 2131232663;
        public static final int shape_rc_red_corner1 = 2131232664;
        public static final int shape_rc_red_corner6 = 2131232665;
        public static final int shape_rc_red_gradient = 2131232666;
        public static final int shape_rc_red_gradient_corner_50 = 2131232667;
        public static final int shape_rc_red_gradient_right_round = 2131232668;
        public static final int shape_rc_red_right_round = 2131232669;
        public static final int shape_rc_red_stroke = 2131232670;
        public static final int shape_rc_red_stroke2_corner10 = 2131232671;
        public static final int shape_rc_red_stroke2_corner4 = 2131232672;
        public static final int shape_rc_red_stroke2_corner5 = 2131232673;
        public static final int shape_rc_red_stroke_corner3 = 2131232674;
        public static final int shape_rc_red_stroke_normal = 2131232675;
        public static final int shape_rc_red_stroke_thin = 2131232676;
        public static final int shape_rc_sc_gift_name = 2131232677;
        public static final int shape_rc_sc_progress_stroke = 2131232678;
        public static final int shape_rc_select_topic = 2131232679;
        public static final int shape_rc_setting_my_level = 2131232680;
        public static final int shape_rc_setting_my_medal = 2131232681;
        public static final int shape_rc_setting_my_noble = 2131232682;
        public static final int shape_rc_sex_female = 2131232683;
        public static final int shape_rc_sex_male = 2131232684;
        public static final int shape_rc_share_guide = 2131232685;
        public static final int shape_rc_stoke_f5 = 2131232686;
        public static final int shape_rc_stroke_c9 = 2131232687;
        public static final int shape_rc_stroke_e0_corner10 = 2131232688;
        public static final int shape_rc_stroke_e0_corner10_white_bg = 2131232689;
        public static final int shape_rc_stroke_white = 2131232690;
        public static final int shape_rc_stroke_white_corner2 = 2131232691;
        public static final int shape_rc_transparent_99 = 2131232692;
        public static final int shape_rc_transparent_red = 2131232693;
        public static final int shape_rc_transparent_red_stroke1_5_corners10 = 2131232694;
        public static final int shape_rc_transparent_red_stroke1_5_corners2 = 2131232695;
        public static final int shape_rc_transparent_stroke_d8_1 = 2131232696;
        public static final int shape_rc_transparent_stroke_primary_red_1 = 2131232697;
        public static final int shape_rc_transparent_white = 2131232698;
        public static final int shape_rc_video_feed_cover_bg = 2131232699;
        public static final int shape_rc_vip_avatar_bg = 2131232700;
        public static final int shape_rc_white = 2131232701;
        public static final int shape_rc_white10_white = 2131232702;
        public static final int shape_rc_white20_corners10 = 2131232703;
        public static final int shape_rc_white30 = 2131232704;
        public static final int shape_rc_white40 = 2131232705;
        public static final int shape_rc_white70 = 2131232706;
        public static final int shape_rc_white70_corner100_left = 2131232707;
        public static final int shape_rc_white80 = 2131232708;
        public static final int shape_rc_white_corner10_top = 2131232709;
        public static final int shape_rc_white_corner10_top_right_bottom_left = 2131232710;
        public static final int shape_rc_white_corner22_left = 2131232711;
        public static final int shape_rc_white_corner3_bottom = 2131232712;
        public static final int shape_rc_white_corner4 = 2131232713;
        public static final int shape_rc_white_corner5 = 2131232714;
        public static final int shape_rc_white_corner6 = 2131232715;
        public static final int shape_rc_white_corner6_bottom = 2131232716;
        public static final int shape_rc_white_corner6_stroke_c2 = 2131232717;
        public static final int shape_rc_white_corner6_stroke_c9 = 2131232718;
        public static final int shape_rc_white_corner6_top = 2131232719;
        public static final int shape_rc_white_corner7_top = 2131232720;
        public static final int shape_rc_white_corners10 = 2131232721;
        public static final int shape_rc_white_corners13 = 2131232722;
        public static final int shape_rc_white_corners5 = 2131232723;
        public static final int shape_rc_white_red = 2131232724;
        public static final int shape_rc_white_stroke = 2131232725;
        public static final int shape_rc_white_stroke_d8 = 2131232726;
        public static final int shape_rc_white_stroke_d8_thin = 2131232727;
        public static final int shape_rc_white_stroke_d8_thin_corner3 = 2131232728;
        public static final int shape_rc_whte_corner6_top_bottom_right = 2131232729;
        public static final int shape_rect_black80 = 2131232730;
        public static final int shape_short_play_indicator_text_bg = 2131232731;
        public static final int shape_unread_interaction_view_bg = 2131232732;
        public static final int shape_unread_invitation_count_bg = 2131232733;
        public static final int share = 2131232734;
        public static final int share_feed = 2131232735;
        public static final int share_item = 2131232736;
        public static final int share_logo = 2131232737;
        public static final int share_md = 2131232738;
        public static final int share_timeline_color = 2131232739;
        public static final int share_timeline_white = 2131232740;
        public static final int share_wx_color = 2131232741;
        public static final int share_wx_white = 2131232742;
        public static final int short_play_history = 2131232743;
        public static final int short_play_purchased = 2131232744;
        public static final int short_play_reward_bg = 2131232745;
        public static final int short_play_reward_coin = 2131232746;
        public static final int short_play_strategy_checked = 2131232747;
        public static final int short_play_task = 2131232748;
        public static final int short_play_vip = 2131232749;
        public static final int short_play_vip_bg = 2131232750;
        public static final int short_play_vip_title_bg = 2131232751;
        public static final int short_play_vip_title_bg_disabled = 2131232752;
        public static final int short_video_comment = 2131232753;
        public static final int short_video_error_logo = 2131232754;
        public static final int short_video_loading = 2131232755;
        public static final int short_video_qu_coin = 2131232756;
        public static final int short_video_qu_coin_inserted = 2131232757;
        public static final int short_video_share = 2131232758;
        public static final int short_video_share_small = 2131232759;
        public static final int short_video_upload = 2131232760;
        public static final int single_live_group_game = 2131232784;
        public static final int solo_album_bg = 2131232797;
        public static final int solo_title_prefix = 2131232798;
        public static final int sound = 2131232799;
        public static final int splash = 2131232800;
        public static final int splash_logo = 2131232801;
        public static final int src_common_res_components_paymentchannelselect_images_circle_checked = 2131232802;
        public static final int src_common_res_components_paymentchannelselect_images_pay_channel_alipay = 2131232803;
        public static final int src_common_res_components_paymentchannelselect_images_pay_channel_wx = 2131232804;
        public static final int src_common_res_img_avatar_holder = 2131232805;
        public static final int src_common_res_img_close = 2131232806;
        public static final int src_common_res_img_left_arrow_dark = 2131232807;
        public static final int src_common_res_img_left_arrow_white = 2131232808;
        public static final int src_common_res_img_question = 2131232809;
        public static final int src_components_levelprivileges_img_background = 2131232810;
        public static final int src_components_levelprivileges_img_gobackbtn = 2131232811;
        public static final int src_components_levelprivileges_img_headerbackground = 2131232812;
        public static final int src_components_levelprivileges_img_levelbackground = 2131232813;
        public static final int src_components_levelprivileges_img_privilegecommingsoonicon = 2131232814;
        public static final int src_components_levelprivileges_img_privilegedetailcloseicon = 2131232815;
        public static final int src_components_levelprivileges_img_privilegelockicon = 2131232816;
        public static final int src_components_levelprivileges_img_progressbar = 2131232817;
        public static final int src_components_levelprivileges_img_smallquestionmark = 2131232818;
        public static final int src_components_nobleprivileges_img_ability_spec_avatar_border_level_1 = 2131232819;
        public static final int src_components_nobleprivileges_img_ability_spec_avatar_border_level_2 = 2131232820;
        public static final int src_components_nobleprivileges_img_ability_spec_avatar_border_level_3 = 2131232821;
        public static final int src_components_nobleprivileges_img_ability_spec_avatar_border_level_4 = 2131232822;
        public static final int src_components_nobleprivileges_img_ability_spec_bg = 2131232823;
        public static final int src_components_nobleprivileges_img_ability_spec_broadcast_bg_level_2 = 2131232824;
        public static final int src_components_nobleprivileges_img_ability_spec_broadcast_bg_level_3 = 2131232825;
        public static final int src_components_nobleprivileges_img_ability_spec_broadcast_bg_level_4 = 2131232826;
        public static final int src_components_nobleprivileges_img_ability_spec_broadcast_level_1 = 2131232827;
        public static final int src_components_nobleprivileges_img_ability_spec_broadcast_level_2 = 2131232828;
        public static final int src_components_nobleprivileges_img_ability_spec_broadcast_level_3 = 2131232829;
        public static final int src_components_nobleprivileges_img_ability_spec_broadcast_level_4 = 2131232830;
        public static final int src_components_nobleprivileges_img_ability_spec_danmaku_bg_level_2 = 2131232831;
        public static final int src_components_nobleprivileges_img_ability_spec_danmaku_bg_level_3 = 2131232832;
        public static final int src_components_nobleprivileges_img_ability_spec_danmaku_bg_level_4 = 2131232833;
        public static final int src_components_nobleprivileges_img_ability_spec_enter_room_anim_3 = 2131232834;
        public static final int src_components_nobleprivileges_img_ability_spec_enter_room_anim_4 = 2131232835;
        public static final int src_components_nobleprivileges_img_ability_spec_gift = 2131232836;
        public static final int src_components_nobleprivileges_img_ability_spec_notification_bar = 2131232837;
        public static final int src_components_nobleprivileges_img_ability_spec_profile_level_1 = 2131232838;
        public static final int src_components_nobleprivileges_img_ability_spec_profile_level_2 = 2131232839;
        public static final int src_components_nobleprivileges_img_ability_spec_profile_level_3 = 2131232840;
        public static final int src_components_nobleprivileges_img_ability_spec_profile_level_4 = 2131232841;
        public static final int src_components_nobleprivileges_img_ability_title_left = 2131232842;
        public static final int src_components_nobleprivileges_img_ability_title_right = 2131232843;
        public static final int src_components_nobleprivileges_img_card_acquired_bg = 2131232844;
        public static final int src_components_nobleprivileges_img_card_acquired_level_3_bg = 2131232845;
        public static final int src_components_nobleprivileges_img_card_acquired_level_4_bg = 2131232846;
        public static final int src_components_nobleprivileges_img_card_unacquired_bg = 2131232847;
        public static final int src_components_nobleprivileges_img_noble_ability_avatar_border_enabled = 2131232848;
        public static final int src_components_nobleprivileges_img_noble_ability_broadcast_bg_disabled = 2131232849;
        public static final int src_components_nobleprivileges_img_noble_ability_broadcast_bg_enabled = 2131232850;
        public static final int src_components_nobleprivileges_img_noble_ability_broadcast_enabled = 2131232851;
        public static final int src_components_nobleprivileges_img_noble_ability_danmaku_bg_disabled = 2131232852;
        public static final int src_components_nobleprivileges_img_noble_ability_danmaku_bg_enabled = 2131232853;
        public static final int src_components_nobleprivileges_img_noble_ability_enter_room_anim_disabled = 2131232854;
        public static final int src_components_nobleprivileges_img_noble_ability_enter_room_anim_enabled = 2131232855;
        public static final int src_components_nobleprivileges_img_noble_ability_gift_disabled = 2131232856;
        public static final int src_components_nobleprivileges_img_noble_ability_gift_enabled = 2131232857;
        public static final int src_components_nobleprivileges_img_noble_ability_notification_bar_disabled = 2131232858;
        public static final int src_components_nobleprivileges_img_noble_ability_notification_bar_enabled = 2131232859;
        public static final int src_components_nobleprivileges_img_noble_ability_profile_enabled = 2131232860;
        public static final int src_components_nobleprivileges_img_noble_level_1 = 2131232861;
        public static final int src_components_nobleprivileges_img_noble_level_2 = 2131232862;
        public static final int src_components_nobleprivileges_img_noble_level_3 = 2131232863;
        public static final int src_components_nobleprivileges_img_noble_level_4 = 2131232864;
        public static final int src_components_nobleprivileges_img_rule_level_table = 2131232865;
        public static final int src_components_vippage_screens_common_paymentui_images_checked = 2131232866;
        public static final int src_components_vippage_screens_common_paymentui_images_pay_channel_alipay = 2131232867;
        public static final int src_components_vippage_screens_common_paymentui_images_pay_channel_wx = 2131232868;
        public static final int src_components_vippage_screens_common_paymentui_images_pay_selected = 2131232869;
        public static final int src_components_vippage_screens_vipinfoscreen_components_images_gift_band = 2131232870;
        public static final int src_components_vippage_screens_vipinfoscreen_components_images_gift_send_others = 2131232871;
        public static final int src_components_vippage_screens_vipinfoscreen_components_images_send_btn = 2131232872;
        public static final int src_components_vippage_screens_vipinfoscreen_components_images_vip_benefits = 2131232873;
        public static final int src_components_vippage_screens_vipinfoscreen_components_images_vip_card_bg_disabled = 2131232874;
        public static final int src_components_vippage_screens_vipinfoscreen_components_images_vip_card_bg_enabled = 2131232875;
        public static final int src_components_vippage_screens_vipinfoscreen_components_images_vip_icon = 2131232876;
        public static final int src_components_vippage_screens_vipinfoscreen_components_task_consecutiverewardmilestone_images_diamond = 2131232877;
        public static final int src_components_vippage_screens_vipinfoscreen_components_task_weeklypurchasereward_images_reward_divider = 2131232878;
        public static final int src_components_vippage_screens_vipinfoscreen_components_task_weeklypurchasereward_images_reward_info_completed = 2131232879;
        public static final int src_components_vippage_screens_vipinfoscreen_components_vipprivileges_images_vip_icon_chengzhang = 2131232880;
        public static final int src_components_vippage_screens_vipinfoscreen_components_vipprivileges_images_vip_icon_gift = 2131232881;
        public static final int src_components_vippage_screens_vipinfoscreen_components_vipprivileges_images_vip_icon_identity = 2131232882;
        public static final int src_components_vippage_screens_vipinfoscreen_components_vipprivileges_images_vip_icon_piaoping = 2131232883;
        public static final int src_components_vippage_screens_vipinfoscreen_components_vipprivileges_images_vip_icon_red_name = 2131232884;
        public static final int src_components_vippage_screens_vipordersscreen_components_images_vip_orders_bg = 2131232885;
        public static final int src_components_vippage_screens_vipordersscreen_components_images_vip_orders_empty = 2131232886;
        public static final int src_components_vippage_screens_vipordersscreen_components_images_vip_title = 2131232887;
        public static final int src_components_vippage_screens_vipsendscreen_components_header_images_vip_send_bg = 2131232888;
        public static final int src_components_vippage_screens_vipsendscreen_components_header_images_vip_send_title = 2131232889;
        public static final int star_heart = 2131232920;
        public static final int sunshine = 2131232921;
        public static final int tab_chat = 2131232922;
        public static final int tab_chat_new_year = 2131232923;
        public static final int tab_chat_selected = 2131232924;
        public static final int tab_chat_white = 2131232925;
        public static final int tab_community = 2131232926;
        public static final int tab_community_new_year = 2131232927;
        public static final int tab_community_selected = 2131232928;
        public static final int tab_entertainment = 2131232929;
        public static final int tab_entertainment_new_year = 2131232930;
        public static final int tab_entertainment_selected = 2131232931;
        public static final int tab_entertainment_white = 2131232932;
        public static final int tab_home = 2131232933;
        public static final int tab_home_new_year = 2131232934;
        public static final int tab_home_selected = 2131232935;
        public static final int tab_home_white = 2131232936;
        public static final int tab_me = 2131232937;
        public static final int tab_me_new_year = 2131232938;
        public static final int tab_me_selected = 2131232939;
        public static final int tab_me_white = 2131232940;
        public static final int task_center_back = 2131232941;
        public static final int task_center_back_to_gold_coin_balance = 2131232942;
        public static final int task_center_check_in_bg = 2131232943;
        public static final int task_center_first_check_in_bg = 2131232944;
        public static final int task_center_first_check_in_btn_bg = 2131232945;
        public static final int task_center_first_check_in_coin = 2131232946;
        public static final int task_center_indicator_arrow = 2131232947;
        public static final int task_center_title_bg = 2131232948;
        public static final int task_center_title_collapsed_bg = 2131232949;
        public static final int task_completed = 2131232950;
        public static final int teen_mode = 2131232951;
        public static final int thunder_special_user_enter = 2131232953;
        public static final int thunder_top_rank = 2131232954;
        public static final int timing_lucky_money_bg = 2131232955;
        public static final int tone_minus = 2131232956;
        public static final int tone_plus = 2131232957;
        public static final int top_rank_bg_all = 2131232960;
        public static final int top_rank_bg_week = 2131232961;
        public static final int top_user_enter_all = 2131232962;
        public static final int top_user_enter_week = 2131232963;
        public static final int topic = 2131232964;
        public static final int tune_circle_shadow = 2131233154;
        public static final int tutorial_clear_screen = 2131233155;
        public static final int tutorial_live_book_accompany = 2131233156;
        public static final int tutorial_switch_live_show = 2131233157;
        public static final int tutorial_switch_short_video = 2131233158;
        public static final int unmute_shadow = 2131233202;
        public static final int unselect_location = 2131233203;
        public static final int unselect_topic = 2131233204;
        public static final int upload_img_holder = 2131233205;
        public static final int video_chat = 2131233220;
        public static final int video_cut_progress_indicator_color = 2131233221;
        public static final int video_edit_cutter = 2131233222;
        public static final int video_edit_filter = 2131233223;
        public static final int video_edit_music = 2131233224;
        public static final int video_edit_voice = 2131233225;
        public static final int video_edit_volume_seekbar_drawable = 2131233226;
        public static final int video_edit_volume_seekbar_thumb = 2131233227;
        public static final int video_feed_full_screen = 2131233228;
        public static final int video_feed_publish = 2131233229;
        public static final int video_feed_publish_2 = 2131233230;
        public static final int video_heart = 2131233231;
        public static final int video_loading = 2131233233;
        public static final int video_loading_hint = 2131233234;
        public static final int video_recorder = 2131233235;
        public static final int vip_dialog_bg = 2131233240;
        public static final int vip_dialog_button = 2131233241;
        public static final int vip_dialog_button_left = 2131233242;
        public static final int vip_dialog_button_right = 2131233243;
        public static final int vip_privilege_1 = 2131233244;
        public static final int vip_privilege_2 = 2131233245;
        public static final int vip_privilege_3 = 2131233246;
        public static final int vip_privilege_4 = 2131233247;
        public static final int vip_privilege_5 = 2131233248;
        public static final int vip_privilege_6 = 2131233249;
        public static final int voice_indicator = 2131233250;
        public static final int warn = 2131233253;
        public static final int warn2 = 2131233254;
        public static final int wave_0 = 2131233255;
        public static final int wave_1 = 2131233256;
        public static final int wave_2 = 2131233257;
        public static final int wave_3 = 2131233258;
        public static final int webview_fail = 2131233277;
        public static final int xiaozhan_task_center_icon = 2131233279;

        private drawable() {}
    }

    public static final class font {
        public static final int din_alternate_bold = 2131296256;
        public static final int din_condensed_bold = 2131296257;
        public static final int helvetica_bold_oblique = 2131296258;

        private font() {}
    }

    public static final class ViewIds {
        public static final int SingleTouchView = 2131361826;
        public static final int about_us = 2131361835;
        public static final int accompany_grade_view = 2131361880;
        public static final int accompany_progress_ring = 2131361881;
        public static final int account_safety = 2131361882;
        public static final int active_city = 2131361905;
        public static final int admin_list = 2131361912;
        public static final int age_setting_item = 2131361913;
        public static final int all = 2131361916;
        public static final int all_rank_switch = 2131361918;
        public static final int allow_chat_from = 2131361919;
        public static final int allow_chat_from_all_user = 2131361920;
        public static final int allow_chat_from_following = 2131361921;
        public static final int allow_chat_from_none = 2131361922;
        public static final int allow_friend_audio_switch = 2131361923;
        public static final int allow_friend_video_switch = 2131361924;
        public static final int allow_push_from = 2131361925;
        public static final int allow_recommend = 2131361926;
        public static final int anchor_request = 2131361929;
        public static final int anchor_switch_view = 2131361930;
        public static final int anonymous_background = 2131361933;
        public static final int anonymous_switch = 2131361934;
        public static final int app_beian = 2131361939;
        public static final int appbar = 2131361941;
        public static final int arc_progress = 2131361943;
        public static final int assistant_list = 2131361945;
        public static final int assistants = 2131361946;
        public static final int audience_joint_button = 2131361949;
        public static final int audience_request = 2131361950;
        public static final int audio_comment_record_view = 2131361951;
        public static final int audio_comment_video_view = 2131361952;
        public static final int audio_comment_view = 2131361953;
        public static final int audio_send_state_view = 2131361954;
        public static final int audio_signature_view = 2131361955;
        public static final int audio_view_pull = 2131361956;
        public static final int avatar = 2131361980;
        public static final int avatar_bg = 2131361981;
        public static final int avatar_item = 2131361982;
        public static final int avatar_switch_view = 2131361983;
        public static final int backdrop = 2131361985;
        public static final int backdrop_default_bg = 2131361986;
        public static final int balance_data_bind = 2131361987;
        public static final int balance_data_to_bind = 2131361988;
        public static final int ban = 2131361989;
        public static final int banner = 2131361990;
        public static final int banner_image = 2131361996;
        public static final int banner_image_text = 2131361997;
        public static final int banner_pager = 2131361998;
        public static final int banner_row1 = 2131361999;
        public static final int banner_row2 = 2131362000;
        public static final int banner_row3 = 2131362001;
        public static final int banner_text = 2131362002;
        public static final int banner_user_photo = 2131362003;
        public static final int beauty_bg_0 = 2131362008;
        public static final int beauty_bg_1 = 2131362009;
        public static final int beauty_bg_2 = 2131362010;
        public static final int beauty_bg_3 = 2131362011;
        public static final int beauty_level_bg = 2131362012;
        public static final int bg_mask = 2131362106;
        public static final int bg_svga = 2131362107;
        public static final int bind_phone = 2131362108;
        public static final int bind_wx = 2131362109;
        public static final int black = 2131362110;
        public static final int black_list = 2131362111;
        public static final int border = 2131362114;
        public static final int border_mirror = 2131362115;
        public static final int bottom_border = 2131362119;
        public static final int bottom_bound = 2131362120;
        public static final int bottom_divider = 2131362121;
        public static final int bottom_gradient = 2131362122;
        public static final int bottom_line = 2131362123;
        public static final int bottom_shadow = 2131362125;
        public static final int bottom_tab_shadow_bg = 2131362126;
        public static final int broadcast_with_user_sticky = 2131362131;
        public static final int btn = 2131362132;
        public static final int btn_accept = 2131362144;
        public static final int btn_back = 2131362146;
        public static final int btn_banner_mask = 2131362147;
        public static final int btn_bind = 2131362148;
        public static final int btn_cancel = 2131362149;
        public static final int btn_cancel_apply = 2131362150;
        public static final int btn_cancel_matching = 2131362151;
        public static final int btn_change_sc = 2131362152;
        public static final int btn_chat = 2131362153;
        public static final int btn_check_mine = 2131362154;
        public static final int btn_complete = 2131362156;
        public static final int btn_confirm = 2131362157;
        public static final int btn_deny = 2131362159;
        public static final int btn_draw = 2131362161;
        public static final int btn_empty = 2131362162;
        public static final int btn_empty_go_to_apply = 2131362163;
        public static final int btn_empty_invites_friends = 2131362164;
        public static final int btn_exchange_diamond = 2131362165;
        public static final int btn_fail_left = 2131362166;
        public static final int btn_fail_right = 2131362167;
        public static final int btn_first_confirm = 2131362168;
        public static final int btn_follow = 2131362169;
        public static final int btn_get_red_rmb = 2131362170;
        public static final int btn_go_live = 2131362171;
        public static final int btn_go_to_publish = 2131362172;
        public static final int btn_go_to_set = 2131362173;
        public static final int btn_in_image_mode = 2131362174;
        public static final int btn_invitation = 2131362175;
        public static final int btn_invite = 2131362176;
        public static final int btn_known = 2131362177;
        public static final int btn_like_mirror = 2131362178;
        public static final int btn_log_out = 2131362179;
        public static final int btn_negative = 2131362180;
        public static final int btn_next_time = 2131362181;
        public static final int btn_ok = 2131362182;
        public static final int btn_open = 2131362183;
        public static final int btn_pay_now = 2131362185;
        public static final int btn_positive = 2131362187;
        public static final int btn_publish = 2131362188;
        public static final int btn_purchase = 2131362189;
        public static final int btn_recharge = 2131362190;
        public static final int btn_refresh = 2131362191;
        public static final int btn_reject = 2131362192;
        public static final int btn_reload = 2131362193;
        public static final int btn_rotate = 2131362194;
        public static final int btn_save = 2131362195;
        public static final int btn_set_gps = 2131362196;
        public static final int btn_set_location = 2131362197;
        public static final int btn_share_achievement = 2131362198;
        public static final int btn_share_mirror = 2131362199;
        public static final int btn_start = 2131362200;
        public static final int btn_start_matching = 2131362201;
        public static final int btn_stay = 2131362202;
        public static final int btn_submit = 2131362204;
        public static final int btn_turn_off = 2131362205;
        public static final int btn_turn_on = 2131362206;
        public static final int btn_upload_phone = 2131362207;
        public static final int bubble_container = 2131362209;
        public static final int bubble_iv_img = 2131362210;
        public static final int but_follow = 2131362211;
        public static final int button = 2131362212;
        public static final int button_bg = 2131362216;
        public static final int button_border = 2131362217;
        public static final int button_bottom = 2131362218;
        public static final int car_one = 2131362233;
        public static final int car_one_back_wheel = 2131362234;
        public static final int car_one_body = 2131362235;
        public static final int car_one_front_wheel = 2131362236;
        public static final int car_one_left_light = 2131362237;
        public static final int car_one_light = 2131362238;
        public static final int car_one_redpoint = 2131362239;
        public static final int car_one_right_light = 2131362240;
        public static final int car_three = 2131362241;
        public static final int car_three_back_wheel = 2131362242;
        public static final int car_three_body = 2131362243;
        public static final int car_three_front_wheel = 2131362244;
        public static final int car_three_light = 2131362245;
        public static final int car_three_redpoint = 2131362246;
        public static final int car_two = 2131362247;
        public static final int car_two_back_wheel = 2131362248;
        public static final int car_two_body = 2131362249;
        public static final int car_two_front_wheel = 2131362250;
        public static final int car_two_left_light = 2131362251;
        public static final int car_two_light = 2131362252;
        public static final int car_two_redpoint = 2131362253;
        public static final int car_two_right_light = 2131362254;
        public static final int car_two_vent_pipe = 2131362255;
        public static final int card_content = 2131362256;
        public static final int card_detail = 2131362257;
        public static final int card_fake = 2131362258;
        public static final int card_parent = 2131362259;
        public static final int card_view = 2131362260;
        public static final int card_view_gallery = 2131362261;
        public static final int center = 2131362265;
        public static final int center_space = 2131362277;
        public static final int channel_button_alipay = 2131362284;
        public static final int channel_button_wechat = 2131362285;
        public static final int chat_audio_record_view = 2131362286;
        public static final int chat_banner_pager = 2131362287;
        public static final int chat_delete = 2131362288;
        public static final int chat_mask = 2131362289;
        public static final int chat_progress = 2131362290;
        public static final int chat_record_view = 2131362291;
        public static final int chat_send_bar = 2131362292;
        public static final int chat_unread = 2131362293;
        public static final int chat_user_delete = 2131362294;
        public static final int check_acc_mode = 2131362295;
        public static final int check_custom = 2131362296;
        public static final int check_upgrade = 2131362297;
        public static final int checkbox = 2131362299;
        public static final int checkbox_alipay = 2131362300;
        public static final int checkbox_wechat = 2131362301;
        public static final int circle_1 = 2131362306;
        public static final int circle_2 = 2131362307;
        public static final int circle_sex = 2131362309;
        public static final int city_wheel = 2131362311;
        public static final int civ_timeline = 2131362312;
        public static final int civ_wx = 2131362313;
        public static final int cl_bottom_views = 2131362316;
        public static final int cl_chat = 2131362317;
        public static final int cl_live_chat_anchor = 2131362318;
        public static final int cl_menu = 2131362319;
        public static final int cl_parent = 2131362320;
        public static final int clean_mask = 2131362322;
        public static final int clean_screen_container = 2131362323;
        public static final int close_zone = 2131362330;
        public static final int cloud_video_view = 2131362332;
        public static final int coin_arrival_view = 2131362334;
        public static final int collapsing_toolbar = 2131362336;
        public static final int collapsing_toolbar_layout = 2131362337;
        public static final int column_anim = 2131362341;
        public static final int combo_select_area = 2131362343;
        public static final int comments_send_bar_bg = 2131362344;
        public static final int comments_view = 2131362345;
        public static final int community_unread = 2131362346;
        public static final int connecting_avatar_bg = 2131362361;
        public static final int cons_caution = 2131362362;
        public static final int cons_chat_parent = 2131362363;
        public static final int cons_content_with_lucky_money = 2131362364;
        public static final int consumption = 2131362366;
        public static final int container_fake = 2131362368;
        public static final int content_frame = 2131362371;
        public static final int content_in_image_mode = 2131362372;
        public static final int content_parent = 2131362374;
        public static final int contribute_rank1 = 2131362379;
        public static final int contribute_rank2 = 2131362380;
        public static final int contribute_rank3 = 2131362381;
        public static final int contributor_user_photo = 2131362382;
        public static final int contributor_user_photo1 = 2131362383;
        public static final int contributor_user_photo2 = 2131362384;
        public static final int contributor_user_photo3 = 2131362385;
        public static final int contributors_container = 2131362386;
        public static final int control_button_comments = 2131362387;
        public static final int control_button_like = 2131362388;
        public static final int control_button_shares_forwards = 2131362389;
        public static final int control_panel = 2131362390;
        public static final int control_view = 2131362391;
        public static final int controls_shadow = 2131362392;
        public static final int controls_wrapper = 2131362393;
        public static final int coordinator_layout = 2131362395;
        public static final int copper_live_show_anim_view = 2131362396;
        public static final int coterie_intro = 2131362398;
        public static final int coterie_title_layout = 2131362399;
        public static final int count_down_banner_container = 2131362400;
        public static final int count_down_bar_container = 2131362401;
        public static final int cover_foreground = 2131362403;
        public static final int cover_in_image_mode = 2131362404;
        public static final int create = 2131362406;
        public static final int cross_line = 2131362407;
        public static final int crown_border = 2131362408;
        public static final int current_exp = 2131362410;
        public static final int customSearchBar = 2131362413;
        public static final int custom_charges_setting = 2131362414;
        public static final int custom_progress = 2131362416;
        public static final int delete = 2131362426;
        public static final int delete_number = 2131362427;
        public static final int deliver = 2131362429;
        public static final int divide_line = 2131362450;
        public static final int divider = 2131362451;
        public static final int divider_bottom = 2131362452;
        public static final int divider_center = 2131362453;
        public static final int dividing_line = 2131362454;
        public static final int doodle_bg = 2131362456;
        public static final int doodle_draw_view = 2131362457;
        public static final int doodle_gift_show_view = 2131362458;
        public static final int doodle_show_view = 2131362459;
        public static final int double_click_holder = 2131362460;
        public static final int duration_item = 2131362490;
        public static final int duration_wheel = 2131362491;
        public static final int dynamic_narrow_banner_layout = 2131362492;
        public static final int edit_location = 2131362498;
        public static final int edit_topic = 2131362501;
        public static final int emotional_state_item = 2131362508;
        public static final int empty_view = 2131362509;
        public static final int enrich_rewards_red_point = 2131362514;
        public static final int enter_room_bar_bg = 2131362517;
        public static final int et_accompany = 2131362521;
        public static final int et_captcha = 2131362522;
        public static final int et_caption = 2131362523;
        public static final int et_content = 2131362524;
        public static final int et_contract_info = 2131362525;
        public static final int et_input = 2131362526;
        public static final int et_input_bar = 2131362527;
        public static final int et_medal = 2131362528;
        public static final int et_name = 2131362529;
        public static final int et_phone = 2131362530;
        public static final int et_search = 2131362531;
        public static final int et_search_bar = 2131362532;
        public static final int et_signature = 2131362533;
        public static final int et_singer = 2131362534;
        public static final int et_title = 2131362535;
        public static final int extract_record = 2131362541;
        public static final int fake_close = 2131362544;
        public static final int fans_clubs_hint = 2131362545;
        public static final int fans_clubs_joined_view = 2131362546;
        public static final int fans_clubs_joining_view = 2131362547;
        public static final int fans_clubs_members_view = 2131362548;
        public static final int fans_clubs_rules_view = 2131362549;
        public static final int fans_clubs_sticky = 2131362550;
        public static final int fans_medal_update_view = 2131362551;
        public static final int feed_gift_anim_container = 2131362552;
        public static final int feed_operate_delete = 2131362553;
        public static final int feed_operate_follow = 2131362554;
        public static final int feed_operate_report = 2131362555;
        public static final int feed_operate_unfollow = 2131362556;
        public static final int feed_tag_layout = 2131362557;
        public static final int feed_video_view = 2131362558;
        public static final int feedback = 2131362559;
        public static final int finance_item = 2131362567;
        public static final int fl_actor_avatar = 2131362587;
        public static final int fl_actor_info = 2131362588;
        public static final int fl_album = 2131362589;
        public static final int fl_alipay = 2131362590;
        public static final int fl_anchor = 2131362591;
        public static final int fl_announcement = 2131362592;
        public static final int fl_anonymous_ui = 2131362593;
        public static final int fl_apply = 2131362594;
        public static final int fl_apply_timer = 2131362595;
        public static final int fl_audience_fans_clubs_members = 2131362596;
        public static final int fl_audio = 2131362597;
        public static final int fl_audio_avatar_holder = 2131362598;
        public static final int fl_audio_comment_container = 2131362599;
        public static final int fl_audio_comment_tutorial = 2131362600;
        public static final int fl_audio_parent = 2131362601;
        public static final int fl_audio_state = 2131362602;
        public static final int fl_audio_state_parent = 2131362603;
        public static final int fl_avatar = 2131362604;
        public static final int fl_avatar_border = 2131362605;
        public static final int fl_avatar_holder = 2131362606;
        public static final int fl_avatar_item = 2131362607;
        public static final int fl_avatar_parent = 2131362608;
        public static final int fl_backdrop = 2131362609;
        public static final int fl_banner_parent = 2131362610;
        public static final int fl_bar_parent = 2131362611;
        public static final int fl_base_profile = 2131362612;
        public static final int fl_beauty_0 = 2131362613;
        public static final int fl_beauty_1 = 2131362614;
        public static final int fl_beauty_2 = 2131362615;
        public static final int fl_beauty_3 = 2131362616;
        public static final int fl_beauty_level = 2131362617;
        public static final int fl_bg = 2131362618;
        public static final int fl_bg_black = 2131362619;
        public static final int fl_big_entry = 2131362620;
        public static final int fl_border_content = 2131362621;
        public static final int fl_bottom = 2131362622;
        public static final int fl_bottom_button = 2131362623;
        public static final int fl_bottom_buttons = 2131362624;
        public static final int fl_bottom_parent = 2131362625;
        public static final int fl_bottom_share = 2131362626;
        public static final int fl_cancel = 2131362627;
        public static final int fl_captcha = 2131362628;
        public static final int fl_card_bg = 2131362629;
        public static final int fl_chat = 2131362630;
        public static final int fl_chatting_user_avatar_preview = 2131362631;
        public static final int fl_check = 2131362632;
        public static final int fl_click_to_finish = 2131362633;
        public static final int fl_close = 2131362634;
        public static final int fl_close_confirm = 2131362635;
        public static final int fl_close_video_full_screen = 2131362636;
        public static final int fl_combo_send_btn_parent = 2131362637;
        public static final int fl_comments_input_mirror = 2131362638;
        public static final int fl_comments_layout = 2131362639;
        public static final int fl_comments_parent = 2131362640;
        public static final int fl_comments_send_bar = 2131362641;
        public static final int fl_confirm_parent = 2131362642;
        public static final int fl_connecting_parent = 2131362643;
        public static final int fl_container = 2131362644;
        public static final int fl_content = 2131362646;
        public static final int fl_content_parent = 2131362647;
        public static final int fl_contributor = 2131362648;
        public static final int fl_control_container = 2131362649;
        public static final int fl_control_panel = 2131362650;
        public static final int fl_coterie = 2131362651;
        public static final int fl_coterie_empty = 2131362652;
        public static final int fl_coterie_error = 2131362653;
        public static final int fl_coterie_header = 2131362654;
        public static final int fl_coterie_parent = 2131362655;
        public static final int fl_cover = 2131362656;
        public static final int fl_cover_cursor = 2131362657;
        public static final int fl_cover_default = 2131362658;
        public static final int fl_cover_touch_parent = 2131362659;
        public static final int fl_csj_ad_container = 2131362660;
        public static final int fl_current_operation_parent = 2131362661;
        public static final int fl_current_rank_info_parent = 2131362662;
        public static final int fl_danmaku_theme = 2131362663;
        public static final int fl_delete = 2131362664;
        public static final int fl_delete_acc = 2131362665;
        public static final int fl_detail = 2131362666;
        public static final int fl_detail_container = 2131362667;
        public static final int fl_dialog = 2131362668;
        public static final int fl_dialog_content = 2131362669;
        public static final int fl_divider = 2131362670;
        public static final int fl_doodle_gift_bar = 2131362671;
        public static final int fl_doodle_parent = 2131362672;
        public static final int fl_edit = 2131362673;
        public static final int fl_empty = 2131362674;
        public static final int fl_empty_loading = 2131362675;
        public static final int fl_empty_notice = 2131362676;
        public static final int fl_empty_upload = 2131362677;
        public static final int fl_end_pk = 2131362678;
        public static final int fl_error = 2131362679;
        public static final int fl_error_cover = 2131362680;
        public static final int fl_extra_rewards = 2131362682;
        public static final int fl_fans_club_rules_content_parent = 2131362683;
        public static final int fl_fans_clubs = 2131362684;
        public static final int fl_fans_clubs_enter_anim = 2131362685;
        public static final int fl_fans_clubs_medal = 2131362686;
        public static final int fl_features_expand = 2131362687;
        public static final int fl_feed_parent = 2131362688;
        public static final int fl_feed_unread_comments = 2131362689;
        public static final int fl_feed_unread_likes = 2131362690;
        public static final int fl_female = 2131362691;
        public static final int fl_first = 2131362692;
        public static final int fl_first_contributor = 2131362693;
        public static final int fl_first_reward_parent = 2131362694;
        public static final int fl_fit_status_bar = 2131362695;
        public static final int fl_follow = 2131362696;
        public static final int fl_follow_each_other_hint = 2131362697;
        public static final int fl_forward = 2131362698;
        public static final int fl_forward_feed_topic = 2131362699;
        public static final int fl_friends = 2131362700;
        public static final int fl_ftl_live_group = 2131362701;
        public static final int fl_ftl_views_container = 2131362702;
        public static final int fl_full_screen_panel = 2131362703;
        public static final int fl_function_views = 2131362704;
        public static final int fl_gesture_star_container = 2131362705;
        public static final int fl_gift_banner = 2131362706;
        public static final int fl_gift_banners = 2131362707;
        public static final int fl_gift_chat = 2131362708;
        public static final int fl_gift_counting_banner = 2131362709;
        public static final int fl_gift_dialog = 2131362710;
        public static final int fl_gift_info = 2131362711;
        public static final int fl_gift_scroll_bar_container = 2131362712;
        public static final int fl_gold = 2131362713;
        public static final int fl_gps_application = 2131362714;
        public static final int fl_grab = 2131362715;
        public static final int fl_grab_button = 2131362716;
        public static final int fl_grade_effect = 2131362717;
        public static final int fl_hanging_up = 2131362718;
        public static final int fl_header = 2131362719;
        public static final int fl_hint_bubble = 2131362720;
        public static final int fl_hint_container = 2131362721;
        public static final int fl_hint_voice_chat_auto_play = 2131362722;
        public static final int fl_holder = 2131362723;
        public static final int fl_home_follow_short_video_parent = 2131362724;
        public static final int fl_icon = 2131362725;
        public static final int fl_icon_bg = 2131362726;
        public static final int fl_icon_parent = 2131362727;
        public static final int fl_icons_parent = 2131362728;
        public static final int fl_image_content = 2131362729;
        public static final int fl_image_detail_parent = 2131362730;
        public static final int fl_image_holder = 2131362731;
        public static final int fl_image_parent = 2131362732;
        public static final int fl_indicator = 2131362734;
        public static final int fl_input_holder = 2131362735;
        public static final int fl_invitation = 2131362736;
        public static final int fl_invite = 2131362737;
        public static final int fl_invite_joint = 2131362738;
        public static final int fl_item_music_video_parent = 2131362739;
        public static final int fl_item_parent = 2131362740;
        public static final int fl_items_container = 2131362741;
        public static final int fl_iv = 2131362742;
        public static final int fl_join = 2131362743;
        public static final int fl_joint_apply = 2131362744;
        public static final int fl_joint_applying = 2131362745;
        public static final int fl_joint_button = 2131362746;
        public static final int fl_joint_connecting = 2131362747;
        public static final int fl_joint_empty = 2131362748;
        public static final int fl_joint_fail = 2131362749;
        public static final int fl_laoyou_app_custom_container = 2131362750;
        public static final int fl_laoyou_card = 2131362751;
        public static final int fl_like_tutorial = 2131362752;
        public static final int fl_live_chat_audio = 2131362753;
        public static final int fl_live_chat_video = 2131362754;
        public static final int fl_live_group_control = 2131362755;
        public static final int fl_live_group_info = 2131362756;
        public static final int fl_live_group_mode = 2131362757;
        public static final int fl_live_group_type = 2131362758;
        public static final int fl_live_show_anim = 2131362759;
        public static final int fl_live_show_parent = 2131362760;
        public static final int fl_living_avatar_root = 2131362761;
        public static final int fl_living_parent = 2131362762;
        public static final int fl_load_fail = 2131362763;
        public static final int fl_load_more = 2131362764;
        public static final int fl_loading = 2131362765;
        public static final int fl_loading_parent = 2131362766;
        public static final int fl_location = 2131362767;
        public static final int fl_location_application = 2131362768;
        public static final int fl_location_map = 2131362769;
        public static final int fl_location_type = 2131362770;
        public static final int fl_login_buttons = 2131362771;
        public static final int fl_login_phone = 2131362772;
        public static final int fl_login_wx = 2131362773;
        public static final int fl_lucky_money = 2131362775;
        public static final int fl_lucky_money_bottom = 2131362776;
        public static final int fl_lucky_money_content = 2131362777;
        public static final int fl_lucky_money_icon_parent = 2131362778;
        public static final int fl_lucky_money_info = 2131362779;
        public static final int fl_lucky_money_strategy = 2131362780;
        public static final int fl_lucky_money_top = 2131362781;
        public static final int fl_lyric_basic = 2131362782;
        public static final int fl_lyric_container = 2131362783;
        public static final int fl_lyric_control = 2131362784;
        public static final int fl_lyric_lines_container = 2131362785;
        public static final int fl_main_fragment_container = 2131362786;
        public static final int fl_main_parent = 2131362787;
        public static final int fl_male = 2131362788;
        public static final int fl_mark_all_read = 2131362789;
        public static final int fl_mark_all_read_parent = 2131362790;
        public static final int fl_mask = 2131362791;
        public static final int fl_match_failed = 2131362792;
        public static final int fl_matching = 2131362793;
        public static final int fl_medal_details = 2131362794;
        public static final int fl_medal_parent = 2131362795;
        public static final int fl_medals = 2131362796;
        public static final int fl_medals_container = 2131362797;
        public static final int fl_menu = 2131362798;
        public static final int fl_menu_bottom = 2131362799;
        public static final int fl_message_parent = 2131362800;
        public static final int fl_more = 2131362801;
        public static final int fl_msg_container = 2131362802;
        public static final int fl_multi_live_group = 2131362803;
        public static final int fl_mv_share_guide = 2131362804;
        public static final int fl_mysterious = 2131362805;
        public static final int fl_no_feed_content = 2131362806;
        public static final int fl_no_received_joint = 2131362807;
        public static final int fl_no_topic_title = 2131362808;
        public static final int fl_normal_content_parent = 2131362809;
        public static final int fl_normal_rewards = 2131362810;
        public static final int fl_not_existed = 2131362811;
        public static final int fl_not_upload = 2131362812;
        public static final int fl_pager_parent = 2131362813;
        public static final int fl_panel_gift = 2131362814;
        public static final int fl_parent = 2131362815;
        public static final int fl_parent_accompany_page = 2131362816;
        public static final int fl_parent_tutorial_switch_live_show = 2131362817;
        public static final int fl_pay_bottom = 2131362818;
        public static final int fl_phone = 2131362819;
        public static final int fl_photo = 2131362820;
        public static final int fl_photo_pick_holder = 2131362821;
        public static final int fl_photo_pick_preview = 2131362822;
        public static final int fl_pk_bar_left = 2131362823;
        public static final int fl_pk_bar_right = 2131362824;
        public static final int fl_pk_sticky_views_container = 2131362825;
        public static final int fl_pk_vs_container = 2131362826;
        public static final int fl_play = 2131362827;
        public static final int fl_play_control = 2131362828;
        public static final int fl_player_container = 2131362829;
        public static final int fl_playing_state = 2131362830;
        public static final int fl_preview = 2131362831;
        public static final int fl_preview_holder = 2131362832;
        public static final int fl_profile_parent = 2131362833;
        public static final int fl_progress = 2131362834;
        public static final int fl_progress_ball_pressed = 2131362835;
        public static final int fl_progress_parent = 2131362836;
        public static final int fl_publish_hint = 2131362837;
        public static final int fl_publish_moment = 2131362838;
        public static final int fl_publish_preview = 2131362839;
        public static final int fl_pull_stream_holder = 2131362840;
        public static final int fl_pull_view_video = 2131362841;
        public static final int fl_record = 2131362842;
        public static final int fl_record_container = 2131362843;
        public static final int fl_record_indicator = 2131362844;
        public static final int fl_record_parent = 2131362845;
        public static final int fl_remind = 2131362846;
        public static final int fl_reverse_video_play_state = 2131362847;
        public static final int fl_reward_coin_parent = 2131362848;
        public static final int fl_reward_reminder = 2131362849;
        public static final int fl_reward_reminder_parent = 2131362850;
        public static final int fl_root = 2131362851;
        public static final int fl_rv_beauty = 2131362852;
        public static final int fl_rv_holder = 2131362853;
        public static final int fl_rv_parent = 2131362854;
        public static final int fl_sc_business = 2131362855;
        public static final int fl_scroll_bar_container = 2131362856;
        public static final int fl_scroll_challenge = 2131362857;
        public static final int fl_search = 2131362858;
        public static final int fl_search_content = 2131362859;
        public static final int fl_second = 2131362860;
        public static final int fl_seek_parent = 2131362861;
        public static final int fl_selected = 2131362862;
        public static final int fl_send_continuous_gift = 2131362863;
        public static final int fl_send_gift = 2131362864;
        public static final int fl_sender = 2131362865;
        public static final int fl_setting = 2131362866;
        public static final int fl_share = 2131362867;
        public static final int fl_share_guide = 2131362868;
        public static final int fl_showing_parent = 2131362869;
        public static final int fl_single_live_group = 2131362870;
        public static final int fl_single_top_views = 2131362871;
        public static final int fl_skip_parent = 2131362872;
        public static final int fl_sound_indicator = 2131362873;
        public static final int fl_star_container = 2131362874;
        public static final int fl_status = 2131362875;
        public static final int fl_store_away = 2131362876;
        public static final int fl_sub_btn_middle = 2131362877;
        public static final int fl_subtitle = 2131362878;
        public static final int fl_summary = 2131362879;
        public static final int fl_switch_acc = 2131362880;
        public static final int fl_tag = 2131362881;
        public static final int fl_teen_mode_mask = 2131362882;
        public static final int fl_text_content = 2131362883;
        public static final int fl_text_parent = 2131362884;
        public static final int fl_third = 2131362885;
        public static final int fl_time_remained_parent = 2131362886;
        public static final int fl_title = 2131362887;
        public static final int fl_title_bar = 2131362888;
        public static final int fl_top = 2131362889;
        public static final int fl_top_bar = 2131362890;
        public static final int fl_top_contributor = 2131362891;
        public static final int fl_top_parent = 2131362892;
        public static final int fl_top_views = 2131362893;
        public static final int fl_topic = 2131362894;
        public static final int fl_topview = 2131362895;
        public static final int fl_trial = 2131362896;
        public static final int fl_ttl = 2131362897;
        public static final int fl_tutorial_holder = 2131362898;
        public static final int fl_tv_content_parent = 2131362899;
        public static final int fl_unread_count = 2131362900;
        public static final int fl_upload_album = 2131362901;
        public static final int fl_upload_fail = 2131362902;
        public static final int fl_upload_short_video = 2131362903;
        public static final int fl_user = 2131362904;
        public static final int fl_user_avatar = 2131362905;
        public static final int fl_user_bg = 2131362906;
        public static final int fl_user_info = 2131362907;
        public static final int fl_user_message_bar_view_container = 2131362908;
        public static final int fl_user_photo_detail = 2131362909;
        public static final int fl_user_profile_header = 2131362910;
        public static final int fl_video = 2131362911;
        public static final int fl_video_detail_parent = 2131362912;
        public static final int fl_video_feed_menu_container = 2131362913;
        public static final int fl_video_parent = 2131362914;
        public static final int fl_view_container = 2131362915;
        public static final int fl_vip = 2131362916;
        public static final int fl_vod_player_video_view = 2131362917;
        public static final int fl_voice_message_pull_holder = 2131362918;
        public static final int fl_vs_parent = 2131362919;
        public static final int fl_wait_grabbing = 2131362920;
        public static final int fl_warn = 2131362921;
        public static final int fl_warn_container = 2131362922;
        public static final int fl_web_view_parent = 2131362923;
        public static final int fl_webview_parent = 2131362924;
        public static final int fl_wechat = 2131362925;
        public static final int fl_widgets = 2131362926;
        public static final int fl_withdraw = 2131362927;
        public static final int focus_click_view = 2131362936;
        public static final int fold_title_switch = 2131362937;
        public static final int follow_button = 2131362939;
        public static final int followers_data = 2131362940;
        public static final int followers_num = 2131362941;
        public static final int following_num = 2131362942;
        public static final int foreground_avatar_theme = 2131362943;
        public static final int forest_user_entry = 2131362944;
        public static final int forward_video_view = 2131362946;
        public static final int fragmentTest = 2131362948;
        public static final int fragment_container = 2131362949;
        public static final int fragment_short_play_feed = 2131362951;
        public static final int fragment_short_play_menu = 2131362952;
        public static final int friends_connection_view = 2131362953;
        public static final int friends_num = 2131362954;
        public static final int friends_view = 2131362955;
        public static final int ftl_control_group_view = 2131362958;
        public static final int ftl_lyric = 2131362959;
        public static final int ftl_placard = 2131362960;
        public static final int ftl_round_result = 2131362961;
        public static final int ftl_singing_identifying = 2131362962;
        public static final int ftl_timer = 2131362963;
        public static final int full_width_banner = 2131362965;
        public static final int full_width_banner_container = 2131362966;
        public static final int game_mode_switch = 2131362968;
        public static final int gift_banner_pager = 2131362972;
        public static final int gift_count_1 = 2131362973;
        public static final int gift_count_2 = 2131362974;
        public static final int gift_count_3 = 2131362975;
        public static final int gift_counting_num = 2131362976;
        public static final int gift_received_view = 2131362977;
        public static final int gift_selected_stroke = 2131362978;
        public static final int gift_send_state_view = 2131362979;
        public static final int gift_tab_indicator = 2131362980;
        public static final int gl_center = 2131362982;
        public static final int gold_data_bind = 2131362985;
        public static final int gold_data_to_bind = 2131362986;
        public static final int gold_live_show_anim_view = 2131362987;
        public static final int grab_progress_ring = 2131362989;
        public static final int grade_view_container = 2131362990;
        public static final int gradient = 2131362991;
        public static final int gradient_view = 2131362992;
        public static final int guide_live_chat_anchor_vertical_center = 2131362998;
        public static final int guide_menu_vertical_center = 2131362999;
        public static final int guide_vertical_center = 2131363000;
        public static final int has_not_played = 2131363004;
        public static final int have_unread_chat = 2131363005;
        public static final int header_cover_bg = 2131363008;
        public static final int highlight_bg = 2131363012;
        public static final int holder_fragment_container = 2131363013;
        public static final int hometown_item = 2131363016;
        public static final int hourly_area_banner_layout = 2131363020;
        public static final int icon_comment = 2131363022;
        public static final int icon_gift = 2131363023;
        public static final int icon_like = 2131363025;
        public static final int icon_qu_coin = 2131363026;
        public static final int icon_share = 2131363027;
        public static final int imageView = 2131363042;
        public static final int image_chat_save = 2131363043;
        public static final int image_error = 2131363044;
        public static final int image_orientation = 2131363045;
        public static final int image_view_state_aspect_ratio = 2131363048;
        public static final int image_view_state_rotate = 2131363049;
        public static final int image_view_state_scale = 2131363050;
        public static final int images_feed_view = 2131363051;
        public static final int include = 2131363065;
        public static final int include_control_panel = 2131363066;
        public static final int include_layout = 2131363067;
        public static final int include_menu_laoyou = 2131363068;
        public static final int income = 2131363070;
        public static final int income_data = 2131363071;
        public static final int income_data_bind = 2131363072;
        public static final int income_data_to_bind = 2131363073;
        public static final int income_indicator = 2131363074;
        public static final int income_rank_rules_view = 2131363075;
        public static final int income_star_container = 2131363076;
        public static final int income_view_pager = 2131363077;
        public static final int indicator = 2131363079;
        public static final int indicator_bg = 2131363081;
        public static final int indicator_filter = 2131363083;
        public static final int indicator_joint = 2131363084;
        public static final int indicator_left = 2131363085;
        public static final int indicator_order_by = 2131363086;
        public static final int indicator_right = 2131363087;
        public static final int inner_circle_bg = 2131363089;
        public static final int input_bar = 2131363090;
        public static final int input_introduce = 2131363091;
        public static final int input_mask = 2131363092;
        public static final int input_name = 2131363093;
        public static final int invitation = 2131363096;
        public static final int item_beauty = 2131363100;
        public static final int item_camera = 2131363101;
        public static final int item_clip = 2131363102;
        public static final int item_filter = 2131363103;
        public static final int item_gift_stat = 2131363104;
        public static final int item_ktv = 2131363105;
        public static final int item_live_title = 2131363106;
        public static final int item_lucky_money = 2131363107;
        public static final int item_makeup = 2131363108;
        public static final int item_microphone = 2131363109;
        public static final int item_mirror = 2131363110;
        public static final int item_net_speed_switch = 2131363111;
        public static final int item_notification = 2131363112;
        public static final int item_pk = 2131363113;
        public static final int item_sdcard = 2131363114;
        public static final int item_select = 2131363115;
        public static final int item_share = 2131363116;
        public static final int item_switch_camera = 2131363117;
        public static final int item_voice_chat = 2131363119;
        public static final int iv_accompany_preview = 2131363141;
        public static final int iv_actor_avatar = 2131363142;
        public static final int iv_ad = 2131363143;
        public static final int iv_add = 2131363145;
        public static final int iv_agree_checked = 2131363146;
        public static final int iv_album_download = 2131363147;
        public static final int iv_album_preview = 2131363148;
        public static final int iv_anchor = 2131363149;
        public static final int iv_anchor_avatar = 2131363150;
        public static final int iv_apply_circle_0 = 2131363152;
        public static final int iv_apply_circle_1 = 2131363153;
        public static final int iv_apply_circle_2 = 2131363154;
        public static final int iv_apply_circle_3 = 2131363155;
        public static final int iv_arrow = 2131363156;
        public static final int iv_assistant = 2131363159;
        public static final int iv_audience_avatar = 2131363160;
        public static final int iv_audio_icon = 2131363161;
        public static final int iv_audio_state = 2131363162;
        public static final int iv_aura = 2131363163;
        public static final int iv_avatar = 2131363164;
        public static final int iv_avatar_1 = 2131363165;
        public static final int iv_avatar_2 = 2131363166;
        public static final int iv_avatar_3 = 2131363167;
        public static final int iv_back = 2131363168;
        public static final int iv_backdrop_cover = 2131363169;
        public static final int iv_banner = 2131363170;
        public static final int iv_banner_bg = 2131363171;
        public static final int iv_banner_close = 2131363172;
        public static final int iv_banner_image_text = 2131363173;
        public static final int iv_banner_row_bg = 2131363174;
        public static final int iv_bg = 2131363175;
        public static final int iv_bg_star = 2131363176;
        public static final int iv_big_entry = 2131363177;
        public static final int iv_bio_tag = 2131363178;
        public static final int iv_blur_cover = 2131363179;
        public static final int iv_book_accompany = 2131363180;
        public static final int iv_border = 2131363181;
        public static final int iv_broadcast_hint_arrow = 2131363182;
        public static final int iv_broadcast_hint_lucky_money = 2131363183;
        public static final int iv_button = 2131363184;
        public static final int iv_cancel = 2131363185;
        public static final int iv_card_avatar = 2131363186;
        public static final int iv_card_fake = 2131363187;
        public static final int iv_caution = 2131363188;
        public static final int iv_center_play = 2131363189;
        public static final int iv_chat = 2131363190;
        public static final int iv_chat_fail = 2131363191;
        public static final int iv_chat_gift = 2131363192;
        public static final int iv_chat_image = 2131363193;
        public static final int iv_chat_lucky_money_bg = 2131363194;
        public static final int iv_chat_user = 2131363195;
        public static final int iv_chat_voice_anim = 2131363196;
        public static final int iv_chat_with_image_button = 2131363197;
        public static final int iv_chatting_avatar_cover = 2131363198;
        public static final int iv_check = 2131363199;
        public static final int iv_check_in_rules = 2131363200;
        public static final int iv_check_point = 2131363201;
        public static final int iv_checked = 2131363202;
        public static final int iv_circle_decorate = 2131363203;
        public static final int iv_clear = 2131363204;
        public static final int iv_clear_phone = 2131363205;
        public static final int iv_close = 2131363206;
        public static final int iv_close_in_image_mode = 2131363207;
        public static final int iv_combo_list_arrow = 2131363209;
        public static final int iv_comment_close = 2131363210;
        public static final int iv_connecting_avatar = 2131363211;
        public static final int iv_connecting_blur_avatar = 2131363212;
        public static final int iv_contributor_user = 2131363213;
        public static final int iv_control_play = 2131363214;
        public static final int iv_coterie = 2131363215;
        public static final int iv_cover = 2131363216;
        public static final int iv_cover_cursor = 2131363217;
        public static final int iv_cover_loading_indicator = 2131363218;
        public static final int iv_cover_progress = 2131363219;
        public static final int iv_create_moment_bio = 2131363220;
        public static final int iv_crown = 2131363221;
        public static final int iv_currency = 2131363222;
        public static final int iv_custom_foreground = 2131363223;
        public static final int iv_custom_setting = 2131363224;
        public static final int iv_danmaku_switch = 2131363225;
        public static final int iv_danmaku_theme = 2131363226;
        public static final int iv_decoration = 2131363227;
        public static final int iv_delete = 2131363228;
        public static final int iv_delete_image = 2131363229;
        public static final int iv_details_decoration = 2131363231;
        public static final int iv_details_light = 2131363232;
        public static final int iv_deuce = 2131363233;
        public static final int iv_diamond = 2131363234;
        public static final int iv_doodle_control_close = 2131363236;
        public static final int iv_doodle_control_delete = 2131363237;
        public static final int iv_doodle_control_undo = 2131363238;
        public static final int iv_download_arrow = 2131363240;
        public static final int iv_edit_profile = 2131363241;
        public static final int iv_empty = 2131363242;
        public static final int iv_empty_back = 2131363243;
        public static final int iv_enter_all = 2131363244;
        public static final int iv_enter_week = 2131363245;
        public static final int iv_env = 2131363246;
        public static final int iv_example = 2131363247;
        public static final int iv_fail_avatar = 2131363248;
        public static final int iv_fail_cover = 2131363249;
        public static final int iv_failed = 2131363250;
        public static final int iv_fans_club_icon = 2131363251;
        public static final int iv_fans_clubs = 2131363252;
        public static final int iv_fans_clubs_enter1 = 2131363253;
        public static final int iv_fans_clubs_enter2 = 2131363254;
        public static final int iv_fans_clubs_joining_back = 2131363255;
        public static final int iv_fans_clubs_medal = 2131363256;
        public static final int iv_fans_clubs_members_back = 2131363257;
        public static final int iv_female = 2131363258;
        public static final int iv_filter = 2131363259;
        public static final int iv_filter_preview = 2131363260;
        public static final int iv_first = 2131363262;
        public static final int iv_first_medal = 2131363263;
        public static final int iv_first_reward_coin_bg = 2131363264;
        public static final int iv_fold_title_switch = 2131363265;
        public static final int iv_follow = 2131363266;
        public static final int iv_follow_state = 2131363267;
        public static final int iv_forest_entry = 2131363268;
        public static final int iv_from = 2131363269;
        public static final int iv_full_screen = 2131363270;
        public static final int iv_game_ftl_invite = 2131363271;
        public static final int iv_game_mode = 2131363272;
        public static final int iv_gift = 2131363273;
        public static final int iv_gift_counting_bg = 2131363274;
        public static final int iv_gift_empty = 2131363275;
        public static final int iv_grab = 2131363276;
        public static final int iv_grab_result_avatar = 2131363277;
        public static final int iv_grab_result_bg = 2131363278;
        public static final int iv_grab_reward_type = 2131363279;
        public static final int iv_grabbed_currency = 2131363280;
        public static final int iv_grabbed_details_gift = 2131363281;
        public static final int iv_grabbed_gift = 2131363282;
        public static final int iv_hang_up = 2131363283;
        public static final int iv_hanging_up_avatar = 2131363284;
        public static final int iv_has_privileges = 2131363285;
        public static final int iv_header = 2131363286;
        public static final int iv_header_cover = 2131363287;
        public static final int iv_header_place_holder = 2131363288;
        public static final int iv_header_rewards_icon = 2131363289;
        public static final int iv_heart = 2131363290;
        public static final int iv_hint_arrow = 2131363291;
        public static final int iv_hit_arrow = 2131363292;
        public static final int iv_icon = 2131363293;
        public static final int iv_icon_gold_coin = 2131363294;
        public static final int iv_icon_lucky_money = 2131363295;
        public static final int iv_icon_mirror = 2131363296;
        public static final int iv_image = 2131363297;
        public static final int iv_image_chat = 2131363298;
        public static final int iv_income_rank_rules = 2131363300;
        public static final int iv_index = 2131363301;
        public static final int iv_indicator = 2131363302;
        public static final int iv_info = 2131363303;
        public static final int iv_input = 2131363304;
        public static final int iv_interaction = 2131363305;
        public static final int iv_is_online = 2131363306;
        public static final int iv_item = 2131363307;
        public static final int iv_joint_apply = 2131363308;
        public static final int iv_joint_apply_avatar = 2131363309;
        public static final int iv_joint_setting = 2131363310;
        public static final int iv_karaoke_room_type = 2131363311;
        public static final int iv_ktv_fail = 2131363312;
        public static final int iv_ktv_guide_lucky_money = 2131363313;
        public static final int iv_left_back = 2131363314;
        public static final int iv_level = 2131363315;
        public static final int iv_level_bind = 2131363316;
        public static final int iv_level_to_bind = 2131363317;
        public static final int iv_lian = 2131363318;
        public static final int iv_like = 2131363319;
        public static final int iv_live_chat_anchor = 2131363320;
        public static final int iv_live_group = 2131363321;
        public static final int iv_live_group_control = 2131363322;
        public static final int iv_live_show_creator_photo = 2131363323;
        public static final int iv_live_show_fake = 2131363324;
        public static final int iv_loading = 2131363325;
        public static final int iv_loading_hint = 2131363326;
        public static final int iv_lock = 2131363327;
        public static final int iv_lucky_money = 2131363329;
        public static final int iv_lucky_money_bg = 2131363330;
        public static final int iv_lucky_money_float = 2131363331;
        public static final int iv_male = 2131363332;
        public static final int iv_mask = 2131363333;
        public static final int iv_medal = 2131363334;
        public static final int iv_medal_bg_2 = 2131363335;
        public static final int iv_medal_details = 2131363336;
        public static final int iv_member_bottom = 2131363337;
        public static final int iv_menu = 2131363338;
        public static final int iv_metal = 2131363339;
        public static final int iv_microphone = 2131363340;
        public static final int iv_minimize = 2131363341;
        public static final int iv_moment = 2131363342;
        public static final int iv_more = 2131363343;
        public static final int iv_move = 2131363344;
        public static final int iv_msg_lucky_money = 2131363345;
        public static final int ll_video_feed_container=2131364546;
        public static final int ll_video_masks=2131364547;
        public static final int ll_vip=2131364548;
        public static final int ll_vip_1=2131364549;
        public static final int ll_vip_2=2131364550;
        public static final int ll_vip_3=2131364551;
        public static final int ll_vip_exp_bonus=2131364552;
        public static final int ll_voice_auto_play=2131364553;
        public static final int ll_voice_chat_business_views_container=2131364554;
        public static final int ll_voice_content=2131364555;
        public static final int ll_week_info=2131364556;
        public static final int ll_wrap_text_container=2131364557;
        public static final int loading_shimmer=2131364567;
        public static final int log_scroll_view=2131364570;
        public static final int log_view_event=2131364571;
        public static final int log_view_status=2131364572;
        public static final int lucky_money_bottom_arc_cover=2131364576;
        public static final int lucky_money_bottom_rect_cover=2131364577;
        public static final int lucky_money_info_circle_bg=2131364578;
        public static final int lucky_money_result=2131364579;
        public static final int lucky_money_send_mode_switch=2131364580;
        public static final int lucky_money_top_arc_cover=2131364581;
        public static final int lucky_money_top_rect_cover=2131364582;
        public static final int main=2131364585;
        public static final int main_button=2131364586;
        public static final int main_close=2131364587;
        public static final int main_content=2131364588;
        public static final int main_create_coterie_feed=2131364589;
        public static final int main_create_feed=2131364590;
        public static final int main_quick_join=2131364591;
        public static final int main_view=2131364592;
        public static final int main_viewpager=2131364593;
        public static final int mask=2131364595;
        public static final int matching_view=2131364599;
        public static final int medal_details_view=2131364621;
        public static final int media_chat_view=2131364622;
        public static final int menu_bg=2131364624;
        public static final int menu_purchase_order=2131364627;
        public static final int moment_title_layout=2131364633;
        public static final int multi_views=2131364904;
        public static final int music_anim_layout=2131364906;
        public static final int music_note=2131364907;
        public static final int music_score_container=2131364908;
        public static final int my_extractable_income=2131364910;
        public static final int my_feeds=2131364911;
        public static final int my_level=2131364912;
        public static final int my_live_groups=2131364913;
        public static final int my_medals=2131364914;
        public static final int my_noble=2131364915;
        public static final int my_recording_shows=2131364916;
        public static final int name=2131364917;
        public static final int name_item=2131364918;
        public static final int name_setting_item=2131364919;
        public static final int need_confirm_insert_qu_coin=2131364951;
        public static final int newbie_guides_lucky_money=2131364955;
        public static final int noble_level_up_sticky=2131364958;
        public static final int num_page_space=2131364970;
        public static final int num_stat=2131364971;
        public static final int online_circle=2131364978;
        public static final int only_followers=2131364979;
        public static final int outer_circle_bg=2131364994;
        public static final int page_title_view=2131365000;
        public static final int panel_root=2131365002;
        public static final int parent_layout=2131365007;
        public static final int permission_management=2131365018;
        public static final int photo_setting_view=2131365020;
        public static final int photo_stroke=2131365021;
        public static final int pk_score_bar=2131365034;
        public static final int place_holder=2131365035;
        public static final int play_anim_view=2131365048;
        public static final int play_tip=2131365049;
        public static final int player_container=2131365052;
        public static final int pointer=2131365058;
        public static final int postscripts_layout=2131365064;
        public static final int preview_ring=2131365067;
        public static final int previous_visibility=2131365068;
        public static final int privacy_policy=2131365069;
        public static final int privacy_setting=2131365070;
        public static final int product_qualifications=2131365072;
        public static final int profile_ad=2131365073;
        public static final int profile_container=2131365074;
        public static final int profile_dialog_bg=2131365075;
        public static final int progress=2131365076;
        public static final int progress_arc=2131365077;
        public static final int progress_ball=2131365078;
        public static final int progress_bar=2131365079;
        public static final int progress_bar_connecting=2131365080;
        public static final int progress_bar_hanging_up=2131365081;
        public static final int progress_bar_waiting_timer=2131365083;
        public static final int progress_bottom_mask=2131365084;
        public static final int progress_current=2131365086;
        public static final int progress_indicator=2131365088;
        public static final int progress_ring=2131365089;
        public static final int progress_template=2131365090;
        public static final int progress_view=2131365091;
        public static final int progress_whole=2131365092;
        public static final int province_wheel=2131365093;
        public static final int publish_video_view=2131365110;
        public static final int publish_widgets_view=2131365111;
        public static final int pull_view_audio=2131365112;
        public static final int pull_view_video=2131365113;
        public static final int purchase=2131365114;
        public static final int purchase_channel=2131365115;
        public static final int purchase_count_describe=2131365116;
        public static final int purchase_created_at=2131365117;
        public static final int purchase_order_number=2131365118;
        public static final int purchase_reward=2131365119;
        public static final int purchase_reward_open=2131365120;
        public static final int purchase_status=2131365121;
        public static final int push_setting=2131365123;
        public static final int qu_coins_setting=2131365124;
        public static final int radio_item_group=2131365130;
        public static final int range_slider=2131365132;
        public static final int rank_tab_switch_view=2131365133;
        public static final int received_comments=2131365147;
        public static final int received_forwards=2131365148;
        public static final int received_sent=2131365149;
        public static final int record_audio_view=2131365150;
        public static final int record_indicator=2131365151;
        public static final int record_state_bg=2131365152;
        public static final int record_state_view=2131365153;
        public static final int rect_medal_age_level=2131365155;
        public static final int rect_medal_group=2131365156;
        public static final int rect_medal_group_1=2131365157;
        public static final int rect_medal_group_2=2131365158;
        public static final int rect_medal_group_3=2131365159;
        public static final int rect_sex_age_view=2131365160;
        public static final int recycler_view=2131365164;
        public static final int red_point=2131365165;
        public static final int refresh_location=2131365169;
        public static final int replay_bar=2131365171;
        public static final int report=2131365172;
        public static final int reward_coin_view=2131365178;
        public static final int reward_received_compound_view=2131365179;
        public static final int rewards_shadow=2131365180;
        public static final int right=2131365181;
        public static final int right_arrow=2131365189;
        public static final int right_bottom=2131365190;
        public static final int right_bound=2131365191;
        public static final int right_space=2131365194;
        public static final int right_tab=2131365195;
        public static final int right_top=2131365196;
        public static final int rl_anchor=2131365198;
        public static final int rl_live_group_parent=2131365204;
        public static final int rl_more_detail=2131365206;
        public static final int rl_parent=2131365207;
        public static final int rl_root=2131365208;
        public static final int room_gift_car_one_send_person=2131365225;
        public static final int room_gift_car_three_send_person=2131365226;
        public static final int room_gift_car_two_send_person=2131365227;
        public static final int rotate_scroll_wheel=2131365235;
        public static final int round_parent=2131365237;
        public static final int rule_title=2131365243;
        public static final int rules_view=2131365244;
        public static final int rv_accompany=2131365248;
        public static final int rv_album_filters=2131365249;
        public static final int rv_album_info=2131365250;
        public static final int rv_assistants=2131365251;
        public static final int rv_audiences=2131365252;
        public static final int rv_beauty=2131365253;
        public static final int rv_black_list=2131365254;
        public static final int rv_broadcasts=2131365255;
        public static final int rv_buttons=2131365256;
        public static final int rv_caption=2131365257;
        public static final int rv_chat=2131365258;
        public static final int rv_check_in_rewards_strategy=2131365259;
        public static final int rv_combo_gifts=2131365260;
        public static final int rv_comments=2131365261;
        public static final int rv_contributor_gift=2131365262;
        public static final int rv_contributors=2131365263;
        public static final int rv_coterie=2131365264;
        public static final int rv_cover=2131365265;
        public static final int rv_danmaku_themes=2131365266;
        public static final int rv_exchange=2131365267;
        public static final int rv_fans_clubs_members=2131365268;
        public static final int rv_fans_clubs_tasks=2131365269;
        public static final int rv_fast_replies=2131365270;
        public static final int rv_features_title_expand=2131365271;
        public static final int rv_feed_tags=2131365272;
        public static final int rv_feeds=2131365273;
        public static final int rv_follower_list=2131365274;
        public static final int rv_followers=2131365275;
        public static final int rv_following_list=2131365276;
        public static final int rv_follows=2131365277;
        public static final int rv_ftl_places=2131365278;
        public static final int rv_gift=2131365279;
        public static final int rv_gift_count=2131365280;
        public static final int rv_gift_strategy=2131365281;
        public static final int rv_grabbed=2131365282;
        public static final int rv_has_privileges=2131365283;
        public static final int rv_hot_questions=2131365284;
        public static final int rv_income_rank=2131365285;
        public static final int rv_items=2131365286;
        public static final int rv_joint_user=2131365287;
        public static final int rv_left_pk_top_three_contributors=2131365288;
        public static final int rv_list=2131365289;
        public static final int rv_live_group=2131365290;
        public static final int rv_live_groups=2131365291;
        public static final int rv_live_show_channel=2131365292;
        public static final int rv_location=2131365293;
        public static final int rv_location_map=2131365294;
        public static final int rv_lucky_money=2131365295;
        public static final int rv_lucky_money_strategy=2131365296;
        public static final int rv_match=2131365297;
        public static final int rv_medal_update_tips=2131365298;
        public static final int rv_medals=2131365299;
        public static final int rv_member=2131365300;
        public static final int rv_members=2131365301;
        public static final int rv_moment_images=2131365302;
        public static final int rv_music_videos=2131365303;
        public static final int rv_my_coterie=2131365304;
        public static final int rv_newest_list=2131365305;
        public static final int rv_photos=2131365306;
        public static final int rv_pill_banner=2131365307;
        public static final int rv_pk_top_contributors=2131365308;
        public static final int rv_privileges=2131365309;
        public static final int rv_profile=2131365310;
        public static final int rv_profile_detail=2131365311;
        public static final int rv_protocol_content=2131365312;
        public static final int rv_purchase=2131365313;
        public static final int rv_purchase_order=2131365314;
        public static final int rv_push_list=2131365315;
        public static final int rv_rank=2131365316;
        public static final int rv_received_joint=2131365317;
        public static final int rv_recommendation_navigation=2131365318;
        public static final int rv_recommendations=2131365319;
        public static final int rv_renew_strategies=2131365320;
        public static final int rv_right_pk_top_three_contributors=2131365321;
        public static final int rv_search=2131365322;
        public static final int rv_search_history=2131365323;
        public static final int rv_search_result=2131365324;
        public static final int rv_select_photo=2131365325;
        public static final int rv_share=2131365326;
        public static final int rv_short_videos=2131365327;
        public static final int rv_shows=2131365328;
        public static final int rv_strategy=2131365329;
        public static final int rv_styles=2131365330;
        public static final int rv_task=2131365331;
        public static final int rv_titles=2131365332;
        public static final int rv_topics=2131365333;
        public static final int rv_user_photo=2131365334;
        public static final int rv_users=2131365335;
        public static final int rv_video_accompany=2131365336;
        public static final int rv_video_filters=2131365337;
        public static final int rv_videos=2131365338;
        public static final int scale_scroll_wheel=2131365379;
        public static final int scroll_view=2131365386;
        public static final int scroll_view_description=2131365387;
        public static final int search_bar=2131365392;
        public static final int seek_bar=2131365401;
        public static final int seek_bar_bgm_volume=2131365402;
        public static final int seek_bar_music=2131365403;
        public static final int seek_bar_play=2131365404;
        public static final int seek_bar_video_volume=2131365405;
        public static final int seek_bar_voice=2131365406;
        public static final int seek_end_guide=2131365407;
        public static final int seek_start_guide=2131365408;
        public static final int seek_video_volume_end_guide=2131365409;
        public static final int seek_video_volume_start_guide=2131365410;
        public static final int select_gift_exp=2131365413;
        public static final int selected_stroke=2131365415;
        public static final int selector=2131365417;
        public static final int send_gift=2131365418;
        public static final int send_message_tab_bar=2131365419;
        public static final int set_assistant=2131365422;
        public static final int setting_assistant=2131365423;
        public static final int setting_ban=2131365424;
        public static final int setting_black_list=2131365425;
        public static final int setting_duration_unlimited=2131365426;
        public static final int setting_item=2131365427;
        public static final int setting_item_auto_repeat=2131365428;
        public static final int setting_item_close_show_if_fail=2131365429;
        public static final int setting_item_duration=2131365430;
        public static final int setting_item_target_score=2131365431;
        public static final int setting_mute=2131365432;
        public static final int setting_publish=2131365433;
        public static final int setting_push_title_layout=2131365434;
        public static final int sex_setting_item=2131365435;
        public static final int short_play_reward_received_view=2131365438;
        public static final int silver_live_show_anim_view=2131365511;
        public static final int sing_message=2131365513;
        public static final int singing_bg=2131365514;
        public static final int singing_indicator=2131365515;
        public static final int singing_progress_ring=2131365516;
        public static final int single_live_group_views=2131365517;
        public static final int solo_feed_view=2131365527;
        public static final int sound_wave=2131365528;
        public static final int space=2131365530;
        public static final int square_border_icon_view=2131365550;
        public static final int square_location=2131365551;
        public static final int star_contributors=2131365562;
        public static final int star_contributors_preview=2131365563;
        public static final int state_aspect_ratio=2131365569;
        public static final int state_current=2131365570;
        public static final int state_default=2131365571;
        public static final int state_exit=2131365572;
        public static final int state_origin=2131365573;
        public static final int state_rotate=2131365574;
        public static final int state_scale=2131365575;
        public static final int state_temp=2131365576;
        public static final int state_thumb=2131365577;
        public static final int state_touch_drag=2131365578;
        public static final int state_touch_scale=2131365579;
        public static final int status_bar_appended_bg=2131365582;
        public static final int status_bar_fit_view=2131365583;
        public static final int straight_line=2131365586;
        public static final int stroke=2131365588;
        public static final int swipe_refresh_layout=2131365597;
        public static final int switch_mask=2131365598;
        public static final int switch_master=2131365599;
        public static final int switch_teen_mode=2131365600;
        public static final int switch_top_decorator=2131365601;
        public static final int switch_user=2131365602;
        public static final int switch_value=2131365603;
        public static final int switch_view=2131365604;
        public static final int switcher=2131365605;
        public static final int tab_chat=2131365608;
        public static final int tab_community=2131365609;
        public static final int tab_entertainment=2131365610;
        public static final int tab_home=2131365611;
        public static final int tab_mask=2131365612;
        public static final int tab_me=2131365613;
        public static final int task_center=2131365629;
        public static final int task_stage=2131365630;
        public static final int teen_mode=2131365632;
        public static final int term_of_service=2131365633;
        public static final int text_chat_copy=2131365643;
        public static final int text_view_crop=2131365649;
        public static final int text_view_rotate=2131365650;
        public static final int text_view_scale=2131365651;
        public static final int timer_lucky_money=2131365661;
        public static final int title_divider=2131365672;
        public static final int title_foreground=2131365673;
        public static final int title_select_layout=2131365674;
        public static final int tool_bar=2131365677;
        public static final int tool_left_1=2131365678;
        public static final int tool_left_2=2131365679;
        public static final int tool_right_confirm=2131365680;
        public static final int tool_right_icon_1=2131365681;
        public static final int tool_right_icon_2=2131365682;
        public static final int tool_title=2131365683;
        public static final int toolbar=2131365684;
        public static final int toolbar_title=2131365686;
        public static final int top_bar_bg=2131365689;
        public static final int top_bg=2131365690;
        public static final int top_bound=2131365691;
        public static final int top_contributor_level=2131365692;
        public static final int top_divider=2131365693;
        public static final int top_margin=2131365695;
        public static final int top_shadow=2131365696;
        public static final int topic_select_title=2131365698;
        public static final int touch_mask=2131365700;
        public static final int trimModeLength=2131365742;
        public static final int trimModeLine=2131365743;
        public static final int tv_accept_joint_count_down=2131365826;
        public static final int tv_accompany=2131365827;
        public static final int tv_accompany_name=2131365828;
        public static final int tv_activated_at=2131365830;
        public static final int tv_actived_medals=2131365831;
        public static final int tv_actor_income=2131365832;
        public static final int tv_actor_name=2131365833;
        public static final int tv_admin=2131365835;
        public static final int tv_age=2131365836;
        public static final int tv_amount=2131365837;
        public static final int tv_anchor=2131365838;
        public static final int tv_anchor_name=2131365839;
        public static final int tv_announcement=2131365840;
        public static final int tv_anonymous_hint=2131365841;
        public static final int tv_anonymous_tag=2131365842;
        public static final int tv_anonymous_user=2131365843;
        public static final int tv_answer=2131365844;
        public static final int tv_anti_fraud=2131365845;
        public static final int tv_apply=2131365851;
        public static final int tv_applying_content=2131365852;
        public static final int tv_audience_name=2131365854;
        public static final int tv_audiences_count=2131365855;
        public static final int tv_audiences_count_title=2131365856;
        public static final int tv_audio_content=2131365857;
        public static final int tv_audio_msg=2131365858;
        public static final int tv_audio_price=2131365860;
        public static final int tv_avatar_hint=2131365861;
        public static final int tv_avatar_mask=2131365862;
        public static final int tv_balance=2131365863;
        public static final int tv_banner_image_text=2131365864;
        public static final int tv_banner_row=2131365865;
        public static final int tv_banner_text=2131365866;
        public static final int tv_base_profile_enrich_rewards=2131365867;
        public static final int tv_beauty_0=2131365868;
        public static final int tv_beauty_1=2131365869;
        public static final int tv_beauty_2=2131365870;
        public static final int tv_beauty_3=2131365871;
        public static final int tv_begin_timer=2131365872;
        public static final int tv_bgm_not_start=2131365873;
        public static final int tv_bgm_title=2131365874;
        public static final int tv_bgm_volume=2131365875;
        public static final int tv_bind_wx=2131365876;
        public static final int tv_bio=2131365877;
        public static final int tv_birthday=2131365878;
        public static final int tv_black=2131365879;
        public static final int tv_bottom=2131365880;
        public static final int tv_bottom_content=2131365881;
        public static final int tv_bottom_content_small=2131365882;
        public static final int tv_broadcast=2131365883;
        public static final int tv_broadcast_hint=2131365884;
        public static final int tv_btn=2131365885;
        public static final int tv_button=2131365886;
        public static final int tv_camera_permission=2131365887;
        public static final int tv_cancel=2131365888;
        public static final int tv_cancel_clear_screen=2131365889;
        public static final int tv_captchas_error=2131365890;
        public static final int tv_captchas_subtitle=2131365891;
        public static final int tv_captchas_timer=2131365892;
        public static final int tv_caution=2131365893;
        public static final int tv_center=2131365894;
        public static final int tv_center_hint=2131365895;
        public static final int tv_center_name=2131365896;
        public static final int tv_change=2131365897;
        public static final int tv_change_to_normal_confirm=2131365898;
        public static final int tv_channel=2131365899;
        public static final int tv_channel_tag=2131365900;
        public static final int tv_chat=2131365901;
        public static final int tv_chat_gift_income_exp=2131365902;
        public static final int tv_chat_gift_msg=2131365903;
        public static final int tv_chat_gift_sender=2131365904;
        public static final int tv_chat_sys=2131365905;
        public static final int tv_chat_system_message=2131365906;
        public static final int tv_check=2131365907;
        public static final int tv_check_detail=2131365908;
        public static final int tv_check_in_mysterious=2131365909;
        public static final int tv_check_in_progress=2131365910;
        public static final int tv_check_level=2131365911;
        public static final int tv_check_more=2131365912;
        public static final int tv_check_out_live_group_level=2131365913;
        public static final int tv_choose_duration=2131365914;
        public static final int tv_city=2131365915;
        public static final int tv_click_to_switch_receiver=2131365916;
        public static final int tv_close=2131365917;
        public static final int tv_close_and_delete=2131365918;
        public static final int tv_close_and_save=2131365919;
        public static final int tv_combo_send=2131365920;
        public static final int tv_comment=2131365921;
        public static final int tv_comments_count=2131365922;
        public static final int tv_comments_mirror=2131365923;
        public static final int tv_comments_play_times=2131365924;
        public static final int tv_comments_title=2131365925;
        public static final int tv_complete=2131365926;
        public static final int tv_confirm=2131365927;
        public static final int tv_connecting_name=2131365928;
        public static final int tv_consumption=2131365929;
        public static final int tv_content=2131365930;
        public static final int tv_content2=2131365931;
        public static final int tv_content_in_dialog_mode=2131365932;
        public static final int tv_content_length_limit=2131365933;
        public static final int tv_content_mirror=2131365934;
        public static final int tv_content_num=2131365935;
        public static final int tv_content_withCheck=2131365936;
        public static final int tv_continuation_count=2131365937;
        public static final int tv_contract_title=2131365938;
        public static final int tv_contribution_gap=2131365939;
        public static final int tv_contribution_today=2131365940;
        public static final int tv_contributors_count=2131365941;
        public static final int tv_control=2131365942;
        public static final int tv_control_sub=2131365943;
        public static final int tv_control_waiting=2131365944;
        public static final int tv_copy=2131365945;
        public static final int tv_corner=2131365946;
        public static final int tv_cost=2131365947;
        public static final int tv_coterie_detail=2131365948;
        public static final int tv_coterie_follow=2131365949;
        public static final int tv_coterie_header_name=2131365950;
        public static final int tv_coterie_name=2131365951;
        public static final int tv_coterie_remove=2131365952;
        public static final int tv_coterie_set_handpick=2131365953;
        public static final int tv_count=2131365954;
        public static final int tv_count_down=2131365955;
        public static final int tv_count_gold=2131365956;
        public static final int tv_cover_grabbed_detail=2131365957;
        public static final int tv_cover_title = 2131365958;

        public static final int tv_created_at = 2131365959;

        public static final int tv_currency = 2131365960;

        public static final int tv_current = 2131365961;

        public static final int tv_current_duration = 2131365963;

        public static final int tv_current_level = 2131365964;

        public static final int tv_current_value = 2131365966;

        public static final int tv_daily_income = 2131365967;

        public static final int tv_data = 2131365968;

        public static final int tv_date = 2131365970;

        public static final int tv_debug_info = 2131365971;

        public static final int tv_delete = 2131365972;

        public static final int tv_delete_live = 2131365973;

        public static final int tv_delete_purchase_order = 2131365974;

        public static final int tv_deny = 2131365975;

        public static final int tv_desc = 2131365976;

        public static final int tv_describe = 2131365977;

        public static final int tv_description = 2131365978;

        public static final int tv_detail = 2131365979;

        public static final int tv_detail_location = 2131365980;

        public static final int tv_details = 2131365981;

        public static final int tv_diamond = 2131365982;

        public static final int tv_diamond_count = 2131365983;

        public static final int tv_diamond_num = 2131365984;

        public static final int tv_dislike = 2131365985;

        public static final int tv_dismiss = 2131365986;

        public static final int tv_distance = 2131365987;

        public static final int tv_dont_know_this_song = 2131365988;

        public static final int tv_doodle_msg = 2131365989;

        public static final int tv_duration = 2131365996;

        public static final int tv_duration_pressed = 2131365997;

        public static final int tv_duration_title = 2131365998;

        public static final int tv_edit_caption = 2131365999;

        public static final int tv_edit_signature = 2131366000;

        public static final int tv_empty = 2131366001;

        public static final int tv_empty_go_to = 2131366002;

        public static final int tv_empty_hint = 2131366003;

        public static final int tv_empty_member = 2131366004;

        public static final int tv_empty_with_button = 2131366005;

        public static final int tv_end_hint_timer = 2131366006;

        public static final int tv_enter_live_group = 2131366007;

        public static final int tv_episode = 2131366008;

        public static final int tv_error = 2131366009;

        public static final int tv_exchange = 2131366010;

        public static final int tv_expired_at = 2131366011;

        public static final int tv_explanation = 2131366012;

        public static final int tv_extra_rewards = 2131366013;

        public static final int tv_extractable_income = 2131366014;

        public static final int tv_fans_club_members_count = 2131366015;

        public static final int tv_fans_club_name = 2131366016;

        public static final int tv_fans_clubs_medal = 2131366017;

        public static final int tv_fans_clubs_members_count = 2131366018;

        public static final int tv_feature_item = 2131366019;

        public static final int tv_features_expand_close = 2131366020;

        public static final int tv_features_expand_edit = 2131366021;

        public static final int tv_features_expand_title_note = 2131366022;

        public static final int tv_feed_title = 2131366023;

        public static final int tv_feed_top_hint = 2131366024;

        public static final int tv_feed_unread_comments = 2131366025;

        public static final int tv_feed_unread_likes = 2131366026;

        public static final int tv_feedback_user = 2131366027;

        public static final int tv_female = 2131366028;

        public static final int tv_filter_name = 2131366029;

        public static final int tv_finance = 2131366030;

        public static final int tv_find = 2131366031;

        public static final int tv_find_friends = 2131366032;

        public static final int tv_find_more_lucky_money = 2131366033;

        public static final int tv_finish = 2131366034;

        public static final int tv_first_hint = 2131366035;

        public static final int tv_first_num = 2131366036;

        public static final int tv_fold_title_switch = 2131366037;

        public static final int tv_follow = 2131366039;

        public static final int tv_follow_live_group = 2131366040;

        public static final int tv_forest_entry = 2131366041;

        public static final int tv_from = 2131366042;

        public static final int tv_from_unfollow_list_hint = 2131366043;

        public static final int tv_full_text = 2131366044;

        public static final int tv_game_mode = 2131366045;

        public static final int tv_geo_info = 2131366046;

        public static final int tv_get_captcha = 2131366047;

        public static final int tv_get_location_state = 2131366048;

        public static final int tv_gift_amount = 2131366049;

        public static final int tv_gift_count = 2131366050;

        public static final int tv_gift_detail = 2131366051;

        public static final int tv_gift_empty = 2131366052;

        public static final int tv_gift_grabbed_title = 2131366053;

        public static final int tv_gift_income = 2131366054;

        public static final int tv_gifts_count = 2131366055;

        public static final int tv_go_showing_right_now = 2131366057;

        public static final int tv_go_to_complete = 2131366058;

        public static final int tv_go_to_discover = 2131366059;

        public static final int tv_go_to_setting = 2131366060;

        public static final int tv_gold_coin = 2131366061;

        public static final int tv_gold_coin_balance = 2131366062;

        public static final int tv_grab = 2131366063;

        public static final int tv_grab_count = 2131366064;

        public static final int tv_grab_income = 2131366065;

        public static final int tv_grab_result_follow = 2131366066;

        public static final int tv_grab_result_tag = 2131366067;

        public static final int tv_grabbed_count = 2131366068;

        public static final int tv_grabbed_details_gift = 2131366069;

        public static final int tv_grabbed_empty = 2131366070;

        public static final int tv_grabbed_gift = 2131366071;

        public static final int tv_grabbed_title = 2131366072;

        public static final int tv_guide = 2131366073;

        public static final int tv_guide_num = 2131366074;

        public static final int tv_has_privileges = 2131366075;

        public static final int tv_has_selected_region = 2131366076;

        public static final int tv_have_sung = 2131366077;

        public static final int tv_hide = 2131366078;

        public static final int tv_hint = 2131366079;

        public static final int tv_hit_combo = 2131366080;

        public static final int tv_home = 2131366081;

        public static final int tv_identifying = 2131366082;

        public static final int tv_image_error = 2131366083;

        public static final int tv_img_count = 2131366084;

        public static final int tv_inactive_medals = 2131366085;

        public static final int tv_income = 2131366086;

        public static final int tv_income_rank = 2131366087;

        public static final int tv_income_title = 2131366088;

        public static final int tv_income_value = 2131366089;

        public static final int tv_income_value_1 = 2131366090;

        public static final int tv_income_value_2 = 2131366091;

        public static final int tv_income_value_3 = 2131366092;

        public static final int tv_index = 2131366093;

        public static final int tv_indicator = 2131366094;

        public static final int tv_indicator_text = 2131366095;

        public static final int tv_introduce = 2131366096;

        public static final int tv_invite = 2131366097;

        public static final int tv_item = 2131366098;

        public static final int tv_item_name = 2131366099;

        public static final int tv_join = 2131366100;

        public static final int tv_join_vip = 2131366101;

        public static final int tv_joint = 2131366102;

        public static final int tv_joint_apply = 2131366103;

        public static final int tv_joint_audience_ktv = 2131366104;

        public static final int tv_joint_button_negative = 2131366105;

        public static final int tv_joint_button_positive = 2131366106;

        public static final int tv_joint_empty = 2131366107;

        public static final int tv_joint_hint = 2131366108;

        public static final int tv_joint_name_bottom = 2131366109;

        public static final int tv_joint_name_top = 2131366110;

        public static final int tv_joint_time = 2131366111;

        public static final int tv_key = 2131366112;

        public static final int tv_keyword = 2131366113;

        public static final int tv_know_close = 2131366114;

        public static final int tv_know_this_song = 2131366115;

        public static final int tv_known = 2131366116;

        public static final int tv_ktv_download_state = 2131366117;

        public static final int tv_ktv_end = 2131366118;

        public static final int tv_ktv_feedback = 2131366119;

        public static final int tv_left = 2131366120;

        public static final int tv_left_button = 2131366121;

        public static final int tv_left_score = 2131366122;

        public static final int tv_left_top = 2131366123;

        public static final int tv_level = 2131366124;

        public static final int tv_level_content = 2131366125;

        public static final int tv_level_tip = 2131366126;

        public static final int tv_level_title = 2131366127;

        public static final int tv_light_count = 2131366128;

        public static final int tv_like = 2131366129;

        public static final int tv_like_num = 2131366130;

        public static final int tv_likes = 2131366131;

        public static final int tv_link_subtitle = 2131366132;

        public static final int tv_link_to_my_level = 2131366133;

        public static final int tv_live_chat_anchor_unread_count = 2131366134;

        public static final int tv_live_group_check_all = 2131366135;

        public static final int tv_live_group_control = 2131366136;

        public static final int tv_live_group_description = 2131366137;

        public static final int tv_live_group_level = 2131366138;

        public static final int tv_live_group_mode = 2131366139;

        public static final int tv_live_group_name = 2131366140;

        public static final int tv_live_group_type = 2131366141;

        public static final int tv_live_show_channel = 2131366142;

        public static final int tv_live_show_creator_name = 2131366143;

        public static final int tv_live_show_mute_hint = 2131366144;

        public static final int tv_live_show_state = 2131366145;

        public static final int tv_live_title = 2131366146;

        public static final int tv_living_indicator = 2131366147;

        public static final int tv_loading_hint = 2131366148;

        public static final int tv_location = 2131366149;

        public static final int tv_login_phone_title = 2131366150;

        public static final int tv_login_terms_des1 = 2131366151;

        public static final int tv_lucky_money_content = 2131366152;

        public static final int tv_lucky_money_count = 2131366153;

        public static final int tv_lucky_money_float = 2131366154;

        public static final int tv_lucky_money_remark = 2131366155;

        public static final int tv_lyric_1 = 2131366156;

        public static final int tv_lyric_2 = 2131366157;

        public static final int tv_lyric_3 = 2131366158;

        public static final int tv_lyric_4 = 2131366159;

        public static final int tv_main_photo = 2131366160;

        public static final int tv_main_photo_with_face_enrich_rewards = 2131366161;

        public static final int tv_male = 2131366162;

        public static final int tv_manage = 2131366163;

        public static final int tv_medal = 2131366164;

        public static final int tv_medal_details = 2131366165;

        public static final int tv_medal_hint = 2131366166;

        public static final int tv_medal_name = 2131366167;

        public static final int tv_medal_reason_or_description = 2131366168;

        public static final int tv_medal_update = 2131366169;

        public static final int tv_medals_counts = 2131366170;

        public static final int tv_member_bottom = 2131366172;

        public static final int tv_member_title = 2131366173;

        public static final int tv_members_count = 2131366174;

        public static final int tv_menu = 2131366175;

        public static final int tv_menu_unread_count = 2131366176;

        public static final int tv_message = 2131366177;

        public static final int tv_microphone_count = 2131366178;

        public static final int tv_microphone_permission = 2131366179;

        public static final int tv_model = 2131366180;

        public static final int tv_money = 2131366181;

        public static final int tv_most_lucky = 2131366182;

        public static final int tv_music_tone = 2131366183;

        public static final int tv_mv_record = 2131366184;

        public static final int tv_my_name = 2131366185;

        public static final int tv_my_total_contribution = 2131366186;

        public static final int tv_name = 2131366187;

        public static final int tv_name_1 = 2131366188;

        public static final int tv_name_2 = 2131366189;

        public static final int tv_name_3 = 2131366190;

        public static final int tv_name_gold = 2131366191;

        public static final int tv_name_title = 2131366192;

        public static final int tv_name_top = 2131366193;

        public static final int tv_navigation_received = 2131366194;

        public static final int tv_need_level_up_exp = 2131366195;

        public static final int tv_negative = 2131366196;

        public static final int tv_negative_in_dialog_mode = 2131366197;

        public static final int tv_net_speed = 2131366198;

        public static final int tv_network = 2131366199;

        public static final int tv_newbie_banner_hint = 2131366200;

        public static final int tv_newbie_grab_result_remark = 2131366201;

        public static final int tv_newbie_guides = 2131366202;

        public static final int tv_newbie_guides_follow_share = 2131366203;

        public static final int tv_newbie_guides_lucky_money_state = 2131366204;

        public static final int tv_newbie_guides_lucky_money_time_count = 2131366205;

        public static final int tv_newbie_guides_remark = 2131366206;

        public static final int tv_next = 2131366207;

        public static final int tv_next_level = 2131366208;

        public static final int tv_no_content = 2131366209;

        public static final int tv_no_feed_content = 2131366210;

        public static final int tv_no_lyric_hint = 2131366211;

        public static final int tv_no_more = 2131366212;

        public static final int tv_no_original_feed = 2131366213;

        public static final int tv_no_select_title = 2131366214;

        public static final int tv_noble_msg = 2131366215;

        public static final int tv_normal_extra_rewards = 2131366216;

        public static final int tv_normal_rewards = 2131366217;

        public static final int tv_notice = 2131366218;

        public static final int tv_num = 2131366219;

        public static final int tv_num_stat = 2131366220;

        public static final int tv_ok = 2131366221;

        public static final int tv_online = 2131366222;

        public static final int tv_open_live_show_time = 2131366223;

        public static final int tv_operate_image = 2131366224;

        public static final int tv_opposite = 2131366225;

        public static final int tv_opposite_name = 2131366226;

        public static final int tv_order = 2131366227;

        public static final int tv_original_audio = 2131366228;

        public static final int tv_original_audio_title = 2131366229;

        public static final int tv_original_price = 2131366230;

        public static final int tv_pack_gift_empty = 2131366231;

        public static final int tv_page = 2131366232;

        public static final int tv_pay_button_tag = 2131366234;

        public static final int tv_pay_fail = 2131366235;

        public static final int tv_pay_issue = 2131366236;

        public static final int tv_percent = 2131366237;

        public static final int tv_phone = 2131366240;

        public static final int tv_photo_drag_hint = 2131366241;

        public static final int tv_pk_info_name_left = 2131366242;

        public static final int tv_pk_info_name_right = 2131366243;

        public static final int tv_place_locked = 2131366244;

        public static final int tv_play = 2131366245;

        public static final int tv_play_count = 2131366246;

        public static final int tv_play_score = 2131366247;

        public static final int tv_positive = 2131366248;

        public static final int tv_positive_in_dialog_mode = 2131366249;

        public static final int tv_prefix = 2131366250;

        public static final int tv_preview_end = 2131366251;

        public static final int tv_price = 2131366252;

        public static final int tv_privacy = 2131366253;

        public static final int tv_privileges = 2131366254;

        public static final int tv_progress = 2131366255;

        public static final int tv_progress_current = 2131366256;

        public static final int tv_progress_max = 2131366257;

        public static final int tv_progress_timer = 2131366259;

        public static final int tv_progress_tips = 2131366260;

        public static final int tv_province = 2131366261;

        public static final int tv_publish_feed = 2131366262;

        public static final int tv_publish_sound = 2131366263;

        public static final int tv_publish_success = 2131366264;

        public static final int tv_publish_video = 2131366265;

        public static final int tv_purchase = 2131366266;

        public static final int tv_purchase_agreement = 2131366267;

        public static final int tv_purchase_count = 2131366268;

        public static final int tv_purchase_until = 2131366269;

        public static final int tv_question = 2131366270;

        public static final int tv_rank = 2131366271;

        public static final int tv_rank_label = 2131366272;

        public static final int tv_rank_tab = 2131366273;

        public static final int tv_rate1 = 2131366274;

        public static final int tv_rate1_5 = 2131366275;

        public static final int tv_rate2 = 2131366276;

        public static final int tv_raw_content = 2131366277;

        public static final int tv_reason = 2131366278;

        public static final int tv_record = 2131366279;

        public static final int tv_recording_hint = 2131366280;

        public static final int tv_release = 2131366281;

        public static final int tv_reload = 2131366282;

        public static final int tv_remain_balance_notice = 2131366283;

        public static final int tv_remain_count = 2131366284;

        public static final int tv_remain_time = 2131366285;

        public static final int tv_remark = 2131366286;

        public static final int tv_renew = 2131366287;

        public static final int tv_replied_user_name = 2131366288;

        public static final int tv_reply = 2131366289;

        public static final int tv_reply_title = 2131366290;

        public static final int tv_report = 2131366291;

        public static final int tv_reset = 2131366292;

        public static final int tv_retry = 2131366293;

        public static final int tv_retry_getting_captchas = 2131366294;

        public static final int tv_reward_describe = 2131366295;

        public static final int tv_reward_received = 2131366296;

        public static final int tv_reward_reminder_duration = 2131366297;

        public static final int tv_reward_reminder_reward = 2131366298;

        public static final int tv_rewards = 2131366299;

        public static final int tv_rewards_unit = 2131366300;

        public static final int tv_right = 2131366301;

        public static final int tv_right_bottom_count = 2131366302;

        public static final int tv_right_button = 2131366303;

        public static final int tv_right_option = 2131366304;

        public static final int tv_right_score = 2131366305;

        public static final int tv_right_top = 2131366306;

        public static final int tv_role = 2131366307;

        public static final int tv_rule = 2131366308;

        public static final int tv_rule2 = 2131366309;

        public static final int tv_rules = 2131366310;

        public static final int tv_safe_level = 2131366311;

        public static final int tv_save = 2131366312;

        public static final int tv_score = 2131366313;

        public static final int tv_score_bar_title = 2131366314;

        public static final int tv_sdcard_permission = 2131366315;

        public static final int tv_search = 2131366316;

        public static final int tv_search_result_empty = 2131366317;

        public static final int tv_search_type = 2131366318;

        public static final int tv_select_gift_exp = 2131366319;

        public static final int tv_select_title = 2131366321;

        public static final int tv_selector_timer = 2131366322;

        public static final int tv_send = 2131366323;

        public static final int tv_send_gift = 2131366324;

        public static final int tv_send_message = 2131366325;

        public static final int tv_send_mirror = 2131366326;

        public static final int tv_send_text = 2131366327;

        public static final int tv_send_text_chat = 2131366328;

        public static final int tv_send_to_user = 2131366329;

        public static final int tv_sender_name = 2131366330;

        public static final int tv_setting = 2131366331;

        public static final int tv_setting_description = 2131366332;

        public static final int tv_setting_name = 2131366333;

        public static final int tv_sex_hint = 2131366334;

        public static final int tv_share_guide = 2131366335;

        public static final int tv_shares_count = 2131366336;

        public static final int tv_short_video_uploading = 2131366337;

        public static final int tv_show_or_hide = 2131366338;

        public static final int tv_signature = 2131366339;

        public static final int tv_signature_enrich_rewards = 2131366340;

        public static final int tv_signature_hint = 2131366341;

        public static final int tv_singer = 2131366342;

        public static final int tv_singing_score_rank_message = 2131366343;

        public static final int tv_skip = 2131366344;

        public static final int tv_skip_prelude = 2131366345;

        public static final int tv_slogan = 2131366349;

        public static final int tv_sound_feedback = 2131366350;

        public static final int tv_sound_feedback_title = 2131366351;

        public static final int tv_spec = 2131366352;

        public static final int tv_square_id = 2131366353;

        public static final int tv_square_id_bind = 2131366354;

        public static final int tv_square_id_to_bind = 2131366355;

        public static final int tv_stage = 2131366356;

        public static final int tv_star = 2131366357;

        public static final int tv_star_count = 2131366358;

        public static final int tv_start_timer = 2131366359;

        public static final int tv_state = 2131366360;

        public static final int tv_sticked = 2131366361;

        public static final int tv_sub_content = 2131366362;

        public static final int tv_sub_guide = 2131366363;

        public static final int tv_sub_name = 2131366364;

        public static final int tv_submit = 2131366365;

        public static final int tv_subtitle = 2131366366;

        public static final int tv_success = 2131366367;

        public static final int tv_summary = 2131366368;

        public static final int tv_switch_state = 2131366369;

        public static final int tv_tag = 2131366371;

        public static final int tv_task = 2131366372;

        public static final int tv_terms = 2131366373;

        public static final int tv_text = 2131366374;

        public static final int tv_text_msg = 2131366375;

        public static final int tv_time = 2131366376;

        public static final int tv_time_conut = 2131366377;

        public static final int tv_time_remained = 2131366378;

        public static final int tv_timer = 2131366379;

        public static final int tv_timing_lucky_money_count = 2131366380;

        public static final int tv_tip = 2131366381;

        public static final int tv_tips = 2131366382;

        public static final int tv_title = 2131366383;

        public static final int tv_title_captchas_input = 2131366384;

        public static final int tv_title_extra = 2131366385;

        public static final int tv_title_hint = 2131366386;

        public static final int tv_title_in_dialog_mode = 2131366387;

        public static final int tv_title_name = 2131366388;

        public static final int tv_title_text = 2131366389;

        public static final int tv_to_bind = 2131366390;

        public static final int tv_today_income = 2131366391;

        public static final int tv_top_contributor = 2131366392;

        public static final int tv_topic = 2131366393;

        public static final int tv_topic_content = 2131366394;

        public static final int tv_topic_feeds_count = 2131366395;

        public static final int tv_topic_name = 2131366396;

        public static final int tv_topic_views_count = 2131366397;

        public static final int tv_toptxt = 2131366398;

        public static final int tv_total_duration = 2131366399;

        public static final int tv_total_gift = 2131366400;

        public static final int tv_troubled_warn = 2131366401;

        public static final int tv_type = 2131366402;

        public static final int tv_type_normal = 2131366403;

        public static final int tv_type_vip = 2131366404;

        public static final int tv_un_following_warn = 2131366405;

        public static final int tv_unbind_wx_no = 2131366406;

        public static final int tv_unbind_wx_warning = 2131366407;

        public static final int tv_unbind_wx_yes = 2131366408;

        public static final int tv_unread_comments = 2131366409;

        public static final int tv_unread_count = 2131366410;

        public static final int tv_unread_invitation_count = 2131366411;

        public static final int tv_uploading = 2131366412;

        public static final int tv_use = 2131366413;

        public static final int tv_user = 2131366414;

        public static final int tv_user_bind = 2131366415;

        public static final int tv_user_count = 2131366416;

        public static final int tv_user_income = 2131366417;

        public static final int tv_user_name = 2131366418;

        public static final int tv_user_name_square_id = 2131366419;

        public static final int tv_user_to_bind = 2131366420;

        public static final int tv_user_validity_explanation = 2131366421;

        public static final int tv_users_count = 2131366422;

        public static final int tv_users_turn = 2131366423;

        public static final int tv_value = 2131366424;

        public static final int tv_version = 2131366425;

        public static final int tv_video_content = 2131366426;

        public static final int tv_video_price = 2131366427;

        public static final int tv_video_volume = 2131366428;

        public static final int tv_vip_1 = 2131366429;

        public static final int tv_vip_2 = 2131366430;

        public static final int tv_vip_3 = 2131366431;

        public static final int tv_vip_4 = 2131366432;

        public static final int tv_vip_5 = 2131366433;

        public static final int tv_vip_6 = 2131366434;

        public static final int tv_vip_purchase = 2131366435;

        public static final int tv_vip_status = 2131366436;

        public static final int tv_vip_title = 2131366437;

        public static final int tv_voice_auto_play = 2131366438;

        public static final int tv_wait_grabbing_hint = 2131366439;

        public static final int tv_waiting = 2131366440;
        public static final int tv_warn_msg = 2131366441;

        public static final int tv_watch_until = 2131366442;

        public static final int tv_wrap_text = 2131366443;

        public static final int tx_accompany_play_view = 2131366468;

        public static final int ucrop = 2131366469;

        public static final int ucrop_frame = 2131366470;

        public static final int ucrop_photobox = 2131366472;

        public static final int unfollow_anchor_request = 2131366500;

        public static final int unread_red_point = 2131366503;

        public static final int user_certificate_notice_view = 2131366517;

        public static final int user_certification = 2131366518;

        public static final int user_circle_image_group = 2131366519;

        public static final int user_contribution_progress_bg = 2131366520;

        public static final int user_contribution_progress_current = 2131366521;

        public static final int user_level_progress = 2131366522;

        public static final int user_profile = 2131366523;

        public static final int user_right_buttons = 2131366524;

        public static final int user_search_bar = 2131366525;

        public static final int vertical_dragging_bottom_block = 2131366549;

        public static final int video_edit_view = 2131366555;

        public static final int video_feed_page_widgets = 2131366556;

        public static final int video_feed_progress_touch_view = 2131366557;

        public static final int video_foreground = 2131366558;

        public static final int video_mask_left = 2131366560;

        public static final int video_mask_right = 2131366561;

        public static final int video_not_found = 2131366562;

        public static final int video_parent = 2131366563;

        public static final int video_view = 2131366564;

        public static final int video_view_audio_pull = 2131366565;

        public static final int video_view_publish = 2131366566;

        public static final int video_view_pull = 2131366567;

        public static final int video_view_video_pull = 2131366568;

        public static final int view_divider = 2131366572;

        public static final int view_flipper = 2131366573;

        public static final int view_focus_view = 2131366574;

        public static final int view_image_watcher = 2131366575;

        public static final int view_mask = 2131366576;

        public static final int view_pager = 2131366579;

        public static final int view_pk_bg_mask = 2131366580;

        public static final int view_selected_bg = 2131366581;

        public static final int view_stub = 2131366582;

        public static final int view_stub_gift_empty = 2131366585;

        public static final int view_stub_no_topic = 2131366586;

        public static final int view_stub_reward = 2131366587;

        public static final int view_stub_reward_open = 2131366588;

        public static final int view_unfold_title = 2131366596;

        public static final int view_vip_1 = 2131366597;

        public static final int view_vip_2 = 2131366598;

        public static final int viewpager = 2131366599;

        public static final int voice_chat_view = 2131366602;

        public static final int voice_message_publish_video_view = 2131366603;

        public static final int voice_publish_indicator = 2131366604;

        public static final int volume_indicator = 2131366605;

        public static final int volume_ripple = 2131366606;

        public static final int vp = 2131366607;

        public static final int vp_album_categories = 2131366611;

        public static final int vp_area_income_rank = 2131366612;

        public static final int vp_chat_followsers = 2131366613;

        public static final int vp_content = 2131366614;

        public static final int vp_coterie = 2131366615;

        public static final int vp_detail = 2131366616;

        public static final int vp_details = 2131366617;

        public static final int vp_gift_tab = 2131366618;

        public static final int vp_hourly_income_rank = 2131366619;

        public static final int vp_joint = 2131366620;

        public static final int vp_lucky_money_and_task = 2131366621;

        public static final int vp_medals = 2131366622;

        public static final int vp_photos = 2131366623;

        public static final int vp_profile = 2131366624;

        public static final int vp_recommend_received_joint = 2131366625;

        public static final int vp_short_play = 2131366626;

        public static final int vp_strategy = 2131366627;

        public static final int vp_title_page = 2131366628;

        public static final int vp_topic_feeds = 2131366629;

        public static final int vp_user_photo_detail = 2131366630;

        public static final int vs_image_error = 2131366631;

        public static final int vs_video_not_found = 2131366632;

        public static final int watch_reward_indicator = 2131366633;

        public static final int wave_0 = 2131366634;

        public static final int wave_1 = 2131366635;

        public static final int wave_2 = 2131366636;

        public static final int webview = 2131366688;

        public static final int webview_toolbar = 2131366689;

        public static final int wheel_day = 2131366691;

        public static final int wheel_month = 2131366692;

        public static final int wheel_year = 2131366693;

        public static final int widgets_view = 2131366694;

        public static final int wrapper_controls = 2131366702;

        public static final int wrapper_reset_rotate = 2131366703;

        public static final int wrapper_rotate_by_angle = 2131366704;

        public static final int wrapper_states = 2131366705;

        private ViewIds() {
        }

    }

    public static final class id {
        public static final int iv_mute=2131363346;
        public static final int iv_mv_record_oval=2131363347;
        public static final int iv_my_avatar=2131363348;
        public static final int iv_mysterious_rewards=2131363349;
        public static final int iv_new_feedback=2131363350;
        public static final int iv_newbie_banner=2131363351;
        public static final int iv_noble_medal=2131363352;
        public static final int iv_normal_rewards=2131363353;
        public static final int iv_not_show_next_time=2131363354;
        public static final int iv_note_1=2131363355;
        public static final int iv_note_2=2131363356;
        public static final int iv_note_3=2131363357;
        public static final int iv_okay=2131363358;
        public static final int iv_opposite_avatar=2131363359;
        public static final int iv_owner=2131363360;
        public static final int iv_panel_gift=2131363361;
        public static final int iv_panel_keyboard=2131363362;
        public static final int iv_panel_send=2131363363;
        public static final int iv_panel_voice=2131363364;
        public static final int iv_pause=2131363365;
        public static final int iv_pay=2131363366;
        public static final int iv_person_1=2131363367;
        public static final int iv_person_2=2131363368;
        public static final int iv_person_3=2131363369;
        public static final int iv_photo=2131363370;
        public static final int iv_pill_banner=2131363371;
        public static final int iv_pk_info_avatar_left=2131363372;
        public static final int iv_pk_info_avatar_right=2131363373;
        public static final int iv_pk_pivot=2131363374;
        public static final int iv_placard=2131363375;
        public static final int iv_play=2131363376;
        public static final int iv_play_btn=2131363378;
        public static final int iv_playing_state=2131363381;
        public static final int iv_point=2131363382;
        public static final int iv_prefix=2131363383;
        public static final int iv_preview=2131363384;
        public static final int iv_privileges=2131363386;
        public static final int iv_progress=2131363387;
        public static final int iv_publish_border=2131363388;
        public static final int iv_publish_feed=2131363389;
        public static final int iv_purchase_arrow=2131363390;
        public static final int iv_purchase_check=2131363391;
        public static final int iv_qa_back=2131363392;
        public static final int iv_qu_coin=2131363393;
        public static final int iv_qu_coin_center=2131363394;
        public static final int iv_quick_start=2131363395;
        public static final int iv_rank=2131363396;
        public static final int iv_record_microphone=2131363397;
        public static final int iv_red_point=2131363398;
        public static final int iv_reload_location=2131363399;
        public static final int iv_replied_avatar=2131363400;
        public static final int iv_report=2131363401;
        public static final int iv_retry=2131363402;
        public static final int iv_reverse_video_play_state=2131363403;
        public static final int iv_reward=2131363404;
        public static final int iv_reward_received=2131363405;
        public static final int iv_rewards_icon=2131363406;
        public static final int iv_rewards_title=2131363407;
        public static final int iv_right=2131363408;
        public static final int iv_right_arrow=2131363409;
        public static final int iv_right_bottom=2131363410;
        public static final int iv_ring=2131363411;
        public static final int iv_round_result=2131363412;
        public static final int iv_rules=2131363413;
        public static final int iv_safe_level=2131363414;
        public static final int iv_score=2131363415;
        public static final int iv_score_bar_pk_indicator=2131363416;
        public static final int iv_score_challenge=2131363417;
        public static final int iv_search=2131363418;
        public static final int iv_second=2131363419;
        public static final int iv_second_medal=2131363420;
        public static final int iv_select_photo=2131363421;
        public static final int iv_select_photo_camera=2131363422;
        public static final int iv_selected=2131363423;
        public static final int iv_selected_stroke=2131363424;
        public static final int iv_send_continuous_gift=2131363425;
        public static final int iv_send_gift=2131363426;
        public static final int iv_sender=2131363427;
        public static final int iv_setting=2131363428;
        public static final int iv_setting_red_point=2131363429;
        public static final int iv_sex=2131363430;
        public static final int iv_shake_holder=2131363431;
        public static final int iv_share=2131363432;
        public static final int iv_share_guide=2131363433;
        public static final int iv_share_icon=2131363434;
        public static final int iv_show_or_hide=2131363435;
        public static final int iv_showing_sound_cover=2131363436;
        public static final int iv_solo_title_prefix=2131363438;
        public static final int iv_sound_avatar=2131363439;
        public static final int iv_splash=2131363440;
        public static final int iv_splash_logo_laoyou=2131363441;
        public static final int iv_src=2131363442;
        public static final int iv_star=2131363443;
        public static final int iv_state=2131363444;
        public static final int iv_status=2131363445;
        public static final int iv_stream_type=2131363446;
        public static final int iv_suffix_rec_medal=2131363447;
        public static final int iv_sunshine=2131363448;
        public static final int iv_switch=2131363449;
        public static final int iv_switch_send_delay=2131363450;
        public static final int iv_switch_send_immediately=2131363451;
        public static final int iv_tag=2131363453;
        public static final int iv_tag1=2131363454;
        public static final int iv_tag2=2131363455;
        public static final int iv_tag_coterie_manager=2131363456;
        public static final int iv_tag_coterie_owner=2131363457;
        public static final int iv_task=2131363458;
        public static final int iv_task_center_title_bg=2131363459;
        public static final int iv_task_center_title_collapsed_bg=2131363460;
        public static final int iv_task_icon=2131363461;
        public static final int iv_third=2131363462;
        public static final int iv_third_medal=2131363463;
        public static final int iv_thumb=2131363464;
        public static final int iv_thunder=2131363465;
        public static final int iv_timeline=2131363466;
        public static final int iv_timer=2131363467;
        public static final int iv_timing_red_envelope=2131363468;
        public static final int iv_title=2131363469;
        public static final int iv_title_bg=2131363470;
        public static final int iv_tone_minus=2131363471;
        public static final int iv_tone_plus=2131363472;
        public static final int iv_too_short=2131363473;
        public static final int iv_top_contributor=2131363474;
        public static final int iv_topic=2131363475;
        public static final int iv_total_gift=2131363476;
        public static final int iv_type=2131363477;
        public static final int iv_user=2131363478;
        public static final int iv_user_bind=2131363479;
        public static final int iv_user_detail=2131363480;
        public static final int iv_user_photo=2131363481;
        public static final int iv_user_profile_card_border=2131363482;
        public static final int iv_user_to_bind=2131363483;
        public static final int iv_user_video_detail=2131363484;
        public static final int iv_video_icon=2131363485;
        public static final int iv_video_mute=2131363486;
        public static final int iv_vip=2131363487;
        public static final int iv_vip_medal=2131363488;
        public static final int iv_voice=2131363489;
        public static final int iv_voice_auto_play=2131363490;
        public static final int iv_vs=2131363491;
        public static final int iv_vs_bg=2131363492;
        public static final int iv_wave=2131363493;
        public static final int iv_winner_indicator=2131363494;
        public static final int iv_wx=2131363495;
        public static final int join_game_button=2131363517;
        public static final int joint=2131363518;
        public static final int joint_play_accompany=2131363519;
        public static final int joint_privilege=2131363520;
        public static final int joint_user_media_detail_view=2131363521;
        public static final int joint_user_photo_detail_view=2131363522;
        public static final int keyboard_close_mask=2131363526;
        public static final int ktv_lyric=2131364186;
        public static final int ktv_progress_bar=2131364187;
        public static final int ktv_view_pager=2131364188;
        public static final int layout=2131364193;
        public static final int layout_aspect_ratio=2131364206;
        public static final int layout_empty=2131364208;
        public static final int layout_rotate_wheel=2131364215;
        public static final int layout_scale_wheel=2131364216;
        public static final int left=2131364218;
        public static final int left_bar=2131364226;
        public static final int left_bottom=2131364227;
        public static final int left_bound=2131364228;
        public static final int left_space=2131364230;
        public static final int left_space_line=2131364231;
        public static final int left_tab=2131364232;
        public static final int left_top=2131364233;
        public static final int level_percent=2131364235;
        public static final int licenses=2131364236;
        public static final int light_svga=2131364237;
        public static final int like_anim_view=2131364238;
        public static final int like_tutorial_circle=2131364239;
        public static final int link_feed_view=2131364244;
        public static final int list_view=2131364247;
        public static final int live_banner_pager=2131364248;
        public static final int live_broadcast_hint_saved_position=2131364249;
        public static final int live_broadcast_lucky_money_hint_show_timestamp=2131364250;
        public static final int live_broadcast_saved_lucky_money_broadcast=2131364251;
        public static final int live_chat_anchor_have_unread_chat=2131364252;
        public static final int live_group_income=2131364253;
        public static final int live_group_mode=2131364254;
        public static final int live_group_play_accompany_auth=2131364255;
        public static final int live_group_push_setting=2131364256;
        public static final int live_group_show_auth=2131364257;
        public static final int live_group_type=2131364258;
        public static final int live_loading_view=2131364259;
        public static final int live_newbie_banner_view=2131364260;
        public static final int live_remind_user_id=2131364262;
        public static final int live_remind_user_name=2131364263;
        public static final int live_show_anim_view=2131364264;
        public static final int live_show_push_setting=2131364265;
        public static final int live_wave=2131364266;
        public static final int living_anim_view=2131364267;
        public static final int living_avatar=2131364268;
        public static final int living_inner_stroke=2131364269;
        public static final int living_spread_circle=2131364270;
        public static final int ll_accept=2131364275;
        public static final int ll_add=2131364278;
        public static final int ll_album_template=2131364279;
        public static final int ll_anchor_info=2131364280;
        public static final int ll_anti_fraud=2131364281;
        public static final int ll_banner_rows=2131364282;
        public static final int ll_base_profile=2131364283;
        public static final int ll_begin_timer=2131364284;
        public static final int ll_bg=2131364285;
        public static final int ll_bio_parent=2131364286;
        public static final int ll_boot_ktv=2131364287;
        public static final int ll_bottom_button=2131364288;
        public static final int ll_bottom_buttons=2131364289;
        public static final int ll_bottom_joint_affected_views=2131364290;
        public static final int ll_bottom_navigation=2131364291;
        public static final int ll_broadcast_hint=2131364292;
        public static final int ll_broadcast_parent=2131364293;
        public static final int ll_btn=2131364294;
        public static final int ll_buttons=2131364295;
        public static final int ll_cancel=2131364296;
        public static final int ll_captchas_et_container=2131364297;
        public static final int ll_captchas_get=2131364298;
        public static final int ll_captchas_input=2131364299;
        public static final int ll_chat=2131364300;
        public static final int ll_chat_user=2131364301;
        public static final int ll_check_more=2131364302;
        public static final int ll_checkbox_parent=2131364303;
        public static final int ll_city=2131364304;
        public static final int ll_click_parent=2131364305;
        public static final int ll_combo_gift_list_parent=2131364306;
        public static final int ll_connection_dots_group=2131364307;
        public static final int ll_content=2131364309;
        public static final int ll_content_mirror=2131364310;
        public static final int ll_content_parent=2131364311;
        public static final int ll_content_root=2131364312;
        public static final int ll_content_with_check=2131364313;
        public static final int ll_contributor_parent=2131364314;
        public static final int ll_control_button=2131364315;
        public static final int ll_control_panel_right=2131364316;
        public static final int ll_coterie=2131364317;
        public static final int ll_coterie_control=2131364318;
        public static final int ll_coterie_data=2131364319;
        public static final int ll_cover_parent=2131364320;
        public static final int ll_create_moment_bio=2131364321;
        public static final int ll_create_moment_feed=2131364322;
        public static final int ll_create_video_feed=2131364323;
        public static final int ll_current_value_parent=2131364324;
        public static final int ll_daily_income=2131364325;
        public static final int ll_danmaku_container=2131364326;
        public static final int ll_detail=2131364327;
        public static final int ll_dialog=2131364328;
        public static final int ll_dialog_mode=2131364329;
        public static final int ll_doodle_draw_hint=2131364330;
        public static final int ll_duration=2131364332;
        public static final int ll_edit=2131364333;
        public static final int ll_edit_signature=2131364334;
        public static final int ll_empty=2131364335;
        public static final int ll_empty_lucky_money=2131364336;
        public static final int ll_empty_medals=2131364337;
        public static final int ll_empty_view=2131364338;
        public static final int ll_empty_with_button=2131364339;
        public static final int ll_enrich_rewards=2131364340;
        public static final int ll_env_container=2131364341;
        public static final int ll_error=2131364342;
        public static final int ll_extra_reward=2131364343;
        public static final int ll_extra_rewards=2131364344;
        public static final int ll_extract_help=2131364345;
        public static final int ll_fans_club_members_count=2131364346;
        public static final int ll_fans_clubs_medal=2131364347;
        public static final int ll_features_container=2131364348;
        public static final int ll_feed_menu=2131364349;
        public static final int ll_feedback=2131364350;
        public static final int ll_female_parent=2131364351;
        public static final int ll_find=2131364352;
        public static final int ll_find_more_lucky_money=2131364353;
        public static final int ll_follow=2131364354;
        public static final int ll_follow_live_group=2131364355;
        public static final int ll_followers_content=2131364356;
        public static final int ll_forest_entry=2131364357;
        public static final int ll_from=2131364358;
        public static final int ll_full_text_container=2131364359;
        public static final int ll_game_mode=2131364360;
        public static final int ll_gift=2131364361;
        public static final int ll_gift_chat_container=2131364362;
        public static final int ll_gift_container=2131364363;
        public static final int ll_gift_detail=2131364364;
        public static final int ll_gift_exp=2131364365;
        public static final int ll_gift_grab_result=2131364366;
        public static final int ll_gift_grabbed_title=2131364367;
        public static final int ll_gift_lucky_money_strategy=2131364368;
        public static final int ll_gold_coin_balance=2131364369;
        public static final int ll_grab=2131364370;
        public static final int ll_grab_info=2131364371;
        public static final int ll_grab_result=2131364372;
        public static final int ll_grabbed_count=2131364373;
        public static final int ll_grabbed_detail=2131364374;
        public static final int ll_grabbed_gift_count=2131364375;
        public static final int ll_guide=2131364376;
        public static final int ll_guide_parent=2131364377;
        public static final int ll_hands_free=2131364378;
        public static final int ll_header=2131364379;
        public static final int ll_hint=2131364380;
        public static final int ll_history=2131364381;
        public static final int ll_image_error=2131364382;
        public static final int ll_image_mode=2131364383;
        public static final int ll_income=2131364384;
        public static final int ll_income_exp=2131364385;
        public static final int ll_income_rank_1=2131364386;
        public static final int ll_income_rank_2=2131364387;
        public static final int ll_income_rank_3=2131364388;
        public static final int ll_indicator_container=2131364389;
        public static final int ll_info=2131364390;
        public static final int ll_input_container=2131364391;
        public static final int ll_invitation=2131364392;
        public static final int ll_item=2131364393;
        public static final int ll_join_fans_clubs=2131364394;
        public static final int ll_join_the_topic=2131364395;
        public static final int ll_joint_alert_bar=2131364396;
        public static final int ll_joint_item_container=2131364397;
        public static final int ll_ktv_download=2131364398;
        public static final int ll_ktv_lucky_money=2131364399;
        public static final int ll_left=2131364400;
        public static final int ll_level=2131364401;
        public static final int ll_like=2131364402;
        public static final int ll_like_parent=2131364403;
        public static final int ll_live_group_area=2131364404;
        public static final int ll_live_group_hourly=2131364405;
        public static final int ll_live_group_show_invitation_hint=2131364406;
        public static final int ll_live_group_show_received_invitation=2131364407;
        public static final int ll_live_info=2131364408;
        public static final int ll_live_show_area=2131364409;
        public static final int ll_live_show_hourly=2131364410;
        public static final int ll_live_show_mute_hint=2131364411;
        public static final int ll_live_show_parent=2131364412;
        public static final int ll_live_show_state=2131364413;
        public static final int ll_loading=2131364414;
        public static final int ll_loading_hint=2131364415;
        public static final int ll_location=2131364416;
        public static final int ll_location_all=2131364417;
        public static final int ll_log=2131364418;
        public static final int ll_lucky_money_amount=2131364419;
        public static final int ll_lucky_money_gotten=2131364420;
        public static final int ll_lyric_group_2=2131364421;
        public static final int ll_main=2131364422;
        public static final int ll_male_parent=2131364423;
        public static final int ll_match_fail=2131364424;
        public static final int ll_members_bottom=2131364425;
        public static final int ll_menu_icon=2131364426;
        public static final int ll_menu_row1=2131364427;
        public static final int ll_menu_row2=2131364428;
        public static final int ll_mp4_gift_container=2131364429;
        public static final int ll_mute=2131364430;
        public static final int ll_name_container=2131364431;
        public static final int ll_name_parent=2131364432;
        public static final int ll_net_speed=2131364433;
        public static final int ll_network_error=2131364434;
        public static final int ll_newbie_banner_hint=2131364435;
        public static final int ll_newbie_guides=2131364436;
        public static final int ll_no_headphone=2131364437;
        public static final int ll_normal_gift_container=2131364438;
        public static final int ll_normal_places_layout=2131364439;
        public static final int ll_not_show_next_time=2131364440;
        public static final int ll_opposite_user_parent=2131364441;
        public static final int ll_order=2131364442;
        public static final int ll_original_audio=2131364443;
        public static final int ll_pack_empty=2131364444;
        public static final int ll_panel_center=2131364445;
        public static final int ll_panel_left=2131364446;
        public static final int ll_panel_live_chat=2131364447;
        public static final int ll_panel_media=2131364448;
        public static final int ll_panel_right=2131364449;
        public static final int ll_parent=2131364450;
        public static final int ll_play_count=2131364451;
        public static final int ll_play_times_parent=2131364453;
        public static final int ll_playing_accompany=2131364454;
        public static final int ll_pretty=2131364455;
        public static final int ll_profile=2131364456;
        public static final int ll_profile_container=2131364457;
        public static final int ll_profile_data=2131364458;
        public static final int ll_progress=2131364459;
        public static final int ll_progress_current=2131364460;
        public static final int ll_promotions_container=2131364461;
        public static final int ll_publish_menu=2131364462;
        public static final int ll_publish_moment=2131364463;
        public static final int ll_publish_short_video=2131364464;
        public static final int ll_purchase=2131364465;
        public static final int ll_purchase_info=2131364466;
        public static final int ll_purchase_scroll_parent=2131364467;
        public static final int ll_purchase_status=2131364468;
        public static final int ll_purchased=2131364469;
        public static final int ll_qas=2131364470;
        public static final int ll_questions_list_content=2131364471;
        public static final int ll_quick_gift=2131364472;
        public static final int ll_rank=2131364473;
        public static final int ll_received_new_reply=2131364474;
        public static final int ll_record_indicator=2131364475;
        public static final int ll_refresh_task_center_lucky_money=2131364476;
        public static final int ll_reject=2131364477;
        public static final int ll_remain_balance_notice=2131364478;
        public static final int ll_replay=2131364479;
        public static final int ll_replied=2131364480;
        public static final int ll_reset_audio_signature=2131364481;
        public static final int ll_reward_reminder=2131364482;
        public static final int ll_right_group=2131364484;
        public static final int ll_root=2131364485;
        public static final int ll_rule=2131364486;
        public static final int ll_rules_parent=2131364487;
        public static final int ll_scroll_parent=2131364488;
        public static final int ll_search_bar=2131364489;
        public static final int ll_second_line=2131364490;
        public static final int ll_send_delay=2131364491;
        public static final int ll_send_gift=2131364492;
        public static final int ll_send_immediately=2131364493;
        public static final int ll_setting_name=2131364494;
        public static final int ll_settings=2131364495;
        public static final int ll_sex_female=2131364496;
        public static final int ll_sex_male=2131364497;
        public static final int ll_share_community=2131364499;
        public static final int ll_share_wechat=2131364500;
        public static final int ll_share_wechat_timeline=2131364501;
        public static final int ll_show_grabbed_detail=2131364502;
        public static final int ll_show_or_hide=2131364503;
        public static final int ll_signature=2131364504;
        public static final int ll_skip_prelude=2131364505;
        public static final int ll_solo_info=2131364506;
        public static final int ll_sound_feedback=2131364507;
        public static final int ll_special_gift_container=2131364508;
        public static final int ll_spine_gift_container=2131364509;
        public static final int ll_sub_name=2131364510;
        public static final int ll_switch_to_login_phone=2131364511;
        public static final int ll_task=2131364513;
        public static final int ll_text_content=2131364514;
        public static final int ll_time_count=2131364515;
        public static final int ll_timer_lucky_money_count_down_banner=2131364516;
        public static final int ll_tip=2131364517;
        public static final int ll_tips=2131364518;
        public static final int ll_title_bar=2131364519;
        public static final int ll_title_page=2131364520;
        public static final int ll_tone_parent=2131364521;
        public static final int ll_tool_bar=2131364522;
        public static final int ll_top_banner_parent=2131364523;
        public static final int ll_top_bar_parent=2131364524;
        public static final int ll_top_info=2131364525;
        public static final int ll_top_profile=2131364526;
        public static final int ll_top_views=2131364527;
        public static final int ll_topic=2131364528;
        public static final int ll_topic_count_parent=2131364529;
        public static final int ll_topic_header=2131364530;
        public static final int ll_turn_off=2131364531;
        public static final int ll_tutorial=2131364532;
        public static final int ll_tv_parent=2131364533;
        public static final int ll_type_question=2131364534;
        public static final int ll_type_selector=2131364535;
        public static final int ll_upload_short_video=2131364536;
        public static final int ll_user=2131364537;
        public static final int ll_user_data=2131364538;
        public static final int ll_user_income_account=2131364539;
        public static final int ll_user_level_info=2131364540;
        public static final int ll_user_parent=2131364541;
        public static final int ll_user_photos=2131364542;
        public static final int ll_user_profile_entry_container=2131364543;
        public static final int ll_value=2131364544;
        public static final int ll_vertical_button=2131364545;
    }

    public static final class integer {
        public static final int react_native_dev_server_port = 2131427400;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_album_caption = 2131558442;

        public static final int activity_album_photo_preview = 2131558443;

        public static final int activity_allow_from_setting = 2131558444;

        public static final int activity_anonymous_user_profile = 2131558445;

        public static final int activity_avatar_detail = 2131558446;

        public static final int activity_bind_phone = 2131558449;

        public static final int activity_change_phone_preview = 2131558450;

        public static final int activity_chat = 2131558451;

        public static final int activity_chat_interaction = 2131558452;

        public static final int activity_command_preview = 2131558453;

        public static final int activity_contributors = 2131558454;

        public static final int activity_coterie_detail = 2131558455;

        public static final int activity_coterie_detail_member = 2131558456;

        public static final int activity_coterie_setting = 2131558457;

        public static final int activity_daily_pick_up_feeds = 2131558458;

        public static final int activity_feed_coterie = 2131558460;

        public static final int activity_feed_info = 2131558461;

        public static final int activity_feed_info_all_replies = 2131558462;

        public static final int activity_feed_publish_topic_select = 2131558463;

        public static final int activity_feed_topic_details = 2131558464;

        public static final int activity_finance_exchange = 2131558465;

        public static final int activity_finance_income_summary = 2131558466;

        public static final int activity_finance_my_purchase = 2131558467;

        public static final int activity_forbidden = 2131558468;

        public static final int activity_hot = 2131558469;

        public static final int activity_id_route = 2131558470;

        public static final int activity_image_browser = 2131558471;

        public static final int activity_image_detail_activity = 2131558472;

        public static final int activity_laoyou_app = 2131558474;

        public static final int activity_live_assistant = 2131558475;

        public static final int activity_live_chat = 2131558476;

        public static final int activity_live_group = 2131558477;

        public static final int activity_live_group_create_stand_by = 2131558478;

        public static final int activity_live_group_create_submit = 2131558479;

        public static final int activity_live_group_edit = 2131558480;

        public static final int activity_live_group_invitation = 2131558481;

        public static final int activity_live_group_location_edit = 2131558482;

        public static final int activity_live_group_manage = 2131558483;

        public static final int activity_live_group_publish_auth_setting = 2131558484;

        public static final int activity_live_group_publish_duration_setting = 2131558485;

        public static final int activity_live_group_publish_setting = 2131558486;

        public static final int activity_live_group_push_setting = 2131558487;

        public static final int activity_live_permission_check = 2131558488;

        public static final int activity_live_play = 2131558489;

        public static final int activity_live_publish = 2131558490;

        public static final int activity_live_pull = 2131558491;

        public static final int activity_live_show_channel = 2131558492;

        public static final int activity_login_complete_profile = 2131558493;

        public static final int activity_login_home = 2131558494;

        public static final int activity_main_video = 2131558495;

        public static final int activity_medal = 2131558496;

        public static final int activity_medal_details = 2131558497;

        public static final int activity_moment_get_coterie = 2131558498;

        public static final int activity_moment_get_location = 2131558499;

        public static final int activity_my_feeds = 2131558500;

        public static final int activity_my_mv = 2131558501;

        public static final int activity_my_profile_edit = 2131558502;

        public static final int activity_my_recording_shows = 2131558503;

        public static final int activity_permission_management = 2131558504;

        public static final int activity_privacy_setting = 2131558506;

        public static final int activity_profile_basic_edit = 2131558507;

        public static final int activity_profile_followers = 2131558508;

        public static final int activity_profile_following = 2131558509;

        public static final int activity_publish_image_details = 2131558510;

        public static final int activity_purchase_order_details = 2131558511;

        public static final int activity_purchase_orders = 2131558512;

        public static final int activity_purchse_success_result = 2131558513;

        public static final int activity_push_setting = 2131558514;

        public static final int activity_qa = 2131558515;

        public static final int activity_qu_coins_setting = 2131558516;

        public static final int activity_quick_join = 2131558517;

        public static final int activity_received_invite_audience_joint_apply = 2131558518;

        public static final int activity_resumed_ad_splash = 2131558519;

        public static final int activity_score_challenge_guide = 2131558520;

        public static final int activity_select_item = 2131558521;

        public static final int activity_setting_about_us = 2131558522;

        public static final int activity_setting_account_safety = 2131558523;

        public static final int activity_setting_black_list = 2131558524;

        public static final int activity_setting_feedback = 2131558525;

        public static final int activity_setting_main = 2131558526;

        public static final int activity_setting_push = 2131558527;

        public static final int activity_short_play_list = 2131558528;

        public static final int activity_short_play_payment = 2131558529;

        public static final int activity_short_play_vip = 2131558530;

        public static final int activity_short_video_summary = 2131558531;

        public static final int activity_short_video_upload_selector = 2131558532;

        public static final int activity_signature_edit = 2131558533;

        public static final int activity_splash = 2131558534;

        public static final int activity_task_center = 2131558535;

        public static final int activity_teen_mode = 2131558536;

        public static final int activity_teen_pass_input = 2131558537;

        public static final int activity_user_comment = 2131558538;

        public static final int activity_user_photo_detail = 2131558539;

        public static final int activity_user_profile = 2131558540;

        public static final int activity_user_relation = 2131558541;

        public static final int activity_user_search = 2131558542;

        public static final int activity_video_cutter = 2131558543;

        public static final int activity_video_effect = 2131558544;

        public static final int activity_video_feed = 2131558545;

        public static final int activity_video_feed_publish_preview = 2131558546;

        public static final int activity_webview = 2131558547;

        public static final int activity_wx_bind = 2131558548;

        public static final int circle_image_group_view = 2131558574;

        public static final int custom_accompany_grade = 2131558576;

        public static final int custom_audio_comment = 2131558577;

        public static final int custom_audio_comment_record = 2131558578;

        public static final int custom_audio_comment_record_sound_indicator = 2131558579;

        public static final int custom_avatar_alpha_switch_view = 2131558580;

        public static final int custom_balance_item = 2131558581;

        public static final int custom_beauty_seek_bar = 2131558582;

        public static final int custom_chat_control_panel = 2131558583;

        public static final int custom_chat_voice_record_state = 2131558584;

        public static final int custom_count_unread = 2131558585;

        public static final int custom_dialog_user_certificate_notice = 2131558587;

        public static final int custom_enter_room_svga = 2131558588;

        public static final int custom_feed_control_button = 2131558589;

        public static final int custom_feed_images = 2131558590;

        public static final int custom_feed_video = 2131558591;

        public static final int custom_follow_button = 2131558592;

        public static final int custom_ftl_control_buttons = 2131558593;

        public static final int custom_ftl_control_finish = 2131558594;

        public static final int custom_ftl_control_selector = 2131558595;

        public static final int custom_ftl_control_users_turn = 2131558596;

        public static final int custom_ftl_control_wait_grabbing = 2131558597;

        public static final int custom_ftl_lyirc_view = 2131558598;

        public static final int custom_ftl_parent_view = 2131558599;

        public static final int custom_ftl_placard_view = 2131558600;

        public static final int custom_ftl_round_result = 2131558601;

        public static final int custom_ftl_singing_identifying = 2131558602;

        public static final int custom_ftl_timer = 2131558603;

        public static final int custom_gallery_card = 2131558604;

        public static final int custom_hint_album_video = 2131558605;

        public static final int custom_hint_arrow = 2131558606;

        public static final int custom_hint_bubble = 2131558607;

        public static final int custom_hint_live_group_voice_chat_auto_play = 2131558608;

        public static final int custom_hint_red_top = 2131558609;

        public static final int custom_input = 2131558610;

        public static final int custom_input_bar = 2131558611;

        public static final int custom_live_chat_control_answer = 2131558612;

        public static final int custom_live_chat_control_chatting = 2131558613;

        public static final int custom_live_chat_control_invite = 2131558614;

        public static final int custom_live_chat_float_audio = 2131558615;

        public static final int custom_live_chat_float_video = 2131558616;

        public static final int custom_live_data = 2131558617;

        public static final int custom_live_group_game_button = 2131558618;

        public static final int custom_live_group_hint_single_beauty = 2131558619;

        public static final int custom_live_group_main_holder = 2131558620;

        public static final int custom_live_group_show_control = 2131558621;

        public static final int custom_live_group_volume_circle = 2131558622;

        public static final int custom_live_group_widgets = 2131558623;

        public static final int custom_live_hint_ktv = 2131558624;

        public static final int custom_live_loading = 2131558625;

        public static final int custom_live_menu_item = 2131558626;

        public static final int custom_live_normal_gift = 2131558627;

        public static final int custom_live_room_chat_send_bar = 2131558628;

        public static final int custom_live_scroll_bar_view = 2131558629;

        public static final int custom_live_show_main_holder = 2131558630;

        public static final int custom_live_show_match_finding_main = 2131558631;

        public static final int custom_live_show_match_friends = 2131558632;

        public static final int custom_live_show_match_matching = 2131558633;

        public static final int custom_live_show_pk_sticky_views = 2131558634;

        public static final int custom_live_show_reward = 2131558635;

        public static final int custom_live_summary = 2131558636;

        public static final int custom_live_summary_share = 2131558637;

        public static final int custom_live_user_enter_room_bar = 2131558638;

        public static final int custom_live_voice_chat_record = 2131558639;

        public static final int custom_live_widgets = 2131558640;

        public static final int custom_living_avatar = 2131558641;

        public static final int custom_living_avatar_small = 2131558642;

        public static final int custom_lyric_container = 2131558643;

        public static final int custom_lyric_play_tip = 2131558644;

        public static final int custom_lyric_view = 2131558645;

        public static final int custom_main_button = 2131558646;

        public static final int custom_main_me_laoyou_app = 2131558647;

        public static final int custom_main_tab = 2131558648;

        public static final int custom_main_tab_simple = 2131558649;

        public static final int custom_media_image_preview = 2131558650;

        public static final int custom_media_preview_image_error = 2131558651;

        public static final int custom_media_preview_video_not_found = 2131558652;

        public static final int custom_media_video_preview = 2131558653;

        public static final int custom_music_note = 2131558654;

        public static final int custom_music_score_float = 2131558655;

        public static final int custom_no_headphone_dialog = 2131558656;

        public static final int custom_online_users_preview = 2131558657;

        public static final int custom_pay_channel_button = 2131558658;

        public static final int custom_permission_setting_item = 2131558659;

        public static final int custom_pk_score_bar = 2131558660;

        public static final int custom_pk_video_view_bg = 2131558661;

        public static final int custom_pk_vs = 2131558662;

        public static final int custom_profile_ad_setting_item = 2131558663;

        public static final int custom_profile_data = 2131558664;

        public static final int custom_purchase_item_promotion = 2131558665;

        public static final int custom_purchse_result_extra_reward = 2131558666;

        public static final int custom_purchse_result_item = 2131558667;

        public static final int custom_radio_item = 2131558668;

        public static final int custom_rank_change = 2131558669;

        public static final int custom_score_challenge_contributor = 2131558670;

        public static final int custom_score_challenge_progress = 2131558671;

        public static final int custom_score_challenge_result = 2131558672;

        public static final int custom_score_challenge_start = 2131558673;

        public static final int custom_search_bar = 2131558674;

        public static final int custom_setting_item = 2131558675;

        public static final int custom_short_video_edit_input_bar = 2131558676;

        public static final int custom_short_video_player = 2131558677;

        public static final int custom_short_video_scroll_bar_view = 2131558678;

        public static final int custom_singing_message = 2131558679;

        public static final int custom_skip_prelude_dialog = 2131558680;

        public static final int custom_solo_player = 2131558681;

        public static final int custom_special_gift_ferrai = 2131558682;

        public static final int custom_special_gift_porsche = 2131558683;

        public static final int custom_special_user_enter = 2131558684;

        public static final int custom_switch_preview_holder = 2131558685;

        public static final int custom_top_user_enter_room = 2131558686;

        public static final int custom_trial_bar = 2131558687;

        public static final int custom_user_comment_send_bar_laoyou = 2131558688;

        public static final int custom_user_comments = 2131558689;

        public static final int custom_user_profile = 2131558690;

        public static final int custom_video_feed_audio_comment = 2131558691;

        public static final int custom_video_feed_audio_comment_item = 2131558692;

        public static final int custom_video_feed_living_avatar_small = 2131558693;

        public static final int custom_video_feed_public_widgets = 2131558694;

        public static final int custom_video_feed_widgets = 2131558695;

        public static final int custom_video_with_cover = 2131558696;

        public static final int custom_voice_publish_indicator = 2131558697;

        public static final int dialog_accompany_publish_confirm = 2131558717;

        public static final int dialog_album_feed_template = 2131558718;

        public static final int dialog_album_photo_preview = 2131558719;

        public static final int dialog_anonymous_user_profile = 2131558720;

        public static final int dialog_base_joint_detail = 2131558721;

        public static final int dialog_birth_picker = 2131558722;

        public static final int dialog_bugly_upgrade = 2131558723;

        public static final int dialog_byte_dance_beauty = 2131558724;

        public static final int dialog_chat_no_balance_error = 2131558725;

        public static final int dialog_check_in = 2131558726;

        public static final int dialog_check_in_first_reward = 2131558727;

        public static final int dialog_check_in_mysterious = 2131558728;

        public static final int dialog_community_publish_bottom = 2131558729;

        public static final int dialog_community_publish_home = 2131558730;

        public static final int dialog_contribute_gift = 2131558731;

        public static final int dialog_contributors = 2131558732;

        public static final int dialog_coterie_bottom_confirm = 2131558733;

        public static final int dialog_fans_clubs_anchor = 2131558734;

        public static final int dialog_fans_clubs_audience = 2131558735;

        public static final int dialog_fans_clubs_base = 2131558736;

        public static final int dialog_fans_clubs_joining = 2131558737;

        public static final int dialog_feed_publish_coterie = 2131558738;

        public static final int dialog_feed_publish_progress = 2131558739;

        public static final int dialog_ftl_match = 2131558740;

        public static final int dialog_ftl_summary = 2131558741;

        public static final int dialog_ftl_tutorial = 2131558742;

        public static final int dialog_image_popup = 2131558743;

        public static final int dialog_income_rank = 2131558744;

        public static final int dialog_income_rank_rules = 2131558745;

        public static final int dialog_invitation_code_input = 2131558746;

        public static final int dialog_joint_apply = 2131558747;

        public static final int dialog_ktv_alert = 2131558748;

        public static final int dialog_ktv_close_confirm = 2131558749;

        public static final int dialog_ktv_search = 2131558750;

        public static final int dialog_live_alert = 2131558751;

        public static final int dialog_live_audience_menu = 2131558752;

        public static final int dialog_live_chat_pretty_menu = 2131558753;

        public static final int dialog_live_chat_stream_type_select = 2131558754;

        public static final int dialog_live_group_admin_menu = 2131558755;

        public static final int dialog_live_group_area_income_rank_rules = 2131558756;

        public static final int dialog_live_group_hourly_income_rank_rules = 2131558757;

        public static final int dialog_live_group_info = 2131558758;

        public static final int dialog_live_group_level = 2131558759;

        public static final int dialog_live_group_level_spec = 2131558760;

        public static final int dialog_live_group_level_update = 2131558761;

        public static final int dialog_live_group_list = 2131558762;

        public static final int dialog_live_group_profile = 2131558763;

        public static final int dialog_live_group_publish_duration = 2131558764;

        public static final int dialog_live_group_show_ready_confim = 2131558765;

        public static final int dialog_live_group_show_summay = 2131558766;

        public static final int dialog_live_group_start_accompany_confim = 2131558767;

        public static final int dialog_live_group_type = 2131558768;

        public static final int dialog_live_group_type_explanation = 2131558769;

        public static final int dialog_live_ktv_book = 2131558770;

        public static final int dialog_live_lucky_money_send = 2131558771;

        public static final int dialog_live_menu = 2131558772;

        public static final int dialog_live_menu_voice_chat = 2131558773;

        public static final int dialog_live_notify = 2131558774;

        public static final int dialog_live_pk_top_contributors = 2131558775;

        public static final int dialog_live_publish_joint_list = 2131558776;

        public static final int dialog_live_publish_launcher = 2131558777;

        public static final int dialog_live_publish_title_select = 2131558778;

        public static final int dialog_live_room_voice_chat_record = 2131558779;

        public static final int dialog_live_show_area_income_rank_rules = 2131558780;

        public static final int dialog_live_show_audience = 2131558781;

        public static final int dialog_live_show_hourly_income_rank_rules = 2131558782;

        public static final int dialog_live_show_pk_match = 2131558783;

        public static final int dialog_live_show_pk_rules = 2131558784;

        public static final int dialog_live_warn = 2131558785;

        public static final int dialog_luck_dialog = 2131558786;

        public static final int dialog_lucky_money_result = 2131558787;

        public static final int dialog_makeup = 2131558788;

        public static final int dialog_medal_list = 2131558789;

        public static final int dialog_medal_rules = 2131558790;

        public static final int dialog_multi_booked_accompany_list = 2131558791;

        public static final int dialog_multi_live_group_invitation = 2131558792;

        public static final int dialog_multi_mode_live_group_gift_selector = 2131558793;

        public static final int dialog_mv_preview = 2131558794;

        public static final int dialog_newbie_send_gift_guide = 2131558795;

        public static final int dialog_notification_permission_request = 2131558796;

        public static final int dialog_pk_invitation_confirm = 2131558797;

        public static final int dialog_purcase_rules = 2131558798;

        public static final int dialog_purchase = 2131558799;

        public static final int dialog_purchase_promotion = 2131558800;

        public static final int dialog_purchase_reward = 2131558801;

        public static final int dialog_purchase_reward_open = 2131558802;

        public static final int dialog_qcloud_beauty = 2131558803;

        public static final int dialog_qu_coin_alert = 2131558804;

        public static final int dialog_rich_selector = 2131558805;

        public static final int dialog_sex_edit = 2131558806;

        public static final int dialog_short_video_upload_progress = 2131558807;

        public static final int dialog_single_live_group_invitation = 2131558808;

        public static final int dialog_task_center_check_in_rule = 2131558809;

        public static final int dialog_user_level_up = 2131558810;

        public static final int dialog_video_feed_acc_menu = 2131558811;

        public static final int dialog_video_feed_accompany = 2131558812;

        public static final int dialog_video_feed_accompany_discover = 2131558813;

        public static final int dialog_video_feed_accompany_search = 2131558814;

        public static final int dialog_video_feed_audio_comment_share = 2131558815;
    }

    public static final class string {
        public static final int live_group_accompany_book_mode=0x7f130448;
        public static final int live_group_already_in_queue=0x7f130449;
        public static final int live_group_already_ordered=0x7f13044a;
        public static final int live_group_already_vip_tip=0x7f13044b;
        public static final int live_group_announce=0x7f13044c;
        public static final int live_group_apply_permission_text=0x7f13044d;
        public static final int live_group_applying_confirm=0x7f13044e;
        public static final int live_group_assistant=0x7f13044f;
        public static final int live_group_audio_live_chat_guide=0x7f130450;
        public static final int live_group_ban_notice=0x7f130451;
        public static final int live_group_black_notice=0x7f130452;
        public static final int live_group_booked_accompanies_list_empty=0x7f130453;
        public static final int live_group_cancel=0x7f130454;
        public static final int live_group_cannot_send_gift_to_myself_limit=0x7f130455;
        public static final int live_group_certification_broadcast_from=0x7f130456;
        public static final int live_group_certification_broadcast_notice=0x7f130457;
        public static final int live_group_change_playing_accompany_notice=0x7f130458;
        public static final int live_group_change_to_multi_mode_notice=0x7f130459;
        public static final int live_group_change_to_single_mode_notice=0x7f13045a;
        public static final int live_group_close_publish=0x7f13045b;
        public static final int live_group_close_publish_ftl_limit_notice=0x7f13045c;
        public static final int live_group_coming=0x7f13045d;
        public static final int live_group_contributor_empty=0x7f13045e;
        public static final int live_group_contributor_today_income=0x7f13045f;
        public static final int live_group_control=0x7f130460;
        public static final int live_group_control_cancel=0x7f130461;
        public static final int live_group_control_confirm=0x7f130462;
        public static final int live_group_control_explain=0x7f130463;
        public static final int live_group_control_ing=0x7f130464;
        public static final int live_group_control_succeed=0x7f130465;
        public static final int live_group_create_notice=0x7f130466;
        public static final int live_group_creator=0x7f130467;
        public static final int live_group_dismiss=0x7f130468;
        public static final int live_group_dismiss_confirm=0x7f130469;
        public static final int live_group_duration_subtitle=0x7f13046a;
        public static final int live_group_duration_unlimited=0x7f13046b;
        public static final int live_group_empty=0x7f13046c;
        public static final int live_group_follow=0x7f13046d;
        public static final int live_group_follow_empty=0x7f13046e;
        public static final int live_group_followers=0x7f13046f;
        public static final int live_group_ftl_leave_confirm=0x7f130470;
        public static final int live_group_gift_not_allowed=0x7f130471;
        public static final int live_group_gift_sending_idle_notice=0x7f130472;
        public static final int live_group_gift_sending_publisher_change_notice=0x7f130473;
        public static final int live_group_go_to_apply_directly=0x7f130474;
        public static final int live_group_has_dismissed=0x7f130475;
        public static final int live_group_income_in_current_show=0x7f130476;
        public static final int live_group_income_label=0x7f130477;
        public static final int live_group_info=0x7f130478;
        public static final int live_group_introduce=0x7f130479;
        public static final int live_group_introduce_hint=0x7f13047a;
        public static final int live_group_introduce_unsave_warn=0x7f13047b;
        public static final int live_group_invitation_content_from_current=0x7f13047c;
        public static final int live_group_invitation_content_from_outside_admin_auth=0x7f13047d;
        public static final int live_group_invitation_content_from_outside_normal=0x7f13047e;
        public static final int live_group_invite=0x7f13047f;
        public static final int live_group_invite_2=0x7f130480;
        public static final int live_group_invite_limit=0x7f130481;
        public static final int live_group_leave_confirm=0x7f130482;
        public static final int live_group_level_spec=0x7f130483;
        public static final int live_group_level_up_content=0x7f130484;
        public static final int live_group_list_empty=0x7f130485;
        public static final int live_group_list_empty_notice=0x7f130486;
        public static final int live_group_location_change_confirm=0x7f130487;
        public static final int live_group_location_change_over_limit=0x7f130488;
        public static final int live_group_location_fail_go_to_check=0x7f130489;
        public static final int live_group_location_fail_message=0x7f13048a;
        public static final int live_group_location_limit=0x7f13048b;
        public static final int live_group_location_not_changed_notice=0x7f13048c;
        public static final int live_group_location_quit_confirm=0x7f13048d;
        public static final int live_group_lucky_money_follow_str=0x7f13048e;
        public static final int live_group_management=0x7f13048f;
        public static final int live_group_media_publish_invalid_audio_chat_message=0x7f130490;
        public static final int live_group_media_publish_invalid_video_chat_message=0x7f130491;
        public static final int live_group_media_publish_invalid_voice_message=0x7f130492;
        public static final int live_group_member2=0x7f130493;
        public static final int live_group_members_title=0x7f130494;
        public static final int live_group_mode=0x7f130495;
        public static final int live_group_mode_create_subtitle=0x7f130496;
        public static final int live_group_mode_multi_showing_places_count_decrease=0x7f130497;
        public static final int live_group_mode_multi_showing_places_count_increase=0x7f130498;
        public static final int live_group_mode_multiple=0x7f130499;
        public static final int live_group_mode_multiple_count=0x7f13049a;
        public static final int live_group_mode_single=0x7f13049b;
        public static final int live_group_mode_to_multi_confirm_content=0x7f13049c;
        public static final int live_group_mode_to_multi_confirm_title=0x7f13049d;
        public static final int live_group_mode_to_single_confirm_content=0x7f13049e;
        public static final int live_group_mode_to_single_confirm_title=0x7f13049f;
        public static final int live_group_multi_publish_force_close_confirm=0x7f1304a0;
        public static final int live_group_multiple=0x7f1304a1;
        public static final int live_group_multiple_assistant_playing_accompany_limit=0x7f1304a2;
        public static final int live_group_multiple_my_playing_accompany_limit=0x7f1304a3;
        public static final int live_group_name=0x7f1304a4;
        public static final int live_group_name_colon=0x7f1304a5;
        public static final int live_group_name_hint=0x7f1304a6;
        public static final int live_group_name_unsave_warn=0x7f1304a7;
        public static final int live_group_nearby=0x7f1304a8;
        public static final int live_group_nearby_empty=0x7f1304a9;
        public static final int live_group_online_users=0x7f1304aa;
        public static final int live_group_online_users_empty_button=0x7f1304ab;
        public static final int live_group_online_users_empty_text=0x7f1304ac;
        public static final int live_group_place_locked=0x7f1304ad;
        public static final int live_group_play_accompany_auth=0x7f1304ae;
        public static final int live_group_post_show_start_fail=0x7f1304af;
        public static final int live_group_publish_auth=0x7f1304b0;
        public static final int live_group_publish_auth_allow_all=0x7f1304b1;
        public static final int live_group_publish_auth_allow_followers=0x7f1304b2;
        public static final int live_group_publish_duration=0x7f1304b3;
        public static final int live_group_publish_duration_setting_custom_holder=0x7f1304b4;
        public static final int live_group_publish_duration_setting_holder_spaces=0x7f1304b5;
        public static final int live_group_publish_hint=0x7f1304b6;
        public static final int live_group_publish_setting=0x7f1304b7;
        public static final int live_group_push_setting=0x7f1304b8;
        public static final int live_group_push_setting_notice=0x7f1304b9;
        public static final int live_group_recommend=0x7f1304ba;
        public static final int live_group_recommend_empty=0x7f1304bb;
        public static final int live_group_res=0x7f1304bc;
        public static final int live_group_set_assistant_limit=0x7f1304bd;
        public static final int live_group_setting=0x7f1304be;
        public static final int live_group_show_cancel_apply=0x7f1304bf;
        public static final int live_group_show_duration_unlimited=0x7f1304c0;
        public static final int live_group_show_duration_unlimited_open_confirm_content=0x7f1304c1;
        public static final int live_group_show_force_close=0x7f1304c2;
        public static final int live_group_show_go_to_apply=0x7f1304c3;
        public static final int live_group_show_go_to_apply3=0x7f1304c4;
        public static final int live_group_show_invitation_alert_dialog_content=0x7f1304c5;
        public static final int live_group_show_line=0x7f1304c6;
        public static final int live_group_show_list=0x7f1304c7;
        public static final int live_group_show_publish_ready=0x7f1304c8;
        public static final int live_group_show_publish_timer=0x7f1304c9;
        public static final int live_group_show_publish_timer2=0x7f1304ca;
        public static final int live_group_single_publish_force_close_confirm=0x7f1304cb;
        public static final int live_group_single_publish_leave_confirm=0x7f1304cc;
        public static final int live_group_star_validity_period=0x7f1304cd;
        public static final int live_group_start_showing_right_now=0x7f1304ce;
        public static final int live_group_timer=0x7f1304cf;
        public static final int live_group_type=0x7f1304d0;
        public static final int live_group_type_explanation=0x7f1304d1;
        public static final int live_group_type_normal=0x7f1304d2;
        public static final int live_group_type_vip=0x7f1304d3;
        public static final int live_group_type_vip2=0x7f1304d4;
        public static final int live_group_type_vip3=0x7f1304d5;
        public static final int live_group_user_invitation_empty=0x7f1304d6;
        public static final int live_group_users_empty=0x7f1304d7;
        public static final int live_group_video_certification=0x7f1304d8;
        public static final int live_group_vip_create_level_limit=0x7f1304d9;
        public static final int live_group_vip_rules=0x7f1304da;
        public static final int live_group_vip_rules1=0x7f1304db;
        public static final int live_group_vip_rules2=0x7f1304dc;
        public static final int live_group_vip_rules_tip=0x7f1304dd;
        public static final int live_group_voice_message_indicator=0x7f1304de;
        public static final int live_group_voice_message_indicator_waiting=0x7f1304df;
        public static final int live_group_wait_for_publishing=0x7f1304e0;
        public static final int live_groups_empty_button_hint=0x7f1304e1;
        public static final int live_income=0x7f1304e4;
        public static final int live_income_summary=0x7f1304e5;
        public static final int live_income_this_show=0x7f1304e6;
        public static final int live_joint_permission_text=0x7f1304e7;
        public static final int live_launch_permission_button=0x7f1304e8;
        public static final int live_launch_permission_button_negative=0x7f1304e9;
        public static final int live_launch_permission_text=0x7f1304ea;
        public static final int live_media_publish_invalid_audio_chat_message=0x7f1304eb;
        public static final int live_media_publish_invalid_video_chat_message=0x7f1304ec;
        public static final int live_media_publish_invalid_voice_message=0x7f1304ed;
        public static final int live_permission_camera=0x7f1304ee;
        public static final int live_permission_microphone=0x7f1304ef;
        public static final int live_permission_never_ask_dialog_message=0x7f1304f0;
        public static final int live_permission_request=0x7f1304f1;
        public static final int live_permission_sdcard=0x7f1304f2;
        public static final int live_permission_sub_title=0x7f1304f3;
        public static final int live_pk_contributor_dialog_title=0x7f1304f4;
        public static final int live_publish_sound=0x7f1304f5;
        public static final int live_publish_title_hint=0x7f1304f6;
        public static final int live_publish_video=0x7f1304f7;
        public static final int live_send_text_too_fast=0x7f1304f8;
        public static final int live_show=0x7f1304f9;
        public static final int live_show_area_day_rank=0x7f1304fa;
        public static final int live_show_assistants=0x7f1304fb;
        public static final int live_show_audiences_limit=0x7f1304fc;
        public static final int live_show_contributors=0x7f1304fd;
        public static final int live_show_contributors_count=0x7f1304fe;
        public static final int live_show_gift_stats=0x7f1304ff;
        public static final int live_show_income=0x7f130500;
        public static final int live_show_lucky_money_follow_str=0x7f130501;
        public static final int live_show_not_exist=0x7f130502;
        public static final int live_show_publish_directly=0x7f130503;
        public static final int live_show_publish_share_guide=0x7f130504;
        public static final int live_show_push_setting=0x7f130505;
        public static final int live_show_star_count=0x7f130506;
        public static final int live_show_trial_notice=0x7f130507;
        public static final int live_show_trial_notice2=0x7f130508;
        public static final int live_show_users_count=0x7f130509;
        public static final int live_show_voice_chat_menu_setting=0x7f13050a;
        public static final int live_start=0x7f13050b;
        public static final int live_summary_qr_content=0x7f13050c;
        public static final int live_summary_title=0x7f13050d;
        public static final int live_title=0x7f13050e;
        public static final int living=0x7f13050f;
        public static final int load_fail=0x7f130511;
        public static final int loading=0x7f130512;
        public static final int local_accompany=0x7f130513;
        public static final int local_accompany_empty=0x7f130514;
        public static final int locating=0x7f130515;
        public static final int location=0x7f130516;
        public static final int location2=0x7f130517;
        public static final int location2_hint=0x7f130518;
        public static final int location_acquiring=0x7f130519;
        public static final int location_application=0x7f13051a;
        public static final int location_application_hint=0x7f13051b;
        public static final int location_fail=0x7f13051c;
        public static final int location_map=0x7f13051d;
        public static final int location_no_more=0x7f13051e;
        public static final int location_picture=0x7f13051f;
        public static final int location_search=0x7f130520;
        public static final int location_search_city=0x7f130521;
        public static final int location_search_country=0x7f130522;
        public static final int location_search_hint=0x7f130523;
        public static final int location_search_result_empty=0x7f130524;
        public static final int location_turn_on_notice=0x7f130525;
        public static final int lock_confirm_content_when_empty=0x7f130526;
        public static final int lock_confirm_content_when_showing=0x7f130527;
        public static final int lock_confirm_title=0x7f130528;
        public static final int log_out=0x7f13052a;
        public static final int log_out_confirm=0x7f13052b;
        public static final int log_out_fail=0x7f13052c;
        public static final int log_out_force_message=0x7f13052d;
        public static final int log_out_ing=0x7f13052e;
        public static final int log_out_state_overdue=0x7f13052f;
        public static final int log_overdue=0x7f130530;
        public static final int logging=0x7f130533;
        public static final int login_fail=0x7f130534;
        public static final int login_phone=0x7f130535;
        public static final int login_terms_des1=0x7f130536;
        public static final int login_terms_des1_1=0x7f130537;
        public static final int login_terms_des2=0x7f130538;
        public static final int login_wx=0x7f130539;
        public static final int long_press_change_photo_position=0x7f13053a;
        public static final int look_up_my_avatar=0x7f13053b;
        public static final int loose_to_cancel_audio_chat=0x7f13053c;
        public static final int loose_to_cancel_audio_comment=0x7f13053d;
        public static final int loose_to_end_audio_comment=0x7f13053e;
        public static final int loose_to_send=0x7f13053f;
        public static final int low_safe=0x7f130540;
        public static final int lucky_money=0x7f130541;
        public static final int lucky_money_a1=0x7f130542;
        public static final int lucky_money_a2=0x7f130543;
        public static final int lucky_money_a3=0x7f130544;
        public static final int lucky_money_a4=0x7f130545;
        public static final int lucky_money_broadcast_content=0x7f130546;
        public static final int lucky_money_emply=0x7f130547;
        public static final int lucky_money_follow_tag=0x7f130548;
        public static final int lucky_money_grabbed_tag=0x7f130549;
        public static final int lucky_money_no_grab_tag=0x7f13054a;
        public static final int lucky_money_offline=0x7f13054b;
        public static final int lucky_money_open_succeed=0x7f13054c;
        public static final int lucky_money_q2=0x7f13054d;
        public static final int lucky_money_q3=0x7f13054e;
        public static final int lucky_money_q4=0x7f13054f;
        public static final int lucky_money_record=0x7f130550;
        public static final int lucky_money_result_tips=0x7f130551;
        public static final int lucky_money_rules=0x7f130552;
        public static final int lucky_money_shares_count=0x7f130553;
        public static final int lucky_money_x=0x7f130554;
        public static final int lucky_noney_q1=0x7f130555;
        public static final int lyric_hint=0x7f130556;
        public static final int main_back_pressed_hint=0x7f130567;
        public static final int main_back_pressed_hint2=0x7f130568;
        public static final int main_follow_live_empty=0x7f130569;
        public static final int main_living=0x7f13056a;
        public static final int main_photo=0x7f13056b;
        public static final int main_tab_home=0x7f13056c;
        public static final int main_tab_me=0x7f13056d;
        public static final int makeup=0x7f13056e;
        public static final int makeup_blusher=0x7f13056f;
        public static final int makeup_lip=0x7f130570;
        public static final int male=0x7f130572;
        public static final int male2=0x7f130573;
        public static final int manage=0x7f130574;
        public static final int manager=0x7f130575;
        public static final int mark_all_read=0x7f130576;
        public static final int married=0x7f130577;
        public static final int mars=0x7f130578;
        public static final int match_fail=0x7f130579;
        public static final int match_rule=0x7f13057a;
        public static final int match_succeed=0x7f13057b;
        public static final int matching=0x7f13057c;
        public static final int matching2=0x7f13057d;
        public static final int matching_timer=0x7f13057e;
        public static final int me=0x7f130596;
        public static final int me2=0x7f130597;
        public static final int me_enter_live_show=0x7f130598;
        public static final int me_enter_live_show_by_source=0x7f130599;
        public static final int me_invitation_spec_1=0x7f13059a;
        public static final int me_invitation_spec_2=0x7f13059b;
        public static final int me_invitation_title=0x7f13059c;
        public static final int medal=0x7f13059d;
        public static final int medal_activated_at=0x7f13059e;
        public static final int medal_expired_at=0x7f13059f;
        public static final int medal_light_counts=0x7f1305a0;
        public static final int medal_no_expired=0x7f1305a1;
        public static final int medals=0x7f1305a2;
        public static final int medals_counts=0x7f1305a3;
        public static final int members=0x7f1305ae;
        public static final int menu_hint=0x7f1305b0;
        public static final int menu_item_remove_admin_confirm=0x7f1305b1;
        public static final int menu_item_set_admin_confirm=0x7f1305b2;
        public static final int message=0x7f1305b5;
        public static final int microphone_record=0x7f1305b6;
        public static final int mid_safe=0x7f1305b7;
        public static final int mine=0x7f1305b8;
        public static final int mine_accompany=0x7f1305b9;
        public static final int mine_accompany_empty=0x7f1305ba;
        public static final int mirror_closed=0x7f1305bb;
        public static final int mirror_closed_notice=0x7f1305bc;
        public static final int mirror_disabled_for_front_camera_notice=0x7f1305bd;
        public static final int mirror_opened=0x7f1305be;
        public static final int mirror_opened_notice=0x7f1305bf;
        public static final int modify_success=0x7f1305c0;
        public static final int modifying=0x7f1305c1;
        public static final int moment=0x7f1305c2;
        public static final int moment_post_success=0x7f1305c3;
        public static final int moment_removed=0x7f1305c4;
        public static final int more=0x7f1305c6;
        public static final int more_music=0x7f1305c7;
        public static final int more_than_99=0x7f1305c8;
        public static final int msg_des_cubid_match_replied=0x7f1305d0;
        public static final int msg_des_cubid_match_sys_notice=0x7f1305d1;
        public static final int msg_des_hit_ons_replied=0x7f1305d2;
        public static final int msg_des_hit_ons_sys_notice=0x7f1305d3;
        public static final int multi_accompany_list_subtitle=0x7f130612;
        public static final int multi_accompany_list_title=0x7f130613;
        public static final int multi_count=0x7f130614;
        public static final int multi_gift_selector_title=0x7f130615;
        public static final int music=0x7f130616;
        public static final int mute=0x7f130617;
        public static final int mv_empty_notice_mine=0x7f130618;
        public static final int mv_empty_notice_other=0x7f130619;
        public static final int mv_like_tutorial=0x7f13061a;
        public static final int mv_not_exist=0x7f13061b;
        public static final int mv_record_fail=0x7f13061c;
        public static final int mv_record_hint=0x7f13061d;
        public static final int mv_record_hint_positive=0x7f13061e;
        public static final int mv_record_too_long=0x7f13061f;
        public static final int mv_record_too_short=0x7f130620;
        public static final int mv_recording=0x7f130621;
        public static final int mv_top_hint_store_location=0x7f130622;
        public static final int mv_top_hint_upload_finish=0x7f130623;
        public static final int mv_upload_confirm=0x7f130624;
        public static final int my_account=0x7f130625;
        public static final int my_fans=0x7f130626;
        public static final int my_fans_club_level=0x7f130627;
        public static final int my_feeds=0x7f130628;
        public static final int my_followed_friends=0x7f130629;
        public static final int my_followers=0x7f13062a;
        public static final int my_following=0x7f13062b;
        public static final int my_home_page=0x7f13062c;
        public static final int my_income=0x7f13062d;
        public static final int my_level=0x7f13062e;
        public static final int my_live_groups=0x7f13062f;
        public static final int my_live_groups_created=0x7f130630;
        public static final int my_live_groups_followed=0x7f130631;
        public static final int my_location=0x7f130632;
        public static final int my_mv=0x7f130633;
        public static final int my_noble=0x7f130634;
        public static final int my_received_comments=0x7f130635;
        public static final int my_received_qu_coins=0x7f130636;
        public static final int my_recording_no_title=0x7f130637;
        public static final int my_recording_shows=0x7f130638;
        public static final int my_recording_shows_title=0x7f130639;
        public static final int my_sent_comments=0x7f13063a;
        public static final int my_sent_qu_coins=0x7f13063b;
        public static final int my_short_video_still_processing=0x7f13063c;
        public static final int myself=0x7f13063d;
        public static final int name=0x7f13063e;
        public static final int name2=0x7f13063f;
        public static final int name_edit=0x7f130640;
        public static final int name_edit_limit=0x7f130641;
        public static final int name_empty_notice=0x7f130642;
        public static final int name_hint=0x7f130643;
        public static final int name_unsave_warn=0x7f130644;
        public static final int nearby=0x7f130646;
        public static final int need_certification_before_joint=0x7f130647;
        public static final int need_certification_before_post_live_group=0x7f130648;
        public static final int need_certification_before_post_live_show=0x7f130649;
        public static final int need_exp_to_level_up=0x7f13064a;
        public static final int net_speed_switch_closed=0x7f13064b;
        public static final int net_speed_switch_opened=0x7f13064c;
        public static final int network_error=0x7f13064d;
        public static final int network_fail=0x7f13064e;
        public static final int never_ask_dialog_message=0x7f13064f;
        public static final int never_ask_dialog_title=0x7f130650;
        public static final int new_version=0x7f130653;
        public static final int newbie_guides_first_send_text_chat_can_get_reamrk=0x7f130654;
        public static final int newbie_guides_first_send_text_chat_can_not_get_remark=0x7f130655;
        public static final int newbie_guides_first_share_can_get_remark=0x7f130656;
        public static final int newbie_guides_first_share_can_not_get_remark=0x7f130657;
        public static final int newbie_guides_first_share_hint=0x7f130658;
        public static final int newbie_guides_first_text_chat_hint=0x7f130659;
        public static final int newbie_guides_first_watch_live_show_can_get_reamrk=0x7f13065a;
        public static final int newbie_guides_first_watch_live_show_can_not_get_remark1=0x7f13065b;
        public static final int newbie_guides_first_watch_live_show_can_not_get_remark2=0x7f13065c;
        public static final int newbie_guides_first_watch_live_show_hint=0x7f13065d;
        public static final int newbie_guides_lucky_money_rewards_hint=0x7f13065e;
        public static final int newbie_guides_share_lucky_money_remark=0x7f13065f;
        public static final int newbie_guides_text_lucky_money_remark=0x7f130660;
        public static final int newbie_guides_watch_lucky_money_remark=0x7f130661;
        public static final int newest=0x7f130662;
        public static final int next=0x7f130663;
        public static final int next_go_to_live_group_show=0x7f130664;
        public static final int next_step=0x7f130665;
        public static final int next_time=0x7f130666;
        public static final int next_time2=0x7f130667;
        public static final int no_accompany=0x7f130668;
        public static final int no_comments=0x7f130669;
        public static final int no_content=0x7f13066b;
        public static final int no_content2=0x7f13066c;
        public static final int no_feed=0x7f13066d;
        public static final int no_follow_feed=0x7f13066e;
        public static final int no_follow_video_feed=0x7f13066f;
        public static final int no_followers=0x7f130670;
        public static final int no_following=0x7f130671;
        public static final int no_following2=0x7f130672;
        public static final int no_friends=0x7f130673;
        public static final int no_medals=0x7f130675;
        public static final int no_more=0x7f130676;
        public static final int no_more_lucky_money=0x7f130677;
        public static final int no_music=0x7f130678;
        public static final int no_network=0x7f130679;
        public static final int no_network2=0x7f13067a;
        public static final int no_permissions=0x7f13067b;
        public static final int no_received_joint_info=0x7f13067c;
        public static final int no_recharge=0x7f13067d;
    }

    public static final class styleable {
        public static final int FeedControlButton_valueBold = 4;

        public static final int FeedImageCoverContentView_deepColorBackground = 0;

        public static final int FeedPublishEditItem_defaultIcon = 0;

        public static final int FeedPublishEditItem_selectIcon = 1;

        public static final int FeedPublishEditItem_title = 2;

        public static final int FeedPublishTitleLayout_center_text = 0;

        public static final int FeedPublishTitleLayout_left_text = 1;

        public static final int FeedPublishTitleLayout_right_text = 2;

        public static final int FeedPublishTitleLayout_show_left_arrow = 3;

        public static final int FeedPublishTitleLayout_show_right_text = 4;

        public static final int FinanceItem_contentText = 0;

        public static final int FinanceItem_titleNum = 1;

        public static final int FullWidthBannerContainer_innerViewPagerPaddingBottom = 0;

        public static final int FullWidthBannerContainer_innerViewPagerPaddingRight = 1;

        public static final int FullWidthBannerContainer_showDefaultImageIfBannerEmpty = 2;

        public static final int InputView_contentColor = 0;

        public static final int InputView_hintStr = 1;

        public static final int InputView_isSingleLine = 2;

        public static final int InputView_lengthLimit = 3;

        public static final int InputView_statTextColor = 4;

        public static final int JointSettingSwitch_title = 0;

        public static final int LikeAnimImageView_enterAnimDuration = 0;

        public static final int LikeAnimImageView_img = 1;

        public static final int LikeAnimImageView_interpolatorFactor = 2;

        public static final int LikeAnimImageView_needHidden = 3;

        public static final int LimitInputTextLayout_maxInputLength = 0;

        public static final int LiveGradientBorderLayout_borderWidth = 0;

        public static final int LiveGradientBorderLayout_useBigCorner = 1;

        public static final int LiveGroupShowVolumeIndicator_LiveGroupShowVolumeIndicator_max_size = 0;

        public static final int LiveGroupShowVolumeIndicator_LiveGroupShowVolumeIndicator_min_size = 1;

        public static final int LiveGroupVolumeRipple_LiveGroupVolumeRipple_radius_max = 0;

        public static final int LiveGroupVolumeRipple_LiveGroupVolumeRipple_radius_min = 1;

        public static final int LiveMenuItem_iconDefault = 0;

        public static final int LiveMenuItem_iconHeight = 1;

        public static final int LiveMenuItem_iconOn = 2;

        public static final int LiveMenuItem_iconWidth = 3;

        public static final int LiveMenuItem_menuItemNameDefault = 4;

        public static final int LiveMenuItem_menuItemNameOn = 5;

        public static final int LiveMenuItem_supportSwitch = 6;

        public static final int LiveMenuItem_supportTint = 7;

        public static final int LivePublishTitleSelectLayout_darkMode = 0;

        public static final int LivePublishTitleSelectLayout_showTitleByPage = 1;

        public static final int LiveWaveView_LiveWaveView_src = 0;

        public static final int LivingAvatar_layout_xml = 0;

        public static final int LivingAvatar_ring_color = 1;

        public static final int LyricDragLayout_bottomLimit = 0;

        public static final int LyricDragLayout_topLimit = 1;

        public static final int MainButton_MainButton_src = 0;

        public static final int MainButton_MainButton_src_new_year = 1;

        public static final int MainTabView_MainTabView_icon = 0;

        public static final int MainTabView_MainTabView_iconSelected = 1;

        public static final int MainTabView_MainTabView_iconWhite = 2;

        public static final int MainTabView_MainTabView_newYearIcon = 3;

        public static final int MainTabView_MainTabView_selectedTitleColor = 4;

        public static final int MainTabView_MainTabView_title = 5;

        public static final int MvIconWithNum_mvIconDrawable = 0;

        public static final int MvIconWithNum_mvIconNum = 1;

        public static final int PermissionSettingItem_itemName = 0;

        public static final int ProfileData_data = 0;

        public static final int ProfileData_dataBold = 1;

        public static final int ProfileData_dataColor = 2;

        public static final int ProfileData_dataTextSize = 3;

        public static final int ProfileData_enable = 4;

        public static final int ProfileData_showDiamond = 5;

        public static final int ProfileData_titleColor = 6;

        public static final int ProfileData_titleName = 7;

        public static final int ProfileData_titleTextSize = 8;

        public static final int ProgressArc_animDuration = 0;

        public static final int ProgressArc_arcColor = 1;

        public static final int ProgressArc_bgColor = 2;

        public static final int ProgressRing_ProgressRing_strokeColor = 0;

        public static final int ProgressRing_backCircleColor = 1;

        public static final int ProgressRing_clockWise = 2;

        public static final int ProgressRing_gradientEndColor = 3;

        public static final int ProgressRing_gradientStartColor = 4;

        public static final int ProgressRing_ringStroke = 5;

        public static final int ProgressRing_showBgCircle = 6;

        public static final int ProgressRing_showTailCircle = 7;

        public static final int ProgressRing_tailCircleRadius = 8;

        public static final int PurchaseOrderDetailsItem_data_text = 0;

        public static final int PurchaseOrderDetailsItem_title_text = 1;

        public static final int RadioItem_RadioItemName = 0;

        public static final int RadioItem_RadioItemTextColor = 1;

        public static final int RadioItem_RadioItemTextSize = 2;

        public static final int RadioItem_RadioRightMargin = 3;

        public static final int RangeSlider_borderCorner = 0;

        public static final int RangeSlider_borderStrokeWidth = 1;

        public static final int RangeSlider_leftThumbDrawable = 2;

        public static final int RangeSlider_leftThumbIndex = 3;

        public static final int RangeSlider_lineColor = 4;

        public static final int RangeSlider_lineHeight = 5;

        public static final int RangeSlider_maskColor = 6;

        public static final int RangeSlider_midThumbDrawable = 7;

        public static final int RangeSlider_minSeparation = 8;

        public static final int RangeSlider_rightThumbDrawable = 9;

        public static final int RangeSlider_rightThumbIndex = 10;

        public static final int RangeSlider_thumbWidth = 11;

        public static final int RangeSlider_tickCount = 12;

        public static final int RangeSlider_values = 13;

        public static final int RankTabView_selectedColor = 0;

        public static final int RankTabView_unSelectedColor = 1;

        public static final int ReadMoreTextView_colorClickableText = 0;

        public static final int ReadMoreTextView_showTrimExpandedText = 1;

        public static final int ReadMoreTextView_trimCollapsedText = 2;

        public static final int ReadMoreTextView_trimExpandedText = 3;

        public static final int ReadMoreTextView_trimLength = 4;

        public static final int ReadMoreTextView_trimLines = 5;

        public static final int ReadMoreTextView_trimMode = 6;

        public static final int ReceivedCommentsControlButton_show_num = 0;

        public static final int ReceivedCommentsControlButton_title = 1;

        public static final int RectMedalGroup_enterRoomBarMode = 0;

        public static final int RectMedalGroup_moreLittleSize = 1;

        public static final int RectMedalGroup_showAge = 2;

        public static final int RectMedalGroup_showFansClubsMedal = 3;

        public static final int RectMedalGroup_showLevelMedal = 4;

        public static final int RectMedalGroup_showMedalMode = 5;

        public static final int RectMedalGroup_showNobleMedal = 6;

        public static final int RectMedalGroup_showSexMedal = 7;

        public static final int RectMedalGroup_showSuffixRecMedal = 8;

        public static final int RectMedalGroup_showVipMedal = 9;

        public static final int RectSexAgeView_android_layout_height = 0;

        public static final int RoundFrameLayout_corners = 0;

        public static final int RoundFrameLayout_draw_stroke = 1;

        public static final int RoundFrameLayout_left_bottom_corner = 2;

        public static final int RoundFrameLayout_left_top_corner = 3;

        public static final int RoundFrameLayout_right_bottom_corner = 4;

        public static final int RoundFrameLayout_right_top_corner = 5;

        public static final int RoundImageView_corners = 0;

        public static final int RoundImageView_square_enabled = 1;

        public static final int RoundRealUserView_borderColor = 0;

        public static final int RoundRealUserView_contentColor = 1;

        public static final int SettingButton_imgSrc = 0;

        public static final int SettingButton_settingColor = 1;

        public static final int SettingButton_settingText = 2;

        public static final int SettingItemBlock_SettingItemBlock_background = 0;

        public static final int SettingItemBlock_SettingItemBlock_icon = 1;

        public static final int SettingItemBlock_SettingItemBlock_title = 2;

        public static final int SettingItem_currentValue = 0;

        public static final int SettingItem_currentValueColor = 1;

        public static final int SettingItem_currentValueInCenter = 2;

        public static final int SettingItem_currentValueTextSize = 3;

        public static final int SettingItem_defaultValue = 4;

        public static final int SettingItem_defaultValueColor = 5;

        public static final int SettingItem_iconSize = 6;

        public static final int SettingItem_icon_resource = 7;

        public static final int SettingItem_settingDescription = 8;

        public static final int SettingItem_settingName = 9;

        public static final int SettingItem_settingNameColor = 10;

        public static final int SettingItem_showBottomDivider = 11;

        public static final int SettingItem_showImageAsCurrentValue = 12;

        public static final int SettingItem_showRightArrow = 13;

        public static final int SettingItem_showSwitcher = 14;

        public static final int SettingItem_showTopDivider = 15;

        public static final int SettingItem_switcherChecked = 16;

        public static final int SettingItem_switcherEnabled = 17;

        public static final int SettingPushTitleLayout_hint_text = 0;

        public static final int SettingPushTitleLayout_title_text = 1;

        public static final int ShortVideoLayerOperationView_controlDrawable = 0;

        public static final int ShortVideoLayerOperationView_controlLocation = 1;

        public static final int ShortVideoLayerOperationView_degree = 2;

        public static final int ShortVideoLayerOperationView_deleteDrawable = 3;

        public static final int ShortVideoLayerOperationView_deleteLocation = 4;

        public static final int ShortVideoLayerOperationView_editLocation = 5;

        public static final int ShortVideoLayerOperationView_editable = 6;

        public static final int ShortVideoLayerOperationView_frameColor = 7;

        public static final int ShortVideoLayerOperationView_framePadding = 8;

        public static final int ShortVideoLayerOperationView_frameWidth = 9;

        public static final int ShortVideoLayerOperationView_scale = 10;

        public static final int ShortVideoLayerOperationView_src = 11;

        public static final int SimpleMainTabView_SimpleMainTabView_title = 0;

        public static final int SquareBorderIconView_android_layout_width = 0;

        public static final int SquareBorderIconView_android_layout_height = 1;

        public static final int SquareBorderIconView_showPhotoStroke = 2;

        public static final int SquareBorderIconView_showSquareMedal = 3;

        public static final int SquareBorderIconView_showSquareMedalStroke = 4;

        public static final int SquareBorderIconView_squareMedalSize = 5;

        public static final int SquareBorderIconView_squareMedalStrokeSize = 6;

        public static final int SquareFolderTextView_elastic_able = 0;

        public static final int SquareFolderTextView_fold_ending_text = 1;

        public static final int SquareFolderTextView_fold_max_line = 2;

        public static final int SquareFolderTextView_fold_text_bold = 3;

        public static final int SquareFolderTextView_fold_text_color = 4;

        public static final int SquareFolderTextView_need_fold_ending_text = 5;

        public static final int SquareFolderTextView_unfold_ending_text = 6;

        public static final int SquareLyricView_showControl = 0;

        public static final int SquareLyricView_showPlayTip = 1;

        public static final int SquarePointSeekBar_SquarePointSeekBar_defaultBackgroundColor = 0;

        public static final int SquarePointSeekBar_SquarePointSeekBar_defaultBackgroundRangeColor = 1;

        public static final int SquarePointSeekBar_SquarePointSeekBar_maxValue = 2;

        public static final int SquarePointSeekBar_SquarePointSeekBar_minValue = 3;

        public static final int SquarePointSeekBar_SquarePointSeekBar_thumbDrawable = 4;

        public static final int StrokeProgressView_corners = 0;

        public static final int StrokeProgressView_progressStrokeColor = 1;

        public static final int StrokeProgressView_progressStrokeWidth = 2;

        public static final int StrokedTextView_strokeColor = 0;

        public static final int StrokedTextView_strokeDegree = 1;

        public static final int StrokedTextView_strokeTextColor = 2;

        public static final int SwitchItem_showLeftSpaceLine = 0;

        public static final int SwitchItem_subtitle = 1;

        public static final int SwitchItem_title = 2;

        public static final int TwoTabSwitchView_selectedBg = 0;

        public static final int TwoTabSwitchView_selectedColor = 1;

        public static final int TwoTabSwitchView_tabBg = 2;

        public static final int TwoTabSwitchView_tabMarkBg = 3;

        public static final int TwoTabSwitchView_unSelectedColor = 4;

        public static final int UserCertificateNoticeView_certificateNoticeContent = 0;

        public static final int UserCertificateNoticeView_certificateNoticeLeftButtonText = 1;

        public static final int UserCertificateNoticeView_certificateNoticeRightButtonText = 2;

        public static final int UserCertificateNoticeView_certificateNoticeRightButtonTextColor = 3;

        public static final int UserEmptyView_empty_btn_text = 0;

        public static final int UserEmptyView_empty_image_src = 1;

        public static final int UserEmptyView_empty_text = 2;

        public static final int UserEmptyView_show_empty_btn = 3;

        public static final int UserItem_buttonFunction = 0;

        public static final int UserItem_showNoInfo = 1;

        public static final int UserItem_showSignature = 2;

        public static final int UserProfileLayout_show_copy = 0;

        public static final int UserProfileLayout_show_user_photo = 1;

        public static final int VideoFeedSendGiftView_video_feed_send_gift_layout_xml = 0;

        public static final int VideoIconWithNum_shortVideoIconDrawable = 0;

        public static final int VideoIconWithNum_videoIconHeight = 1;

        public static final int VideoIconWithNum_video_icon_layout_xml = 2;

        public static final int VideoIconWithNum_zeroNumMessage = 3;

        public static final int WheelPicker_wheel_atmospheric = 0;

        public static final int WheelPicker_wheel_curtain = 1;

        public static final int WheelPicker_wheel_curtain_color = 2;

        public static final int WheelPicker_wheel_curved = 3;

        public static final int WheelPicker_wheel_cyclic = 4;

        public static final int WheelPicker_wheel_data = 5;

        public static final int WheelPicker_wheel_indicator = 6;

        public static final int WheelPicker_wheel_indicator_color = 7;

        public static final int WheelPicker_wheel_indicator_size = 8;

        public static final int WheelPicker_wheel_item_align = 9;

        public static final int WheelPicker_wheel_item_space = 10;

        public static final int WheelPicker_wheel_item_text_color = 11;

        public static final int WheelPicker_wheel_item_text_size = 12;

        public static final int WheelPicker_wheel_maximum_width_text = 13;

        public static final int WheelPicker_wheel_maximum_width_text_position = 14;

        public static final int WheelPicker_wheel_same_width = 15;

        public static final int WheelPicker_wheel_selected_item_position = 16;

        public static final int WheelPicker_wheel_selected_item_text_color = 17;

        public static final int WheelPicker_wheel_visible_item_count = 18;

        public static final int WxBindUserFrameLayout_circle_decorate_color = 0;

        public static final int WxBindUserFrameLayout_title_color = 1;

        public static final int WxBindUserFrameLayout_title_text = 2;

        /**
         * Attributes that can be used with a AudioCommentView.
         */
        public static final int[] AudioCommentView = {
            0x7f040673
        };

        /**
         * Attributes that can be used with a AudioRecordIndicator.
         */
        public static final int[] AudioRecordIndicator = {
            0x7f0402e3, 0x7f040324
        };

        /**
         * Attributes that can be used with a AudioSignaturePlayView.
         */
        public static final int[] AudioSignaturePlayView = {
            0x7f040000
        };

        /**
         * Attributes that can be used with a BackgroundProgressArc.
         */
        public static final int[] BackgroundProgressArc = {
            0x7f040001, 0x7f0400b7, 0x7f040537
        };

        /**
         * Attributes that can be used with a BeautySeekBar.
         */
        public static final int[] BeautySeekBar = {
            0x7f040002, 0x7f0400a3, 0x7f0400a4
        };

        /**
         * Attributes that can be used with a CheckBoxView.
         */
        public static final int[] CheckBoxView = {
            0x7f040003, 0x7f040004, 0x7f040005
        };

        /**
         * Attributes that can be used with a CheckImageView.
         */
        public static final int[] CheckImageView = {
            0x7f040141, 0x7f040142, 0x7f04014d, 0x7f04032c, 0x7f0405b3, 0x7f040785, 0x7f040786
        };

        /**
         * Attributes that can be used with a CircleImageGroupView.
         */
        public static final int[] CircleImageGroupView = {
            0x7f0400c0, 0x7f040166, 0x7f040506, 0x7f0405c1
        };

        /**
         * Attributes that can be used with a CircleStrokePhotoView.
         */
        public static final int[] CircleStrokePhotoView = {
            0x7f040523, 0x7f040524
        };

        /**
         * Attributes that can be used with a ContributorSwitchLayout.
         */
        public static final int[] ContributorSwitchLayout = {
            0x7f04067b
        };

        /**
         * Attributes that can be used with a CustomSearchBar.
         */
        public static final int[] CustomSearchBar = {
            0x7f040750
        };

        /**
         * Attributes that can be used with a FeedControlButton.
         */
        public static final int[] FeedControlButton = {
            0x7f040145, 0x7f0401d7, 0x7f040220, 0x7f040224, 0x7f04078d
        };

        /**
         * Attributes that can be used with a FeedImageCoverContentView.
         */
        public static final int[] FeedImageCoverContentView = {
            0x7f04021f
        };

        /**
         * Attributes that can be used with a FeedPublishEditItem.
         */
        public static final int[] FeedPublishEditItem = {
            0x7f040222, 0x7f04059b, 0x7f040708
        };

        /**
         * Attributes that can be used with a FeedPublishTitleLayout.
         */
        public static final int[] FeedPublishTitleLayout = {
            0x7f040137, 0x7f040425, 0x7f04056d, 0x7f0405ea, 0x7f0405ed
        };

        /**
         * Attributes that can be used with a FinanceItem.
         */
        public static final int[] FinanceItem = {
            0x7f0401e8, 0x7f040714
        };

        /**
         * Attributes that can be used with a FullWidthBannerContainer.
         */
        public static final int[] FullWidthBannerContainer = {
            0x7f04032d, 0x7f04032e, 0x7f0405c7
        };

        /**
         * Attributes that can be used with a InputView.
         */
        public static final int[] InputView = {
            0x7f0401d8, 0x7f0402f9, 0x7f040336, 0x7f040427, 0x7f040652
        };

        /**
         * Attributes that can be used with a JointSettingSwitch.
         */
        public static final int[] JointSettingSwitch = {
            0x7f040708
        };

        /**
         * Attributes that can be used with a LikeAnimImageView.
         */
        public static final int[] LikeAnimImageView = {
            0x7f040274, 0x7f040319, 0x7f040330, 0x7f0404f5
        };

        /**
         * Attributes that can be used with a LimitInputTextLayout.
         */
        public static final int[] LimitInputTextLayout = {
            0x7f04048c
        };

        /**
         * Attributes that can be used with a LiveGradientBorderLayout.
         */
        public static final int[] LiveGradientBorderLayout = {
            0x7f0400c2, 0x7f040789
        };

        /**
         * Attributes that can be used with a LiveGroupShowVolumeIndicator.
         */
        public static final int[] LiveGroupShowVolumeIndicator = {
            0x7f040006, 0x7f040007
        };

        /**
         * Attributes that can be used with a LiveGroupVolumeRipple.
         */
        public static final int[] LiveGroupVolumeRipple = {
            0x7f040008, 0x7f040009
        };

        /**
         * Attributes that can be used with a LiveMenuItem.
         */
        public static final int[] LiveMenuItem = {
            0x7f040303, 0x7f040306, 0x7f040307, 0x7f04030d, 0x7f040496, 0x7f040497, 0x7f040674, 0x7f040675
        };

        /**
         * Attributes that can be used with a LivePublishTitleSelectLayout.
         */
        public static final int[] LivePublishTitleSelectLayout = {
            0x7f040215, 0x7f0405e4
        };

        /**
         * Attributes that can be used with a LiveWaveView.
         */
        public static final int[] LiveWaveView = {
            0x7f04000a
        };

        /**
         * Attributes that can be used with a LivingAvatar.
         */
        public static final int[] LivingAvatar = {
            0x7f040421, 0x7f040570
        };

        /**
         * Attributes that can be used with a LyricDragLayout.
         */
        public static final int[] LyricDragLayout = {
            0x7f0400c6, 0x7f04074f
        };

        /**
         * Attributes that can be used with a MainButton.
         */
        public static final int[] MainButton = {
            0x7f04000b, 0x7f04000c
        };

        /**
         * Attributes that can be used with a MainTabView.
         */
        public static final int[] MainTabView = {
            0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012
        };

        /**
         * Attributes that can be used with a MvIconWithNum.
         */
        public static final int[] MvIconWithNum = {
            0x7f0404e7, 0x7f0404e8
        };

        /**
         * Attributes that can be used with a PermissionSettingItem.
         */
        public static final int[] PermissionSettingItem = {
            0x7f040342
        };

        /**
         * Attributes that can be used with a ProfileData.
         */
        public static final int[] ProfileData = {
            0x7f040216, 0x7f040217, 0x7f040218, 0x7f040219, 0x7f040267, 0x7f0405c9, 0x7f04070b, 0x7f040713, 0x7f040719
        };

        /**
         * Attributes that can be used with a ProgressArc.
         */
        public static final int[] ProgressArc = {
            0x7f04005d, 0x7f040066, 0x7f0400b8
        };

        /**
         * Attributes that can be used with a ProgressRing.
         */
        public static final int[] ProgressRing = {
            0x7f040013, 0x7f04007e, 0x7f04017a, 0x7f0402e7, 0x7f0402e8, 0x7f04056f, 0x7f0405c4, 0x7f0405e1, 0x7f04069d
        };

        /**
         * Attributes that can be used with a PurchaseOrderDetailsItem.
         */
        public static final int[] PurchaseOrderDetailsItem = {
            0x7f04021a, 0x7f04071e
        };

        /**
         * Attributes that can be used with a RadioItem.
         */
        public static final int[] RadioItem = {
            0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017
        };

        /**
         * Attributes that can be used with a RangeSlider.
         */
        public static final int[] RangeSlider = {
            0x7f0400bd, 0x7f0400c1, 0x7f040422, 0x7f040423, 0x7f040433, 0x7f040434, 0x7f040456, 0x7f040499, 0x7f04049c, 0x7f04056a, 0x7f04056b, 0x7f0406f4, 0x7f0406f8, 0x7f04078e
        };

        /**
         * Attributes that can be used with a RankTabView.
         */
        public static final int[] RankTabView = {
            0x7f04059f, 0x7f040784
        };

        /**
         * Attributes that can be used with a ReadMoreTextView.
         */
        public static final int[] ReadMoreTextView = {
            0x7f040193, 0x7f0405e6, 0x7f04076e, 0x7f04076f, 0x7f040770, 0x7f040771, 0x7f040772
        };

        /**
         * Attributes that can be used with a ReceivedCommentsControlButton.
         */
        public static final int[] ReceivedCommentsControlButton = {
            0x7f0405ec, 0x7f040708
        };

        /**
         * Attributes that can be used with a RectMedalGroup.
         */
        public static final int[] RectMedalGroup = {
            0x7f040275, 0x7f0404a5, 0x7f0405c0, 0x7f0405ce, 0x7f0405d1, 0x7f0405d3, 0x7f0405d6, 0x7f0405db, 0x7f0405df, 0x7f0405e7
        };

        /**
         * Attributes that can be used with a RectSexAgeView.
         */
        public static final int[] RectSexAgeView = {
            0x10100f5
        };

        /**
         * Attributes that can be used with a RoundFrameLayout.
         */
        public static final int[] RoundFrameLayout = {
            0x7f0401fa, 0x7f040246, 0x7f040424, 0x7f040426, 0x7f04056c, 0x7f04056e
        };

        /**
         * Attributes that can be used with a RoundImageView.
         */
        public static final int[] RoundImageView = {
            0x7f0401fa, 0x7f04060c
        };

        /**
         * Attributes that can be used with a RoundRealUserView.
         */
        public static final int[] RoundRealUserView = {
            0x7f0400bc, 0x7f0401d8
        };

        /**
         * Attributes that can be used with a SettingButton.
         */
        public static final int[] SettingButton = {
            0x7f04031a, 0x7f0405a3, 0x7f0405a7
        };

        /**
         * Attributes that can be used with a SettingItemBlock.
         */
        public static final int[] SettingItemBlock = {
            0x7f040018, 0x7f040019, 0x7f04001a
        };

        /**
         * Attributes that can be used with a SettingItem.
         */
        public static final int[] SettingItem = {
            0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207, 0x7f040228, 0x7f040229, 0x7f040309, 0x7f04030e, 0x7f0405a4, 0x7f0405a5, 0x7f0405a6, 0x7f0405c5, 0x7f0405cf, 0x7f0405da, 0x7f0405e0, 0x7f0405e5, 0x7f04067c, 0x7f04067d
        };

        /**
         * Attributes that can be used with a SettingPushTitleLayout.
         */
        public static final int[] SettingPushTitleLayout = {
            0x7f0402fc, 0x7f04071e
        };

        /**
         * Attributes that can be used with a ShortVideoLayerOperationView.
         */
        public static final int[] ShortVideoLayerOperationView = {
            0x7f0401eb, 0x7f0401ec, 0x7f04022a, 0x7f04022c, 0x7f04022d, 0x7f040259, 0x7f04025d, 0x7f0402df, 0x7f0402e0, 0x7f0402e2, 0x7f040590, 0x7f04060d
        };

        /**
         * Attributes that can be used with a SimpleMainTabView.
         */
        public static final int[] SimpleMainTabView = {
            0x7f04001d
        };

        /**
         * Attributes that can be used with a SquareBorderIconView.
         */
        public static final int[] SquareBorderIconView = {
            0x10100f4, 0x10100f5, 0x7f0405d8, 0x7f0405dd, 0x7f0405de, 0x7f04060a, 0x7f04060b
        };

        /**
         * Attributes that can be used with a SquareFolderTextView.
         */
        public static final int[] SquareFolderTextView = {
            0x7f04025e, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0404f6, 0x7f040787
        };

        /**
         * Attributes that can be used with a SquareLyricView.
         */
        public static final int[] SquareLyricView = {
            0x7f0405c6, 0x7f0405d9
        };

        /**
         * Attributes that can be used with a SquarePointSeekBar.
         */
        public static final int[] SquarePointSeekBar = {
            0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022
        };

        /**
         * Attributes that can be used with a StrokeProgressView.
         */
        public static final int[] StrokeProgressView = {
            0x7f0401fa, 0x7f04053f, 0x7f040540
        };

        /**
         * Attributes that can be used with a StrokedTextView.
         */
        public static final int[] StrokedTextView = {
            0x7f04065f, 0x7f040660, 0x7f040661
        };

        /**
         * Attributes that can be used with a SwitchItem.
         */
        public static final int[] SwitchItem = {
            0x7f0405d0, 0x7f04066a, 0x7f040708
        };

        /**
         * Attributes that can be used with a TwoTabSwitchView.
         */
        public static final int[] TwoTabSwitchView = {
            0x7f04059e, 0x7f04059f, 0x7f04067f, 0x7f04068c, 0x7f040784
        };

        /**
         * Attributes that can be used with a UserCertificateNoticeView.
         */
        public static final int[] UserCertificateNoticeView = {
            0x7f040138, 0x7f040139, 0x7f04013a, 0x7f04013b
        };

        /**
         * Attributes that can be used with a UserEmptyView.
         */
        public static final int[] UserEmptyView = {
            0x7f040264, 0x7f040265, 0x7f040266, 0x7f0405e9
        };

        /**
         * Attributes that can be used with a UserItem.
         */
        public static final int[] UserItem = {
            0x7f0400dd, 0x7f0405d5, 0x7f0405dc
        };

        /**
         * Attributes that can be used with a UserProfileLayout.
         */
        public static final int[] UserProfileLayout = {
            0x7f0405e8, 0x7f0405ee
        };

        /**
         * Attributes that can be used with a VideoFeedSendGiftView.
         */
        public static final int[] VideoFeedSendGiftView = {
            0x7f040792
        };

        /**
         * Attributes that can be used with a VideoIconWithNum.
         */
        public static final int[] VideoIconWithNum = {
            0x7f0405bc, 0x7f040791, 0x7f040793, 0x7f0407ed
        };

        /**
         * Attributes that can be used with a WheelPicker.
         */
        public static final int[] WheelPicker = {
            0x7f0407c2, 0x7f0407c3, 0x7f0407c4, 0x7f0407c5, 0x7f0407c6, 0x7f0407c7, 0x7f0407c8, 0x7f0407c9, 0x7f0407ca, 0x7f0407cb, 0x7f0407cc, 0x7f0407cd, 0x7f0407ce, 0x7f0407cf, 0x7f0407d0, 0x7f0407d1, 0x7f0407d2, 0x7f0407d3, 0x7f0407d4
        };

        /**
         * Attributes that can be used with a WxBindUserFrameLayout.
         */
        public static final int[] WxBindUserFrameLayout = {
            0x7f040167, 0x7f04071c, 0x7f04071e
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;

        public static final int bd_file_paths = 0x7f160001;

        public static final int csj_file_paths = 0x7f160005;

        public static final int data_extraction_rules = 0x7f160006;

        public static final int file_paths = 0x7f160007;

        public static final int gdt_file_path = 0x7f160009;

        public static final int mb_provider_paths = 0x7f16000b;

        public static final int network_config = 0x7f16000f;

        public static final int network_security_config = 0x7f160010;

        public static final int provider_paths = 0x7f160013;

        public static final int sigmob_provider_paths = 0x7f160016;

        private xml() {}
    }
}
