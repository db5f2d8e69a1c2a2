package com.obnetix.app.base;

import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * Base of the app's small dialogs (pickers, notices): a dialog fragment whose Rx streams can be
 * bound to its lifecycle.
 */
public class BaseDialogFragment extends RxDialogFragment {
}
