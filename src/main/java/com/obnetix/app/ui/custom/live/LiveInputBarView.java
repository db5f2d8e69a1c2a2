/*
 * Hosts the chat input bar for a live room: an EditText, a danmaku mode switch and a send button,
 * all bound from the custom_input_bar layout. The send button and the keyboard's send action both
 * call sendMessage, which checks the ban flag and the text and then hands the message to a
 * LiveTextSendListener. The danmaku switch keeps its on/off state in its own view tag and swaps
 * the hint and length limit to match. An @-mention target is held in two tags on the EditText
 * between remindUser and sendMessage. Danmaku price and hint are cached in fields and backed by
 * stored settings.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.DanmakuSettings;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.AppPreferences;
import com.obnetix.app.ui.finance.PurchaseActivity;

public class LiveInputBarView extends FrameLayout {

    /**
     * sendMessage calls exactly one of these per successful send, chosen by whether danmaku mode
     * is on and whether the mention text is still present.
     */
    public interface LiveTextSendListener {
        void sendText(String text);

        void sendRemind(String text, String remindUserId, String remindUserName);

        void sendDanmaku(String text);

        void sendDanmakuRemind(String text, String remindUserId, String remindUserName);
    }

    @BindView(R.id.et_input_bar) EditText mEtInputBar;
    @BindView(R.id.iv_danmaku_switch) ImageView mDanmakuSwith;
    @BindView(R.id.tv_send_text) TextView mTvSendText;

    private LiveTextSendListener textSendListener;

    /**
     * When true, requestInput, remindUser and sendMessage show a toast and do nothing else.
     */
    private boolean banned = false;

    private Handler mHandler;

    private Runnable focusRunnable;

    /**
     * These are swapped on the EditText by onDanmakuSwitchClick: plain chat allows 60 characters
     * and danmaku mode allows 32.
     */
    private InputFilter[] defaultFilters;
    private InputFilter[] danmakuFilters;

    /**
     * The value -1 means not loaded yet, and getDanmakuPrice then reads it from DanmakuSettings.
     */
    private int danmakuPrice = -1;

    private String danmakuHint = "";

    public LiveInputBarView(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveInputBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveInputBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true the layout becomes a child of this view, and the bind fills the
        // @BindView fields before any listener below is set on them.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_input_bar, this, true));

        // ARGB colour: white with alpha 0xE6, so the bar is slightly see-through.
        setBackgroundColor(0xE6FFFFFF);

        defaultFilters = new InputFilter[1];
        defaultFilters[0] = new InputFilter.LengthFilter(60);

        danmakuFilters = new InputFilter[1];
        danmakuFilters[0] = new InputFilter.LengthFilter(32);

        mEtInputBar.setOnEditorActionListener(this::onEditorAction);
        mEtInputBar.setFilters(defaultFilters);

        mDanmakuSwith.setOnClickListener(this::onDanmakuSwitchClick);

        mTvSendText.setOnClickListener(this::onSendClick);

        // Built on the main looper so that focusRunnable, posted from remindUser, runs on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper());

        focusRunnable = this::focusInputBar;
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendMessage();
            return true;
        }
        return false;
    }

    private void onDanmakuSwitchClick(View v) {
        // The tag holds the mode: true means danmaku, while false or null means plain chat, so the
        // first click on a never-toggled switch turns danmaku on.
        final Object tag = mDanmakuSwith.getTag();

        if (tag != null && (Boolean) tag) {
            mDanmakuSwith.setImageResource(R.drawable.danmaku_switch_off);
            mDanmakuSwith.setTag(false);
            mEtInputBar.setHint(R.string.say_something);
            mEtInputBar.setFilters(defaultFilters);
        } else {
            mDanmakuSwith.setImageResource(R.drawable.danmaku_switch_on);
            mDanmakuSwith.setTag(true);
            mEtInputBar.setHint(getDanmakuHint());
            mEtInputBar.setFilters(danmakuFilters);
        }
    }

    private void onSendClick(View v) {
        sendMessage();
    }

    private void focusInputBar() {
        ViewUtils.focusAndShowKeyboard(mEtInputBar);
    }

    public void setOnLiveTextSendListener(LiveTextSendListener listener) {
        textSendListener = listener;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
        // The send label turns grey while banned; the button still works, and sendMessage shows
        // the banned warning.
        mTvSendText.setTextColor(banned ? 0xFFC9C9C9 : 0xFFFF3B57);
    }

    public void requestInput() {
        if (isBanned()) {
            ToastUtils.showToast(R.string.notice_banned);
            return;
        }
        ViewUtils.showKeyboard(mEtInputBar);
    }

    public void remindUser(String id, String name) {
        if (isBanned()) {
            ToastUtils.showToast(R.string.notice_banned);
            return;
        }

        final EditText inputBar = mEtInputBar;

        // If a mention target is already set, every copy of its mention text is removed before the
        // new one is appended, so only one mention stays in the input, e.g. "hi " + mention(A)
        // followed by remindUser(B) gives "hi " + mention(B).
        final String remindUserId = (String) inputBar.getTag(R.id.live_remind_user_id);
        final String remindUserName = (String) inputBar.getTag(R.id.live_remind_user_name);

        if (!TextUtils.isEmpty(remindUserId) && !TextUtils.isEmpty(remindUserName)) {
            final String oldText = inputBar.getText().toString();
            final String newText = oldText.replace(ViewUtils.formatMention(remindUserName), "");
            inputBar.setText(newText);
        }

        inputBar.setTag(R.id.live_remind_user_id, id);
        inputBar.setTag(R.id.live_remind_user_name, name);
        final String newText = inputBar.getText().toString() + ViewUtils.formatMention(name);
        inputBar.setText(newText);
        // Puts the cursor after the appended mention so typing continues behind it.
        inputBar.setSelection(newText.length());

        // Posted rather than called directly, so that focusing and showing the keyboard run after
        // the current main-thread work.
        mHandler.post(focusRunnable);
    }

    public void sendMessage() {
        if (textSendListener == null) {
            return;
        }

        if (isBanned()) {
            ToastUtils.showWarningToast(R.string.notice_banned);
            return;
        }
        // The empty check runs on the raw text, before line breaks are stripped below.
        if (TextUtils.isEmpty(mEtInputBar.getText().toString())) {
            ToastUtils.showWarningToast(R.string.notice_content_not_empty);
            return;
        }

        // Drops every LF and CR so the message goes out as a single line.
        final String text = mEtInputBar.getText().toString().replaceAll("\\n", "").replaceAll("\\r", "");
        final String remindUserId = (String) mEtInputBar.getTag(R.id.live_remind_user_id);
        final String remindUserName = (String) mEtInputBar.getTag(R.id.live_remind_user_name);
        // The mention counts only if both tags are set and its formatted text is still in the
        // message; if the user deleted it, the message goes out without the remind data.
        final boolean withRemind = !TextUtils.isEmpty(remindUserId) && !TextUtils.isEmpty(remindUserName)
                && text.contains(ViewUtils.formatMention(remindUserName));

        final Object tag = mDanmakuSwith.getTag();

        if (tag != null && (Boolean) tag) {
            // If the price is above the balance (e.g. price 5, balance 3), the purchase screen
            // opens and the method returns before clearing, so the typed text and mention are
            // kept.
            if (getDanmakuPrice() > DanmakuSettings.getBalance()) {
                PurchaseActivity.launch(getContext());
                return;
            }
            if (withRemind) {
                textSendListener.sendDanmakuRemind(text, remindUserId, remindUserName);
            } else {
                textSendListener.sendDanmaku(text);
            }
        } else {
            if (withRemind) {
                textSendListener.sendRemind(text, remindUserId, remindUserName);
            } else {
                textSendListener.sendText(text);
            }
        }

        // The text and both mention tags are reset only after a send was dispatched, so the next
        // message starts with no mention target.
        mEtInputBar.setText("");
        mEtInputBar.setTag(R.id.live_remind_user_id, null);
        mEtInputBar.setTag(R.id.live_remind_user_name, null);
    }

    /**
     * Updates the cached fields and the stored settings, so later getters return these values
     * without reloading them.
     */
    public void saveDanmakuSettings(int danmakuPrice, String danmakuHint) {
        this.danmakuPrice = danmakuPrice;
        this.danmakuHint = danmakuHint;
        DanmakuSettings.saveDanmakuPrice(danmakuPrice);
        AppPreferences.getInstance().putString(R.string.saved_danmaku_hint, danmakuHint);
    }

    public String getDanmakuHint() {
        // An empty cached hint is reloaded from preferences on each call, and the result falls
        // back to "" if nothing was saved.
        if (TextUtils.isEmpty(danmakuHint)) {
            danmakuHint = AppPreferences.getInstance().getString(R.string.saved_danmaku_hint, "");
        }
        return danmakuHint;
    }

    private int getDanmakuPrice() {
        // Loads the price once from DanmakuSettings; if that also returns -1, it is read again on
        // the next call.
        if (danmakuPrice == -1) danmakuPrice = DanmakuSettings.getDanmakuPrice();
        return danmakuPrice;
    }
}
