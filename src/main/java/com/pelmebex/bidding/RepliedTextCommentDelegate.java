/*
 * Binds replied comments into rows of a multi-type list. It creates a TextCommentViewHolder from
 * the replied-comment layout, sharing one controller, and on bind fills the holder and then sets
 * the comment text. A reply to the root comment shows only the trimmed text. Any other reply shows
 * a formatted template in which the replied user's name is colored and tappable to open that
 * user's profile, using one SpanTouchMovement that the delegate creates once and reuses for every
 * row.
 */
package com.pelmebex.bidding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.R;
import com.drakeet.multitype.ItemViewBinder;
import com.obnetix.app.model.data.comment.text.RepliedTextComment;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolder;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

public class RepliedTextCommentDelegate extends ItemViewBinder<RepliedTextComment, TextCommentViewHolder> {

    public SpanTouchMovement movementMethod;
    public TextCommentController textCommentController;

    public RepliedTextCommentDelegate(TextCommentController textCommentController) {
        this.textCommentController = textCommentController;
        // One movement instance is created per delegate and shared by every row it binds.
        movementMethod = SpanTouchMovement.create();
    }

    @NonNull
    @Override
    public TextCommentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_text_comment_replied, parent, false);
        return new TextCommentViewHolder(view, textCommentController);
    }

    @Override
    public void onBindViewHolder(@NonNull TextCommentViewHolder holder, @NonNull RepliedTextComment item) {
        holder.setComment(item);
        holder.bind(item);

        // The comment content must be non-null, since it is trimmed before either branch uses it.
        String comment = item.content.trim();
        if (item.isRepliedToRootComment()) {
            // 回复根评论，不需要显示回复字样
            holder.tvComment.setText(comment);
        } else {
            // 显示回复字样
            bindRepliedText(holder.tvComment, movementMethod, item.repliedUser, comment);
        }
    }

    public static void bindRepliedText(final TextView view, SpanTouchMovement movementMethod, final BaseUser user, String comment) {
        final String userName = user.name;
        // The template fills in the replied user's name and the comment; the span offsets below
        // depend on where it places the name.
        String text = CommonUtils.getFormattedString(R.string.replay_template, userName, comment);
        SpannableString spannableString = new SpannableString(text);
        ClickSpan clickSpan = new ClickSpan(0xFF3E55E7, 0xFF3E55E7) {
            @Override
            public void onClick(@NonNull View widget) {
                // The user is captured when the row is bound, so a tap opens the profile of the
                // user this comment replied to.
                UserProfileNavigator.Companion.openUserProfile(widget.getContext(), new UserDataAdapter(user));
            }
        };
        // The spans use fixed offsets: the click span covers 3 up to 4 + name length, and the
        // color span covers 2 up to 3 + name length, with end indices exclusive. A 5-character
        // name gives 3–9 and 2–8. Any change to the template text, or a translation that moves the
        // name, requires changing these numbers.
        spannableString.setSpan(clickSpan, 3, 4 + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xFF3E55E7), 2, 3 + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The movement method is set before the text so that touches on the text view reach the
        // click span.
        view.setMovementMethod(movementMethod);
        view.setText(spannableString);
    }
}
