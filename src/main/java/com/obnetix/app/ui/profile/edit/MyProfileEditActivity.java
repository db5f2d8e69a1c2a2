/*
 * Base screen for editing the signed-in user's profile. It shows the stored profile in setting
 * rows and a signature area, and opens a separate editor for each field. Each single-field change
 * goes to the server through updateProfile; the screen then reloads the profile and saves it
 * through MyProfileStore, whose callback rebinds the views. Subclasses supply the profile source
 * and the emotion-state options. The photo list mixes uploaded UserPhoto entries with local Uri
 * entries; uploadPhotos uploads each Uri, swaps in the result, and sends the photo order once no
 * Uri remains.
 */
package com.obnetix.app.ui.profile.edit;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.model.data.user.UserSexChangable;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.UserPhoto;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.BirthWheelDialog;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity;
import com.obnetix.app.ui.edit.UserNameEditActivity;
import com.obnetix.app.ui.edit.UserSignatureEditActivity;
import com.pelmebex.bidding.ActivityMediaTransInfo;
import com.pelmebex.bidding.AppComponentHolder;
import kotlin.Unit;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.PhotoUtils;
import com.pelmebex.bidding.ProfileHolder;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.UserPhotoSelector;

import io.reactivex.Observable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements both dialog callbacks so the birth wheel and the sex dialog deliver their picks here,
 * and both route through updateProfileField.
 */
abstract public class MyProfileEditActivity extends AbsMediaPreviewTransitionActivity implements BirthWheelDialog.BirthSelectListener, SexEditDialog.SexSelectCallback
{
	/**
	 * Edit results must return with this request code; any other code is passed on to PhotoUtils
	 * as a possible photo pick.
	 */
	public static final int REQUEST_EDIT_ITEM = 1000;

	/**
	 * Read by handleEditResult as an int with default -1, which matches no case, so a result
	 * without it is ignored.
	 */
	public static final String EXTRA_EDIT_ITEM_TYPE = "extra_edit_item_type";
	public static final String EXTRA_AUTO_OPEN_EDIT_ITEM = "extra_auto_open_edit_item";
	public static final String EXTRA_ROUTE_FRAGMENT = "extra_route_fragment";

	public static final String BASICS_PROFILE = "basics_profile";
	public static final String USER_PHOTO = "user_photo";
	public static final String AUDIO_SIGNATURE = "audio_signature";

	public static final String SIGNATURE_KEY = "signature";

	/**
	 * These keys become the form-part names that updateProfileField sends, e.g. SEX sends a part
	 * named "sex".
	 */
	public static final String NAME = "name";
	public static final String SEX = "sex";
	public static final String SIGNATURE_ATTR_KEY = "signature";
	public static final String HOMETOWN = "hometown";
	public static final String BIRTHDAY = "birthday";
	public static final String EMOTIONAL_STATE = "emotional_state";

	/**
	 * Of these types, handleEditResult only acts on NAME, HOMETOWN and EMOTIONAL_STATE; sex and
	 * birthday arrive through the dialog callbacks instead.
	 */
	public static final int ITEM_TYPE_NONE = 0;
	public static final int ITEM_TYPE_AVATAR = 1;
	public static final int ITEM_TYPE_AGE = 2;
	public static final int ITEM_TYPE_PHOTO = 3;
	public static final int ITEM_TYPE_SEX = 6;
	public static final int ITEM_TYPE_NAME = 7;
	public static final int ITEM_TYPE_SIGNATURE = 10;
	public static final int ITEM_TYPE_HOMETOWN = 11;
	public static final int ITEM_TYPE_EMOTIONAL_STATE = 12;

	@Inject SquareService squareService;
	@Inject Gson gson;

	@BindView(R.id.fl_title) FrameLayout mFlTitle;
	@BindView(R.id.iv_back) ImageView mIvBack;
	@BindView(R.id.profile_container) ScrollView mProfileContainerScrollView;
	@BindView(R.id.tv_base_profile_enrich_rewards) TextView mTvBaseProfileEnrichRewards;

	@BindView(R.id.name_setting_item) SettingItem mNameSettingItem;
	@BindView(R.id.sex_setting_item) SettingItem mSexSettingItem;
	@BindView(R.id.age_setting_item) SettingItem mAgeSettingItem;
	@BindView(R.id.hometown_item) SettingItem mHometownItem;
	@BindView(R.id.emotional_state_item) SettingItem mEmotionalStateItem;

	@BindView(R.id.tv_signature) TextView mTvSignature;
	@BindView(R.id.tv_edit_signature) TextView mTvEditSignature;
	@BindView(R.id.ll_edit_signature) LinearLayout mLlEditSignature;
	@BindView(R.id.tv_signature_hint) TextView mTvSignatureHint;
	@BindView(R.id.tv_signature_enrich_rewards) TextView mTvSignatureEnrichRewards;
	@BindView(R.id.rv_user_photo) public RecyclerView mRvUserPhoto;
	@BindView(R.id.tv_photo_drag_hint) public TextView mTvPhotoDragHint;
	@BindView(R.id.tv_main_photo_with_face_enrich_rewards) TextView mTvMainPhotoWithFaceEnrichRewards;

	/**
	 * Shared by field updates and photo uploads; created in onCreate, so show and cancel calls
	 * must come after it.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Must be set before any photo method or delete event runs; its photos list holds UserPhoto
	 * entries for uploaded photos and Uri entries for local ones still pending.
	 */
	public UserPhotoSelector adapter;

	public void initView()
	{
		// The title bar grows by the status bar height and is padded by the same amount, so its
		// content sits below the status bar. For example, 48 px plus a 24 px status bar gives a
		// height of 72 with a top padding of 24.
		ViewGroup.LayoutParams layoutParams = mFlTitle.getLayoutParams();
		layoutParams.height += CommonUtils.getStatusBarHeight();
		mFlTitle.setLayoutParams(layoutParams);
		mFlTitle.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0);
		mTvSignatureHint.setVisibility(View.GONE);
	}

	@OnClick({R.id.name_setting_item, R.id.hometown_item, R.id.age_setting_item, R.id.emotional_state_item,
	          R.id.ll_edit_signature, R.id.tv_edit_signature, R.id.iv_back})
	public void onClick(View v)
	{
		// Read before the switch, so every click, back included, needs a stored profile.
		MyProfile originMyProfile = MyProfileStore.requireProfile();
		switch (v.getId())
		{
			case R.id.name_setting_item:
				UserNameEditActivity.start(this, originMyProfile.realmGet$name());
				break;
			case R.id.age_setting_item:
				// The chosen date comes back through onBirthSelected.
				BirthWheelDialog.showDialog(getSupportFragmentManager(), originMyProfile.realmGet$birthday());
				break;
			case R.id.hometown_item:
				SelectRegionActivity.Companion.start(this, originMyProfile.realmGet$hometown(), null);
				break;
			case R.id.emotional_state_item:
				SelectEmotionStateActivity.Companion.start(this, originMyProfile.realmGet$emotionalState(),
						getEmotionStateOptions(), null);
				break;
			case R.id.ll_edit_signature:
			case R.id.tv_edit_signature:
				UserSignatureEditActivity.start(this, originMyProfile.realmGet$signature());
				break;
			case R.id.iv_back:
				// The back icon goes through the same hook as the system back key; the base hook
				// returns false, so the screen finishes.
				if (!interceptBackPress())
				{
					finish();
				}
				break;
		}
	}

	public boolean interceptBackPress()
	{
		return false;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleMediaDetailDeleteEvent(ActivityMediaTransInfo activityMediaTransInfo)
	{
		// Delete events are posted on the shared bus, so any event not meant for this activity is
		// dropped.
		if (!activityMediaTransInfo.matchesActivity(this))
		{
			return;
		}
		adapter.removePhoto(activityMediaTransInfo.getTransInfo());
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_profile_edit);
		// Views must be bound before initView and bindProfileViews touch them, and injection must
		// finish before onResume uses squareService. The bus registration made here is undone in
		// onDestroy.
		ButterKnife.bind(this);
		AppComponentHolder.getAppComponent().inject(this);
		EventBus.getDefault().register(this);
		CommonUtils.setStatusBarDarkMode(this, true);

		progressDialog = CommonUtils.createProgressDialogById(this, R.string.uploading);
		initView();

		bindProfileViews();
	}

	@Override public void onResume()
	{
		super.onResume();
		// Runs on every resume, so returning from an editor or another screen reloads the profile
		// and re-checks whether sex may be changed.
		fetchProfile();
		loadSexChangable();
	}

	public abstract Observable<MyProfile> loadProfileObservable();

	@Override public void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled edit, or a result with another code, falls through to the photo handler
		// below; a successful edit returns early and never reaches it.
		if (requestCode == REQUEST_EDIT_ITEM && resultCode == RESULT_OK)
		{
			// 编辑返回
			if (data != null)
			{
				handleEditResult(data);
			}
			return;
		}
		// A picked image reaches the adapter only as a Uri; byte results are ignored.
		PhotoUtils.onPhotoActivityResult(this, requestCode, resultCode, data, new PhotoUtils.UriHandleCallback()
		{
			@Override public void onUri(Uri uri)
			{
				adapter.onImagePicked(uri);
			}

			@Override public void onBytes(byte[] bytes)
			{
			}
		});
	}

	@Override public void onBackPressed()
	{
		if (!interceptBackPress())
		{
			super.onBackPressed();
		}
	}

	public final void fetchProfile()
	{
		// Loaded profiles are saved through onProfileLoaded, whose callback only rebinds the
		// views. refreshProfile differs in also posting a ProfileHolder event. No error consumer
		// is given here.
		loadProfileObservable()
				.compose(RxTransformers.bindLifecycle(this))
				.subscribe(this::onProfileLoaded);
	}

	public final void saveProfileLocally(MyProfile profile) throws Exception
	{
		MyProfileStore.saveProfile(profile, () -> postProfileUpdatedEvent(profile));
	}

	/**
	 * Returns Unit as null to satisfy the Kotlin function type of the store callback.
	 */
	public final Unit postProfileUpdatedEvent(MyProfile profile)
	{
		EventBus.getDefault().post(new ProfileHolder(profile));
		bindProfileViews();
		return null;
	}

	public final Unit refreshSettings()
	{
		bindProfileViews();
		return null;
	}

	public void bindProfileViews()
	{
		MyProfile myProfile = MyProfileStore.requireProfile();
		mNameSettingItem.setCurrentValue(myProfile.realmGet$name());
		mSexSettingItem.setCurrentValue(CommonUtils.getSexLabel(myProfile.realmGet$sex()));
		// The age row is set only for a non-empty birthday; otherwise it keeps its earlier text.
		if (!TextUtils.isEmpty(myProfile.realmGet$birthday()))
		{
			mAgeSettingItem.setCurrentValue(CommonUtils.getAgeText(myProfile.realmGet$birthday()));
		}
		mHometownItem.setCurrentValue(myProfile.realmGet$hometown());
		// An emotional state of -1 means none, so the row gets null instead of a label.
		mEmotionalStateItem.setCurrentValue(myProfile.realmGet$emotionalState() == -1 ? null : CommonUtils.getEmotionalStateText(myProfile.realmGet$emotionalState()));
		// An empty signature shows the edit prompt row and hides the text and edit link; otherwise
		// the text and edit link show and the prompt row hides.
		if (TextUtils.isEmpty(myProfile.realmGet$signature()))
		{
			mTvSignature.setVisibility(View.GONE);
			mLlEditSignature.setVisibility(View.VISIBLE);
			mTvEditSignature.setVisibility(View.GONE);
		}
		else
		{
			mTvSignature.setVisibility(View.VISIBLE);
			mTvSignature.setText(myProfile.realmGet$signature());
			mLlEditSignature.setVisibility(View.GONE);
			mTvEditSignature.setVisibility(View.VISIBLE);
		}
	}

	public final void refreshProfile()
	{
		loadProfileObservable()
				.compose(RxTransformers.bindLifecycle(this))
				.subscribe(this::saveProfileLocally);
	}

	@Override public void onSexSelected(int sex)
	{
		updateProfileField(SEX, String.valueOf(sex));
	}

	@Override public void onBirthSelected(String birthday)
	{
		updateProfileField(BIRTHDAY, birthday);
	}

	public void updateProfileField(String field, String value)
	{
		// Sends one field per request, as a form part named by the field. On success,
		// refreshProfile reloads, saves and broadcasts the profile; on failure, fetchProfile
		// re-reads the server copy so the rows show the stored value again. For example,
		// onSexSelected(1) sends "sex" with value "1".
		updateProfile(squareService.updateUserProfile(MyProfileStore.requireUserId(),
				ApiUtils.createFormPart(field, value)), new ProfileUpdateListener()
		{
			@Override public void onSuccess()
			{
				refreshProfile();
			}

			@Override public void onFailure()
			{
				fetchProfile();
			}
		});
	}

	public final void updateSexItem(UserSexChangable sexChangable) throws Exception
	{
		// The server decides; when sex is not changeable, the arrow is hidden and the listener
		// cleared, so taps on the row do nothing.
		if (sexChangable.getSexChangable())
		{
			mSexSettingItem.setShowRightArrow(true);
			mSexSettingItem.setOnClickListener(v -> showSexDialog(v));
		}
		else
		{
			mSexSettingItem.setShowRightArrow(false);
			mSexSettingItem.setOnClickListener(null);
		}
	}

	public final void showSexDialog(View v)
	{
		int sex = MyProfileStore.requireProfile().realmGet$sex();
		SexEditDialog.showDialog(getSupportFragmentManager(), sex);
	}

	public final void loadSexChangable()
	{
		squareService.getUserSexChangable(MyProfileStore.requireUserId())
				.compose(RxTransformers.bindLifecycle(this))
				.subscribe(sexChangable -> updateSexItem(sexChangable));
	}

	public void handleEditResult(@NotNull Intent data)
	{
		// A missing type gives -1 and is ignored; a missing emotion state is sent as 0.
		int type = data.getIntExtra(EXTRA_EDIT_ITEM_TYPE, -1);
		switch (type)
		{
			case ITEM_TYPE_NAME:
				String name = data.getStringExtra("extra_result_name");
				updateProfileField(NAME, name);
				break;
			case ITEM_TYPE_HOMETOWN:
				String region = data.getStringExtra("extra_result_region");
				updateProfileField(HOMETOWN, region);
				break;
			case ITEM_TYPE_EMOTIONAL_STATE:
				int emotionState = data.getIntExtra("extra_result_emotion_state", 0);
				updateProfileField(EMOTIONAL_STATE, String.valueOf(emotionState));
				break;
			default:
				break;
		}
	}

	public abstract int[] getEmotionStateOptions();

	public void onProfileLoaded(MyProfile myProfile)
	{
		MyProfileStore.saveProfile(myProfile, this::refreshSettings);
	}

	/**
	 * Sends the ids of the uploaded photos in list order. Success shows a toast; failure reloads
	 * the adapter's list so it matches the server.
	 */
	public final void updatePhotoOrder()
	{
		updateProfile(squareService.updateUserProfile(MyProfileStore.requireUserId(), buildPhotoParts()), new ProfileUpdateListener()
		{
			@Override public void onSuccess()
			{
				refreshProfile();
				ToastUtils.showToast(R.string.save_success);
			}

			@Override public void onFailure()
			{
				adapter.loadPhotos();
			}
		});
	}

	public final ArrayList<MultipartBody.Part> buildPhotoParts()
	{
		ArrayList<MultipartBody.Part> parts = new ArrayList<>();
		// Uri entries are skipped. For example, [UserPhoto a, Uri, UserPhoto b] yields two parts,
		// for a then b.
		for (int i = 0; i < adapter.photos.size(); i++)
		{
			Object o = adapter.photos.get(i);
			if (o instanceof UserPhoto)
			{
				UserPhoto up = (UserPhoto) o;
				parts.add(ApiUtils.createFormPart("photo_select_ids[]", up.getId()));
			}
		}
		return parts;
	}

	public void uploadPhotos()
	{
		try
		{
			uploadLocalPhotos();
		}
		catch (URISyntaxException e)
		{
			CrashReporter.reportException(e);
			ToastUtils.showToast(R.string.upload_fail);
			progressDialog.cancel();
			adapter.loadPhotos();
		}
	}

	/**
	 * With no local photos, only the order is saved. Each existing file starts its own upload; the
	 * first missing file stops the loop, cancels the dialog and reloads the list, but does not
	 * cancel uploads already started for earlier entries.
	 */
	public final void uploadLocalPhotos() throws URISyntaxException
	{
		List<Uri> localPhotos = new ArrayList<>();
		for (Object o : adapter.photos)
		{
			if (o instanceof Uri)
			{
				localPhotos.add((Uri) o);
			}
		}
		if (localPhotos.isEmpty())
		{
			updatePhotoOrder();
			return;
		}
		for (Uri uri : localPhotos)
		{
			// A malformed Uri string makes new URI throw URISyntaxException, which uploadPhotos
			// catches.
			File file = new File(new URI(uri.toString()));
			if (file.exists())
			{
				uploadPhoto(uri, file);
			}
			else
			{
				ToastUtils.showToast(R.string.file_not_exist);
				progressDialog.cancel();
				adapter.loadPhotos();
				return;
			}
		}
	}

	public final void uploadPhoto(final Uri uri, File file)
	{
		progressDialog.show();
		// Takes the list reference at call time, so the reply updates that same list.
		List list = adapter.photos;
		squareService.postUserPhoto(MyProfileStore.requireUserId(), ApiUtils.createFilePart("photo", file))
				.compose(RxTransformers.bindLifecycle(this))
				.subscribe(userPhoto -> replaceUploadedPhoto(list, uri, userPhoto), e -> {
					progressDialog.cancel();
					adapter.loadPhotos();
					handleForbidden(e);
				});
	}

	public final void replaceUploadedPhoto(List list, Uri uri, UserPhoto userPhoto) throws Exception
	{
		// The upload result replaces the Uri at the same index, which keeps the photo order. After
		// each swap the list is checked for remaining Uri entries, so only the last upload to
		// finish calls updatePhotoOrder. For example, with two pending, the first reply finds one
		// Uri left and returns, and the second finds none and saves the order.
		int index = list.indexOf(uri);
		list.remove(index);
		list.add(index, userPhoto);
		adapter.getAdapter().notifyItemChanged(index);
		for (Object o : list)
		{
			if (o instanceof Uri)
			{
				// 还有未上传的照片
				return;
			}
		}
		updatePhotoOrder();
	}

	public static void handleForbidden(Throwable e) throws Exception
	{
		// Hands the error to ErrorReporter along with 403.
		ErrorReporter.handleError(e, 403);
	}

	/**
	 * Shows the shared dialog; doFinally cancels it after either success or error, and the
	 * listener then decides the follow-up.
	 */
	public final void updateProfile(Observable<Object> observable, ProfileUpdateListener updateListener)
	{
		progressDialog.show();
		observable.compose(RxTransformers.bindLifecycle(this))
				.doFinally(() -> dismissProgress())
				.subscribe(o -> handleUpdateSuccess(updateListener, o)
						, throwable -> handleUpdateError(updateListener, throwable));
	}

	public final void dismissProgress() throws Exception
	{
		progressDialog.cancel();
	}

	public static void handleUpdateSuccess(ProfileUpdateListener updateListener, Object o) throws Exception
	{
		updateListener.onSuccess();
	}

	public static void handleUpdateError(ProfileUpdateListener updateListener, Throwable throwable)
			throws Exception
	{
		updateListener.onFailure();
		// The listener's onFailure runs before the error is handed to ErrorReporter.
		ErrorReporter.handleError(throwable, 400, 403);
	}

	/**
	 * Callback pair that lets each caller of updateProfile choose its own follow-up for success
	 * and failure.
	 */
	public interface ProfileUpdateListener
	{
		void onSuccess();

		void onFailure();
	}

	public static void start(Context context)
	{
		startWithEditItem(context, null, null);
	}

	/**
	 * Both extras may be null; start passes null for each.
	 */
	public static void startWithEditItem(Context context, @Nullable String autoEditItem, @Nullable String routeFragment)
	{
		Intent intent = new Intent(context, LaoYouMyProfileEditActivity.class);
		intent.putExtra(EXTRA_AUTO_OPEN_EDIT_ITEM, autoEditItem);
		intent.putExtra(EXTRA_ROUTE_FRAGMENT, routeFragment);
		context.startActivity(intent);
	}

	/**
	 * If SquareLifeManager reports a live profile edit screen, the result goes back through
	 * setResult to its onActivityResult. Otherwise a new edit screen is started, with the result's
	 * extras copied into its launch intent. Either way the calling activity finishes.
	 */
	public static void returnEditResult(Activity context, Intent resultIntent)
	{
		if (SquareLifeManager.INSTANCE.hasProfileEditActivity())
		{
			context.setResult(RESULT_OK, resultIntent);
		}
		else
		{
			Intent intent = new Intent(context, LaoYouMyProfileEditActivity.class);
			intent.putExtras(resultIntent);
			context.startActivity(intent);
		}
		context.finish();
	}
}
