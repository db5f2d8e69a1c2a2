/*
 * A one-line text editor screen that serves as the view side of an edit contract. A presenter is
 * handed in through setPresenter, configures the screen (limit, hint, explanation, button text,
 * starting text) and is asked to submit when the button is clicked. A text watcher keeps inputText
 * as a cleaned copy of the field and refreshes the remaining-character counter. Views are bound in
 * onCreateView, and init runs in onActivityCreated before presenter.start(), so a presenter must
 * already be attached by then.
 */
package com.obnetix.app.ui.edit;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.EditContract;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ViewUtils;

public class EditFragment extends BaseFragment implements EditContract.View{
    @BindView(R.id.et_input) EditText mEtInput;
    @BindView(R.id.num_stat) TextView mTvNumStat;
    @BindView(R.id.fl_input_holder) FrameLayout mFlInputHolder;
    @BindView(R.id.tv_explanation) TextView mTvExplanation;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    private EditContract.Presenter presenter;
    /**
     * Holds the cleaned text rather than the raw field content; the watcher and setInputText keep
     * it current.
     */
    private String inputText = "";
    /**
     * This default counts for the counter only; no LengthFilter is installed until setLengthLimit
     * runs.
     */
    private int lengthLimit = 16;
    private ProgressDialog progressDialog;
    /**
     * While false, isInputValid rejects an empty cleaned text.
     */
    private boolean allowEmpty = false;

    // Untyped entry point; forwards to the typed setter.
    @Override public void setPresenter(Object presenter) {
        // Throws ClassCastException if the argument is not an EditContract.Presenter.
        attachPresenter((EditContract.Presenter) presenter);
    }

    public static EditFragment newInstance() {
        return new EditFragment();
    }

    /**
     * Reached through the binding's click listener and needs a presenter to be attached.
     */
    @OnClick(R.id.btn_submit) void onSaveBtnClick() {
        presenter.submit();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View rootView  = inflater.inflate(R.layout.activity_profile_basic_edit, container, false);
        // Fills every @BindView field, so all methods that touch views depend on this having run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init comes first so the progress dialog and watcher exist before the presenter's start
        // logic calls back into this view.
        init();
        presenter.start();
    }

    private void init() {
        progressDialog = ViewUtils.createProgressDialog(getContext(), R.string.saving);
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable editable) {
                inputText = mEtInput.getText().toString();
                // Trims, strips carriage returns, then trims again and strips line feeds; "
                // a\nb\n" becomes "a\nb" and then "ab".
                inputText = inputText.trim().replace("\r", "");
                inputText = inputText.trim().replace("\n", "");
                // The count uses the cleaned length, so with limit 16 and "ab" typed it shows 14.
                mTvNumStat.setText(String.valueOf(getRestCharNum()));
            }
        });
        mEtInput.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Only the Done action is consumed, by closing the keyboard; other actions return false
        // and get default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideSoftInput(mEtInput, getActivity());
            return true;
        } else return false;
    }

    public void attachPresenter(EditContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override public int getRestCharNum() {
        // An empty text yields the full limit; otherwise the limit minus the cleaned length, which
        // goes negative when over the limit.
        if(TextUtils.isEmpty(inputText)) {
            return lengthLimit;
        } else {
            return lengthLimit - inputText.length();
        }
    }

    @Override public void setInputText(String text) {
        // The raw text is stored first, but setText fires the watcher, which replaces it with the
        // cleaned version; the cursor then moves to the end.
        inputText = text;
        mEtInput.setText(inputText);
        mEtInput.setSelection(mEtInput.getText().length());
    }

    @Override public String getInputText() {
        return inputText;
    }

    @Override public boolean isInputValid() {
        // Length is checked before emptiness, so limit 16 with 17 characters gives -1 and only the
        // over-long toast.
        if (getRestCharNum() < 0) {
            ToastUtils.showToast(R.string.over_long);
            return false;
        } else if (!allowEmpty && TextUtils.isEmpty(inputText)) {
            ToastUtils.showToast(R.string.not_empty);
            return false;
        }
        return true;

    }

    @Override public void setProgressMessage(int progressMessage) {
        // Needs init to have created the dialog first.
        progressDialog.setMessage(getString(progressMessage));
    }

    @Override public void setLengthLimit(int lengthLimit) {
        this.lengthLimit = lengthLimit;
        // Replaces any existing filters with this single length filter.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(this.lengthLimit);
        mEtInput.setFilters(filters);
        // Refreshes the counter at once, so an empty field with limit 30 shows 30.
        mTvNumStat.setText(String.valueOf(getRestCharNum()));
    }

    @Override public void showProgress() {
        // The dialog is null before init, and the isShowing check avoids a second show.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override public void setSubmitText(int id) {
        // Takes a string resource id, not literal text.
        mBtnSubmit.setText(id);
    }

    @Override public void setExplanation(int id) {
        mTvExplanation.setText(id);
        // The explanation stays hidden unless a presenter sets one.
        mTvExplanation.setVisibility(View.VISIBLE);
    }

    @Override public void setHint(String hint) {
        mEtInput.setHint(hint);
    }

    @Override public void setInputHolderHeight(int height) {
        // Requires the holder's parent to be a LinearLayout, or the cast throws; the height is
        // written into the existing params object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mFlInputHolder.getLayoutParams();
        layoutParams.height = height;
    }

    @Override public void setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }
}
