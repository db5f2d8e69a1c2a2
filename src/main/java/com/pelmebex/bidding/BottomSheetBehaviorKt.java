/*
 * Configures a Material BottomSheetBehavior for one of three layout modes. Each setup method fixes
 * skipCollapsed and fitToContents for its mode, applies only the optional values that are
 * non-null, and returns the same behavior for chaining. Each $default variant takes a bit mask in
 * which bit i resets the i-th optional argument to its default. That default is null, or true for
 * expand.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomSheetBehaviorKt {

  // Arguments whose bit is set in mask take their default value.
  public static BottomSheetBehavior setupExpanded$default(
      BottomSheetBehavior behavior, Integer state, Integer peekHeight,
      Integer maxHeight, int mask, Object handler) {
    // For example, a mask of 5 (bits 1 and 4) drops state and maxHeight but keeps peekHeight.
    return setupExpanded(behavior, (mask & 1) != 0 ? null : state,
        (mask & 2) != 0 ? null : peekHeight, (mask & 4) != 0 ? null : maxHeight);
  }

  /**
   * With fitToContents true, the expanded height follows the content. With skipCollapsed false,
   * the sheet can still rest collapsed at the peek height.
   */
  @NotNull
  public static final <T extends View> BottomSheetBehavior<T> setupExpanded(
      @NotNull BottomSheetBehavior<T> behavior, @Nullable Integer state,
      @Nullable Integer peekHeight, @Nullable Integer maxHeight) {
    Intrinsics.checkNotNullParameter(behavior, "<this>");
    behavior.setSkipCollapsed(false);
    behavior.setFitToContents(true);
    if (state != null)
      behavior.setState(state.intValue());
    if (peekHeight != null)
      behavior.setPeekHeight(peekHeight.intValue());
    if (maxHeight != null)
      behavior.setMaxHeight(maxHeight.intValue());
    return behavior;
  }

  // Arguments whose bit is set in mask take their default value.
  public static BottomSheetBehavior setupFullHeight$default(
      BottomSheetBehavior behavior, Integer state, Integer peekHeight,
      Float halfExpandedRatio, Integer expandedOffset, int mask, Object handler) {
    return setupFullHeight(behavior, (mask & 1) != 0 ? null : state,
        (mask & 2) != 0 ? null : peekHeight, (mask & 4) != 0 ? null : halfExpandedRatio,
        (mask & 8) != 0 ? null : expandedOffset);
  }

  @NotNull
  public static final <T extends View> BottomSheetBehavior<T> setupFullHeight(@NotNull BottomSheetBehavior<T> behavior, @Nullable Integer state, @Nullable Integer peekHeight, @Nullable Float halfExpandedRatio, @Nullable Integer expandedOffset) {
    Intrinsics.checkNotNullParameter(behavior, "<this>");
    behavior.setSkipCollapsed(false);
    // With fitToContents false, the half-expanded state becomes available. That state is sized by
    // halfExpandedRatio, and the top position is set by expandedOffset; neither takes effect when
    // the sheet fits its contents.
    behavior.setFitToContents(false);
    if (state != null)
      behavior.setState(state.intValue());
    if (peekHeight != null)
      behavior.setPeekHeight(peekHeight.intValue());
    if (halfExpandedRatio != null)
      behavior.setHalfExpandedRatio(halfExpandedRatio.floatValue());
    if (expandedOffset != null)
      behavior.setExpandedOffset(expandedOffset.intValue());
    return behavior;
  }

  // Arguments whose bit is set in mask take their default value.
  public static BottomSheetBehavior setupModalHeight$default(
      BottomSheetBehavior behavior, Integer maxHeight, boolean expand,
      int mask, Object handler) {
    // Bit 2 forces expand to true, so a call with expand false and mask 3 still expands the sheet.
    return setupModalHeight(behavior, (mask & 1) != 0 ? null : maxHeight,
        (mask & 2) != 0 ? true : expand);
  }

  @NotNull
  public static final <T extends View> BottomSheetBehavior<T> setupModalHeight(@NotNull BottomSheetBehavior<T> behavior, @Nullable Integer maxHeight, boolean expand) {
    Intrinsics.checkNotNullParameter(behavior, "<this>");
    // With skipCollapsed true, the sheet goes straight from expanded to hidden without stopping at
    // the collapsed state.
    behavior.setSkipCollapsed(true);
    behavior.setFitToContents(true);
    // When expand is false, the current state is left alone.
    if (expand)
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    if (maxHeight != null)
      behavior.setMaxHeight(maxHeight.intValue());
    return behavior;
  }
}
