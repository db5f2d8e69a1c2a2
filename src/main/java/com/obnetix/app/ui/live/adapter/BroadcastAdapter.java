/*
 * Shows live-room broadcast messages in a RecyclerView, one row per entry of the list given to the
 * constructor. getItemViewType maps each broadcast subclass to a layout id that doubles as the
 * view type. createBroadcastViewHolder always inflates the base row and, for special types, adds
 * the extra layout into its content area before choosing the matching holder. bindItem styles the
 * text of every row and then binds the per-type button. Taps on the name or message are sent to
 * the inherited item click listener, with a tag set on the view, and the context captured at
 * holder creation is shared state used later for links, routing and icon choices.
 */
package com.obnetix.app.ui.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.ImageDisplayUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.R;
import com.obnetix.app.UrlUtils;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.live.LiveRemindUser;
import com.obnetix.app.model.data.live.broadcast.AccompanyBroadcast;
import com.obnetix.app.model.data.live.broadcast.Broadcast;
import com.obnetix.app.model.data.live.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.live.broadcast.ChatButtonBroadcast;
import com.obnetix.app.model.data.live.broadcast.LiveBookAccompanyGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.LiveJointGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.LuckMoneyBroadcast;
import com.obnetix.app.model.data.live.broadcast.MusicVideoShareGuideBroadcast;
import com.obnetix.app.model.data.live.broadcast.SendingBroadcast;
import com.obnetix.app.model.data.live.broadcast.ShareGuideBroadcast;
import com.obnetix.app.ui.RouteActivity;
import com.obnetix.app.ui.live.LivePublishActivity;
import com.obnetix.app.ui.livegroup.LiveGroupActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BroadcastAdapter extends RecyclerAdapter {
    /**
     * Set as the tag of the tapped text view when the sender name span is clicked, so the listener
     * can tell a name tap from a message tap.
     */
    public static final String CLICK_TAG_NAME = "ITEM_CLICK_TAG_NAME";
    /**
     * Tag used when a clickable part of the message is tapped: the whole message of accompany
     * broadcasts in the publish screen, or the name range inside sending broadcasts.
     */
    public static final String CLICK_TAG_MESSAGE = "ITEM_CLICK_TAG_MESSAGE";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because every holder this adapter creates extends
        // BaseViewHolder.
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBroadcastViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((BaseViewHolder) holder);
    }

    /**
     * Holder shared by every row type. ButterKnife.bind looks up the binding for the runtime
     * class, so one call here also binds each subclass's own fields.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_broadcast)
        TextView tvBroadcast;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.iv_medal)
        ImageView ivMedal;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LuckMoneyViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_luck_money)
        FrameLayout flLuckMoney;
        @BindView(R.id.tv_luck_money_remark)
        TextView mTvLuckMoneyRemark;

        public LuckMoneyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ShareGuideViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_share_guide)
        TextView tvShareGuide;
        @BindView(R.id.fl_share_guide)
        FrameLayout flShareGuide;

        public ShareGuideViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Has the same field names as ShareGuideViewHolder but a different frame id, so the two
     * holders are not interchangeable.
     */
    public static class MusicVideoShareGuideViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_share_guide)
        TextView tvShareGuide;
        @BindView(R.id.fl_mv_share_guide)
        FrameLayout flShareGuide;

        public MusicVideoShareGuideViewHolder(View itemView) {
            super(itemView);
        }
    }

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
     * Has the same fields as CommonGuideViewHolder. Being a separate type is what lets bindItem
     * send these rows to bindChatButton instead of the guide binders.
     */
    public static class ChatButtonViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_guide)
        TextView tvGuide;
        @BindView(R.id.ll_guide_parent)
        LinearLayout llGuideParent;

        public ChatButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A single instance, created in the constructor and shared by the text view of every row.
     */
    private MovementMethod movementMethod;
    /**
     * Overwritten with the parent's context each time a holder is created. It is null until the
     * first holder exists, which the URL branch of the movement method checks.
     */
    private Context mContext;
    /**
     * The caller's list is stored as given, so changes to it must be followed by the usual adapter
     * notify calls.
     */
    private List<Broadcast> broadcasts;
    /**
     * Pixel widths reserved in the text's first-line indent for the level and medal icons,
     * converted from dp once per adapter.
     */
    private int levelIconWidth = ViewUtils.dpToPx(36);
    private int medalIconWidth = ViewUtils.dpToPx(17);

    public BroadcastAdapter(List<Broadcast> broadcasts) {
        this.broadcasts = broadcasts;
        // URL spans open in the in-app web view, other clickable spans handle the click themselves
        movementMethod = new ScrollingMovementMethod() {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                int action = event.getAction();
                // Only DOWN and UP are hit-tested; other actions go straight to the scrolling
                // handler.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Converts the touch point from view coordinates to layout coordinates by
                    // removing the padding and adding the current scroll. For example, a tap at y
                    // 50 with top padding 10 and scrollY 30 looks up layout y 70.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // A zero-width range returns every clickable span that covers that character,
                    // and only the first one is used.
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    // A DOWN over a link is not consumed here and falls through to the scrolling
                    // handler. The action fires only on UP, and returning true keeps the scroll
                    // handler from also handling that UP.
                    if (link.length != 0 && action == MotionEvent.ACTION_UP) {
                        if (link[0] instanceof URLSpan) {
                            // Without a context the URL tap is still consumed, but nothing opens.
                            if (mContext != null) {
                                SquareWebViewActivity.start(mContext, ((URLSpan) link[0]).getURL());
                            }
                        } else {
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }
                return super.onTouchEvent(widget, buffer, event);
            }
        };
    }

    /**
     * Every row starts from the base layout. For the five special view types the extra layout is
     * added into the row's content container before the holder is built, because that holder's
     * constructor binds views from the extra layout and would throw without it. For example, a
     * LuckMoneyBroadcast reports item_live_broadcast_luck_money, so this adds that layout and
     * returns a LuckMoneyViewHolder. Any other view type gives a plain BaseViewHolder.
     */
    public BaseViewHolder createBroadcastViewHolder(ViewGroup parent, int viewType) {
        // If holders are created under parents with different contexts, the last one wins.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_live_broadcast, parent, false);
        LinearLayout llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);

        if (viewType == R.layout.item_live_broadcast_luck_money) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_broadcast_luck_money, parent, false);
            llContent.addView(view);
            return new LuckMoneyViewHolder(itemView);
        } else if (viewType == R.layout.item_live_broadcast_share_guide) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_broadcast_share_guide, parent, false);
            llContent.addView(view);
            return new ShareGuideViewHolder(itemView);
        } else if (viewType == R.layout.item_live_broadcast_music_video_share_guide) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_broadcast_music_video_share_guide, parent, false);
            llContent.addView(view);
            return new MusicVideoShareGuideViewHolder(itemView);
        } else if (viewType == R.layout.item_live_broadcast_common_guide) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_broadcast_common_guide, parent, false);
            llContent.addView(view);
            return new CommonGuideViewHolder(itemView);
        } else if (viewType == R.layout.item_live_broadcast_chat_with_button) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_broadcast_chat_with_button, parent, false);
            llContent.addView(view);
            return new ChatButtonViewHolder(itemView);
        } else {
            return new BaseViewHolder(itemView);
        }
    }

    /**
     * The text is styled for every row first, and the type binders then touch only their extra
     * views. The chat button branch casts the broadcast without a check, so a ChatButtonViewHolder
     * must only be bound to a ChatButtonBroadcast, which getItemViewType guarantees.
     */
    public void bindItem(BaseViewHolder holder, int position) {
        Broadcast broadcast = broadcasts.get(position);
        bindText(holder, broadcast);
        if (holder instanceof LuckMoneyViewHolder && broadcast instanceof LuckMoneyBroadcast) {
            bindLuckMoney((LuckMoneyViewHolder) holder, (LuckMoneyBroadcast) broadcast);
        }
        if (holder instanceof ShareGuideViewHolder && broadcast instanceof ShareGuideBroadcast) {
            bindShareGuide((ShareGuideViewHolder) holder, (ShareGuideBroadcast) broadcast);
        }
        if (holder instanceof MusicVideoShareGuideViewHolder && broadcast instanceof MusicVideoShareGuideBroadcast) {
            bindMusicVideoShareGuide((MusicVideoShareGuideViewHolder) holder, (MusicVideoShareGuideBroadcast) broadcast);
        }
        // Follow guides get their own binder because they track whether the button was already
        // pressed, while book-accompany and joint guides share bindCommonGuide.
        if (holder instanceof CommonGuideViewHolder) {
            if (broadcast instanceof LiveFollowGuideBroadcast) {
                bindFollowGuide((CommonGuideViewHolder) holder, (LiveFollowGuideBroadcast) broadcast);
            } else {
                bindCommonGuide((CommonGuideViewHolder) holder, broadcast);
            }
        }
        if (holder instanceof ChatButtonViewHolder) {
            bindChatButton((ChatButtonViewHolder) holder, (ChatButtonBroadcast) broadcast);
        }
    }

    /**
     * Returns layout resource ids, so createBroadcastViewHolder can compare against the same ids
     * it inflates. If a broadcast matches more than one listed class, the first matching branch
     * decides.
     */
    @Override
    public int getItemViewType(int position) {
        Broadcast broadcast = broadcasts.get(position);
        if (broadcast instanceof LuckMoneyBroadcast) {
            return R.layout.item_live_broadcast_luck_money;
        } else if (broadcast instanceof ShareGuideBroadcast) {
            return R.layout.item_live_broadcast_share_guide;
        } else if (broadcast instanceof MusicVideoShareGuideBroadcast) {
            return R.layout.item_live_broadcast_music_video_share_guide;
        } else if (broadcast instanceof LiveBookAccompanyGuideBroadcast
            || broadcast instanceof LiveFollowGuideBroadcast
            || broadcast instanceof LiveJointGuideBroadcast) {
            return R.layout.item_live_broadcast_common_guide;
        } else if (broadcast instanceof ChatButtonBroadcast) {
            return R.layout.item_live_broadcast_chat_with_button;
        } else {
            return R.layout.item_live_broadcast;
        }
    }

    /**
     * Runs the base recycling first, then asks the image loader to clear the level icon. It
     * returns early, without clearing, when the hosting BaseActivity reports it is destroyed.
     */
    public void recycleHolder(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (mContext instanceof BaseActivity) {
            if (((BaseActivity) mContext).isActivityDestroyed()) {
                return;
            }
        }
        ImageLoader4.with(mContext).clear(holder.ivLevel);
    }

    /**
     * Builds the row text as name, colon and message in one SpannableString. It adds a clickable
     * name span, a message color chosen by msgType and then overridden by subclass, extra click or
     * color spans for some types, URL styling, bold for a reminded user's name, and a first-line
     * indent for the icons. For example, name " Ann " and text "hi" give "Ann: hi", with the name
     * span at 0..5 and the message spans at 5..7.
     */
    private void bindText(final BaseViewHolder holder, Broadcast broadcast) {
        final TextView tvBroadcast = holder.tvBroadcast;
        ImageView ivLevel = holder.ivLevel;
        ImageView ivMedal = holder.ivMedal;
        boolean showLevelIcon = false;
        LiveRemindUser liveRemindUser = null;
        boolean showMedalIcon = false;
        // Icons are considered only for broadcasts that carry a sender. Without one, both stay
        // hidden and no margin is added.
        if (broadcast instanceof BroadcastWithUser) {
            BroadcastWithUser broadcastWithUser = (BroadcastWithUser) broadcast;
            if (broadcastWithUser.from != null) {
                liveRemindUser = broadcastWithUser.liveRemindUser;
                showLevelIcon = broadcastWithUser.canShowProfile();
                // The medal shows only in the live group screen, and only when the sender has a
                // medal URL.
                showMedalIcon = !TextUtils.isEmpty(broadcastWithUser.from.liveGroupMedalUrl) && mContext instanceof LiveGroupActivity;
                if (showLevelIcon) {
                    ImageDisplayUtils.loadLevelIcon(broadcastWithUser.from.levelIconUrl, ivLevel);
                }
                if (showMedalIcon) {
                    ImageDisplayUtils.loadMedalIcon(broadcastWithUser.from.liveGroupMedalUrl, ivMedal);
                }
            }
        }

        // A null or empty display name leaves just ": " as the prefix.
        String fromName = "";
        if (!TextUtils.isEmpty(broadcast.getUIFromName())) {
            fromName = broadcast.getUIFromName().trim();
        }
        String message = fromName + ": " + broadcast.text;
        final SpannableString spannableString = new SpannableString(message);
        // This default is kept only for live show, system and karaoke room messages; every other
        // msgType gets a color in the switch.
        int color = -2970881;
        // msgType must not be null, because a switch on a String throws NullPointerException for
        // null.
        switch (broadcast.msgType) {
            case "live_show_message":
                if (broadcast.recognizeUrl) {
                    // Adds URLSpans for web addresses, and taps on them go through the URL branch
                    // of the shared movement method.
                    Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                }
                break;
            case "system_message":
                if (broadcast.recognizeUrl) {
                    Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                }
                break;
            case "gift":
                color = -432260;
                break;
            case "share":
            case "follow":
            case "karaoke_room_show":
                color = -6530;
                break;
            case "karaoke_room_message":
                break;
            case "ban":
            case "unban":
            // ban and unban fall through to the default color, the same as any unknown type.
            default:
                color = -1;
                break;
        }
        // These subclass checks run after the switch and override its color whatever the msgType.
        // Only the first matching class applies.
        if (broadcast instanceof LuckMoneyBroadcast) {
            color = -1;
        } else if (broadcast instanceof AccompanyBroadcast) {
            color = -6530;
        } else if (broadcast instanceof ShareGuideBroadcast) {
            color = -6530;
        } else if (broadcast instanceof MusicVideoShareGuideBroadcast) {
            color = -6530;
        } else if (broadcast instanceof SendingBroadcast) {
            color = -432260;
        } else if (broadcast instanceof ChatButtonBroadcast) {
            color = ((ChatButtonBroadcast) broadcast).getTextColor();
        }
        // The name span covers the name plus ": ", so tapping the colon also counts as a name tap.
        spannableString.setSpan(
            new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // -1 is RecyclerView.NO_POSITION, meaning the row is being removed or is not
                    // laid out, so the click is dropped.
                    if (holder.getAdapterPosition() == -1) return;
                    // The tag is set before the listener runs, so the listener can read which part
                    // was tapped.
                    widget.setTag(CLICK_TAG_NAME);
                    getItemClickListener().onItemClick(tvBroadcast, holder.getAdapterPosition(), tvBroadcast.getId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The name color depends on the message: white for system-style msgTypes, the
                    // broadcast's own color for chat buttons, and a fixed color otherwise. The
                    // underline is always turned off.
                    if (broadcast.msgType.equals("live_show_pause")
                        || broadcast.msgType.equals("live_show_continue")
                        || broadcast.msgType.equals("system_message")
                        || broadcast.msgType.equals("live_show_message")
                        || broadcast.msgType.equals("ban")
                        || broadcast.msgType.equals("unban")
                        || broadcast.msgType.equals("karaoke_room_message")) {
                        ds.setColor(Color.WHITE);
                    } else if (broadcast instanceof ChatButtonBroadcast) {
                        ds.setColor(((ChatButtonBroadcast) broadcast).getFromNameColor());
                    } else {
                        ds.setColor(0xFFFFE67E);
                    }
                    ds.setUnderlineText(false);
                }
            },
            0,
            (fromName + ": ").length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The message part of an accompany broadcast is clickable only in the publish screen, and
        // taps on it are reported with the message tag.
        if (broadcast instanceof AccompanyBroadcast && mContext instanceof LivePublishActivity) {
            spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (holder.getAdapterPosition() == -1) return;
                        widget.setTag(CLICK_TAG_MESSAGE);
                        getItemClickListener().onItemClick(tvBroadcast, holder.getAdapterPosition(),
                            tvBroadcast.getId());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(0xFFFFE67E);
                        ds.setUnderlineText(false);
                    }
                },
                (fromName + ": ").length(),
                message.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Applies to the message part only, because the name is colored by its ClickableSpan.
        ForegroundColorSpan msgSpan = new ForegroundColorSpan(color);

        spannableString.setSpan(msgSpan, (fromName + ": ").length(), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets here are measured from the start of the message text. The first getPrefixLength
        // characters are drawn white, and the name range becomes clickable. For example, with a
        // "Bo: " prefix of length 4, a prefix length of 2 and name positions 2 to 5, white covers
        // 4..6 and the click span covers 6..9.
        if (broadcast instanceof SendingBroadcast) {
            SendingBroadcast sendingBroadcast = (SendingBroadcast) broadcast;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (holder.getAdapterPosition() == -1) return;
                    widget.setTag(CLICK_TAG_MESSAGE);
                    getItemClickListener().onItemClick(tvBroadcast, holder.getAdapterPosition(), tvBroadcast.getId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xFFFFE67E);
                }
            };
            ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
            spannableString.setSpan(whiteSpan, (fromName + ": ").length(), (fromName + ": ").length() + sendingBroadcast.getPrefixLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan, (fromName + ": ").length() + sendingBroadcast.getNameStartPosition(), (fromName + ": ").length() + sendingBroadcast.getNameEndPosition(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Runs after the message color span, so each valid URL gets an underline and a fixed color
        // on top of it.
        if (broadcast.recognizeUrl
            && ("system_message".equals(broadcast.msgType) || "live_show_message".equals(broadcast.msgType))) {
            linkifyUrls(spannableString);
        }

        // Bolds only the first occurrence of the reminded user's formatted name, whether it
        // appears in the sender part or in the message.
        if (liveRemindUser != null && spannableString.toString().contains(ViewUtils.formatUserName(liveRemindUser.name))) {
            String userName = ViewUtils.formatUserName(liveRemindUser.name);
            int start = spannableString.toString().indexOf(userName);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, userName.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The indent is the sum of the widths of the icons shown: 36dp for the level icon alone,
        // 17dp for the medal alone, 53dp for both.
        int leadingMargin = 0;
        if (showLevelIcon) {
            leadingMargin += levelIconWidth;
        }
        if (showMedalIcon) {
            leadingMargin += medalIconWidth;
            ivMedal.setVisibility(View.VISIBLE);
        } else {
            ivMedal.setVisibility(View.GONE);
        }
        // With no icons, no margin span is added and the level icon is hidden. A
        // LeadingMarginSpan.Standard with a rest value of 0 indents only the first line, so
        // wrapped lines run under the icons.
        if (leadingMargin != 0) {
            ivLevel.setVisibility(showLevelIcon ? View.VISIBLE : View.GONE);
            LeadingMarginSpan.Standard standGardSpan = new LeadingMarginSpan.Standard(leadingMargin, 0);
            spannableString.setSpan(standGardSpan, 0, message.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ivLevel.setVisibility(View.GONE);
        }
        tvBroadcast.setText(spannableString);
        // A movement method is needed for ClickableSpans to receive taps at all.
        tvBroadcast.setMovementMethod(movementMethod);
    }

    /**
     * Scans the full text with the platform web URL pattern. For each match that
     * UrlUtils.isValidUrl accepts, it adds an underline and a fixed color but no URLSpan, so
     * tapping still depends on spans that Linkify added. Matcher.find resumes after the previous
     * match, so matches never overlap.
     */
    private void linkifyUrls(Spannable spannable) {
        Pattern urlPattern = Patterns.WEB_URL;
        Matcher matcher = urlPattern.matcher(spannable.toString());
        while (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            String url = spannable.toString().substring(matchStart, matchEnd);
            if (UrlUtils.isValidUrl(url)) {
                spannable.setSpan(new UnderlineSpan(), matchStart, matchEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(0xFFFFFFFF), matchStart, matchEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The listener receives the frame itself, so the view id identifies a luck money tap.
     */
    private void bindLuckMoney(final LuckMoneyViewHolder holder, LuckMoneyBroadcast luckMoneyBroadcast) {
        holder.flLuckMoney.setVisibility(View.VISIBLE);
        holder.mTvLuckMoneyRemark.setText(luckMoneyBroadcast.luckMoneyRemark);
        // The position is read when the click happens, not at bind time, so it stays correct after
        // items move.
        holder.flLuckMoney.setOnClickListener(view ->
                getItemClickListener().onItemClick(view, holder.getAdapterPosition(), view.getId()));
    }

    private void bindShareGuide(final ShareGuideViewHolder holder, ShareGuideBroadcast broadcast) {
        holder.tvShareGuide.setText(broadcast.btnText);
        holder.flShareGuide.setOnClickListener(view ->
                getItemClickListener().onItemClick(view, holder.getAdapterPosition(), view.getId()));
    }

    private void bindMusicVideoShareGuide(final MusicVideoShareGuideViewHolder holder, MusicVideoShareGuideBroadcast broadcast) {
        holder.tvShareGuide.setText(broadcast.btnText);
        holder.flShareGuide.setOnClickListener(view ->
                getItemClickListener().onItemClick(view, holder.getAdapterPosition(), view.getId()));
    }

    /**
     * hasClickedFollow lives on the broadcast rather than the holder, so once pressed the button
     * stays hidden even after the row is recycled and bound again.
     */
    private void bindFollowGuide(final CommonGuideViewHolder holder, LiveFollowGuideBroadcast broadcast) {
        holder.tvGuide.setText(broadcast.btnText);
        // The background is set on every bind because the same holder type also shows
        // book-accompany and joint guides with other backgrounds.
        holder.llGuideParent.setBackgroundResource(R.drawable.shape_rc_follow_guide);
        if (broadcast.hasClickedFollow) {
            holder.llGuideParent.setVisibility(View.GONE);
        } else {
            holder.llGuideParent.setVisibility(View.VISIBLE);
        }
        // Reports the click, then marks the broadcast and hides the button in place without a
        // rebind.
        holder.llGuideParent.setOnClickListener(view -> {
            getItemClickListener().onItemClick(view, holder.getAdapterPosition(), view.getId());
            broadcast.hasClickedFollow = true;
            holder.llGuideParent.setVisibility(View.GONE);
        });
    }

    /**
     * Follow guides go elsewhere, and getItemViewType sends only the three guide types to this
     * holder, so one of the two branches always applies here. The container is forced visible
     * because a recycled holder may have been hidden by a follow guide.
     */
    private void bindCommonGuide(final CommonGuideViewHolder holder, Broadcast broadcast) {
        if (broadcast instanceof LiveBookAccompanyGuideBroadcast) {
            holder.llGuideParent.setBackgroundResource(R.drawable.shape_rc_book_accompany_guide);
            holder.tvGuide.setText(((LiveBookAccompanyGuideBroadcast) broadcast).btnText);
        } else if (broadcast instanceof LiveJointGuideBroadcast) {
            holder.llGuideParent.setBackgroundResource(R.drawable.shape_rc_blue);
            holder.tvGuide.setText(((LiveJointGuideBroadcast) broadcast).btnText);
        }
        holder.llGuideParent.setVisibility(View.VISIBLE);
        holder.llGuideParent.setOnClickListener(view ->
                getItemClickListener().onItemClick(view, holder.getAdapterPosition(), view.getId()));
    }

    private void bindChatButton(final ChatButtonViewHolder holder, final ChatButtonBroadcast broadcast) {
        // Builds a new rounded background in the broadcast's button color on each bind. The corner
        // radius is 100 pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(broadcast.getBtnBgColor());
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(100);
        holder.llGuideParent.setBackgroundDrawable(drawable);
        holder.tvGuide.setText(broadcast.btnText);
        holder.tvGuide.setTextColor(broadcast.getBtnTextColor());
        holder.llGuideParent.setVisibility(View.VISIBLE);

        // The tap opens redirectUrl through RouteActivity with the shared context instead of going
        // through the item click listener.
        holder.llGuideParent.setOnClickListener(view ->
                RouteActivity.start(mContext, broadcast.redirectUrl));
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list each time, so it always reflects that list's
        // current contents.
        return broadcasts.size();
    }
}
