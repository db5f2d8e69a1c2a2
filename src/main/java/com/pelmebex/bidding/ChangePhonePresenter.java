package com.pelmebex.bidding;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.PhoneRequestBody;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.ui.phone.ChangePhonePreviewActivity;
import com.obnetix.app.ui.phone.PhoneBindContract;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;

/**
 * Second step of changing the bound phone (after RebindPhonePresenter verified the old one): binds
 * the new number with its captcha, stores it on the local profile and tells the preview page.
 */
public class ChangePhonePresenter extends BaseBindPhoneSimplePresenter {
    public BaseActivity activity;

    public ChangePhonePresenter(BaseActivity activity, PhoneBindContract.ViewContract phoneView) {
        super(activity, phoneView);
        this.activity = activity;
    }

    @Override
    public void submitPhone(final String phone, String captcha) {
        phoneView.hideKeyboard();
        phoneView.showLoading();
        mSquareService.rebindPhone(MyProfileStore.requireUserId(), new PhoneRequestBody(phone, captcha))
                .compose(RxTransformers.ioMain())
                .doFinally(phoneView::hideLoading)
                .subscribe(body -> onChangeSuccess(phone, body), ChangePhonePresenter::onChangeError);
    }

    public final void onChangeSuccess(String phone, ResponseBody body) {
        MyProfile profile = MyProfileStore.getProfile();
        if (profile != null && profile.laoyouExtra != null) {
            profile.laoyouExtra.phone = phone;
            MyProfileStore.saveProfile(profile, null);
        }
        EventBus.getDefault().post(new ChangePhonePreviewActivity.PhoneChangedEvent(phone));
        ToastUtils.show(R.string.bind_phone_success);
        activity.finish();
    }

    public static void onChangeError(Throwable e) {
        ErrorReporter.handle(e, 400, 403);
    }
}
