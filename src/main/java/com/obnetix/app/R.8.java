package com.obnetix.app;

// Generated resource-id holder classes for view ids, integers and layouts.
public final class R {
  public static final class ViewIds {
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
}
