/*
 * Loads reward-related data for the activity from the square service, and pushes the results back
 * into that activity's UI and dialogs. Every request borrows the activity's service and JSON
 * parser, and most are bound to its lifecycle before subscribing. The lucky money request marks a
 * preference and shows home popups once it ends, whatever the outcome. If that request fails, the
 * code falls back to reading an invitation token from the clipboard, resolving it to a command and
 * submitting the code it contains.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareDeepLinkHandler;
import com.obnetix.app.model.data.forest.ForestWaterDropsStatistic;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo;
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsProgress;
import com.obnetix.app.model.data.token.TokenCommand;
import com.obnetix.app.model.data.user.UserInvitationCodeRequest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class RewardDataLoader {
    @NotNull
    public final LaoYouAppActivity activity;
    @NotNull
    public final Gson gson;
    @NotNull
    public final SquareService squareService;

    /**
     * The service and parser come from the activity at construction, so the activity must already
     * provide both.
     */
    public RewardDataLoader(@NotNull LaoYouAppActivity activity) {
        this.activity = activity;
        this.squareService = activity.getSquareService();
        this.gson = activity.getGson();
    }

    public final void submitInvitationCode(String invitationCode) {
        UserInvitationCodeRequest request = new UserInvitationCodeRequest(invitationCode);
        // The network call runs on an IO thread and its result arrives on the main thread. A
        // success is ignored and only errors are logged.
        this.squareService.verifyInvitationCode(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> { }, Logger2::errorThrowable);
    }

    // Resolves a square command from the parsed token and submits the invitation code it carries.
    public final void fetchInvitationCode() {
        // With no clipboard text, or no token found in it, no request is made.
        String clipboardText = CommonUtils.getClipboardText();
        if (clipboardText == null) {
            return;
        }
        String parseUrl = SquareDeepLinkHandler.Companion.getInstance().extractDeepLinkToken(clipboardText);
        if (parseUrl == null) {
            return;
        }
        // Binding to the activity lifecycle ties the request to the activity's lifetime.
        Observable<ResponseBody> compose = this.squareService.getSquareCommand(parseUrl).compose(RxTransformers.bindLifecycle(this.activity));
        compose.subscribe(responseBody -> {
            TokenCommand tokenCommand;
            // Reading or parsing failures are logged and treated like a null command, so the flow
            // ends without submitting.
            try {
                String string = responseBody.string();
                tokenCommand = gson.fromJson(string, TokenCommand.class);
            } catch (Exception e) {
                Logger2.errorThrowable(e);
                tokenCommand = null;
            }
            if (tokenCommand == null) {
                return;
            }
            String invitationCode = tokenCommand.invitationCode;
            // A null or empty code is skipped rather than sent.
            if (TextUtils.isEmpty(invitationCode)) {
                return;
            }
            submitInvitationCode(invitationCode);
        }, Logger2::errorThrowable);
    }

    public final void loadForestWaterDrops() {
        Observable<ForestWaterDropsStatistic> compose = this.squareService.getForestWaterDropsStatistic().compose(RxTransformers.bindLifecycle(this.activity));
        // Each statistic that arrives is handed straight to the activity for display.
        compose.subscribe(it -> activity.updateWaterDropsStatistic(it), Logger2::errorThrowable);
    }

    public final void loadTaskCenterProgress() {
        Observable<TaskCenterCheckInRewardsProgress> compose = this.squareService.getTaskCenterCheckInRewardsProgress().compose(RxTransformers.bindLifecycle(this.activity));
        compose.subscribe(it -> activity.updateCheckInProgress(it), Logger2::errorThrowable);
    }

    public final void loadActivatedLuckyMoney() {
        // doFinally runs after success, error or disposal, so the preference is set and popups are
        // shown even when the request fails.
        Observable<LuckyMoneyInfo> compose = this.squareService.getActivatedLuckyMoney().compose(RxTransformers.bindLifecycle(this.activity)).doFinally(() -> {
            AppPreferences.getInstance().putBoolean(R.string.saved_activated_unopen_lucky_red_envelope_api_request_success, true);
            activity.getMainGuidesManager().showHomePopups();
        });
        // The dialog gets the lucky money id and a true flag.
        Consumer<LuckyMoneyInfo> consumer = it -> LuckyMoneyDialog.show(activity.getSupportFragmentManager(), it.id, true);
        // Without an activated lucky money, fall back to the invitation code flow.
        compose.subscribe(consumer, throwable -> fetchInvitationCode());
    }
}
