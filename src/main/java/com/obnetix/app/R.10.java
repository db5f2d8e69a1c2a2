package com.obnetix.app;

/**
 * Resource ids: the styleable attribute index constants and their int array
 * groupings, plus the xml resource id constants.
 */
public final class R {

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
