/*
 * Composite text field that inflates custom_input into itself, binding an EditText and a counter
 * TextView that shows how many characters remain under a length limit. XML attributes set the
 * hint, single-line mode, limit and colours. Every text change refreshes the counter, stores a
 * trimmed copy without line breaks in inputText and passes that copy to the listener. Callers read
 * the cleaned text with getInputText, while isInputEmpty and the counter look at the raw text.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.Logger2;

public class InputView extends FrameLayout {

    @BindView(R.id.input_bar)
    EditText mEtInput;
    @BindView(R.id.num_stat)
    TextView mTvNumStat;

    /**
     * Cleaned text from the last edit; it stays "" until the first change.
     */
    public String inputText = "";
    public OnContentChangedListener contentChangedListener;
    /**
     * Default limit. With no attributes it is stored, but no length filter is installed and the
     * counter keeps its layout text until the first edit.
     */
    public int lengthLimit = 16;

    public interface OnContentChangedListener {
        void onContentChanged(String content);
    }

    public InputView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.custom_input, this, true);
        ButterKnife.bind(this, view);

        if (attrs != null) {
            // Indexes read below: 0 sets the text colour, 1 the hint, 2 single-line mode, 3 the
            // limit and 4 the counter colour.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0);
            try {
                String hint = a.getString(1);
                boolean singleLine = a.getBoolean(2, false);
                int lengthLimit = a.getInt(3, 16);
                int color_hint = a.getColor(4, 0xffc9c9c9);
                int color_text = a.getColor(0, 0xff333333);

                setLengthLimit(lengthLimit);
                mEtInput.setHint(hint);

                if (singleLine) {
                    mEtInput.setLines(1);
                    mEtInput.setSingleLine();
                    mEtInput.setInputType(InputType.TYPE_TEXT_VARIATION_PHONETIC);
                    setTvNumStatGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }

                mEtInput.setTextColor(color_text);
                mTvNumStat.setTextColor(color_hint);

            } catch (Exception e) {
                Logger2.errorThrowable(e);
            } finally {
                a.recycle();
            }
        }

        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputText = mEtInput.getText().toString();
                // Example: " a\nb " becomes "a\nb" after trimming and then "ab", so inner line
                // breaks are removed while inner spaces stay.
                inputText = inputText.trim().replace("\r", "");
                inputText = inputText.trim().replace("\n", "");
                // The counter uses the raw length the filter limits. With limit 16 and "  ab" it
                // shows 12.
                mTvNumStat.setText(String.valueOf(getRestCharNum()));
                // The listener gets the cleaned text, not what the field shows.
                if (contentChangedListener != null) {
                    contentChangedListener.onContentChanged(inputText);
                }
            }
        });

        // Keep the parent from intercepting touches so the input can scroll
        mEtInput.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.input_bar) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }

    /**
     * Used only in single-line mode. It moves the counter to the right, centred vertically, and
     * removes its bottom margin by editing its existing layout params during init.
     */
    private void setTvNumStatGravity(int gravity) {
        LayoutParams layoutParams = (LayoutParams) mTvNumStat.getLayoutParams();
        layoutParams.gravity = gravity;
        layoutParams.bottomMargin = 0;
    }

    public String getInputText() {
        return inputText;
    }

    /**
     * Checks the raw text, so a field holding only spaces is not empty even though getInputText
     * returns "".
     */
    public boolean isInputEmpty() {
        return TextUtils.isEmpty(mEtInput.getText().toString());
    }

    public int getRestCharNum() {
        if (TextUtils.isEmpty(mEtInput.getText())) {
            return lengthLimit;
        } else {
            return lengthLimit - mEtInput.getText().length();
        }
    }

    public void setImeOptions(int imeOptions) {
        mEtInput.setImeOptions(imeOptions);
    }

    public void setLengthLimit(int lengthLimit) {
        this.lengthLimit = lengthLimit;
        // The new array replaces every filter on the EditText, so only this length filter remains.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(this.lengthLimit);
        mEtInput.setFilters(filters);
        // Refreshes the counter at once so it matches the new limit without waiting for an edit.
        mTvNumStat.setText(String.valueOf(getRestCharNum()));
    }


    public void setOnContentChangedListener(OnContentChangedListener listener) {
        contentChangedListener = listener;
    }
}
