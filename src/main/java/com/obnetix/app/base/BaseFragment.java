package com.obnetix.app.base;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the app's fragments: Rx streams can be bound to the fragment's lifecycle.
 */
public class BaseFragment extends RxFragment {

    /**
     * The activity this fragment is attached to, or null when it is not attached.
     */
    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
