/*
 * Shows a list of ChatEntity messages as RecyclerView rows of two kinds, left and right, using
 * each row's layout id as its view type. getItemViewType picks the layout from isLeftType, and
 * onCreateItemViewHolder inflates it into a LeftViewHolder or a RightViewHolder.
 * onBindItemViewHolder then passes the holder to bindItem, which fills the shared avatar and time
 * views and after that the views of that row kind. The list is held by reference, so changes the
 * caller makes to it change what getItemCount and binding read.
 */
package com.obnetix.app.ui.chat;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.BaseRecyclerAdapter;
import com.pelmebex.bidding.TimeUtils;
import com.obnetix.app.Logger;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.chat.ChatEntity;
import com.obnetix.app.ui.custom.ChatImageView;

import java.util.List;

public class ChatAdapter extends BaseRecyclerAdapter {

    /**
     * Same list object the constructor received; rows are read from it by position on every bind.
     */
    private List<ChatEntity> chatEntities;
    private Activity mActivity;

    /**
     * Holds the views common to both row kinds. It does not bind itself, so the subclasses'
     * ButterKnife.bind call fills these fields as well.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.fl_detail)
        FrameLayout flDetail;
        @BindView(R.id.fl_dialog)
        FrameLayout flDialog;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ChatViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LeftViewHolder extends ChatViewHolder {
        @BindView(R.id.ll_normal_content)
        LinearLayout llNormalContent;
        @BindView(R.id.fl_lucky_money)
        FrameLayout flLuckyMoney;
        @BindView(R.id.tv_lucky_money_content)
        TextView tvLuckyMoneyContent;

        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class RightViewHolder extends ChatViewHolder {
        @BindView(R.id.civ_chat)
        ChatImageView chatImageView;
        @BindView(R.id.fl_content)
        FrameLayout flContent;
        @BindView(R.id.iv_content_arrow)
        ImageView ivContentArrow;
        @BindView(R.id.iv_chat_fail)
        ImageView ivSendFail;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public RightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once when the holder is created rather than on each bind, so every right row
            // keeps white text on the blue rounded background whatever message it is recycled for.
            tvContent.setTextColor(Color.WHITE);
            flDialog.setBackgroundResource(R.drawable.shape_corner6_chat_blue);
        }
    }

    public ChatAdapter(Activity context, List<ChatEntity> chatEntities) {
        super();
        this.chatEntities = chatEntities;
        this.mActivity = context;
    }

    public ChatViewHolder createChatViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, which is why the cases switch on
        // R.layout values.
        switch (viewType) {
            case R.layout.item_sys_left: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sys_left, parent, false);
                return new LeftViewHolder(view);
            }
            case R.layout.item_sys_right: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sys_right, parent, false);
                return new RightViewHolder(view);
            }
            default:
                return null;
        }
    }

    /**
     * Visibility is set explicitly for each handled case, because a recycled holder keeps whatever
     * state its previous message left.
     */
    public void bindItem(final ChatViewHolder viewHolder, int position) {
        ChatEntity chatEntity = chatEntities.get(position);
        if (chatEntity == null)
            return;
        if (chatEntity.sender != null) {
            // The avatar is requested at 40dp converted to pixels. With a null sender, no avatar
            // is loaded into the image view.
            ImageLoader4.with(mActivity)
                    .load(chatEntity.sender.realmGet$photoUrl())
                    .override(ViewUtils.dp(40f))
                    .into(viewHolder.ivPhoto);
        }
        viewHolder.tvTime.setText(TimeUtils.formatRelativeTimeFromString(chatEntity.sentAt));

        // Only the row at position 0 gets the extra 14dp top margin above its time.
        if (position == 0) {
            ((LinearLayout.LayoutParams) viewHolder.tvTime.getLayoutParams())
                    .topMargin = ViewUtils.dp(14f);
        }
        ViewUtils.setVisible(viewHolder.tvTime, shouldShowTime(position));
        // flDialog always goes to bindDialogClick; in their cases the left lucky-money panel and
        // the right image view are passed to it too.
        bindDialogClick(viewHolder.flDialog, viewHolder);

        if (viewHolder instanceof LeftViewHolder) {
            LeftViewHolder leftViewHolder = (LeftViewHolder) viewHolder;
            leftViewHolder.tvContent.setText(chatEntity.getContent());

            // Type 102 with a non-empty redirectUrl hides flDetail; type 102 with a null or empty
            // redirectUrl, or any other type, shows it.
            boolean isCopyRedirect = (chatEntity.type == 102
                    && !TextUtils.isEmpty(chatEntity.redirectUrl));
            ViewUtils.setVisible(leftViewHolder.flDetail, !isCopyRedirect);
            bindDialogClick(leftViewHolder.flLuckyMoney, viewHolder);

            // Type 103 swaps the normal text block for the lucky-money panel. If luckyMoneyChat is
            // null, the panel text keeps whatever it held before.
            if (chatEntity.type == 103) {
                leftViewHolder.llNormalContent.setVisibility(View.GONE);
                leftViewHolder.flLuckyMoney.setVisibility(View.VISIBLE);
                if (chatEntity.luckyMoneyChat != null)
                    leftViewHolder.tvLuckyMoneyContent.setText(chatEntity.luckyMoneyChat.content);
            } else {
                leftViewHolder.llNormalContent.setVisibility(View.VISIBLE);
                leftViewHolder.flLuckyMoney.setVisibility(View.GONE);
            }
        }
        if (viewHolder instanceof RightViewHolder) {
            RightViewHolder rightViewHolder = (RightViewHolder) viewHolder;
            if (chatEntity.type == 201) {
                rightViewHolder.tvContent.setText(chatEntity.getContent());

                ViewUtils.setVisible(rightViewHolder.flContent, true);
                ViewUtils.setVisible(rightViewHolder.ivContentArrow, true);
                ViewUtils.setVisible(rightViewHolder.chatImageView, false);
                // While sending, the progress bar shows and the failure icon hides. Once sending
                // is done, the failure icon shows only when isSendSuccess is false.
                if (chatEntity.isSending) {
                    ViewUtils.setVisible(rightViewHolder.ivSendFail, false);
                    ViewUtils.setVisible(rightViewHolder.progressBar, true);
                } else {
                    ViewUtils.setVisible(rightViewHolder.ivSendFail, !chatEntity.isSendSuccess);
                    ViewUtils.setVisible(rightViewHolder.progressBar, false);
                }
            } else if (chatEntity.type == 202) {
                // Type 202 shows the image instead of the text bubble and arrow, with the same
                // sending rule: sending shows progress, and finished but unsuccessful shows the
                // failure icon.
                rightViewHolder.chatImageView.setImageSrc(chatEntity.imgUrl);

                ViewUtils.setVisible(rightViewHolder.flContent, false);
                ViewUtils.setVisible(rightViewHolder.ivContentArrow, false);
                ViewUtils.setVisible(rightViewHolder.chatImageView, true);

                ViewUtils.setVisible(rightViewHolder.ivSendFail, !chatEntity.isSending && !chatEntity.isSendSuccess);
                ViewUtils.setVisible(rightViewHolder.progressBar, chatEntity.isSending);
                bindDialogClick(rightViewHolder.chatImageView, viewHolder);
            }
            ViewUtils.setVisible(rightViewHolder.flDetail, true);
        }
    }

    @Override
    public int getItemCount() {
        return chatEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (chatEntities.size() == 0)
            return R.layout.item_sys_left;
        else {
            // For example, an entry whose isLeftType is true yields R.layout.item_sys_left, and
            // any other entry yields R.layout.item_sys_right.
            return chatEntities.get(position).isLeftType() ? R.layout.item_sys_left : R.layout.item_sys_right;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createChatViewHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ChatViewHolder) viewHolder, position);
    }

    // The time is shown for the first message and when at least a minute passed since the previous one.
    private boolean shouldShowTime(int position) {
        if (chatEntities.isEmpty())
            return true;
        if (chatEntities.size() == 1)
            return true;

        if (position == 0)
            return true;

        try {
            // Example: a previous message at 10:00:00 and this one at 10:00:45 differ by 45000 ms,
            // below the 60000 ms of a minute, so the time is hidden; at 10:01:00 the difference is
            // exactly 60000 ms and the time shows. A message timed earlier than its predecessor
            // gives a negative difference and is hidden.
            long chatDiff = TimeUtils.parseFlexibleDate(chatEntities.get(position).sentAt).getTime() -
                    TimeUtils.parseFlexibleDate(chatEntities.get(position - 1).sentAt).getTime();
            return chatDiff >= DateUtils.MINUTE_IN_MILLIS;
        } catch (Exception e) {
            // A sentAt value that cannot be parsed is logged and the time is hidden, so the bind
            // does not fail.
            Logger.e(e);
            return false;
        }
    }
}
