package com.obnetix.app;

/**
 * Resource identifier holder class with the view identifier constants.
 */
public final class R {

    public static final class ViewIds {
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

    }
}
