/*
 * Drives an invite bar, a TopApplyView, for a joint request and opens the live show once the user
 * accepts. onInviteReceived passes a deferred action to show, and that action fills the bar
 * through showInviteBar. The bar's reject and accept actions both remove it and record the apply,
 * and accept then calls joinLiveShow. joinLiveShow fetches the live show by its id and starts
 * LivePullActivity with the result. The static helpers only forward to the instance methods that
 * the nested actions call.
 */
package com.pelmebex.bidding;

import android.widget.FrameLayout;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply;
import com.obnetix.app.model.data.liveshow.LiveShowResult;
import com.obnetix.app.model.db.InviteAudienceJointApplyRecord;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.topapply.TopApplyView;
import com.obnetix.app.ui.liveshow.LivePullActivity;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class JointApplyPresenter extends TopApplyController {
    public JointApplyPresenter(@NotNull BaseActivity activity, @NotNull FrameLayout flParent) {
        super(activity, flParent);
    }

    public final void onInviteReceived(@NotNull final InviteAudienceJointApply apply) {
        // Filling the bar waits until something invokes this zero-argument action;
        // onInviteReceived itself only hands it to show.
        final class ShowInviteBarAction extends Lambda implements Function0 {
            public ShowInviteBarAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                JointApplyPresenter.joinFromBar(JointApplyPresenter.this, apply);
            }
        }
        show(new ShowInviteBarAction());
    }

    public final void showInviteBar(final InviteAudienceJointApply apply) {
        // Sets the bar's accept text resource and binds the user from apply.anchor before the
        // message and actions are attached.
        getTopApplyView().setAcceptStrPlaceHolder(R.string.accept_joint_count_down);
        getTopApplyView().bindUser(apply.anchor);

        String message = CommonUtils.getFormattedString(R.string.bracket_message, apply.reason);
        TopApplyView topApplyView = getTopApplyView();
        String string = CommonUtils.getString(R.string.invite_joint2);
        final class RejectAction extends Lambda implements Function0 {
            public RejectAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            /**
             * Reject and accept both record the apply after removing the bar; only accept goes on
             * to join the live show.
             */
            public final void perform() {
                Analytics.trackEvent("InteractionRequestBarReject");
                JointApplyPresenter.this.removeTopApplyView();
                InviteAudienceJointApplyRecord.Companion.record(apply);
            }
        }
        final class AcceptAction extends Lambda implements Function0 {
            public AcceptAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                Analytics.trackEvent("InteractionRequestBarAccept");
                JointApplyPresenter.this.removeTopApplyView();
                InviteAudienceJointApplyRecord.Companion.record(apply);
                // Runs last, after the bar has been removed and the apply recorded, so the join
                // request starts with the bar already gone.
                JointApplyPresenter.joinFromAccept(JointApplyPresenter.this, apply);
            }
        }
        topApplyView.setContent(message, string, new RejectAction(), new AcceptAction());
    }

    public final void joinLiveShow(final InviteAudienceJointApply apply) {
        SquareService squareService = getSquareService();
        String liveShowId = apply.liveShowId;
        // Composes the request with RxTransformers.bindLifecycle for the parent view's context
        // before subscribing.
        Observable compose = squareService.getLiveShowInfo(liveShowId)
                .compose(RxTransformers.bindLifecycle(getMFLParent().getContext()));
        final class OpenLiveShowCallback extends Lambda implements Function1 {
            public OpenLiveShowCallback() {
                super(1);
            }

            public final void openLiveShow(LiveShowResult it) {
                // Passes the apply, the fetched liveShow and the current time in milliseconds to
                // the activity launcher.
                LivePullActivity.startWithJointInvite(JointApplyPresenter.this.getMFLParent().getContext(), apply, it.liveShow, System.currentTimeMillis());
            }

            @Override
            public Object invoke(Object o) {
                openLiveShow((LiveShowResult) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new OpenLiveShowCallback();
        // Each result goes through invokeCallback to the callback; the error handler is empty, so
        // a failed request opens nothing and reports nothing.
        compose.subscribe(o -> invokeCallback(function1, o), throwable -> { });
    }

    /**
     * Untyped call: OpenLiveShowCallback casts value to LiveShowResult, so a value of any other
     * type throws ClassCastException.
     */
    public static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static final void joinFromBar(JointApplyPresenter presenter, InviteAudienceJointApply apply) {
        presenter.showInviteBar(apply);
    }

    public static final void joinFromAccept(JointApplyPresenter presenter, InviteAudienceJointApply apply) {
        presenter.joinLiveShow(apply);
    }
}
