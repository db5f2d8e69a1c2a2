/*
 * Binds the settings screen's switch view into the activity's field and clears it again on unbind.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class KtvSettingActivity_ViewBinding implements Unbinder {
    private KtvSettingActivity target;

    @Keep
    public KtvSettingActivity_ViewBinding(KtvSettingActivity target) {
        // With no root given, views are looked up from the window's decor view, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public KtvSettingActivity_ViewBinding(KtvSettingActivity target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mSwitcher'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KtvSettingActivity target = this.target;
        // The target is dropped on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
    }
}
