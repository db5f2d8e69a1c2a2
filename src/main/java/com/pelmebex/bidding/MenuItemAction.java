package com.pelmebex.bidding;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * A value object wrapping a {@link MenuItem}.
 */
@AutoValue
public abstract class MenuItemAction extends ActionBase {

  /**
   * Creates an instance for {@code menuView}.
   *
   * @param menuView the menu item.
   * @return the new instance.
   */
  @CheckResult
  @NonNull
  public static MenuItemAction fromMenuItem(@NonNull final MenuItem menuView) {
    // Each call allocates a new MenuItemActionValue, so @CheckResult flags any call whose result
    // is ignored.
    return new MenuItemActionValue(menuView);
  }
}
