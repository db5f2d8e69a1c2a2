/*
 * Saves the app protocol's current version in preferences, then runs an optional follow-up
 * callback. invoke() does the same and returns Unit, so the object can be passed wherever a Kotlin
 * no-argument function is expected.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.obnetix.app.R;
import com.obnetix.app.model.data.config.AppProtocol;

public final class AgreementDialogs$SaveProtocolVersionAction extends AbstractFunction implements Function0 {
    public final AppProtocol $appProtocol;
    public final Function0<Unit> $agreeAction;

    @Override
    public Object invoke() {
        this.saveAndInvoke();
        return Unit.INSTANCE;
    }

    public final void saveAndInvoke() {
        // Saving comes before the callback, so the stored version already matches the current one
        // when agreeAction runs.
        PreferenceHelper.getInstance().putString(R.string.saved_local_app_protocol_version, this.$appProtocol.getCurVersion());
        if (this.$agreeAction != null) {
            this.$agreeAction.invoke();
        }

    }

    public AgreementDialogs$SaveProtocolVersionAction(AppProtocol appProtocol, Function0<Unit> agreeAction) {
        super(0);
        $appProtocol = appProtocol;
        $agreeAction = agreeAction;
    }
}
