package com.obnetix.app.ui.login

import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.login.AuthResult
import com.obnetix.app.model.db.CompleteProfileForm
import com.obnetix.app.model.db.MyProfile
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.phone.LoginBindPhoneActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.LoginFinishEvent
import com.pelmebex.bidding.MainSwitchLauncher
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import io.realm.Realm
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every subclass registers for LoginFinishEvent, so one posted event finishes all open login
 * screens together.
 */
abstract class LoginBaseActivity : BaseActivity() {

    @Inject
    lateinit var squareService: SquareService

    lateinit var realm: Realm

    private lateinit var dialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        AppComponentHolder.getAppComponent().inject(this)
        realm = Realm.getDefaultInstance()
        dialog = CommonUtils.createProgressDialogById(this, R.string.logging)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
        realm.close()
    }

    open fun onLoginFailed() {
        saveToken(null)
        dismissLoadingDialog()
    }

    /**
     * Returns true only when the profile is saved straight away. It returns false when login is
     * rejected or waits on the erase dialog. In the erase case, handleAuthResult runs later, after
     * the abort request succeeds.
     */
    fun onAuthResult(authResult: AuthResult, loginFromWechat: Boolean): Boolean {
        // currentApp 1 is the YouLiao app, which is not supported here
        return if (authResult.currentApp == 1) {
            ToastUtils.show(R.string.not_support_youliao)
            onLoginFailed()
            Analytics.trackEvent("AuthAsYouLiao", "userId", authResult.user.id)
            false
        } else if (authResult.eraseApplication != null) {
            // account is going to be erased, ask if the user want to resume it
            saveToken(authResult.token)
            showAccountEraseDialog(authResult,
                    {
                        showLoadingDialog()
                        handleAuthResult(authResult, loginFromWechat)
                    },
                    { onLoginFailed() })
            false
        } else {
            handleAuthResult(authResult, loginFromWechat)
            true
        }
    }


    private fun showAccountEraseDialog(authResult: AuthResult, onSuccess: () -> Unit, onFail: (Throwable?) -> Unit) {
        SquareAlertDialogBuilder(this)
                .setContentCentered(CommonUtils.getFormattedString(R.string.account_erase_notice,
                        authResult.user.name, authResult.user.squareId, authResult.eraseApplication!!.surplusDays), false)
                .setPositiveButtonRes(R.string.resume_account_erase) {
                    abortAccountErase(onSuccess, onFail)
                }
                .setNegativeButton(R.string.think_over) {
                    onFail(null)
                }
                .contentHorizontalMargin(15.0f)
                .setCancelable(false)
                .setContentColor(0xFF333333.toInt())
                .setContentTextStyle(Typeface.BOLD)
                .show()
    }

    private fun abortAccountErase(onSuccess: () -> Unit, onFail: (Throwable?) -> Unit) {
        squareService.abortAccountEraseApplication()
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({ onSuccess() }, { onFail(it) })
    }

    private fun handleAuthResult(authResult: AuthResult, loginFromWechat: Boolean) {
        MyProfileStore.setLoginFromWechat(loginFromWechat)
        MyProfileStore.setNewUser(authResult.isNewUser)
        authResult.saveNeedBindPhone()
        saveToken(authResult.token)
        val myProfile = authResult.user.toMyProfile()
        val profileCompleted = authResult.profileCompleted
        val profileForm = authResult.profileForm
        saveProfile(myProfile, profileCompleted, profileForm)
    }

    fun saveProfile(profile: MyProfile, profileCompleted: Boolean, profileForm: CompleteProfileForm) {
        // executeTransactionAsync needs an open instance, and onDestroy closes this one.
        if (realm.isClosed) {
            realm = Realm.getDefaultInstance()
        }
        realm.executeTransactionAsync({
            // Removing every stored MyProfile first leaves the new login's profile as the only
            // one.
            it.where(MyProfile::class.java).findAll().deleteAllFromRealm()
            it.copyToRealmOrUpdate(profile)
            // Links the form to its profile before it is stored.
            profileForm.userId = profile.id
            it.copyToRealmOrUpdate(profileForm)
        },
                { applyProfileState(profile, profileCompleted, profileForm) },
                { error ->
                    error.let {
                        onLoginFailed()
                        CrashReporter.logException(it)
                    }
                })
    }


    private fun applyProfileState(profile: MyProfile, profileCompleted: Boolean, profileForm: CompleteProfileForm) {
        val finishLogin: Boolean
        // Missing name or photo counts as incomplete even when profileCompleted is true. This
        // check also takes precedence over phone binding.
        if (!profileCompleted || TextUtils.isEmpty(profile.name) || TextUtils.isEmpty(profile.photoUrl)) {
            // if profile is not completed, go to profile completion page
            CompleteProfileActivity.start(this, profile.id, profileForm)
            Analytics.logEvent("startCompleteProfileFromLogin")
            finishLogin = true
        } else if (AuthResult.shouldShowBindPhonePage()) {
            finishLogin = startBindPhonePage()
            Analytics.reportEvent("WXLoginPhoneBinding")
        } else {
            // if profile is completed, go to app directly
            launchMainPage()
            finishLogin = true
        }
        // A finished login closes all login screens through the event. Otherwise this screen stays
        // open and only the progress dialog is removed.
        if (finishLogin) {
            EventBus.getDefault().post(LoginFinishEvent())
        } else {
            dismissLoadingDialog()
        }
    }

    fun launchMainPage() {
        MainSwitchLauncher.startMainActivity(this, true)
    }

    // returns whether the login flow is finished after opening the bind phone page
    open fun startBindPhonePage(): Boolean {
        LoginBindPhoneActivity.start(this)
        return true
    }

    private fun saveToken(token: String?) {
        AppPreferences.getInstance().putString(R.string.saved_user_token, token)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginFinishEvent(event: LoginFinishEvent?) {
        finish()
    }

    internal fun showLoadingDialog() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissLoadingDialog() {
        // cancel is skipped when the dialog has no window attached.
        if (dialog.isShowing && dialog.window != null) {
            dialog.cancel()
        }
    }
}
