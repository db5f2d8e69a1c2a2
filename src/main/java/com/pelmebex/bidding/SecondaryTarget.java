package com.pelmebex.bidding;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.taskcenter.UserTaskPopup;
import com.obnetix.app.model.data.taskcenter.UserTasksPopupsResult;
import com.obnetix.app.model.db.ShowUserTasksPopup;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.fragment.ImagePopupDialog;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * The task center's popups: fetches the server's image popups and shows the first one not shown
 * before, recording the shown ids in the activity's Realm (ShowUserTasksPopup).
 */
public class SecondaryTarget {
    @Inject
    SquareService mSquareService;
    public final BaseActivity activity;
    public final Realm realm;

    public SecondaryTarget(BaseActivity activity, Realm realm) {
        AppComponentHolder.getAppComponent().injectSecondaryTargetMembers(this);
        this.activity = activity;
        this.realm = realm;
    }

    public void show() {
        mSquareService.getUserTasksPopupsInfo()
                .compose(RxTransformers.<UserTasksPopupsResult>bindToLifecycle(activity))
                .subscribe(this::showFirstNew, Logger2::errorThrowable);
    }

    public final void showFirstNew(UserTasksPopupsResult result) {
        if (result == null || result.getUserTaskPopups() == null || realm.isClosed() || activity.isFinishingOrDestroyed()) {
            return;
        }
        for (UserTaskPopup popup : result.getUserTaskPopups()) {
            if (popup.getId() == null || realm.where(ShowUserTasksPopup.class).equalTo("id", popup.getId()).findFirst() != null) {
                continue;
            }
            ImagePopupDialog.show(activity.getSupportFragmentManager(), popup.getImageUrl(), popup.getRedirectUrl());
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(new ShowUserTasksPopup(popup.getId(), System.currentTimeMillis())));
            break;
        }
    }
}
