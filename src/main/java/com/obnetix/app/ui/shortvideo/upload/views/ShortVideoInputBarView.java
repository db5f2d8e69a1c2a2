/*
 * A text input bar with a send button that forwards each edit to an OnLiveTextSendListener and
 * sends finished text to it. The IME send action and the send button both go through sendText,
 * which rejects empty input and strips line breaks before delivery. Every constructor calls
 * initView, so the views are bound and their listeners attached as soon as the bar exists.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ToastUtils;

public class ShortVideoInputBarView extends FrameLayout {
    /**
     * onTextChanged2 receives the full text after every edit; onTextSend receives the text with
     * line breaks removed.
     */
    public interface OnLiveTextSendListener {
        void onTextChanged2(String s);

        void onTextSend(String s);
    }

    @BindView(R.id.et_input_bar)
    EditText mEtInputBar;
    @BindView(R.id.tv_send_text)
    TextView mTvSendText;

    public OnLiveTextSendListener listener;

    public ShortVideoInputBarView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ShortVideoInputBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShortVideoInputBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View wrapContent  = LayoutInflater.from(getContext()).inflate(R.layout.custom_short_video_edit_input_bar, this, true);
        // Fills mEtInputBar and mTvSendText from the inflated layout; they are used just below, so
        // this must run first.
        ButterKnife.bind(this, wrapContent);
        this.setBackgroundColor(0xE6FFFFFF);

        mEtInputBar.setOnEditorActionListener(this::onInputEditorAction);

        mEtInputBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if(s==null){
                    return;
                }
                String t = s.toString();
                // At 50 characters or more a toast warns on every edit, but the text is neither
                // cut nor held back from the listener.
                if (t.length()>= 50) {
                    ToastUtils.showToast(R.string.short_video_input_bar_length_limit);
                }
                if (listener != null) {
                    listener.onTextChanged2(t);
                }
            }
        });
        mTvSendText.setOnClickListener(this::onSendClick);
    }

    public final boolean onInputEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the send action; any other action returns false and gets default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendText();
            return true;
        }
        return false;
    }

    public void setOnLiveTextSendListener(OnLiveTextSendListener listener) {
        this.listener = listener;
    }

    public void sendText() {
        // With no listener, sending does nothing, not even the empty-text toast.
        if (listener == null) {
            return;
        }
        // The emptiness check is on the raw text, so input made only of line breaks passes it and
        // is sent as an empty string.
        if (TextUtils.isEmpty(mEtInputBar.getText().toString())) {
            ToastUtils.showToast(R.string.notice_content_not_empty);
            return;
        }
        // Removes every LF and CR, so "a\r\nb" is sent as "ab".
        String scrub = mEtInputBar.getText().toString().replaceAll("\\n", "").replaceAll("\\r", "");
        listener.onTextSend(scrub);
    }

    public void setText(String text) {
        // Setting text fires afterTextChanged, so the listener also gets onTextChanged2 and the
        // length toast can show.
        mEtInputBar.setText(text);
    }

    public void focusInput() {
        CommonUtils.requestShowSoftKeyboard(this.mEtInputBar);
        // Moves the caret to the end of any existing text after requesting the soft keyboard.
        mEtInputBar.setSelection(mEtInputBar.getText().toString().length());
    }

    public final void onSendClick(View view) {
        sendText();
    }
}
