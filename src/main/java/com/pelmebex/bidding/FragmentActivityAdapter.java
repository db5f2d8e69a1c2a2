/*
 * Lets code that needs an ActivityHost work through a Fragment, holding the fragment only through
 * a weak reference so this adapter does not keep it alive.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentActivityAdapter implements ActivityHost {

    @NotNull
    public final WeakReference<Fragment> fragmentRef;

    public FragmentActivityAdapter(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Nullable
    @Override
    public Activity getActivity() {
        Fragment fragment = this.fragmentRef.get();
        // Returns null when the fragment has been collected or is not attached, since
        // requireActivity throws on a detached fragment.
        if (fragment != null && fragment.isAdded()) {
            return fragment.requireActivity();
        }
        return null;
    }

    @Override
    public void startActivityForResult(@Nullable Intent intent, int requestCode) {
        Fragment fragment = this.fragmentRef.get();
        // A collected fragment makes this call do nothing; a null intent fails the check and
        // throws.
        if (fragment != null) {
            Intrinsics.checkNotNull(intent);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
