/*
 * Collects a new user's name, sex, birthday and avatar, then submits them as a multipart profile
 * request. Startup must run in order: injection, keyboard watcher, initData (which builds
 * profileForm before anything reads it), bindClickListeners (which also fills the views from the
 * form), then push-token upload. Every edit goes through profileForm, a live data whose observer
 * writes each change to the realm asynchronously and refreshes the avatar hint. Submitting
 * validates the form and waits for HpkpManager.checkIntegration before posting the profile. It
 * then reloads the profile with loadMyProfile and hands it to saveProfile. Camera and gallery
 * picks come back through onActivityResult as a local photo URI.
 */
package com.obnetix.app.ui.login

import com.pelmebex.bidding.CommonUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obnetix.app.R
import com.obnetix.app.common.StrictMutableLiveData
import com.obnetix.app.databinding.ActivityLoginCompleteProfileBinding
import com.obnetix.app.model.db.CompleteProfileForm
import com.obnetix.app.ui.custom.BirthWheelDialog
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.LogoutManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.KeyboardVisibilityDetector
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PhotoUtils
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.RxTransformers
import com.google.android.material.internal.TextWatcherAdapter
import com.pelmebex.bidding.ToastUtils
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import okhttp3.MultipartBody
import com.pelmebex.bidding.TimeUtils
import com.obnetix.app.Logger
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CheckListener
import com.pelmebex.bidding.HpkpManager

class CompleteProfileActivity : LoginBaseActivity(), BirthWheelDialog.BirthSelectListener {

    private lateinit var binding: ActivityLoginCompleteProfileBinding

    @Inject
    lateinit var apiUtils: ApiUtils

    /**
     * Read from the start intent in initData, where the !! makes a launch without this extra
     * throw.
     */
    private lateinit var userId: String

    /**
     * Holds the form being edited. Each mutation below changes value in place and then calls
     * notifyChanged, which is what triggers the observer that persists the form and refreshes the
     * hint.
     */
    private lateinit var profileForm: StrictMutableLiveData<CompleteProfileForm>

    /**
     * -1 means no choice yet; the female and male buttons store 0 and 1.
     */
    private val isSexUnset: Boolean
        get() = profileForm.value.sex == -1

    /**
     * True only when there is neither a picked local URI nor a server photo URL.
     */
    private val isPhotoEmpty: Boolean
        get() = profileForm.value.localPhotoUri == null && TextUtils.isEmpty(profileForm.value.photoUrl)

    private val isNameEmpty: Boolean
        get() = TextUtils.isEmpty(trimmedName)

    /**
     * Checks the CommonUtils.getChannel string; when this is false, submit skips both
     * photo-required checks.
     */
    private val isNotHuawei: Boolean
        get() = !CommonUtils.getChannel().contains("huawei")

    private lateinit var keyboardWatcher: KeyboardVisibilityDetector

    /**
     * Runs as a pre-draw listener. Returning false cancels the current frame while the scroll view
     * is unmeasured, so the margin is set before anything is shown. Example at density 3: screen
     * 1920, scroll view 1500 and status bar 60 leave 360px. That is not above 125dp (375px), so
     * the top margin becomes 180px; 400px would instead give the fixed 75dp (225px).
     */
    private fun adjustLogoMargin(): Boolean {
        if (binding.scrollView.width == 0) return false
        if (binding.scrollView.height == 0) return false
        val logoMarginTop: Int = CommonUtils.getScreenHeight() - binding.scrollView.height - CommonUtils.getStatusBarHeight()
        // The cast requires binding.finish to sit inside a LinearLayout.
        val logoLayoutParams = binding.finish.layoutParams as LinearLayout.LayoutParams
        if (logoMarginTop > CommonUtils.dpToPxInt(125f)) {
            logoLayoutParams.topMargin = CommonUtils.dpToPxInt(75f)
        } else {
            logoLayoutParams.topMargin = logoMarginTop / 2
        }
        binding.finish.layoutParams = logoLayoutParams
        return true
    }

    fun onSexFemaleClick(view: View) {
        updateSex(0)
    }

    fun onSexMaleClick(view: View) {
        updateSex(1)
    }

    fun onBirthdayClick(view: View) {
        // Passes the current birthday so the dialog opens on it; the choice comes back through
        // onBirthSelected.
        BirthWheelDialog.showDialog(supportFragmentManager, profileForm.value.birthday)
    }

    /**
     * The click is tracked whether or not submit's validation passes.
     */
    fun onSubmitClick(view: View) {
        submit()
        Analytics.track("CompleteProfileClick")
    }

    fun onCustomAvatarClick(view: View) {
        Analytics.track("RegisterUseCustomAvatar")
        showAvatarPicker()
    }

    fun onAvatarClick(view: View) {
        Analytics.track("RegisterUseCustomAvatar")
        showAvatarPicker()
    }

    /**
     * Removes every space, not only the outer ones, e.g. " ab cd " becomes "abcd"; submit,
     * isNameEmpty and the text watcher all use this value.
     */
    val trimmedName: String
        get() = binding.name.text.toString().replace(" ", "")

    /**
     * Final step after completeProfile succeeds. It fetches the stored profile, marks the profile
     * completed in preferences, merges the result into the form with update and passes both to
     * saveProfile with true. On error it only dismisses the loading dialog and reports the error,
     * leaving the edited form in place.
     */
    private fun loadMyProfile(userId: String) {
        squareService.getMyProfile(userId)
                .compose(RxTransformers.bindUntilDestroy(this))
                .map { it.myProfile.toMyProfile() }
                .subscribe({
                    if (TextUtils.isEmpty(it.photoUrl)) {
                        Analytics.track("CompleteProfilePhotoEmpty")
                    }
                    AppPreferences.getInstance().putBoolean(R.string.saved_user_has_completed_profile, true)
                    // apply mutates the form object held by profileForm, so newProfileForm is that
                    // same instance; notifyChanged is not called here.
                    val newProfileForm: CompleteProfileForm = profileForm.value.apply {
                        update(it)
                    }
                    saveProfile(it, true, newProfileForm)
                }, {
                    dismissLoadingDialog()
                    ErrorReporter.handle(it, 400, 403)
                })
    }

    /**
     * The birthday part is added only when the birthday is non-empty. The URL part is added only
     * when there is no file part, so a freshly read file takes precedence over the existing photo
     * URL. Success chains into loadMyProfile; a 401 also logs the user out after ErrorReporter has
     * handled the error.
     */
    private fun submitProfileRequest(userId: String, name: String, birthday: String?, sex: Int, photoFileBody: MultipartBody.Part?, photoUrl: String?) {
        val birthdayBody = if (TextUtils.isEmpty(birthday)) null else ApiUtils.createTextBody(birthday)
        val photoUrlBody =
                if (photoFileBody == null && photoUrl != null) ApiUtils.createTextBody(photoUrl)
                else null

        squareService.completeProfile(userId, ApiUtils.createTextBody(name), birthdayBody, sex, photoFileBody, photoUrlBody)
                .compose(RxTransformers.bindUntilDestroy(this))
                .subscribe(
                        {
                            loadMyProfile(userId)
                        }, {
                    dismissLoadingDialog()
                    ErrorReporter.handle(it, 400, 401, 403)
                    if (ApiUtils.getHttpStatusCode(it) == 401) {
                        LogoutManager.logOutUser(this)
                    }
                }
                )
    }

    /**
     * Three outcomes: granted opens the camera; a denial that still allows a rationale shows a
     * dialog whose action restarts the whole flow through checkCameraPermissionAndPick; otherwise
     * the never-ask dialog is shown.
     */
    private fun requestCameraPermission() {
        PermissionRequester(this).requestEach(Manifest.permission.CAMERA)
                .subscribe { permission ->
                    if (permission.granted) {
                        PhotoUtils.openCamera(this)
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        PermissionUtils2.showPermissionDeniedDialog(this, { _, _ -> checkCameraPermissionAndPick() }, null)
                    } else {
                        PermissionUtils2.showNeverAskDialogSimple(this)
                    }
                }
    }

    /**
     * Shows the camera notice first; the system request happens only from the notice's callback.
     */
    private fun checkCameraPermissionAndPick() {
        PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_camera, {
            requestCameraPermission()
        }, null)
    }

    /**
     * 如果userId存在，将已保存的友盟token和个推cid上传。
     */
    private fun uploadPushTokens() {
        // Returns quietly without a stored profile or id. Each upload runs only for a non-empty
        // saved value, is independent of the other and is subscribed without callbacks, so its
        // result is not used here.
        val user = MyProfileStore.getProfile() ?: return
        if (TextUtils.isEmpty(user.id)) return

        val umengDeviceToken = AppPreferences.getInstance().getString(R.string.saved_umeng_device_token)
        if (!TextUtils.isEmpty(umengDeviceToken)) {
            squareService.uploadUmengDeviceToken(user.id, umengDeviceToken!!)
                    .compose(RxTransformers.bindUntilDestroy(this))
                    .subscribe()
        }

        val getuiCid: String? = CommonUtils.getClientId()
        if (!TextUtils.isEmpty(getuiCid)) {
            squareService.uploadGetuiCid(user.id, getuiCid!!)
                    .compose(RxTransformers.bindUntilDestroy(this))
                    .subscribe()
        }
    }

    /**
     * Checks run in order: photo present, photo part readable, name, sex. The first failure shows
     * a toast, tracks its reason and stops. Example: a local URI whose stream is empty and no
     * photoUrl make buildPhotoPart return null, so with isNotHuawei true the user gets the retry
     * toast and the preview is reloaded.
     */
    private fun submit() {
        if (isPhotoEmpty && isNotHuawei) {
            ToastUtils.show(R.string.photo_empty_notice)
            Analytics.track("CompleteProfileError", "reason", "NoPhoto")
            return
        }
        // Reads the whole picked file into memory here, before the integration check runs.
        var photoPart: MultipartBody.Part? = buildPhotoPart()
        var photoUrl: String? = null
        if (photoPart == null) {
            if (TextUtils.isEmpty(profileForm.value.photoUrl)) {
                if (isNotHuawei) {
                    ToastUtils.show(R.string.upload_fail_please_retry)
                    Analytics.track("CompleteProfileError", "reason", "NoPhotoRequestBody")
                    loadAvatarPreview()
                    return
                }
            } else {
                // The existing server URL is sent only when no local file could be read.
                photoUrl = profileForm.value.photoUrl
            }
        }
        val name = trimmedName
        if (isNameEmpty) {
            ToastUtils.show(R.string.name_empty_notice)
            Analytics.track("CompleteProfileError", "reason", "NoName")
            return
        }
        val birthday = profileForm.value.birthday
        val sex = profileForm.value.sex
        if (isSexUnset) {
            ToastUtils.show(R.string.sex_empty_notice)
            Analytics.track("CompleteProfileError", "reason", "NoCheckedSex")
            return
        }

        CommonUtils.hideSoftKeyboard(binding.name)
        showLoadingDialog()
        // The profile request is sent only after HpkpManager reports success.
        HpkpManager.checkIntegration(object : CheckListener {
            override fun onSuccess() {
                submitProfileRequest(userId, name, birthday, sex, photoPart, photoUrl)
            }

            // Toast and dialog dismissal are posted with runOnUiThread so they run on the main
            // thread whatever thread calls back; the analytics and crash report run on the calling
            // thread.
            override fun onFailure(t: Throwable) {
                Analytics.track("CompleteProfileError", "reason", "HpkpError")
                Analytics.track("CompleteProfileHpkpError", t)
                runOnUiThread {
                    ToastUtils.show(R.string.hint_bad_network)
                    dismissLoadingDialog()
                }
                CrashReporter.reportException(t)
            }
        })
    }

    /**
     * Prefers the local pick and falls back to the server URL only when the local URI is null or
     * gives no drawable.
     */
    private fun loadAvatarPreview() {
        if (!showLocalPhoto(profileForm.value.localPhotoUri)) {
            loadAvatar(profileForm.value.photoUrl)
        }
    }

    /**
     * Depends on isPhotoEmpty, which is why the profileForm observer calls it after every change.
     */
    private fun updateAvatarHint() {
        if (isPhotoEmpty) {
            binding.avatarHint.setText(R.string.click_to_add_avatar)
        } else {
            binding.avatarHint.setText(R.string.click_to_switch_avatar)
        }
    }

    private fun showAvatarPicker() {
        AlertDialog.Builder(this)
                .setTitle(R.string.edit_my_avatar)
                .setItems(R.array.pick_photo_items) { _, which -> onAvatarPickItemClick(which) }
                .show()
    }

    /**
     * Indexes follow the order of pick_photo_items: 0 goes through the camera permission flow and
     * 1 opens the gallery. Any other index does nothing.
     */
    private fun onAvatarPickItemClick(which: Int) {
        when (which) {
            0 -> checkCameraPermissionAndPick()
            1 -> PhotoUtils.openGallery(this)
        }
    }

    /**
     * A null or empty URL returns early and leaves the current image in place.
     */
    private fun loadAvatar(photoUrl: String?) {
        if (photoUrl.isNullOrEmpty()) return
        ImageLoader4.with(this)
                .load(photoUrl)
                .override(CommonUtils.dpToPxInt(110f))
                .placeholder(R.drawable.avatar_holder)
                .into(binding.selectPhoto)
    }

    /**
     * Returns false when the URI is null or no drawable loads, letting loadAvatarPreview fall back
     * to the URL. On success the loader's request on selectPhoto is cleared before the drawable is
     * set directly.
     */
    private fun showLocalPhoto(localPhotoUri: String?): Boolean {
        val drawable = if (localPhotoUri == null) null else ImageLoader5.loadCircularDrawable(this, Uri.parse(localPhotoUri))
        if (drawable == null) return false
        ImageLoader4.with(this).clear(binding.selectPhoto)
        binding.selectPhoto.setImageDrawable(drawable)
        return true
    }

    /**
     * The stored string goes through TimeUtils.parseFlexibleDate and is shown in the fixed
     * yyyy-MM-dd pattern; the text color is also switched from its initial value.
     */
    private fun showBirthday(birthday: String) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        binding.birthday.text = simpleDateFormat.format(TimeUtils.parseFlexibleDate(birthday))
        binding.birthday.setTextColor(0xff333333.toInt())
    }

    override fun onBirthSelected(birthday: String) {
        showBirthday(birthday)
        // Stores the raw string from the dialog, not the formatted display text.
        profileForm.value.birthday = birthday
        profileForm.notifyChanged()
    }

    /**
     * Besides the click handlers, this applies the padding, installs the pre-draw margin hook and
     * ends with populateForm, so it must run after initData has set profileForm.
     */
    private fun bindClickListeners() {
        binding.selectPhoto.setOnClickListener { view ->
            onAvatarClick(view)
        }
        binding.selectPhotoCamera.setOnClickListener { view ->
            onCustomAvatarClick(view)
        }
        binding.finish.setOnClickListener { view ->
            onSubmitClick(view)
        }
        binding.birthday.setOnClickListener { view ->
            onBirthdayClick(view)
        }
        binding.male.setOnClickListener { view ->
            onSexMaleClick(view)
        }
        binding.female.setOnClickListener { view ->
            onSexFemaleClick(view)
        }
        binding.name.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Each keystroke stores the space-stripped name and persists the form;
                // populateForm's setText also fires this watcher.
                profileForm.value.setName(trimmedName, false)
                profileForm.notifyChanged()
            }
        })
        binding.parent.setPadding(CommonUtils.dpToPxInt(25f), CommonUtils.getStatusBarHeight(), CommonUtils.dpToPxInt(25f), 0)
        // Uses adjustLogoMargin's result as the draw decision, so frames are held back until the
        // scroll view has a nonzero size.
        binding.scrollView.viewTreeObserver.addOnPreDrawListener { adjustLogoMargin() }

        populateForm()
    }

    private fun setupKeyboardWatcher() {
        keyboardWatcher = KeyboardVisibilityDetector(this)
        keyboardWatcher.setKeyboardToggleListener(object : KeyboardVisibilityDetector.KeyboardToggleListener {
            override fun onKeyboardHeightChanged(keyboardHeight: Int) {
                // Scrolls to the scroll view's bottom on every keyboard height change, keeping the
                // lower fields and the submit button visible.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
            }

            override fun onKeyboardHidden() {
            }
        })
    }

    /**
     * Picks the form source in priority order: intent extra, then the saved realm record for this
     * userId, then a new form. copyFromRealm gives a detached copy that can be edited outside
     * transactions. The observer saves each change with copyToRealmOrUpdate and skips the write
     * once the realm is closed. checkLocalPhotoExists runs last because it may clear a stale URI.
     */
    private fun initData() {
        userId = intent.getStringExtra(extraUserIdKey)!!
        val form = intent.getParcelableExtra<CompleteProfileForm?>(extraProfileFormKey)
        if (form == null) {
            val savedForm = realm
                    .where(CompleteProfileForm::class.java)
                    .equalTo("userId", userId)
                    .findFirst()
            if (savedForm == null) {
                this@CompleteProfileActivity.profileForm = StrictMutableLiveData(CompleteProfileForm(userId))
            } else {
                this@CompleteProfileActivity.profileForm = StrictMutableLiveData(realm.copyFromRealm(savedForm))
            }
        } else {
            this@CompleteProfileActivity.profileForm = StrictMutableLiveData(form)
        }
        this@CompleteProfileActivity.profileForm.observe(this@CompleteProfileActivity, Observer {
            if (!realm.isClosed) {
                realm.executeTransactionAsync { realm -> realm.copyToRealmOrUpdate(it) }
            }
            updateAvatarHint()
        })
        checkLocalPhotoExists()
    }

    /**
     * updateSex also persists the stored sex, including -1 when none was chosen.
     */
    private fun populateForm() {
        val profileForm = profileForm.value
        if (!TextUtils.isEmpty(profileForm.name)) {
            binding.name.setText(profileForm.name)
        }
        if (!TextUtils.isEmpty(profileForm.birthday)) {
            showBirthday(profileForm.birthday!!)
        }
        updateSex(profileForm.sex)
        loadAvatarPreview()
        updateAvatarHint()
    }

    /**
     * Returns null for a missing URI, a failure to open or read, a null stream (the !! throws and
     * is caught) or zero bytes. Exceptions are logged and reported before returning null.
     */
    private fun buildPhotoPart(): MultipartBody.Part? {
        val localPhotoUri = profileForm.value.localPhotoUri ?: return null
        val inputStream = try {
            contentResolver.openInputStream(Uri.parse(localPhotoUri))
        } catch (e: Exception) {
            Logger.e(e)
            CrashReporter.reportException(e)
            return null
        }
        return try {
            inputStream.use {
                // 流为空时与读取失败一样记录并返回null
                val photoArray = it!!.readBytes()
                if (photoArray.isEmpty()) null else
                    ApiUtils.createImagePart("photo", photoArray)
            }
        } catch (e: Exception) {
            Logger.e(e)
            CrashReporter.reportException(e)
            null
        }
    }

    private fun checkLocalPhotoExists() {
        val localPhotoUri = profileForm.value.localPhotoUri ?: return
        // 打开得到空流或文件不存在时视为不存在，其他打开错误时仍保留
        val hasFile = try {
            val inputStream = contentResolver.openInputStream(Uri.parse(localPhotoUri))
            val exists = inputStream != null
            inputStream?.close()
            exists
        } catch (e: FileNotFoundException) {
            false
        } catch (e: Exception) {
            true
        }
        // A cleared URI is persisted and tracked with the old URI string. A URI kept after some
        // other open error can still fail later in buildPhotoPart at submit.
        if (!hasFile) {
            profileForm.value.localPhotoUri = null
            profileForm.notifyChanged()
            Analytics.track("CompleteProfileCheckLocalPhotoNotExists", "uriStr", localPhotoUri)
        }
    }

    /**
     * Stores, persists and repaints in one step; populateForm and both sex buttons use it.
     */
    private fun updateSex(sex: Int) {
        profileForm.value.sex = sex
        profileForm.notifyChanged()
        showSexSelection(sex)
    }

    /**
     * Values other than 0 and 1 leave both backgrounds as they are. The hint color is chosen
     * separately: one color for -1 and another for any other value.
     */
    private fun showSexSelection(sex: Int) {
        when (sex) {
            0 -> { // 选中女
                binding.female.setBackgroundResource(R.drawable.shape_rc_sex_female)
                binding.male.background = null
            }
            1 -> { // 选中男
                binding.male.setBackgroundResource(R.drawable.shape_rc_sex_male)
                binding.female.background = null
            }
        }

        if (sex == -1) {
            binding.sexHint.setTextColor(0xff999999.toInt())
        } else {
            binding.sexHint.setTextColor(0xffff3b57.toInt())
        }
    }

    /**
     * PhotoUtils interprets the camera or gallery result, and only the URI callback is used. A
     * null uri clears localPhotoUri, and the preview then falls back to the server photo URL.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoUtils.onPhotoActivityResult(this, requestCode, resultCode, data, object : PhotoUtils.UriHandleCallback {
            override fun onBytes(bytes: ByteArray?) {
            }

            override fun onUri(uri: Uri?) {
                profileForm.value.localPhotoUri = uri?.toString()
                profileForm.notifyChanged()
                loadAvatarPreview()
            }
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_complete_profile)

        // Injection comes before anything can use apiUtils; setupKeyboardWatcher must run here
        // because onDestroy uses the lateinit keyboardWatcher.
        AppComponentHolder.getAppComponent().inject(this)
        setupKeyboardWatcher()
        initData()
        bindClickListeners()

        uploadPushTokens()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener registered in setupKeyboardWatcher.
        keyboardWatcher.detachListener()
    }

    companion object {
        var extraUserIdKey: String = "com.obnetix.app.EXTRA_USER_ID"

        var extraProfileFormKey: String = "com.obnetix.app.EXTRA_PROFILE_FORM"

        /**
         * Resets the completed flag to false before launching; loadMyProfile sets it back to true
         * after a successful submit. A null form makes initData fall back to the realm record or a
         * new form.
         */
        @JvmStatic
        fun start(c: Context, userId: String, form: CompleteProfileForm?) {
            AppPreferences.getInstance().putBoolean(R.string.saved_user_has_completed_profile, false)
            val intent = Intent(c, CompleteProfileActivity::class.java)
            intent.putExtra(extraUserIdKey, userId)
            intent.putExtra(extraProfileFormKey, form)
            c.startActivity(intent)
        }
    }
}
