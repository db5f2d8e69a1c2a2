/*
 * Screen for editing either the current user's name or signature, chosen by the "edit_type" extra
 * that start writes. init sets the length limit and the title, and seeds the field from
 * UserSession. A text watcher keeps a trimmed inputText and the remaining-count label in step.
 * Save validates inputText and sends it with the user id through SquareService. On success,
 * onUpdateResult stores the returned user, posts a UserUpdateEvent and closes the screen.
 */
package com.obnetix.app.ui.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.user.UserUpdateEvent;
import com.obnetix.app.injection.AppComponent;
import com.obnetix.app.model.data.user.UserResult;
import com.obnetix.app.model.db.User;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.utils.ApiErrorHandler;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileEditTextActivity extends BaseActivity
{
  /**
   * init and onSaveBtnClick compare against these two values. Any other type leaves the screen
   * without a title and makes save do nothing.
   */
  public static int EDIT_TYPE_NAME = 100001;
  public static int EDIT_TYPE_SIGNATURE = 100002;
  private int editType;
  @BindView(2131689599)
  EditText mEtInput;
  @BindView(2131689686)
  TextView mTvNumStat;
  /**
   * init sets this to 16 for names and 32 for signatures. The default of 16 stays for an unknown
   * type.
   */
  private int maxLength = 16;
  @Inject
  ApiErrorHandler inputUtils;
  private ProgressDialog progressDialog;
  /**
   * The watcher keeps this as the field text with whitespace trimmed and newlines removed. This
   * value, not the raw field, is counted and sent.
   */
  private String inputText = "";

  @Inject
  SquareService squareService;

  /**
   * Callers pass EDIT_TYPE_NAME or EDIT_TYPE_SIGNATURE. init reads the value back from the same
   * "edit_type" key.
   */
  public static void start(Context paramContext, int paramInt)
  {
    Intent localIntent = new Intent(paramContext, ProfileEditTextActivity.class);
    localIntent.putExtra("edit_type", paramInt);
    paramContext.startActivity(localIntent);
  }

  private void showUpdateError()
  {
    ToastUtils.show(2131230991);
  }

  /**
   * paramString is the current user's id, and the sent text is inputText passed through
   * ApiErrorHandler.sanitize. onUpdateResult cancels the dialog shown here.
   */
  private void updateName(String paramString)
  {
    this.progressDialog.show();
    this.squareService.updateUserName(paramString, ApiErrorHandler.sanitize(this.inputText)).enqueue(new ResponseCallback<UserResult>()
    {
      @Override
      public void onResponse(ApiResponse<UserResult> paramApiResponse)
      {
        ProfileEditTextActivity.this.onUpdateResult(paramApiResponse);
      }
    });
  }

  private void updateSignature(String paramString)
  {
    this.progressDialog.show();
    this.squareService.updateUserSignature(paramString, ApiErrorHandler.sanitize(this.inputText)).enqueue(new ResponseCallback<UserResult>()
    {
      @Override
      public void onResponse(ApiResponse<UserResult> paramApiResponse)
      {
        ProfileEditTextActivity.this.onUpdateResult(paramApiResponse);
      }
    });
  }

  /**
   * Null or empty text leaves the full maxLength. Otherwise the result is maxLength minus the
   * length, so "hello" with a limit of 16 gives 11. The result goes negative only when init has
   * stored a saved value longer than the limit.
   */
  private int getRemainingCount()
  {
    if (TextUtils.isEmpty(this.inputText))
      return this.maxLength;
    return this.maxLength - this.inputText.length();
  }

  private void init()
  {
    ActionBar localActionBar = getSupportActionBar();
    if (localActionBar != null)
      localActionBar.setDisplayHomeAsUpEnabled(true);
    // A missing extra yields -1, which matches neither branch.
    this.editType = getIntent().getIntExtra("edit_type", -1);
    if (this.editType == EDIT_TYPE_NAME)
    {
      this.maxLength = 16;
      setTitle(2131230936);
      this.inputText = UserSession.getInstance().getCurrentUser().realmGet$name();
    }
    else if (this.editType == EDIT_TYPE_SIGNATURE)
    {
      this.maxLength = 32;
      setTitle(2131231042);
      this.inputText = UserSession.getInstance().getCurrentUser().realmGet$signature();
    }
    InputFilter[] arrayOfInputFilter = new InputFilter[1];
    arrayOfInputFilter[0] = new InputFilter.LengthFilter(this.maxLength);
    this.mEtInput.setFilters(arrayOfInputFilter);
    // The text is set before the watcher is attached. So inputText keeps the stored, untrimmed
    // value until the first edit, while the LengthFilter already limits what the field shows.
    this.mEtInput.setText(this.inputText);
    this.mEtInput.setSelection(this.mEtInput.getText().length());
    this.mTvNumStat.setText(String.valueOf(getRemainingCount()));
    this.progressDialog = ViewUtils.createProgressDialog(this, 2131231015);
    this.mEtInput.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable paramEditable)
      {
        ProfileEditTextActivity.this.inputText = ProfileEditTextActivity.this.mEtInput.getText().toString();
        // Example: "  ab\n" becomes "ab", so with a limit of 16 the label shows 14.
        ProfileEditTextActivity.this.inputText = ProfileEditTextActivity.this.inputText.trim().replaceAll("\n", "");
        ProfileEditTextActivity.this.mTvNumStat.setText(String.valueOf(ProfileEditTextActivity.this.getRemainingCount()));
      }

      @Override
      public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
      {
      }

      @Override
      public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
      {
      }
    });
    this.mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
      {
        // 6 is the "done" IME action
        if (paramInt == 6)
        {
          // Done only hides the keyboard and does not save. Returning true consumes the action;
          // other actions return false and keep their default handling.
          ViewUtils.hideKeyboard(ProfileEditTextActivity.this.mEtInput, ProfileEditTextActivity.this);
          return true;
        }
        return false;
      }
    });
  }

  private void onUpdateResult(ApiResponse<UserResult> paramApiResponse)
  {
    // The dialog is dismissed first, and the two checks below are independent. Code 400 goes to
    // the injected handler and shows an error toast. Success saves the user, broadcasts it and
    // finishes. Any other failure only closes the dialog.
    this.progressDialog.cancel();
    if (paramApiResponse.getCode() == 400)
    {
      this.inputUtils.handle(paramApiResponse.getMessage());
      showUpdateError();
    }
    if (paramApiResponse.isSuccess())
    {
      User localUser = paramApiResponse.getResult().user;
      UserSession.getInstance().saveUser(localUser);
      EventBus.getDefault().post(new UserUpdateEvent(localUser));
      finish();
    }
  }

  @OnClick(2131689594)
  void onSaveBtnClick()
  {
    // The over-limit check runs before the emptiness check. Only a known edit type sends a
    // request.
    if (getRemainingCount() < 0)
      ToastUtils.show(2131230956);
    else if (TextUtils.isEmpty(this.inputText))
      ToastUtils.show(2131230945);
    else
    {
      User localUser = UserSession.getInstance().getCurrentUser();
      if (this.editType == EDIT_TYPE_NAME)
        updateName(localUser.realmGet$id());
      else if (this.editType == EDIT_TYPE_SIGNATURE)
        updateSignature(localUser.realmGet$id());
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130968624);
    // Binding must come before init, which uses mEtInput and mTvNumStat. Injection must come
    // before a save, which needs squareService and inputUtils.
    ButterKnife.bind(this);
    AppComponent.getInstance().inject(this);
    init();
  }
}
