/*
 * Extends BaseController with operations to attach, reset, refresh, show or hide a Toolbar, to
 * toggle its home-as-up button and to query its visibility.
 */
package com.pelmebex.bidding;

import androidx.appcompat.widget.Toolbar;

import org.jetbrains.annotations.NotNull;

public interface ToolbarController extends BaseController {

    boolean isToolbarVisible();

    void setToolbar(@NotNull Toolbar toolbar);

    void resetToolbar();

    void setHomeAsUpEnabled(boolean enabled);

    void refreshToolbar();

    void setToolbarShown(boolean shown);
}
