/*
 * Renders the live-room broadcast list in a RecyclerView. getItemViewType maps each Broadcast
 * subclass to a layout resource id, and onCreateViewHolder inflates the shared item_live_broadcast
 * row. For most types it then appends that layout into ll_content before wrapping the row in the
 * matching holder, and onBindViewHolder fills it in. Fans-club and noble-level-up rows are
 * stripped of the common chrome by resetHolder. Every other row gets padding, its type-specific
 * button, a spannable "name: text" line from bindBroadcastText and a background from
 * bindChatBackground. The activity field is assigned only in onCreateViewHolder, so binding,
 * recycling and span clicks depend on a holder having been created first.
 */
package com.obnetix.app.ui.liveshow.adapter;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.broadcast.AccompanyBroadcast;
import com.obnetix.app.model.data.broadcast.AudienceComeBroadcast;
import com.obnetix.app.model.data.broadcast.AudienceComeSystemBroadcast;
import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.broadcast.ChatButtonBroadcast;
import com.obnetix.app.model.data.broadcast.ChatImageButtonBroadcast;
import com.obnetix.app.model.data.broadcast.FansClubsBroadcast;
import com.obnetix.app.model.data.broadcast.GiftLuckyMoneyBroadcast;
import com.obnetix.app.model.data.broadcast.GiftSendingBroadcast;
import com.obnetix.app.model.data.broadcast.IGiftBroadcast;
import com.obnetix.app.model.data.broadcast.LiveBookAccompanyGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveGroupShowInvitationHintBroadcast;
import com.obnetix.app.model.data.broadcast.LiveGroupShowReceivedInvitationBroadcast;
import com.obnetix.app.model.data.broadcast.LiveJointGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveJointGuideSystemBroadcast;
import com.obnetix.app.model.data.broadcast.LuckyMoneyBroadcast;
import com.obnetix.app.model.data.broadcast.MusicVideoShareGuideBroadcast;
import com.obnetix.app.model.data.broadcast.NobleLevelUpBroadcast;
import com.obnetix.app.model.data.broadcast.ShareGuideBroadcast;
import com.obnetix.app.model.data.broadcast.VoiceChatBroadcast;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.liveshow.BroadcastAtUser;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.rn.ReactNativeActivity;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.custom.live.sticky.FansClubsStickyView;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.liveshow.LiveGradientBorderLayout;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.voicechat.base.AudioCommentView;
import com.obnetix.app.ui.voicechat.base.AudioItemState;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.SpanTouchMovement;
import com.pelmebex.bidding.VoiceSendHost;
import com.pelmebex.bidding.NameFormatter;
import com.pelmebex.bidding.VoiceSendCallback;
import com.pelmebex.bidding.ClickSpan;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.FansClubsEvent;
import com.pelmebex.bidding.UserProfileOpener;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.SquareRouter;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

public class BroadcastAdapter extends RecyclerAdapter<BroadcastAdapter.BaseViewHolder> {
    /**
     * Tags written onto the tapped TextView by the span click handlers in bindBroadcastText. The
     * click listener can read them to tell a tap on the sender name (CLICK_TAG_NAME) from a tap on
     * the message body or gift name (CLICK_TAG_MESSAGE).
     */
    public static final String CLICK_TAG_NAME = "ITEM_CLICK_TAG_NAME";
    public static final String CLICK_TAG_MESSAGE = "ITEM_CLICK_TAG_MESSAGE";

    /**
     * The list reference passed to the constructor, read by position in getItemViewType,
     * onBindViewHolder and getItemCount.
     */
    public List<Broadcast> broadcasts;
    /**
     * Reassigned from the parent's context on every onCreateViewHolder and cast to BaseActivity.
     * It is null until the first holder is created, yet onViewRecycled, image loading, routing and
     * link clicks all read it.
     */
    public BaseActivity activity;
    /**
     * Installed on every tvBroadcast by setLeadingMargin, so each tap on a ClickableSpan in the
     * broadcast text is routed to onLinkSpanClick.
     */
    public MovementMethod linkMovement = new SpanTouchMovement(this::onLinkSpanClick);
    /**
     * Payload for a partial rebind. When it is the first payload, onBindViewHolder only recomputes
     * a VoiceChatHolder's audio view position instead of rebinding the whole row.
     */
    public static final String UPDATE_VOICE_UI_PAYLOAD = "payloads_update_voice_ui";
    /**
     * Supplies broadcastWidth for VoiceChatHolder.updateLayoutParams and removeBroadcast for the
     * resend path. Every VoiceChatHolder receives this same instance.
     */
    public BroadcastManager broadcastManager;

    public BroadcastAdapter(List<Broadcast> broadcasts, BroadcastManager broadcastManager) {
        this.broadcasts = broadcasts;
        this.broadcastManager = broadcastManager;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_broadcast)
        TextView tvBroadcast;

        @BindView(R.id.fl_border_content)
        LiveGradientBorderLayout flBorderContent;

        @BindView(R.id.rect_medal_group)
        RectMedalGroup rectMedalGroup;

        @BindView(R.id.fl_content_parent)
        FrameLayout flContentParent;

        @BindView(R.id.iv_medal)
        ImageView ivMedal;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds the fields of the runtime subclass as well. The appended layout
            // therefore has to be in the hierarchy before any subclass constructor runs, which is
            // why onCreateViewHolder calls addGuideLayout before constructing the holder.
            ButterKnife.bind(this, itemView);
            // The live-group medal is allowed only when the row sits inside a LiveGroupActivity;
            // on every other screen the medal group is told not to show it.
            rectMedalGroup.setAllowShowLiveGroupMedal(CommonUtils.getActivity(itemView.getContext()) instanceof LiveGroupActivity);
        }
    }

    /**
     * 分享提示的 viewHolder (显示在广播区)
     */
    public static class ShareGuideViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_share_guide)
        FrameLayout flShareGuide;

        @BindView(R.id.tv_share_guide)
        TextView tvShareGuide;

        public ShareGuideViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 音乐电台分享提示的 viewHolder (显示在广播区)
     */
    public static class MusicVideoShareGuideViewHolder extends BaseViewHolder {
        /**
         * The text id is the same tv_share_guide as in ShareGuideViewHolder; only the frame id
         * differs between the two layouts.
         */
        @BindView(R.id.fl_mv_share_guide)
        FrameLayout flShareGuide;

        @BindView(R.id.tv_share_guide)
        TextView tvShareGuide;

        public MusicVideoShareGuideViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Whole-row click posts a FansClubsEvent on the default EventBus, carrying the fans-club type
     * of the broadcast most recently bound to this holder.
     */
    public static class FansClubsViewHolder extends BaseViewHolder {
        @BindView(R.id.fans_clubs_sticky)
        FansClubsStickyView fansClubsStickyView;
        /**
         * Assigned by onBindViewHolder before the sticky view is bound. onItemClick dereferences
         * it, so a click before the first bind would have no broadcast to read.
         */
        public FansClubsBroadcast broadcast;

        public FansClubsViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            EventBus.getDefault().post(new FansClubsEvent(broadcast.getFansClubsType()));
        }
    }

    public static class NobleLevelUpViewHolder extends BaseViewHolder {
        @BindView(R.id.noble_level_up_sticky)
        NobleLevelUpStickyView nobleLevelUpStickyView;

        public NobleLevelUpViewHolder(View itemView) {
            super(itemView);
            // One listener is shared by the sticky view and its check text, so a tap on either
            // opens the same page.
            View.OnClickListener listener = (view) -> NobleLevelUpViewHolder.openNobleLevel(itemView, view);
            nobleLevelUpStickyView.setOnClickListener(listener);
            nobleLevelUpStickyView.getTvCheck().setOnClickListener(listener);
        }

        /**
         * Opens the noble privileges page with the row's context. The clicked view is passed in
         * but not read.
         */
        public static void openNobleLevel(View itemView, View view) {
            ReactNativeActivity.startNoblePrivilegesPage(itemView.getContext());
        }
    }

    /**
     * 引导提示的 viewHolder (显示在广播区)
     */
    public static class CommonGuideViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_guide)
        TextView tvGuide;

        @BindView(R.id.ll_guide_parent)
        LinearLayout llGuideParent;

        public CommonGuideViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 直播消息旁展示自定义文字入口
     */
    public static class ChatButtonViewHolder extends BaseViewHolder {

        /**
         * Uses the same view ids as CommonGuideViewHolder. It is filled by bindChatButton with
         * colors taken from the broadcast rather than fixed drawables.
         */
        @BindView(R.id.tv_guide)
        TextView tvGuide;

        @BindView(R.id.ll_guide_parent)
        LinearLayout llGuideParent;

        public ChatButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 直播消息旁展示自定义图片入口
     */
    public static class ChatImageButtonViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_chat_with_image_button)
        ImageView mIvChatWithImageButton;

        public ChatImageButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 红包提示的 viewHolder (显示在广播区)
     */
    public static class LuckyMoneyViewHolder extends BaseViewHolder {

        /**
         * Serves both LuckyMoneyBroadcast and GiftLuckyMoneyBroadcast. onBindViewHolder picks the
         * remark text and the background drawable according to which of the two was bound.
         */
        @BindView(R.id.fl_lucky_money)
        FrameLayout flLuckyMoney;

        @BindView(R.id.tv_lucky_money_remark)
        TextView mTvLuckyMoneyRemark;

        @BindView(R.id.iv_lucky_money_bg)
        ImageView mIvLuckyMoneyBg;

        public LuckyMoneyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 语音解说(语音聊天)的 viewHolder (显示在广播区)
     */
    public static class VoiceChatHolder extends BaseViewHolder {
        /**
         * The broadcast most recently bound. updateLayoutParams, the resend dialog and
         * updateFailedIcon all read it, so it must be set by bindBroadcast before any of them run.
         */
        public VoiceChatBroadcast broadcast;
        public AudioCommentView audioCommentView;
        public ImageView failedIcon;
        /**
         * Pixel gap added after the text width before the audio view is placed beside the text.
         */
        public final int audioSpacing = CommonUtils.dpToPxInt(3);
        public final int failedIconSpace = CommonUtils.dpToPxInt(32); // 重新发送图标所占空间
        /**
         * Inflated here rather than through addGuideLayout, and added to fl_content_parent instead
         * of ll_content. This lets its margins move it beside or below tvBroadcast.
         */
        public View contentView;

        public BroadcastManager manager;

        public VoiceChatHolder(View itemView, BroadcastManager manager) {
            super(itemView);
            this.manager = manager;
            // Inflated with no parent, so addView on the FrameLayout gives it
            // FrameLayout.LayoutParams. The cast in updateLayoutParams depends on this.
            contentView = LayoutInflater.from(itemView.getContext())
                    .inflate(R.layout.item_live_broadcast_voice_chat, null, false);
            audioCommentView = contentView.findViewById(R.id.audio_comment_view);
            failedIcon = contentView.findViewById(R.id.iv_failed);
            flContentParent.addView(contentView);
        }

        /**
         * Static entry used by onBindViewHolder; it only forwards to bindBroadcast.
         */
        public static void bindVoiceChat(VoiceChatHolder viewHolder, BroadcastAdapter adapter, VoiceChatBroadcast broadcast) {
            viewHolder.bindBroadcast(adapter ,broadcast);
        }

        /**
         * 更新 audioCommentView 的位置
         * @return true 表示更新成功
         */
        public boolean updateLayoutParams() {
            // Chooses between placing the audio view on the same line after the text and placing
            // it below. Example: broadcastWidth 300px, text width 150px and audioSpacing 6px give
            // contentWidth 156. Padding of 12px per side leaves 300-156-24 = 120. If the default
            // audio width were 80, a single-line text puts the view at leftMargin 156. If
            // sendFailed adds a 64px icon space, 144 no longer fits and the view drops below.
            int contentWidth = tvBroadcast.getWidth();
            // Width is 0 before the first measure. Returning false tells the caller that nothing
            // was moved.
            if (contentWidth == 0) {
                // 调用时机太早，未经过第一次测量
                return false;
            }
            // Any text that wraps to a second line always puts the audio view below, even when the
            // last line is short.
            int lineCount = tvBroadcast.getLineCount();

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();

            int audioWidth = AudioCommentView.Companion.getDefaultWidth();
            if (broadcast.sendFailed) {
                audioWidth += failedIconSpace;
            }
            contentWidth += audioSpacing;

            if (manager.broadcastWidth - contentWidth - flBorderContent.getPaddingLeft() -
                    flBorderContent.getPaddingRight() > audioWidth && lineCount <= 1) {
                lp.leftMargin = contentWidth;
                lp.topMargin = 0;
            } else {
                lp.leftMargin = 0;
                // Below the text: flush left, with its top 2dp under the bottom of tvBroadcast.
                lp.topMargin = tvBroadcast.getHeight() + CommonUtils.dpToPxInt(2);
            }
            contentView.setLayoutParams(lp);

            return true;
        }

        /**
         * Called from onViewRecycled so a reused holder does not keep the previous clip's
         * indicator.
         */
        public void resetAudioView() {
            audioCommentView.resetIndicator();
        }

        /**
         * tv_broadcast 布局完成后更新 audioView 的位置
         */
        public void scheduleLayoutUpdate() {
            // Width and line count are only valid after tvBroadcast is laid out, so the update
            // runs from a layout callback. Both bindBroadcast and onMedalLoaded schedule it,
            // because the medal leading margin reflows the text.
            CommonUtils.addLayoutCallback(tvBroadcast, this::runLayoutUpdate);
        }

        public final boolean runLayoutUpdate() {
            return updateLayoutParams();
        }

        /**
         * Forwards the tap to the adapter's click listener with the audio view's id and this
         * holder's current adapter position.
         */
        public final void onAudioClick(BroadcastAdapter adapter, View view) {
            adapter.getClickListener().onClick(view, getAdapterPosition(), view.getId());
        }

        public final void showResendDialog(View view) {
            new AlertDialog.Builder(view.getContext())
                    .setItems(new String[]{
                            CommonUtils.getString(R.string.re_send)
                    }, (dialog, i) -> onResendClick(view, dialog, i))
                    .show();
        }

        /**
         * Re-records only when the hosting activity implements both VoiceSendHost and
         * VoiceSendCallback and a broadcast is bound. It passes the duration truncated to int and
         * the stored file path. The broadcast is removed from the manager whether or not
         * re-recording was started.
         */
        public final void onResendClick(View view, DialogInterface dialog, int i) {
            Activity activity = CommonUtils.getActivity(view.getContext());
            if (activity instanceof VoiceSendHost && activity instanceof VoiceSendCallback && broadcast != null) {
                VoiceSendCallback callback = (VoiceSendCallback) activity;
                callback.onRecordAudio(((int) broadcast.chat.duration), broadcast.audioFilePath);
            }
            manager.removeBroadcast(broadcast);
        }

        /**
         * Priority of states: playing wins, then finished if already played, otherwise waiting. A
         * clip that is both playing and played shows as playing.
         */
        public final void bindBroadcast(BroadcastAdapter adapter, VoiceChatBroadcast vc) {
            broadcast = vc ;
            audioCommentView.setAudioDuration((int) vc.chat.duration);
            audioCommentView.setOnClickListener(view -> onAudioClick(adapter, view));

            if (vc.isPlaying) {
                audioCommentView.setState(AudioItemState.STATE_PLAYING);
            } else {
                if (vc.hasPlayed) {
                    audioCommentView.setState(AudioItemState.STATE_FINISHED);
                } else {
                    audioCommentView.setState(AudioItemState.STATE_WAIT);
                }
            }

            // Scheduled on every bind. updateLayoutParams reads sendFailed itself, so the extra
            // icon space is counted whatever order the icon visibility is set in.
            scheduleLayoutUpdate();

            if (broadcast.sendFailed) {
                failedIcon.setVisibility(View.VISIBLE);
                updateFailedIcon();
            } else {
                failedIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Attaches the resend listener only when sending failed. When it did not fail,
         * bindBroadcast hides the icon, so any earlier listener cannot be reached.
         */
        public final void updateFailedIcon() {
            if (!broadcast.sendFailed) {
                return;
            }
            failedIcon.setOnClickListener(this::showResendDialog);
        }
    }

    /**
     * Medal images are cleared only while the activity is alive. Voice holders also reset their
     * playback indicator before reuse.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);

        if (!activity.isActivityDestroyed()) {
            holder.rectMedalGroup.clearImages(activity);
        }
        if (holder instanceof VoiceChatHolder) {
            ((VoiceChatHolder) holder).resetAudioView();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every call. The parent context must itself be a BaseActivity or this cast
        // throws.
        activity = (BaseActivity) parent.getContext();
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_live_broadcast, parent, false);

        // Container that receives the type-specific layout appended by addGuideLayout.
        LinearLayout contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);

        // viewType is the layout id returned by getItemViewType, so the same value selects both
        // the holder class and the layout to append.
        switch (viewType) {
            case R.layout.item_live_broadcast_share_guide:
                addGuideLayout(contentLayout, viewType);
                ShareGuideViewHolder guideHolder = new ShareGuideViewHolder(itemView);
                return guideHolder;
            case R.layout.item_live_broadcast_lucky_money:
                addGuideLayout(contentLayout, viewType);
                return new LuckyMoneyViewHolder(itemView);
            case R.layout.item_live_broadcast_chat_with_button:
                addGuideLayout(contentLayout, viewType);
                return new ChatButtonViewHolder(itemView);
            case R.layout.item_live_broadcast_common_guide:
                addGuideLayout(contentLayout, viewType);
                return new CommonGuideViewHolder(itemView);
            case R.layout.item_live_broadcast_chat_with_image_button:
                addGuideLayout(contentLayout, viewType);
                return new ChatImageButtonViewHolder(itemView);
            case R.layout.item_live_broadcast_live_group_show_hint_invitation:
                addGuideLayout(contentLayout, viewType);
                return new LiveGroupShowInvitationHintHolder(itemView);
            case R.layout.item_live_broadcast_live_group_show_received_invitation:
                addGuideLayout(contentLayout, viewType);
                return new LiveGroupShowReceivedInvitationHolder(itemView);
            case R.layout.item_live_broadcast_music_video_share_guide:
                addGuideLayout(contentLayout, viewType);
                MusicVideoShareGuideViewHolder viewHolder = new MusicVideoShareGuideViewHolder(itemView);
                return viewHolder;
            // The voice row appends nothing to ll_content; VoiceChatHolder inflates the same
            // layout itself into fl_content_parent.
            case R.layout.item_live_broadcast_voice_chat:
                return new VoiceChatHolder(itemView, broadcastManager);
            case R.layout.item_fans_clubs_broadcast:
                addGuideLayout(contentLayout, viewType);
                return new FansClubsViewHolder(itemView);
            case R.layout.item_noble_level_up_broadcast:
                addGuideLayout(contentLayout, viewType);
                return new NobleLevelUpViewHolder(itemView);
            // Plain chat rows, whose view type is item_live_broadcast, use only the common views.
            default:
                return new BaseViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the superclass performs the full bind. Otherwise only the first payload
        // is examined, and it acts only when it is the voice payload on a voice holder; any other
        // payload leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object payload = payloads.get(0);
            if (payload.equals(UPDATE_VOICE_UI_PAYLOAD) && holder instanceof VoiceChatHolder) {
                ((VoiceChatHolder) holder).updateLayoutParams();
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Broadcast broadcast = broadcasts.get(position);

        // Sticky rows first hide the common medal and text views and drop padding and background
        // so the sticky view fills the row. Fans-club rows keep the broadcast for their click
        // handler.
        if (broadcast instanceof FansClubsBroadcast) {
            resetHolder(holder);
            FansClubsViewHolder fansClubsViewHolder = (FansClubsViewHolder) holder;
            fansClubsViewHolder.broadcast = (FansClubsBroadcast) broadcast;
            fansClubsViewHolder.fansClubsStickyView.bind((FansClubsBroadcast) broadcast);
        } else if (broadcast instanceof NobleLevelUpBroadcast) {
            resetHolder(holder);
            NobleLevelUpViewHolder nobleLevelUpViewHolder = (NobleLevelUpViewHolder) holder;
            nobleLevelUpViewHolder.nobleLevelUpStickyView.getTvNobleMsg().setText(broadcast.text);
        } else {
            // Normal rows get 6dp side and 4dp vertical padding. updateLayoutParams subtracts this
            // same padding when measuring the free space beside voice text.
            int paddingInt = CommonUtils.dpToPxInt(4);
            int paddingLRInt = CommonUtils.dpToPxInt(6);

            holder.flBorderContent.setPadding(paddingLRInt, paddingInt, paddingLRInt, paddingInt);
            if (holder instanceof LuckyMoneyViewHolder) {
                if (broadcast instanceof LuckyMoneyBroadcast) {
                    bindLuckyMoney(((LuckyMoneyViewHolder) holder), ((LuckyMoneyBroadcast) broadcast).luckyMoneyRemark, R.drawable.boradcast_lucky_money_bg);
                } else if (broadcast instanceof GiftLuckyMoneyBroadcast) {
                    bindLuckyMoney(((LuckyMoneyViewHolder) holder), ((GiftLuckyMoneyBroadcast) broadcast).getLuckyMoneyRemark(), R.drawable.broadcast_gift_lucky_money_bg);
                }
            } else if (holder instanceof ShareGuideViewHolder && broadcast instanceof ShareGuideBroadcast) {
                bindShareGuide(((ShareGuideViewHolder) holder), ((ShareGuideBroadcast) broadcast));
            } else if (holder instanceof MusicVideoShareGuideViewHolder && broadcast instanceof MusicVideoShareGuideBroadcast) {
                bindMusicVideoShareGuide(((MusicVideoShareGuideViewHolder) holder), (MusicVideoShareGuideBroadcast) broadcast);
            } else if (holder instanceof CommonGuideViewHolder) {
                if (broadcast instanceof LiveFollowGuideBroadcast) {
                    bindFollowGuide((CommonGuideViewHolder) holder, ((LiveFollowGuideBroadcast) broadcast));
                } else {
                    bindCommonGuide((CommonGuideViewHolder) holder, broadcast);
                }
            } else if (holder instanceof ChatButtonViewHolder) {
                bindChatButton((ChatButtonViewHolder) holder, ((ChatButtonBroadcast) broadcast));
            } else if (holder instanceof ChatImageButtonViewHolder) {
                bindChatImageButton(((ChatImageButtonViewHolder) holder), ((ChatImageButtonBroadcast) broadcast));
            } else if (holder instanceof LiveGroupShowInvitationHintHolder) {
                bindInvitationHint(((LiveGroupShowInvitationHintHolder) holder), ((LiveGroupShowInvitationHintBroadcast) broadcast));
            } else if (holder instanceof LiveGroupShowReceivedInvitationHolder) {
                bindReceivedInvitation(((LiveGroupShowReceivedInvitationHolder) holder), ((LiveGroupShowReceivedInvitationBroadcast) broadcast));
            } else if (holder instanceof VoiceChatHolder) {
                VoiceChatHolder.bindVoiceChat(((VoiceChatHolder) holder), this, ((VoiceChatBroadcast) broadcast));
            }

            // Every non-sticky row, guide and button rows included, also gets the "name: text"
            // line and a background.
            bindBroadcastText(holder, broadcast);
            bindChatBackground(holder, broadcast);
        }
    }

    /**
     * URLSpans, which come from Linkify in bindBroadcastText, open in the in-app web view, but
     * only once activity is set. Every other ClickableSpan runs its own onClick. It returns true
     * for every span.
     */
    public final boolean onLinkSpanClick(TextView tv, ClickableSpan cs) {
        if (cs instanceof URLSpan) {
            if (activity != null) {
                SquareWebViewActivity.start(activity, ((URLSpan) cs).getURL());
            }
        } else {
            cs.onClick(tv);
        }
        return true;
    }

    public final void onShareGuideClick(ShareGuideViewHolder viewHolder, View view) {
        getClickListener().onClick(view, viewHolder.getAdapterPosition(), view.getId());
    }

    public final void onMusicVideoShareClick(MusicVideoShareGuideViewHolder viewHolder, View view) {
        getClickListener().onClick(view, viewHolder.getAdapterPosition(), view.getId());
    }

    public final void onLuckyMoneyClick(LuckyMoneyViewHolder viewHolder, View view) {
        getClickListener().onClick(view, viewHolder.getAdapterPosition(), view.getId());
    }

    public final void onReceivedInvitationClick(LiveGroupShowReceivedInvitationHolder viewHolder, Object o) throws Exception {
        // Both invitation handlers report llParent and its id rather than the emitted click value,
        // with the holder's current adapter position.
        getClickListener().onClick(viewHolder.llParent, viewHolder.getAdapterPosition(), viewHolder.llParent.getId());
    }

    public final void onInvitationHintClick(LiveGroupShowInvitationHintHolder viewHolder, Object o) throws Exception {
        getClickListener().onClick(viewHolder.llParent, viewHolder.getAdapterPosition(), viewHolder.llParent.getId());
    }

    /**
     * Reports the click, then records hasClickedFollow on the broadcast so bindFollowGuide keeps
     * the button hidden after rebinding. The view is also hidden at once.
     */
    public final void onFollowGuideClick(CommonGuideViewHolder viewHolder, LiveFollowGuideBroadcast followGuideBroadcast, View view) {
        getClickListener().onClick(view, viewHolder.getAdapterPosition(), view.getId());
        followGuideBroadcast.hasClickedFollow = true;
        view.setVisibility(View.GONE);
    }

    /**
     * Called back by bindMedals with the total medal width. The first line is indented by that
     * width plus MEDAL_SPACING so the text starts after the medals drawn over it. Example: 40px of
     * medals indents the first line by 40 + MEDAL_SPACING.
     */
    public final void onMedalLoaded(BaseViewHolder holder, SpannableString spannableString, int medalWidth) {
        // onLoadComplete
        if (holder instanceof VoiceChatHolder) {
            ((VoiceChatHolder) holder).scheduleLayoutUpdate();
        }
        setLeadingMargin(medalWidth + RectMedalGroup.MEDAL_SPACING, spannableString, holder.tvBroadcast);
    }

    public final void onCommonGuideClick(CommonGuideViewHolder viewHolder, View view) {
        getClickListener().onClick(view, viewHolder.getAdapterPosition(), view.getId());
    }

    public final void onChatImageButtonClick(ChatImageButtonBroadcast broadcastBean, Object o) throws Exception {
        SquareRouter.route(activity, broadcastBean.getRedirectUrl());
    }

    public final void onChatButtonClick(ChatButtonBroadcast broadcastBean, Object o) throws Exception {
        SquareRouter.route(activity, broadcastBean.redirectUrl);
    }

    /**
     * Used only for sticky rows. The views hidden here are the ones bindBroadcastText and
     * bindChatBackground would otherwise show or paint.
     */
    public final void resetHolder(BaseViewHolder holder) {
        holder.rectMedalGroup.setVisibility(View.GONE);
        holder.ivMedal.setVisibility(View.GONE);
        holder.tvBroadcast.setVisibility(View.GONE);
        holder.flBorderContent.setPadding(0, 0, 0, 0);
        holder.flBorderContent.setBackground(null);
    }

    /**
     * Scans the plain string with the platform WEB_URL pattern; offsets in the string match the
     * spannable's. Only matches that ApiUtils.isAppHost accepts get an underline and white color.
     * Other matches keep whatever Linkify applied.
     */
    public final void highlightUrls(Spannable s) {
        Matcher matcher = Patterns.WEB_URL.matcher(s.toString());
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (ApiUtils.isAppHost(s.toString().substring(start, end))) {
                s.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new ForegroundColorSpan(0xFFFFFFFF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Colors only the first occurrence of the audience argument found in the body text. start
     * shifts body offsets past the "name: " prefix. Example: fromName "Amy" gives start 5, and
     * "came from Square" with "Square" at index 10 is colored from 15 to 21. Nothing happens if
     * the argument is null or absent.
     */
    public final void applySourceSpan(SpannableString spannableString, int start, @Nullable String audience, String text) {
        if (audience == null) {
            return;
        }

        // 为 source 做颜色 span
        int colorSrcIndex = text.indexOf(audience);
        if (colorSrcIndex != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFFE67E);
            spannableString.setSpan(colorSpan,
                    start + colorSrcIndex, start + colorSrcIndex + audience.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Makes the first occurrence of the user's name in the body clickable, opening that user's
     * profile. Names are searched in the body only and shifted by start, as in applySourceSpan.
     * When the name is not found no span is added, and an analytics event records the text and
     * name.
     */
    public final void applyAudienceNameSpan(SpannableString spannableString, int start, BaseUser user, int audienceNameColor, String text) {
        // 修改 audience 为自定义的 span 实现
        // 头像跳转, 这里的字体颜色
        int colorIndex = text.indexOf(user.name);
        if (colorIndex != -1) {
            spannableString.setSpan(new ClickSpan(audienceNameColor, audienceNameColor) {
                @Override
                public void onClick(@NonNull View widget) {
                    UserProfileOpener.showUserProfile(activity, new UserDataAdapter(user));
                }
            }, start + colorIndex, start + colorIndex + user.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 找不到用户名时上报事件
            HashMap<String, String> map = new HashMap<>();
            map.put("text", text);
            map.put("userName", user.name);
            Analytics.logEvent("LiveBroadcastNameNotMatchEvent", map);
        }
    }

    /**
     * Strips any earlier LeadingMarginSpan.Standard so repeated calls, such as the first bind and
     * a later medal callback, never stack indents. The indent applies to the first line only, and
     * a width of 0 leaves no margin span. Outside the gift image callback this is the only place
     * the broadcast text reaches tvBroadcast, along with the link movement method.
     */
    public final void setLeadingMargin(int first, SpannableString spannableString, TextView tvBroadcast) {
        LeadingMarginSpan.Standard[] standardSpans = spannableString.getSpans(0, spannableString.length(),
                LeadingMarginSpan.Standard.class);
        for (LeadingMarginSpan.Standard standardSpan : standardSpans) {
            spannableString.removeSpan(standardSpan);
        }

        if (first != 0) {
            spannableString.setSpan(new LeadingMarginSpan.Standard(first, 0), 0, spannableString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvBroadcast.setText(spannableString);
        tvBroadcast.setMovementMethod(linkMovement);
    }

    public final void bindShareGuide(final ShareGuideViewHolder viewHolder, ShareGuideBroadcast broadcast) {
        viewHolder.tvShareGuide.setText(broadcast.btnText);
        // Each bind replaces the frame's listener, so the click reports the holder's current
        // position.
        viewHolder.flShareGuide.setOnClickListener(view -> onShareGuideClick(viewHolder, view));
    }

    public final void bindMusicVideoShareGuide(final MusicVideoShareGuideViewHolder viewHolder, MusicVideoShareGuideBroadcast broadcast) {
        viewHolder.tvShareGuide.setText(broadcast.btnText);
        viewHolder.flShareGuide.setOnClickListener(view -> onMusicVideoShareClick(viewHolder, view));
    }

    public final void bindBroadcastText(final BaseViewHolder holder, final Broadcast broadcast) {

        final TextView tvBroadcast = holder.tvBroadcast;

        LiveRoomUser from = null;
        BroadcastAtUser atUser = null;

        // Medals are shown only for broadcasts that carry a non-null sender, and the @-mention is
        // read only in that case.
        if (broadcast instanceof BroadcastWithUser) {
            from = ((BroadcastWithUser) broadcast).from;

            if (from != null) {
                atUser = ((BroadcastWithUser) broadcast).atUser;
                holder.rectMedalGroup.setVisibility(View.VISIBLE);
            } else {
                holder.rectMedalGroup.setVisibility(View.GONE);
            }
        } else {
            holder.rectMedalGroup.setVisibility(View.GONE);
        }

        // Stays empty when there is no UI name, so the message then begins with ": ".
        String fromName = "";
        if (!TextUtils.isEmpty(broadcast.getUIFromName())) {
            fromName = NameFormatter.formatName(broadcast.getUIFromName());
        }

        // Body spans all start at fromName.length() + 2, the length of the name plus ": ".
        // Example: "Amy: hi" puts the name span on 0..5 (covering "Amy: ") and the body on 5..7.
        String msg = fromName + ": " + broadcast.text;
        SpannableString spannableString = new SpannableString(msg);
        int color = 0xFFFFFFFF;
        // Picks the body color from msgType. Linkify runs only for live and system messages that
        // opt in through recognizeUrl, before any other span is added.
        switch (broadcast.msgType) {
            case "live_show_message":
            case "system_message":
                if (broadcast.recognizeUrl) {
                    Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                }
                color = 0xFFD2AAFF;
                break;
            case "gift":
                color = 0xFFF9677C;
                break;
            case "karaoke_room_show":
            case "follow":
            case "share":
                color = 0xFFFFE67E;
                break;
            case "karaoke_room_message":
                color = 0xFFD2AAFF;
                break;
            // Unlisted message types keep the white set above.
            default:

        }

        // 广播文本颜色以特殊样式为准
        if (broadcast instanceof LuckyMoneyBroadcast) {
            color = 0xFFFFFFFF;
        } else if (broadcast instanceof AccompanyBroadcast ||
                broadcast instanceof ShareGuideBroadcast ||
                broadcast instanceof MusicVideoShareGuideBroadcast) {
            color = 0xFFFFE67E;
        } else if (broadcast instanceof GiftSendingBroadcast) {
            color = 0xFFF9677C;
        } else if (broadcast instanceof ChatButtonBroadcast) {
            color = ((ChatButtonBroadcast) broadcast).getTextColor();
        }

        // Covers the name and the ": " separator. A tap after the holder has lost its position is
        // ignored. Otherwise the TextView is tagged as a name click and reported with its id.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                widget.setTag(CLICK_TAG_NAME);
                // 单击
                getClickListener().onClick(tvBroadcast, holder.getAdapterPosition(), tvBroadcast.getId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Name color: white for the listed system-style message types and for system
                // audience-come and joint-guide broadcasts, the broadcast's own color for chat
                // buttons, and 0xFFFFE67E otherwise. The underline is always turned off.
                if (broadcast.msgType.equals("live_show_pause") ||
                        broadcast.msgType.equals("live_show_continue") ||
                        broadcast.msgType.equals("system_message") ||
                        broadcast.msgType.equals("live_show_message") ||
                        broadcast.msgType.equals("ban") ||
                        broadcast.msgType.equals("unban") ||
                        broadcast.msgType.equals("karaoke_room_message")) {
                    ds.setColor(0xFFFFFFFF);
                } else if (broadcast instanceof ChatButtonBroadcast) {
                    ds.setColor(((ChatButtonBroadcast) broadcast).getFromNameColor());
                } else if(broadcast instanceof AudienceComeSystemBroadcast
                        || broadcast instanceof LiveJointGuideSystemBroadcast){
                    ds.setColor(0xFFFFFFFF);
                } else {
                    ds.setColor(0xFFFFE67E);
                }
                ds.setUnderlineText(false);
            }
        }, 0, fromName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The accompany message body is clickable only on LivePublishActivity, and reports itself
        // as a message click.
        if (broadcast instanceof AccompanyBroadcast && activity instanceof LivePublishActivity) {
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    widget.setTag(CLICK_TAG_MESSAGE);
                    // 单击
                    getClickListener().onClick(tvBroadcast, holder.getAdapterPosition(), tvBroadcast.getId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xFFFFE67E);
                    ds.setUnderlineText(false);
                }
            }, fromName.length() + 2, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Base body color over the whole body. The gift, URL, mention and audience spans below are
        // layered on top of it.
        spannableString.setSpan(new ForegroundColorSpan(color), fromName.length() + 2, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Gift positions are relative to the body, so each one is shifted by the name prefix.
        // Example: with fromName "Amy" the offset is 5, and name positions 4..8 become 9..13. The
        // prefix before them is painted white.
        if (broadcast instanceof GiftSendingBroadcast) {
            final GiftSendingBroadcast giftBroadcast = ((GiftSendingBroadcast) broadcast);
            ClickableSpan giftClick = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    widget.setTag(CLICK_TAG_MESSAGE);
                    // 单击
                    getClickListener().onClick(tvBroadcast, holder.getAdapterPosition(), tvBroadcast.getId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xFFFFE67E);
                }
            };
            spannableString.setSpan(new ForegroundColorSpan(0xFFFFFFFF), fromName.length() + 2, fromName.length() + 2 + giftBroadcast.getPrefixLength(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(giftClick, fromName.length() + 2 + giftBroadcast.getNameStartPosition(), fromName.length() + 2 + giftBroadcast.getNameEndPosition(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // setLinkify
        if (broadcast.recognizeUrl) {
            // Linkify has already turned URLs into URLSpans for these types. This only adds an
            // underline and white color to URLs whose host ApiUtils.isAppHost accepts.
            if ("system_message".equals(broadcast.msgType) ||
                    "live_show_message".equals(broadcast.msgType))
                highlightUrls(spannableString);
        }

        // 修改广播@用户字段为加粗样式
        if (atUser != null && spannableString.toString().contains(CommonUtils.formatAtMention(atUser.name))) {
            String atString = CommonUtils.formatAtMention(atUser.name);
            int atStartPos = spannableString.toString().indexOf(atString);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), atStartPos, atStartPos + atString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // IGiftBroadcast 需要显示礼物 icon
        if (broadcast instanceof IGiftBroadcast) {
            // The gift icon arrives asynchronously and mutates this same SpannableString. Its span
            // is therefore still present whenever setLeadingMargin sets the text, in whichever
            // order the two finish.
            loadGiftImageSpan(tvBroadcast, ((IGiftBroadcast) broadcast), spannableString);
        }

        // 进入消息
        if (broadcast instanceof AudienceComeSystemBroadcast) {
            AudienceComeSystemBroadcast audienceComeSystemBroadcast = (AudienceComeSystemBroadcast) broadcast;
            // System audience-come broadcasts get both the colored source and a clickable audience
            // name. Both are searched in the body text and shifted by the name prefix.
            applySourceSpan(spannableString, fromName.length() + 2, audienceComeSystemBroadcast.getSource(), audienceComeSystemBroadcast.text);
            applyAudienceNameSpan(spannableString, fromName.length() + 2, audienceComeSystemBroadcast.getAudience(), audienceComeSystemBroadcast.getAudienceNameColor(), audienceComeSystemBroadcast.text);
        }

        if (broadcast instanceof AudienceComeBroadcast) {
            AudienceComeBroadcast audienceComeBroadcast = (AudienceComeBroadcast) broadcast;
            applySourceSpan(spannableString, fromName.length() + 2, audienceComeBroadcast.getSource(), broadcast.text);
        }

        // 电台引导邀请上麦
        if (broadcast instanceof LiveJointGuideSystemBroadcast){
            LiveJointGuideSystemBroadcast jointGuideBroadcast = (LiveJointGuideSystemBroadcast) broadcast;
            applyAudienceNameSpan(spannableString, fromName.length() + 2, jointGuideBroadcast.getAudience(), jointGuideBroadcast.getUserNameColor(), broadcast.text);
        }

        // With a sender, the text is set once medals report their width. Without one, it is set
        // immediately with no indent.
        bindFromUserMedal(from, spannableString, holder);
    }

    /**
     * Shows the frame, which the layout may start hidden, and swaps in the background chosen by
     * onBindViewHolder.
     */
    public final void bindLuckyMoney(final LuckyMoneyViewHolder luckyMoneyViewHolder, String remark, int bgId) {
        luckyMoneyViewHolder.flLuckyMoney.setVisibility(View.VISIBLE);
        luckyMoneyViewHolder.mTvLuckyMoneyRemark.setText(remark);
        luckyMoneyViewHolder.flLuckyMoney.setOnClickListener(view -> onLuckyMoneyClick(luckyMoneyViewHolder, view));
        luckyMoneyViewHolder.mIvLuckyMoneyBg.setImageResource(bgId);
    }

    public static class LiveGroupShowInvitationHintHolder extends BaseViewHolder {
        @BindView(R.id.ll_live_group_show_invitation_hint)
        LinearLayout llParent;

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        @BindView(R.id.iv_checked)
        ImageView ivChecked;

        @BindView(R.id.tv_text)
        TextView tvText;

        public View itemView;

        /**
         * Kept as a field so removeCallbacks can cancel exactly the instance posted earlier before
         * it is posted again.
         */
        public Runnable hideRunnable = () -> LiveGroupShowInvitationHintHolder.this.hideParent();

        public LiveGroupShowInvitationHintHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        private void hideParent() {
            llParent.setVisibility(View.GONE);
        }

        /**
         * Switches the button to its confirmed look: white background, check shown, arrow hidden
         * and the "invited" text.
         */
        public void showInvited() {
            llParent.setBackgroundResource(R.drawable.shape_rc_white40);
            ivChecked.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.GONE);
            tvText.setText(R.string.invited);
        }

    }
    public static class LiveGroupShowReceivedInvitationHolder extends BaseViewHolder {
        @BindView(R.id.ll_live_group_show_received_invitation)
        LinearLayout llParent;

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        @BindView(R.id.iv_checked)
        ImageView ivChecked;

        @BindView(R.id.tv_text)
        TextView tvText;

        public View itemView;

        public Runnable hideRunnable = () -> LiveGroupShowReceivedInvitationHolder.this.hideParent();

        public LiveGroupShowReceivedInvitationHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        private void hideParent() {
            llParent.setVisibility(View.GONE);
        }

        public void showAccepted() {
            llParent.setBackgroundResource(R.drawable.shape_rc_white40);
            ivChecked.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.GONE);
            tvText.setText(R.string.accepted);
        }

    }
    /**
     * Once showButton is false on a visible row, it shows the accepted state and hides the button
     * 2000 ms later. Any pending hide is removed first so only one is ever queued. A new click
     * subscription is made on every bind.
     */
    public final void bindReceivedInvitation(LiveGroupShowReceivedInvitationHolder viewHolder, LiveGroupShowReceivedInvitationBroadcast broadcast) {
        viewHolder.tvText.setText(broadcast.btnText);
        RxTransformers.clicks(viewHolder.llParent).subscribe(o -> onReceivedInvitationClick(viewHolder, o));

        if (viewHolder.itemView.getVisibility() == View.VISIBLE && !broadcast.showButton) {
            viewHolder.itemView.removeCallbacks(viewHolder.hideRunnable);
            viewHolder.showAccepted();
            viewHolder.itemView.postDelayed(viewHolder.hideRunnable, 2000);
        }
    }

    /**
     * Same flow as bindReceivedInvitation, but showing the invited state.
     */
    public final void bindInvitationHint(LiveGroupShowInvitationHintHolder hintHolder, LiveGroupShowInvitationHintBroadcast broadcast) {
        hintHolder.tvText.setText(broadcast.btnText);
        RxTransformers.clicks(hintHolder.llParent).subscribe(o -> onInvitationHintClick(hintHolder, o));

        if (hintHolder.itemView.getVisibility() == View.VISIBLE && !broadcast.showButton) {
            hintHolder.itemView.removeCallbacks(hintHolder.hideRunnable);
            hintHolder.showInvited();
            hintHolder.itemView.postDelayed(hintHolder.hideRunnable, 2000);
        }
    }

    /**
     * A follow guide that was already clicked stays hidden on rebind, because onFollowGuideClick
     * set hasClickedFollow.
     */
    public final void bindFollowGuide(final CommonGuideViewHolder viewHolder, final LiveFollowGuideBroadcast followGuideBroadcast) {
        viewHolder.tvGuide.setText(followGuideBroadcast.btnText);
        viewHolder.llGuideParent.setBackgroundResource(R.drawable.shape_rc_follow_guide);
        if (followGuideBroadcast.hasClickedFollow) {
            viewHolder.llGuideParent.setVisibility(View.GONE);
        } else {
            viewHolder.llGuideParent.setVisibility(View.VISIBLE);
        }
        viewHolder.llGuideParent.setOnClickListener(view -> onFollowGuideClick(viewHolder, followGuideBroadcast, view));
    }

    /**
     * With a sender, medals are bound and the text is set from onMedalLoaded. Without one, the
     * text is set at once with a zero margin.
     */
    public final void bindFromUserMedal(
            LiveRoomUser from,
            SpannableString spannableString,
            BaseViewHolder holder) {
        if (from != null) {
            holder.rectMedalGroup.bindMedals(ImageLoader4.with(activity),
                    from, from.fansClubsMedal, from.liveGroupMedalUrl, (medalWidth) -> onMedalLoaded(holder, spannableString, medalWidth));
        } else {
            setLeadingMargin(0, spannableString, holder.tvBroadcast);
        }
    }

    /**
     * 异步加载礼物 icon, 替换广播文本的最后一个字符
     */
    public final void loadGiftImageSpan(final TextView tvBroadcast, IGiftBroadcast iGiftBroadcast, final SpannableString spannableString) {

        // Skips loading once the activity is destroyed or when the broadcast has no gift.
        WsGift wsGift = iGiftBroadcast.getWsGift();
        if (activity.isActivityDestroyed() || wsGift == null) {
            return;
        }
        ImageLoader4.with(activity).asBitmap()
                .load(wsGift.gift.chatImageUrl)
                .override(CommonUtils.dpToPxInt(14), CommonUtils.dpToPxInt(14))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ImageSpan imageSpan = new ImageSpan(activity, resource, ImageSpan.ALIGN_BASELINE);
                        // Replaces the last character with the 14dp bitmap and sets the text
                        // again. The leading margin already on the string is kept because the same
                        // object is reused.
                        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvBroadcast.setText(spannableString);
                    }
                });
    }

    /**
     * Chooses background and button text for the three non-follow guide types. The guide is always
     * made visible, because a holder reused from a clicked follow guide may have left it hidden.
     */
    public final void bindCommonGuide(final CommonGuideViewHolder viewHolder, Broadcast broadcast) {
        if (broadcast instanceof LiveBookAccompanyGuideBroadcast) {
            LiveBookAccompanyGuideBroadcast guideBroadcast = ((LiveBookAccompanyGuideBroadcast) broadcast);
            viewHolder.llGuideParent.setBackgroundResource(R.drawable.shape_rc_book_accompany_guide);
            viewHolder.tvGuide.setText(guideBroadcast.btnText);
        } else if (broadcast instanceof LiveJointGuideBroadcast) {
            LiveJointGuideBroadcast jointGuideBroadcast = ((LiveJointGuideBroadcast) broadcast);
            viewHolder.llGuideParent.setBackgroundResource(R.drawable.shape_rc_interaction_btn);
            viewHolder.tvGuide.setText(jointGuideBroadcast.btnText);
        } else if(broadcast instanceof LiveJointGuideSystemBroadcast) {
            LiveJointGuideSystemBroadcast jointGuideSystemBroadcast = (LiveJointGuideSystemBroadcast) broadcast;
            viewHolder.llGuideParent.setBackgroundResource(R.drawable.shape_rc_interaction_btn);
            viewHolder.tvGuide.setText(jointGuideSystemBroadcast.getBtnText());
        }
        viewHolder.llGuideParent.setVisibility(View.VISIBLE);
        viewHolder.llGuideParent.setOnClickListener(view -> onCommonGuideClick(viewHolder, view));
    }

    public final void bindChatImageButton(ChatImageButtonViewHolder viewHolder, ChatImageButtonBroadcast broadcastBean) {
        ImageLoader4.with(activity).load(broadcastBean.getImageUrl())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.mIvChatWithImageButton);
        RxTransformers.clicks(viewHolder.mIvChatWithImageButton)
                .subscribe(o -> onChatImageButtonClick(broadcastBean, o));
    }

    /**
     * Builds a rounded rectangle with a 100px corner radius in the broadcast's background color.
     * The text color also comes from the broadcast, and a click routes to its redirect URL.
     */
    public final void bindChatButton(ChatButtonViewHolder viewHolder ,ChatButtonBroadcast broadcast) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(broadcast.getBtnBgColor());
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(100.0f);
        viewHolder.llGuideParent.setBackgroundDrawable(gd);
        viewHolder.tvGuide.setText(broadcast.btnText);
        viewHolder.tvGuide.setTextColor(broadcast.getBtnTextColor());
        viewHolder.llGuideParent.setVisibility(View.VISIBLE);
        RxTransformers.clicks(viewHolder.llGuideParent).subscribe(o -> onChatButtonClick(broadcast, o));
    }

    /**
     * A sender's own chat background takes precedence. Everything else gets the fixed translucent
     * 0x4D000000 color.
     */
    public final void bindChatBackground(BaseViewHolder holder, Broadcast broadcast) {

        if (broadcast instanceof BroadcastWithUser) {
            LiveRoomUser user = ((BroadcastWithUser) broadcast).from;
            if (user != null && user.chatBackground != null) {
                holder.flBorderContent.setChatBackground(user.chatBackground);
                return;
            }
        }
        holder.flBorderContent.setColor(0x4D000000);
    }

    public final void addGuideLayout(ViewGroup parent, int layout) {
        // Inflated against the parent but not attached, then added, so the layout root's own
        // layout attributes are kept.
        parent.addView(LayoutInflater.from(activity).inflate(layout, parent, false));
    }


    @Override
    public int getItemCount() {
        return broadcasts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching check wins. Both lucky-money types share one layout, and four guide
        // types share the common guide layout. The returned layout id is used directly by
        // onCreateViewHolder, so each new type needs a matching case there.
        Broadcast broadcast = broadcasts.get(position);
        if (broadcast instanceof LuckyMoneyBroadcast || broadcast instanceof GiftLuckyMoneyBroadcast) {
            return R.layout.item_live_broadcast_lucky_money;
        } else if (broadcast instanceof ShareGuideBroadcast) {
            return R.layout.item_live_broadcast_share_guide;
        } else if (broadcast instanceof MusicVideoShareGuideBroadcast) {
            return R.layout.item_live_broadcast_music_video_share_guide;
        } else if (broadcast instanceof LiveBookAccompanyGuideBroadcast ||
                broadcast instanceof LiveFollowGuideBroadcast ||
                broadcast instanceof LiveJointGuideBroadcast ||
                broadcast instanceof LiveJointGuideSystemBroadcast) {
            return R.layout.item_live_broadcast_common_guide;
        } else if(broadcast instanceof ChatButtonBroadcast) {
            return R.layout.item_live_broadcast_chat_with_button;
        } else if(broadcast instanceof ChatImageButtonBroadcast) {
            return R.layout.item_live_broadcast_chat_with_image_button;
        } else if(broadcast instanceof LiveGroupShowInvitationHintBroadcast) {
            return R.layout.item_live_broadcast_live_group_show_hint_invitation;
        } else if(broadcast instanceof LiveGroupShowReceivedInvitationBroadcast) {
            return R.layout.item_live_broadcast_live_group_show_received_invitation;
        } else if(broadcast instanceof VoiceChatBroadcast) {
            return R.layout.item_live_broadcast_voice_chat;
        } else if(broadcast instanceof FansClubsBroadcast) {
            return R.layout.item_fans_clubs_broadcast;
        } else if(broadcast instanceof NobleLevelUpBroadcast) {
            return R.layout.item_noble_level_up_broadcast;
        }else {
            return R.layout.item_live_broadcast;
        }
    }
}
