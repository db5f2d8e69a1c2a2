/*
 * Binds the three extra views of a left chat row on top of the shared row views. On unbind it
 * clears them first, then hands off to the shared unbind.
 */
package com.obnetix.app.ui.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ChatAdapter$LeftViewHolder_ViewBinding extends ChatAdapter$ChatViewHolder_ViewBinding {
    private ChatAdapter.LeftViewHolder leftHolder;

    @UiThread
    public ChatAdapter$LeftViewHolder_ViewBinding(ChatAdapter.LeftViewHolder target, View source) {
        super(target, source);
        // Kept apart from the base class's holder field so unbind can reach the left-only fields
        // and detect a repeated call.
        leftHolder = target;

        target.llNormalContent = Utils.findRequiredViewAsType(source, R.id.ll_normal_content, "field 'llNormalContent'", LinearLayout.class);
        target.flLuckyMoney = Utils.findRequiredViewAsType(source, R.id.fl_lucky_money, "field 'flLuckyMoney'", FrameLayout.class);
        target.tvLuckyMoneyContent = Utils.findRequiredViewAsType(source, R.id.tv_lucky_money_content, "field 'tvLuckyMoneyContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.LeftViewHolder holder = this.leftHolder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.leftHolder = null;

        holder.llNormalContent = null;
        holder.flLuckyMoney = null;
        holder.tvLuckyMoneyContent = null;

        // Called last so the shared fields are released only after the left-only ones, and so the
        // base class's own already-cleared check still runs.
        super.unbind();
    }
}
