package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Merges the three actions into one state, which is returned as the delegate.
 */
@RequiresApi(21)
public class ConfigHolder extends CameraCaptureCallback2 {
    public final SectionState config;

    {
        config = ActionUtils.allOf(new BaseAction(), new FocusMeteringAction(), new ExtraAction());
    }

    @Override
    @NonNull
    public SectionState getDelegate() {
        return config;
    }
}
