/*
 * Maps the app's data-bound layouts to the binding classes that serve them, for the AndroidX data
 * binding library to call. Each layout resource id is turned into a small internal id from 1 to 69
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then sends that id to one of two switch methods
 * by blocks of 50, and each case checks the root view's tag before building the binding. Two
 * nested tables serve the reverse lookups: InnerLayoutIdLookup turns a tag string back into a
 * layout resource id, and InnerBrLookup turns a numeric binding-variable id into its name. All the
 * tables are filled in static initializers when the class loads, so they are complete before any
 * instance method runs.
 */
package com.obnetix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.databinding.ActivityAlbumPhotoPreviewBindingImpl;
import com.obnetix.app.databinding.ActivityChatBindingImpl;
import com.obnetix.app.databinding.ActivityChatInteractionBindingImpl;
import com.obnetix.app.databinding.ActivityCoterieSettingBindingImpl;
import com.obnetix.app.databinding.ActivityDailyPickUpFeedsBindingImpl;
import com.obnetix.app.databinding.ActivityFinanceMyPurchaseBindingImpl;
import com.obnetix.app.databinding.ActivityLiveChatBindingImpl;
import com.obnetix.app.databinding.ActivityLoginCompleteProfileBindingImpl;
import com.obnetix.app.databinding.ActivityLoginHomeBindingImpl;
import com.obnetix.app.databinding.ActivityPurchseSuccessResultBindingImpl;
import com.obnetix.app.databinding.ActivityScoreChallengeGuideBindingImpl;
import com.obnetix.app.databinding.ActivitySignatureEditBindingImpl;
import com.obnetix.app.databinding.CustomAccompanyGradeBindingImpl;
import com.obnetix.app.databinding.CustomChatControlPanelBindingImpl;
import com.obnetix.app.databinding.CustomLiveChatControlAnswerBindingImpl;
import com.obnetix.app.databinding.CustomLiveChatControlChattingBindingImpl;
import com.obnetix.app.databinding.CustomLiveChatControlInviteBindingImpl;
import com.obnetix.app.databinding.CustomLiveGroupShowControlBindingImpl;
import com.obnetix.app.databinding.CustomLiveGroupVolumeCircleBindingImpl;
import com.obnetix.app.databinding.CustomPayChannelButtonBindingImpl;
import com.obnetix.app.databinding.CustomPurchseResultItemBindingImpl;
import com.obnetix.app.databinding.CustomScoreChallengeContributorBindingImpl;
import com.obnetix.app.databinding.CustomScoreChallengeProgressBindingImpl;
import com.obnetix.app.databinding.CustomScoreChallengeResultBindingImpl;
import com.obnetix.app.databinding.CustomScoreChallengeStartBindingImpl;
import com.obnetix.app.databinding.CustomShortVideoPlayerBindingImpl;
import com.obnetix.app.databinding.CustomSoloPlayerBindingImpl;
import com.obnetix.app.databinding.DialogAccompanyPublishConfirmBindingImpl;
import com.obnetix.app.databinding.DialogAlbumPhotoPreviewBindingImpl;
import com.obnetix.app.databinding.DialogByteDanceBeautyBindingImpl;
import com.obnetix.app.databinding.DialogChatNoBalanceErrorBindingImpl;
import com.obnetix.app.databinding.DialogCoterieBottomConfirmBindingImpl;
import com.obnetix.app.databinding.DialogFeedPublishProgressBindingImpl;
import com.obnetix.app.databinding.DialogNewbieSendGiftGuideBindingImpl;
import com.obnetix.app.databinding.DialogPurchasePromotionBindingImpl;
import com.obnetix.app.databinding.DialogQuCoinAlertBindingImpl;
import com.obnetix.app.databinding.FragmentAlbumPhotoPreviewBindingImpl;
import com.obnetix.app.databinding.FragmentBeautyProgressBindingImpl;
import com.obnetix.app.databinding.FragmentFeaturesFeedsBindingImpl;
import com.obnetix.app.databinding.FragmentFeedCoteriesBindingImpl;
import com.obnetix.app.databinding.FragmentFeedFeatureTitlesExpandBindingImpl;
import com.obnetix.app.databinding.FragmentPageVideoFeedBindingImpl;
import com.obnetix.app.databinding.FragmentSingleLiveGroupGameBindingImpl;
import com.obnetix.app.databinding.FragmentVideoFeedBindingImpl;
import com.obnetix.app.databinding.IncludeContributorValueBindingImpl;
import com.obnetix.app.databinding.IncludeLaoyouCommentIndicatorBindingImpl;
import com.obnetix.app.databinding.ItemAlbumPhotoPreviewAddBindingImpl;
import com.obnetix.app.databinding.ItemAlbumPhotoPreviewBindingImpl;
import com.obnetix.app.databinding.ItemAlbumPhotoPreviewDummyBindingImpl;
import com.obnetix.app.databinding.ItemAlbumPhotoPreviewOperateBindingImpl;
import com.obnetix.app.databinding.ItemAlbumTemplateBindingImpl;
import com.obnetix.app.databinding.ItemAlbumVideoAccompanyBindingImpl;
import com.obnetix.app.databinding.ItemCoterieDetailMemberBindingImpl;
import com.obnetix.app.databinding.ItemFeedCoterieDiscoverBindingImpl;
import com.obnetix.app.databinding.ItemFeedCoterieMineBindingImpl;
import com.obnetix.app.databinding.ItemFeedMyCoterieBindingImpl;
import com.obnetix.app.databinding.ItemFeedStaggeredBindingImpl;
import com.obnetix.app.databinding.ItemFeedTagBindingImpl;
import com.obnetix.app.databinding.ItemKtvBindingImpl;
import com.obnetix.app.databinding.ItemMainFeedsFeatureTitleBindingImpl;
import com.obnetix.app.databinding.ItemMainFeedsFeatureTitleSimpleBindingImpl;
import com.obnetix.app.databinding.ItemRecommendFeedCoterieBindingImpl;
import com.obnetix.app.databinding.ItemSelectBindingImpl;
import com.obnetix.app.databinding.ItemSelectRegionBindingImpl;
import com.obnetix.app.databinding.ItemUserProfilePhotoEditBindingImpl;
import com.obnetix.app.databinding.ItemVideoCoverBindingImpl;
import com.obnetix.app.databinding.ItemVideoFilterBindingImpl;
import com.obnetix.app.databinding.LayoutChatMenuLaoyouBindingImpl;
import com.obnetix.app.databinding.LayoutFeedCoterieTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the mapper for this module's layouts. Its answers come only from the static tables and
 * switch statements below, and it holds no instance state, so any number of instances behave
 * alike. A null result from a lookup means the layout is not one of this module's. The single
 * mapper returned by collectDependencies covers the library's own base adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 69 with no gaps, numbered in layout-name order. Zero is never used,
   * because getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as "not a known layout". A new
   * layout therefore needs four matching edits: a constant here, a put in the static block below,
   * a case in the switch method its number falls into, and a tag entry in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYALBUMPHOTOPREVIEW = 1;

  public static final int LAYOUT_ACTIVITYCHAT = 2;

  public static final int LAYOUT_ACTIVITYCHATINTERACTION = 3;

  public static final int LAYOUT_ACTIVITYCOTERIESETTING = 4;

  public static final int LAYOUT_ACTIVITYDAILYPICKUPFEEDS = 5;

  public static final int LAYOUT_ACTIVITYFINANCEMYPURCHASE = 6;

  public static final int LAYOUT_ACTIVITYLIVECHAT = 7;

  public static final int LAYOUT_ACTIVITYLOGINCOMPLETEPROFILE = 8;

  public static final int LAYOUT_ACTIVITYLOGINHOME = 9;

  public static final int LAYOUT_ACTIVITYPURCHSESUCCESSRESULT = 10;

  public static final int LAYOUT_ACTIVITYSCORECHALLENGEGUIDE = 11;

  public static final int LAYOUT_ACTIVITYSIGNATUREEDIT = 12;

  public static final int LAYOUT_CUSTOMACCOMPANYGRADE = 13;

  public static final int LAYOUT_CUSTOMCHATCONTROLPANEL = 14;

  public static final int LAYOUT_CUSTOMLIVECHATCONTROLANSWER = 15;

  public static final int LAYOUT_CUSTOMLIVECHATCONTROLCHATTING = 16;

  public static final int LAYOUT_CUSTOMLIVECHATCONTROLINVITE = 17;

  public static final int LAYOUT_CUSTOMLIVEGROUPSHOWCONTROL = 18;

  public static final int LAYOUT_CUSTOMLIVEGROUPVOLUMECIRCLE = 19;

  public static final int LAYOUT_CUSTOMPAYCHANNELBUTTON = 20;

  public static final int LAYOUT_CUSTOMPURCHSERESULTITEM = 21;

  public static final int LAYOUT_CUSTOMSCORECHALLENGECONTRIBUTOR = 22;

  public static final int LAYOUT_CUSTOMSCORECHALLENGEPROGRESS = 23;

  public static final int LAYOUT_CUSTOMSCORECHALLENGERESULT = 24;

  public static final int LAYOUT_CUSTOMSCORECHALLENGESTART = 25;

  public static final int LAYOUT_CUSTOMSHORTVIDEOPLAYER = 26;

  public static final int LAYOUT_CUSTOMSOLOPLAYER = 27;

  public static final int LAYOUT_DIALOGACCOMPANYPUBLISHCONFIRM = 28;

  public static final int LAYOUT_DIALOGALBUMPHOTOPREVIEW = 29;

  public static final int LAYOUT_DIALOGBYTEDANCEBEAUTY = 30;

  public static final int LAYOUT_DIALOGCHATNOBALANCEERROR = 31;

  public static final int LAYOUT_DIALOGCOTERIEBOTTOMCONFIRM = 32;

  public static final int LAYOUT_DIALOGFEEDPUBLISHPROGRESS = 33;

  public static final int LAYOUT_DIALOGNEWBIESENDGIFTGUIDE = 34;

  public static final int LAYOUT_DIALOGPURCHASEPROMOTION = 35;

  public static final int LAYOUT_DIALOGQUCOINALERT = 36;

  public static final int LAYOUT_FRAGMENTALBUMPHOTOPREVIEW = 37;

  public static final int LAYOUT_FRAGMENTBEAUTYPROGRESS = 38;

  public static final int LAYOUT_FRAGMENTFEATURESFEEDS = 39;

  public static final int LAYOUT_FRAGMENTFEEDCOTERIES = 40;

  public static final int LAYOUT_FRAGMENTFEEDFEATURETITLESEXPAND = 41;

  public static final int LAYOUT_FRAGMENTPAGEVIDEOFEED = 42;

  public static final int LAYOUT_FRAGMENTSINGLELIVEGROUPGAME = 43;

  public static final int LAYOUT_FRAGMENTVIDEOFEED = 44;

  public static final int LAYOUT_INCLUDECONTRIBUTORVALUE = 45;

  public static final int LAYOUT_INCLUDELAOYOUCOMMENTINDICATOR = 46;

  public static final int LAYOUT_ITEMALBUMPHOTOPREVIEW = 47;

  public static final int LAYOUT_ITEMALBUMPHOTOPREVIEWADD = 48;

  public static final int LAYOUT_ITEMALBUMPHOTOPREVIEWDUMMY = 49;

  /**
   * 50 is the highest id handled by internalGetViewDataBinding0. (50 - 1) / 50 = 0, while id 51
   * gives 50 / 50 = 1. Renumbering across this edge moves a layout to the other switch method.
   */
  public static final int LAYOUT_ITEMALBUMPHOTOPREVIEWOPERATE = 50;

  /**
   * The first id of the second block. getDataBinder computes (51 - 1) / 50 = 1 for it and sends it
   * to internalGetViewDataBinding1, which has a matching case.
   */
  public static final int LAYOUT_ITEMALBUMTEMPLATE = 51;

  public static final int LAYOUT_ITEMALBUMVIDEOACCOMPANY = 52;

  public static final int LAYOUT_ITEMCOTERIEDETAILMEMBER = 53;

  public static final int LAYOUT_ITEMFEEDCOTERIEDISCOVER = 54;

  public static final int LAYOUT_ITEMFEEDCOTERIEMINE = 55;

  public static final int LAYOUT_ITEMFEEDMYCOTERIE = 56;

  public static final int LAYOUT_ITEMFEEDSTAGGERED = 57;

  public static final int LAYOUT_ITEMFEEDTAG = 58;

  public static final int LAYOUT_ITEMKTV = 59;

  public static final int LAYOUT_ITEMMAINFEEDSFEATURETITLE = 60;

  public static final int LAYOUT_ITEMMAINFEEDSFEATURETITLESIMPLE = 61;

  public static final int LAYOUT_ITEMRECOMMENDFEEDCOTERIE = 62;

  public static final int LAYOUT_ITEMSELECT = 63;

  public static final int LAYOUT_ITEMSELECTREGION = 64;

  public static final int LAYOUT_ITEMUSERPROFILEPHOTOEDIT = 65;

  public static final int LAYOUT_ITEMVIDEOCOVER = 66;

  public static final int LAYOUT_ITEMVIDEOFILTER = 67;

  public static final int LAYOUT_LAYOUTCHATMENULAOYOU = 68;

  /**
   * The highest internal id, equal to the number of layouts. It matches the initial capacity of 69
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. (69 - 1) / 50 = 1, so it
   * falls in the second switch method.
   */
  public static final int LAYOUT_LAYOUTFEEDCOTERIETOPIC = 69;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. A SparseIntArray returns
   * 0 for an absent key, which is why the internal ids start at 1. The capacity of 69 is sized to
   * hold every entry without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Fills the table once, when the class loads. If two puts ever share the same R.layout key,
    // the later one replaces the earlier, and the first layout would then get no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_album_photo_preview, LAYOUT_ACTIVITYALBUMPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_chat_interaction, LAYOUT_ACTIVITYCHATINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_coterie_setting, LAYOUT_ACTIVITYCOTERIESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_daily_pick_up_feeds, LAYOUT_ACTIVITYDAILYPICKUPFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_finance_my_purchase, LAYOUT_ACTIVITYFINANCEMYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_live_chat, LAYOUT_ACTIVITYLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_login_complete_profile, LAYOUT_ACTIVITYLOGINCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_purchse_success_result, LAYOUT_ACTIVITYPURCHSESUCCESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_score_challenge_guide, LAYOUT_ACTIVITYSCORECHALLENGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.activity_signature_edit, LAYOUT_ACTIVITYSIGNATUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_accompany_grade, LAYOUT_CUSTOMACCOMPANYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_chat_control_panel, LAYOUT_CUSTOMCHATCONTROLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_live_chat_control_answer, LAYOUT_CUSTOMLIVECHATCONTROLANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_live_chat_control_chatting, LAYOUT_CUSTOMLIVECHATCONTROLCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_live_chat_control_invite, LAYOUT_CUSTOMLIVECHATCONTROLINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_live_group_show_control, LAYOUT_CUSTOMLIVEGROUPSHOWCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_live_group_volume_circle, LAYOUT_CUSTOMLIVEGROUPVOLUMECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_pay_channel_button, LAYOUT_CUSTOMPAYCHANNELBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_purchse_result_item, LAYOUT_CUSTOMPURCHSERESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_score_challenge_contributor, LAYOUT_CUSTOMSCORECHALLENGECONTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_score_challenge_progress, LAYOUT_CUSTOMSCORECHALLENGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_score_challenge_result, LAYOUT_CUSTOMSCORECHALLENGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_score_challenge_start, LAYOUT_CUSTOMSCORECHALLENGESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_short_video_player, LAYOUT_CUSTOMSHORTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.custom_solo_player, LAYOUT_CUSTOMSOLOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_accompany_publish_confirm, LAYOUT_DIALOGACCOMPANYPUBLISHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_album_photo_preview, LAYOUT_DIALOGALBUMPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_byte_dance_beauty, LAYOUT_DIALOGBYTEDANCEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_chat_no_balance_error, LAYOUT_DIALOGCHATNOBALANCEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_coterie_bottom_confirm, LAYOUT_DIALOGCOTERIEBOTTOMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_feed_publish_progress, LAYOUT_DIALOGFEEDPUBLISHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_newbie_send_gift_guide, LAYOUT_DIALOGNEWBIESENDGIFTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_purchase_promotion, LAYOUT_DIALOGPURCHASEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.dialog_qu_coin_alert, LAYOUT_DIALOGQUCOINALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_album_photo_preview, LAYOUT_FRAGMENTALBUMPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_beauty_progress, LAYOUT_FRAGMENTBEAUTYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_features_feeds, LAYOUT_FRAGMENTFEATURESFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_feed_coteries, LAYOUT_FRAGMENTFEEDCOTERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_feed_feature_titles_expand, LAYOUT_FRAGMENTFEEDFEATURETITLESEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_page_video_feed, LAYOUT_FRAGMENTPAGEVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_single_live_group_game, LAYOUT_FRAGMENTSINGLELIVEGROUPGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.fragment_video_feed, LAYOUT_FRAGMENTVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.include_contributor_value, LAYOUT_INCLUDECONTRIBUTORVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.include_laoyou_comment_indicator, LAYOUT_INCLUDELAOYOUCOMMENTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_album_photo_preview, LAYOUT_ITEMALBUMPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_album_photo_preview_add, LAYOUT_ITEMALBUMPHOTOPREVIEWADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_album_photo_preview_dummy, LAYOUT_ITEMALBUMPHOTOPREVIEWDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_album_photo_preview_operate, LAYOUT_ITEMALBUMPHOTOPREVIEWOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_album_template, LAYOUT_ITEMALBUMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_album_video_accompany, LAYOUT_ITEMALBUMVIDEOACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_coterie_detail_member, LAYOUT_ITEMCOTERIEDETAILMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_feed_coterie_discover, LAYOUT_ITEMFEEDCOTERIEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_feed_coterie_mine, LAYOUT_ITEMFEEDCOTERIEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_feed_my_coterie, LAYOUT_ITEMFEEDMYCOTERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_feed_staggered, LAYOUT_ITEMFEEDSTAGGERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_feed_tag, LAYOUT_ITEMFEEDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_ktv, LAYOUT_ITEMKTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_main_feeds_feature_title, LAYOUT_ITEMMAINFEEDSFEATURETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_main_feeds_feature_title_simple, LAYOUT_ITEMMAINFEEDSFEATURETITLESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_recommend_feed_coterie, LAYOUT_ITEMRECOMMENDFEEDCOTERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_select_region, LAYOUT_ITEMSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_user_profile_photo_edit, LAYOUT_ITEMUSERPROFILEPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_video_cover, LAYOUT_ITEMVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.item_video_filter, LAYOUT_ITEMVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.layout_chat_menu_laoyou, LAYOUT_LAYOUTCHATMENULAOYOU);
    // This is the 69th put, so the table holds one entry for each internal id constant. A layout
    // left out here is never reached by getDataBinder, even when its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnetix.app.R.layout.layout_feed_coterie_topic, LAYOUT_LAYOUTFEEDCOTERIETOPIC);
  }

  // Creates bindings for internal layout ids 51 to 69.
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Gets here only from getDataBinder, which has already checked that the tag is not null. The
    // method can still be called directly with any id. An id below 51, such as 3, matches no case
    // and falls through to the default.
    switch(internalId) {
      // Each case follows the same pattern: compare the tag, build the binding if it matches,
      // throw if it does not. Comments on this case also hold for the cases that follow.
      case  LAYOUT_ITEMALBUMTEMPLATE: {
        // The string literal is the receiver of equals, so a tag that is a non-String object
        // compares false and never causes a cast error. The match is exact: a tag with a different
        // suffix or different case, such as "layout/item_album_template_1", is rejected.
        if ("layout/item_album_template_0".equals(tag)) {
          // The binding is built straight from the component and the already inflated view. This
          // method does not inflate or look anything up.
          return new ItemAlbumTemplateBindingImpl(component, view);
        }
        // The message includes the tag that was received, so a layout/binding mismatch shows what
        // the view actually carried. The exception goes up through getDataBinder to its caller, so
        // a wrong tag ends the binding attempt instead of returning null.
        throw new IllegalArgumentException("The tag for item_album_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMVIDEOACCOMPANY: {
        if ("layout/item_album_video_accompany_0".equals(tag)) {
          return new ItemAlbumVideoAccompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_video_accompany is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOTERIEDETAILMEMBER: {
        if ("layout/item_coterie_detail_member_0".equals(tag)) {
          return new ItemCoterieDetailMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coterie_detail_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOTERIEDISCOVER: {
        if ("layout/item_feed_coterie_discover_0".equals(tag)) {
          return new ItemFeedCoterieDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_coterie_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOTERIEMINE: {
        if ("layout/item_feed_coterie_mine_0".equals(tag)) {
          return new ItemFeedCoterieMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_coterie_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDMYCOTERIE: {
        if ("layout/item_feed_my_coterie_0".equals(tag)) {
          return new ItemFeedMyCoterieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_my_coterie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDSTAGGERED: {
        if ("layout/item_feed_staggered_0".equals(tag)) {
          return new ItemFeedStaggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_staggered is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDTAG: {
        if ("layout/item_feed_tag_0".equals(tag)) {
          return new ItemFeedTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_tag is invalid. Received: " + tag);
      }
      // Same pattern for id 59. Because the layout name is short, the expected tag is
      // "layout/item_ktv_0". Both this literal and the key in InnerLayoutIdLookup.sKeys must
      // change together if the layout is renamed.
      case  LAYOUT_ITEMKTV: {
        if ("layout/item_ktv_0".equals(tag)) {
          return new ItemKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ktv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINFEEDSFEATURETITLE: {
        if ("layout/item_main_feeds_feature_title_0".equals(tag)) {
          return new ItemMainFeedsFeatureTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_feeds_feature_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINFEEDSFEATURETITLESIMPLE: {
        if ("layout/item_main_feeds_feature_title_simple_0".equals(tag)) {
          return new ItemMainFeedsFeatureTitleSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_feeds_feature_title_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDFEEDCOTERIE: {
        if ("layout/item_recommend_feed_coterie_0".equals(tag)) {
          return new ItemRecommendFeedCoterieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_feed_coterie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECT: {
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTREGION: {
        if ("layout/item_select_region_0".equals(tag)) {
          return new ItemSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEPHOTOEDIT: {
        if ("layout/item_user_profile_photo_edit_0".equals(tag)) {
          return new ItemUserProfilePhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_photo_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOVER: {
        if ("layout/item_video_cover_0".equals(tag)) {
          return new ItemVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOFILTER: {
        if ("layout/item_video_filter_0".equals(tag)) {
          return new ItemVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_filter is invalid. Received: " + tag);
      }
      // The last two ids, 68 and 69, take the same tag check. Their cases stay in this method
      // because (68 - 1) / 50 and (69 - 1) / 50 both give 1.
      case  LAYOUT_LAYOUTCHATMENULAOYOU: {
        if ("layout/layout_chat_menu_laoyou_0".equals(tag)) {
          return new LayoutChatMenuLaoyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_menu_laoyou is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDCOTERIETOPIC: {
        if ("layout/layout_feed_coterie_topic_0".equals(tag)) {
          return new LayoutFeedCoterieTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_coterie_topic is invalid. Received: " + tag);
      }
      // Reached only for ids outside 51 to 69. Returning null instead of throwing lets the caller
      // treat the layout as unknown to this mapper.
      default:
        return null;
    }
  }

  // Creates bindings for internal layout ids 1 to 50.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The sibling of internalGetViewDataBinding1 for ids 1 to 50. It works the same way:
    // getDataBinder guarantees a non-null tag, and an id in the upper block, such as 60, hits the
    // default and yields null.
    switch(internalId) {
      // Same pattern as the second block: the exact tag match builds the binding, and anything
      // else throws IllegalArgumentException naming the layout and the received tag.
      case  LAYOUT_ACTIVITYALBUMPHOTOPREVIEW: {
        // Putting the literal first makes a non-String tag compare false. The tag has already been
        // checked for null in getDataBinder, so it cannot be null here.
        if ("layout/activity_album_photo_preview_0".equals(tag)) {
          return new ActivityAlbumPhotoPreviewBindingImpl(component, view);
        }
        // A tag for a different layout, for example "layout/activity_chat_0" on a view inflated
        // from activity_album_photo_preview, ends here. The data binding setup fails with this
        // exception instead of getting a wrong binding class.
        throw new IllegalArgumentException("The tag for activity_album_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATINTERACTION: {
        if ("layout/activity_chat_interaction_0".equals(tag)) {
          return new ActivityChatInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOTERIESETTING: {
        if ("layout/activity_coterie_setting_0".equals(tag)) {
          return new ActivityCoterieSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coterie_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYPICKUPFEEDS: {
        if ("layout/activity_daily_pick_up_feeds_0".equals(tag)) {
          return new ActivityDailyPickUpFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_pick_up_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCEMYPURCHASE: {
        if ("layout/activity_finance_my_purchase_0".equals(tag)) {
          return new ActivityFinanceMyPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finance_my_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECHAT: {
        if ("layout/activity_live_chat_0".equals(tag)) {
          return new ActivityLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCOMPLETEPROFILE: {
        if ("layout/activity_login_complete_profile_0".equals(tag)) {
          return new ActivityLoginCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINHOME: {
        if ("layout/activity_login_home_0".equals(tag)) {
          return new ActivityLoginHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHSESUCCESSRESULT: {
        if ("layout/activity_purchse_success_result_0".equals(tag)) {
          return new ActivityPurchseSuccessResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchse_success_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORECHALLENGEGUIDE: {
        if ("layout/activity_score_challenge_guide_0".equals(tag)) {
          return new ActivityScoreChallengeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_challenge_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATUREEDIT: {
        if ("layout/activity_signature_edit_0".equals(tag)) {
          return new ActivitySignatureEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMACCOMPANYGRADE: {
        if ("layout/custom_accompany_grade_0".equals(tag)) {
          return new CustomAccompanyGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_accompany_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHATCONTROLPANEL: {
        if ("layout/custom_chat_control_panel_0".equals(tag)) {
          return new CustomChatControlPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_chat_control_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLIVECHATCONTROLANSWER: {
        if ("layout/custom_live_chat_control_answer_0".equals(tag)) {
          return new CustomLiveChatControlAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_live_chat_control_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLIVECHATCONTROLCHATTING: {
        if ("layout/custom_live_chat_control_chatting_0".equals(tag)) {
          return new CustomLiveChatControlChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_live_chat_control_chatting is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLIVECHATCONTROLINVITE: {
        if ("layout/custom_live_chat_control_invite_0".equals(tag)) {
          return new CustomLiveChatControlInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_live_chat_control_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLIVEGROUPSHOWCONTROL: {
        if ("layout/custom_live_group_show_control_0".equals(tag)) {
          return new CustomLiveGroupShowControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_live_group_show_control is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLIVEGROUPVOLUMECIRCLE: {
        if ("layout/custom_live_group_volume_circle_0".equals(tag)) {
          return new CustomLiveGroupVolumeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_live_group_volume_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPAYCHANNELBUTTON: {
        if ("layout/custom_pay_channel_button_0".equals(tag)) {
          return new CustomPayChannelButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_pay_channel_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPURCHSERESULTITEM: {
        if ("layout/custom_purchse_result_item_0".equals(tag)) {
          return new CustomPurchseResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_purchse_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSCORECHALLENGECONTRIBUTOR: {
        if ("layout/custom_score_challenge_contributor_0".equals(tag)) {
          return new CustomScoreChallengeContributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_score_challenge_contributor is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSCORECHALLENGEPROGRESS: {
        if ("layout/custom_score_challenge_progress_0".equals(tag)) {
          return new CustomScoreChallengeProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_score_challenge_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSCORECHALLENGERESULT: {
        if ("layout/custom_score_challenge_result_0".equals(tag)) {
          return new CustomScoreChallengeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_score_challenge_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSCORECHALLENGESTART: {
        if ("layout/custom_score_challenge_start_0".equals(tag)) {
          return new CustomScoreChallengeStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_score_challenge_start is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSHORTVIDEOPLAYER: {
        if ("layout/custom_short_video_player_0".equals(tag)) {
          return new CustomShortVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_short_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSOLOPLAYER: {
        if ("layout/custom_solo_player_0".equals(tag)) {
          return new CustomSoloPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_solo_player is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOMPANYPUBLISHCONFIRM: {
        if ("layout/dialog_accompany_publish_confirm_0".equals(tag)) {
          return new DialogAccompanyPublishConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accompany_publish_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALBUMPHOTOPREVIEW: {
        if ("layout/dialog_album_photo_preview_0".equals(tag)) {
          return new DialogAlbumPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_album_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBYTEDANCEBEAUTY: {
        if ("layout/dialog_byte_dance_beauty_0".equals(tag)) {
          return new DialogByteDanceBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_byte_dance_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATNOBALANCEERROR: {
        if ("layout/dialog_chat_no_balance_error_0".equals(tag)) {
          return new DialogChatNoBalanceErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_no_balance_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOTERIEBOTTOMCONFIRM: {
        if ("layout/dialog_coterie_bottom_confirm_0".equals(tag)) {
          return new DialogCoterieBottomConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coterie_bottom_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDPUBLISHPROGRESS: {
        if ("layout/dialog_feed_publish_progress_0".equals(tag)) {
          return new DialogFeedPublishProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_publish_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWBIESENDGIFTGUIDE: {
        if ("layout/dialog_newbie_send_gift_guide_0".equals(tag)) {
          return new DialogNewbieSendGiftGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newbie_send_gift_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASEPROMOTION: {
        if ("layout/dialog_purchase_promotion_0".equals(tag)) {
          return new DialogPurchasePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUCOINALERT: {
        if ("layout/dialog_qu_coin_alert_0".equals(tag)) {
          return new DialogQuCoinAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qu_coin_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMPHOTOPREVIEW: {
        if ("layout/fragment_album_photo_preview_0".equals(tag)) {
          return new FragmentAlbumPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEAUTYPROGRESS: {
        if ("layout/fragment_beauty_progress_0".equals(tag)) {
          return new FragmentBeautyProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATURESFEEDS: {
        if ("layout/fragment_features_feeds_0".equals(tag)) {
          return new FragmentFeaturesFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_features_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDCOTERIES: {
        if ("layout/fragment_feed_coteries_0".equals(tag)) {
          return new FragmentFeedCoteriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_coteries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDFEATURETITLESEXPAND: {
        if ("layout/fragment_feed_feature_titles_expand_0".equals(tag)) {
          return new FragmentFeedFeatureTitlesExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_feature_titles_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGEVIDEOFEED: {
        if ("layout/fragment_page_video_feed_0".equals(tag)) {
          return new FragmentPageVideoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_video_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLELIVEGROUPGAME: {
        if ("layout/fragment_single_live_group_game_0".equals(tag)) {
          return new FragmentSingleLiveGroupGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_group_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOFEED: {
        if ("layout/fragment_video_feed_0".equals(tag)) {
          return new FragmentVideoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECONTRIBUTORVALUE: {
        if ("layout/include_contributor_value_0".equals(tag)) {
          return new IncludeContributorValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_contributor_value is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAOYOUCOMMENTINDICATOR: {
        if ("layout/include_laoyou_comment_indicator_0".equals(tag)) {
          return new IncludeLaoyouCommentIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_laoyou_comment_indicator is invalid. Received: " + tag);
      }
      // item_album_photo_preview gets id 47 and item_album_photo_preview_add gets id 48, because
      // the shorter name sorts first. Cases here follow the constant order but are matched by
      // value, so their order does not affect the result.
      case  LAYOUT_ITEMALBUMPHOTOPREVIEW: {
        if ("layout/item_album_photo_preview_0".equals(tag)) {
          return new ItemAlbumPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMPHOTOPREVIEWADD: {
        if ("layout/item_album_photo_preview_add_0".equals(tag)) {
          return new ItemAlbumPhotoPreviewAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_photo_preview_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMPHOTOPREVIEWDUMMY: {
        if ("layout/item_album_photo_preview_dummy_0".equals(tag)) {
          return new ItemAlbumPhotoPreviewDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_photo_preview_dummy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMPHOTOPREVIEWOPERATE: {
        if ("layout/item_album_photo_preview_operate_0".equals(tag)) {
          return new ItemAlbumPhotoPreviewOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_photo_preview_operate is invalid. Received: " + tag);
      }
      // Ids 51 to 69, and any value not listed above, return null here.
      default:
        return null;
    }
  }

  /**
   * Entry point for a layout with a single root view. It returns the binding for layoutId, or null
   * when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. The view must be the root inflated from
   * that layout: its tag selects and validates the binding class. A known layout whose view has no
   * tag, or a non-matching tag, causes an exception instead of null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id reads as 0 here, the default of SparseIntArray.get, rather than
    // failing. For example, a resource id not in the table gives 0, the check below fails, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids. Unknown layouts skip the tag read entirely, so a view
    // without a tag from some other layout does not throw.
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be served here. A null view would throw
      // NullPointerException at this call.
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag cannot be checked against the expected string, so
      // the method throws instead of guessing a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples of the block arithmetic: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0,
      // id 51 gives 50 / 50 = 1, and id 69 gives 68 / 50 = 1. Only indexes 0 and 1 occur for ids 1
      // to 69, so these two branches cover every entry in the lookup table.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 69 arrive here. With more than 100 layouts, index 2 would fall past both
      // branches and reach the null return below.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, for internal ids outside both blocks, and when a switch
    // method's default returns null.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. It returns null when the array is
   * null or empty. For a known layout it only checks that the first view has a tag and throws if
   * not; every path ends in null or that exception, and no binding is built. For an unknown layout
   * it returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 means the layout is unknown, and the tag check
    // below is then skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout resource id, using
   * InnerLayoutIdLookup.sKeys. Both a null tag and an unknown tag give 0. A caller can treat 0 as
   * "no layout", in the same way INTERNAL_LAYOUT_ID_LOOKUP uses 0 for unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null so that no map lookup is done for a null key.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. For example, "layout/item_ktv_0" gives
    // R.layout.item_ktv, while "layout/item_ktv_1" or "item_ktv" give null here and so 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing: returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup.sKeys. Ids 0 to 19 have
   * names. Any other id returns null, because SparseArray.get gives null for an absent key. The
   * method does no other checking.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 18 gives "viewModel", 19 gives "vm", and 20 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module depends on. The result is a new list on each call, with
   * exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper from the AndroidX data binding library is made on
    // each call. Layouts it serves are not answered by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the id-to-name table read by convertBrIdToString. The table is filled once,
   * when this nested class first loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 20 matches the 20 entries put below, keyed 0 to 19 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is the data binding library's "_all" entry. The remaining names follow from 1 upward
      // in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accompany");
      sKeys.put(2, "chattingUser");
      sKeys.put(3, "config");
      sKeys.put(4, "currentSc");
      sKeys.put(5, "description");
      sKeys.put(6, "duration");
      sKeys.put(7, "gift");
      sKeys.put(8, "gradeResult");
      sKeys.put(9, "income");
      sKeys.put(10, "isFollowing");
      sKeys.put(11, "promotion");
      sKeys.put(12, "publisher");
      sKeys.put(13, "roundSync");
      sKeys.put(14, "sc");
      // Separate ids are kept for near-identical names, such as 14 "sc" and 4 "currentSc", and 18
      // "viewModel" and 19 "vm". The lookup treats each as a distinct key, so ids must not be
      // swapped when names are added.
      sKeys.put(15, "solo");
      sKeys.put(16, "streamType");
      sKeys.put(17, "user");
      sKeys.put(18, "viewModel");
      // The highest id. convertBrIdToString returns null for any id above 19.
      sKeys.put(19, "vm");
    }

    /**
     * The private constructor stops anyone from creating an instance. The class is used only
     * through its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static holder for the tag-to-layout table read by getLayoutId. It is the reverse of the tag
   * strings tested in the two switch methods. Every key here must equal, character for character,
   * the literal in the matching case, or getLayoutId and getDataBinder will disagree about a view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized to hold the 69 entries below, one per layout, so the map need not grow while the
     * static block runs.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and its value is that layout's
      // resource id. The entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, which makes
      // it easy to check the two lists against each other.
      sKeys.put("layout/activity_album_photo_preview_0", com.obnetix.app.R.layout.activity_album_photo_preview);
      sKeys.put("layout/activity_chat_0", com.obnetix.app.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_interaction_0", com.obnetix.app.R.layout.activity_chat_interaction);
      sKeys.put("layout/activity_coterie_setting_0", com.obnetix.app.R.layout.activity_coterie_setting);
      sKeys.put("layout/activity_daily_pick_up_feeds_0", com.obnetix.app.R.layout.activity_daily_pick_up_feeds);
      sKeys.put("layout/activity_finance_my_purchase_0", com.obnetix.app.R.layout.activity_finance_my_purchase);
      sKeys.put("layout/activity_live_chat_0", com.obnetix.app.R.layout.activity_live_chat);
      sKeys.put("layout/activity_login_complete_profile_0", com.obnetix.app.R.layout.activity_login_complete_profile);
      sKeys.put("layout/activity_login_home_0", com.obnetix.app.R.layout.activity_login_home);
      sKeys.put("layout/activity_purchse_success_result_0", com.obnetix.app.R.layout.activity_purchse_success_result);
      sKeys.put("layout/activity_score_challenge_guide_0", com.obnetix.app.R.layout.activity_score_challenge_guide);
      sKeys.put("layout/activity_signature_edit_0", com.obnetix.app.R.layout.activity_signature_edit);
      sKeys.put("layout/custom_accompany_grade_0", com.obnetix.app.R.layout.custom_accompany_grade);
      sKeys.put("layout/custom_chat_control_panel_0", com.obnetix.app.R.layout.custom_chat_control_panel);
      sKeys.put("layout/custom_live_chat_control_answer_0", com.obnetix.app.R.layout.custom_live_chat_control_answer);
      sKeys.put("layout/custom_live_chat_control_chatting_0", com.obnetix.app.R.layout.custom_live_chat_control_chatting);
      sKeys.put("layout/custom_live_chat_control_invite_0", com.obnetix.app.R.layout.custom_live_chat_control_invite);
      sKeys.put("layout/custom_live_group_show_control_0", com.obnetix.app.R.layout.custom_live_group_show_control);
      sKeys.put("layout/custom_live_group_volume_circle_0", com.obnetix.app.R.layout.custom_live_group_volume_circle);
      sKeys.put("layout/custom_pay_channel_button_0", com.obnetix.app.R.layout.custom_pay_channel_button);
      sKeys.put("layout/custom_purchse_result_item_0", com.obnetix.app.R.layout.custom_purchse_result_item);
      sKeys.put("layout/custom_score_challenge_contributor_0", com.obnetix.app.R.layout.custom_score_challenge_contributor);
      sKeys.put("layout/custom_score_challenge_progress_0", com.obnetix.app.R.layout.custom_score_challenge_progress);
      sKeys.put("layout/custom_score_challenge_result_0", com.obnetix.app.R.layout.custom_score_challenge_result);
      sKeys.put("layout/custom_score_challenge_start_0", com.obnetix.app.R.layout.custom_score_challenge_start);
      sKeys.put("layout/custom_short_video_player_0", com.obnetix.app.R.layout.custom_short_video_player);
      sKeys.put("layout/custom_solo_player_0", com.obnetix.app.R.layout.custom_solo_player);
      sKeys.put("layout/dialog_accompany_publish_confirm_0", com.obnetix.app.R.layout.dialog_accompany_publish_confirm);
      sKeys.put("layout/dialog_album_photo_preview_0", com.obnetix.app.R.layout.dialog_album_photo_preview);
      sKeys.put("layout/dialog_byte_dance_beauty_0", com.obnetix.app.R.layout.dialog_byte_dance_beauty);
      sKeys.put("layout/dialog_chat_no_balance_error_0", com.obnetix.app.R.layout.dialog_chat_no_balance_error);
      sKeys.put("layout/dialog_coterie_bottom_confirm_0", com.obnetix.app.R.layout.dialog_coterie_bottom_confirm);
      sKeys.put("layout/dialog_feed_publish_progress_0", com.obnetix.app.R.layout.dialog_feed_publish_progress);
      sKeys.put("layout/dialog_newbie_send_gift_guide_0", com.obnetix.app.R.layout.dialog_newbie_send_gift_guide);
      sKeys.put("layout/dialog_purchase_promotion_0", com.obnetix.app.R.layout.dialog_purchase_promotion);
      sKeys.put("layout/dialog_qu_coin_alert_0", com.obnetix.app.R.layout.dialog_qu_coin_alert);
      sKeys.put("layout/fragment_album_photo_preview_0", com.obnetix.app.R.layout.fragment_album_photo_preview);
      sKeys.put("layout/fragment_beauty_progress_0", com.obnetix.app.R.layout.fragment_beauty_progress);
      sKeys.put("layout/fragment_features_feeds_0", com.obnetix.app.R.layout.fragment_features_feeds);
      sKeys.put("layout/fragment_feed_coteries_0", com.obnetix.app.R.layout.fragment_feed_coteries);
      sKeys.put("layout/fragment_feed_feature_titles_expand_0", com.obnetix.app.R.layout.fragment_feed_feature_titles_expand);
      sKeys.put("layout/fragment_page_video_feed_0", com.obnetix.app.R.layout.fragment_page_video_feed);
      sKeys.put("layout/fragment_single_live_group_game_0", com.obnetix.app.R.layout.fragment_single_live_group_game);
      sKeys.put("layout/fragment_video_feed_0", com.obnetix.app.R.layout.fragment_video_feed);
      sKeys.put("layout/include_contributor_value_0", com.obnetix.app.R.layout.include_contributor_value);
      sKeys.put("layout/include_laoyou_comment_indicator_0", com.obnetix.app.R.layout.include_laoyou_comment_indicator);
      sKeys.put("layout/item_album_photo_preview_0", com.obnetix.app.R.layout.item_album_photo_preview);
      sKeys.put("layout/item_album_photo_preview_add_0", com.obnetix.app.R.layout.item_album_photo_preview_add);
      sKeys.put("layout/item_album_photo_preview_dummy_0", com.obnetix.app.R.layout.item_album_photo_preview_dummy);
      sKeys.put("layout/item_album_photo_preview_operate_0", com.obnetix.app.R.layout.item_album_photo_preview_operate);
      // From here the entries cover the layouts handled by internalGetViewDataBinding1. This table
      // has no internal ids, so the split into blocks of 50 does not apply to it.
      sKeys.put("layout/item_album_template_0", com.obnetix.app.R.layout.item_album_template);
      sKeys.put("layout/item_album_video_accompany_0", com.obnetix.app.R.layout.item_album_video_accompany);
      sKeys.put("layout/item_coterie_detail_member_0", com.obnetix.app.R.layout.item_coterie_detail_member);
      sKeys.put("layout/item_feed_coterie_discover_0", com.obnetix.app.R.layout.item_feed_coterie_discover);
      sKeys.put("layout/item_feed_coterie_mine_0", com.obnetix.app.R.layout.item_feed_coterie_mine);
      sKeys.put("layout/item_feed_my_coterie_0", com.obnetix.app.R.layout.item_feed_my_coterie);
      sKeys.put("layout/item_feed_staggered_0", com.obnetix.app.R.layout.item_feed_staggered);
      sKeys.put("layout/item_feed_tag_0", com.obnetix.app.R.layout.item_feed_tag);
      sKeys.put("layout/item_ktv_0", com.obnetix.app.R.layout.item_ktv);
      sKeys.put("layout/item_main_feeds_feature_title_0", com.obnetix.app.R.layout.item_main_feeds_feature_title);
      sKeys.put("layout/item_main_feeds_feature_title_simple_0", com.obnetix.app.R.layout.item_main_feeds_feature_title_simple);
      sKeys.put("layout/item_recommend_feed_coterie_0", com.obnetix.app.R.layout.item_recommend_feed_coterie);
      sKeys.put("layout/item_select_0", com.obnetix.app.R.layout.item_select);
      sKeys.put("layout/item_select_region_0", com.obnetix.app.R.layout.item_select_region);
      sKeys.put("layout/item_user_profile_photo_edit_0", com.obnetix.app.R.layout.item_user_profile_photo_edit);
      sKeys.put("layout/item_video_cover_0", com.obnetix.app.R.layout.item_video_cover);
      sKeys.put("layout/item_video_filter_0", com.obnetix.app.R.layout.item_video_filter);
      sKeys.put("layout/layout_chat_menu_laoyou_0", com.obnetix.app.R.layout.layout_chat_menu_laoyou);
      // The 69th and last entry. A layout added to the other tables but not here returns 0 from
      // getLayoutId for its tag.
      sKeys.put("layout/layout_feed_coterie_topic_0", com.obnetix.app.R.layout.layout_feed_coterie_topic);
    }

    /**
     * Private for the same reason as InnerBrLookup's constructor: only the static map is meant to
     * be used.
     */
    private InnerLayoutIdLookup() {}
  }
}
