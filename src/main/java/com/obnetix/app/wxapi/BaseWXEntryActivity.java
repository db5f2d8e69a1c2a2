/*
 * Handles callbacks from the WeChat SDK on top of the Umeng WXCallbackActivity. Every incoming
 * request and response is first recorded to Analytics. Auth responses become a toast and an
 * AuthResult2 posted on EventBus before the activity closes, while other responses go to the
 * superclass. Show-message requests that carry a media object are routed through SquareRouter,
 * after which SquareDeepLinkHandler's token and link command are cleared.
 */
package com.obnetix.app.wxapi;

import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareDeepLinkHandler;
import com.pelmebex.bidding.AuthResult2;
import com.pelmebex.bidding.CrashReporter;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.SquareRouter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public abstract class BaseWXEntryActivity extends WXCallbackActivity {

    public final void logResp(BaseResp baseResp) {
        // Any exception while building or recording the line is reported to CrashReporter and
        // swallowed, so logging never interrupts the callback.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("type: ")
                    .append(baseResp.getType())
                    .append(", errCode: ")
                    .append(baseResp.errCode)
                    .append(", errStr: ")
                    .append(baseResp.errStr)
                    .append(", transaction: ")
                    .append(baseResp.transaction)
                    .append(", openId: ")
                    .append(baseResp.openId);
            if (baseResp instanceof SendAuth.Resp) {
                // the auth code is a credential, so only its presence is logged
                sb.append(", code: ")
                        .append(((SendAuth.Resp) baseResp).code != null ? "***" : null)
                        .append(", state: ")
                        .append(((SendAuth.Resp) baseResp).state);
            }
            Analytics.record("WXCallbackBaseResp", "log", sb.toString());
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }

    }

    /**
     * Follows the same pattern for requests: a logging failure is reported, not rethrown.
     */
    public final void logReq(BaseReq baseReq) {
        try {
            Analytics.record("WXCallbackBaseReq", "log", "type: " + baseReq.getType() + ", openId: " + baseReq.openId + ", transaction: " + baseReq.transaction);
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    public final void handleAuthResp(BaseResp baseResp) {
        // Error codes other than these three show no toast but still reach the failure post below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.show(R.string.wx_auth_denied_notice);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.show(R.string.wx_user_cancel_notice);
                break;
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showText("weixin OK");
                break;
            default:
                break;
        }

        // Success requires both ERR_OK and a SendAuth.Resp. Every other case posts
        // AuthResult2(false, null), so subscribers get exactly one result per auth response.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            EventBus.getDefault().post(new AuthResult2(true, resp));
        } else {
            EventBus.getDefault().post(new AuthResult2(false, null));
        }
        // The activity closes only after the result is posted, with no enter animation and a
        // fade-scale exit.
        finish();
        overridePendingTransition(0, R.anim.activity_exit_fade_scale);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The superclass sees the request before it is logged and routed.
        super.onReq(baseReq);
        logReq(baseReq);

        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            WXMediaMessage msg = ((ShowMessageFromWX.Req) baseReq).message;
            // Routing passes messageExt, and only when both the message and its mediaObject are
            // non-null.
            if (msg != null && msg.mediaObject != null) {
                SquareRouter.route(this, msg.messageExt);
                // These are cleared after routing so that a stored token and link command are not
                // applied again.
                SquareDeepLinkHandler.Companion.getInstance().clearToken();
                SquareDeepLinkHandler.Companion.getInstance().clearLinkCommand();
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        logResp(baseResp);
        // Only COMMAND_SENDAUTH responses are handled here; every other type is left to
        // WXCallbackActivity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            handleAuthResp(baseResp);
        } else {
            super.onResp(baseResp);
        }
    }

}
