package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomSheetBehaviorKt {

  // Arguments whose bit is set in mask take their default value.
  public static BottomSheetBehavior setupExpanded$default(
      BottomSheetBehavior $this$setupExpanded, Integer state, Integer peekHeight,
      Integer maxHeight, int mask, Object handler) {
    // Each bit picks one argument. For example, mask 5 (bits 1 and 4) nulls state and maxHeight
    // and keeps peekHeight.
    return setupExpanded($this$setupExpanded, (mask & 1) != 0 ? null : state,
        (mask & 2) != 0 ? null : peekHeight, (mask & 4) != 0 ? null : maxHeight);
  }

  @NotNull
  public static final <T extends View> BottomSheetBehavior<T> setupExpanded(
      @NotNull BottomSheetBehavior<T> $this$setupExpanded, @Nullable Integer state,
      @Nullable Integer peekHeight, @Nullable Integer maxHeight) {
    Intrinsics.checkNotNullParameter($this$setupExpanded, "<this>");
    // These two flags are applied on every call. State, peek height and max height change only
    // when given non-null.
    $this$setupExpanded.setSkipCollapsed(false);
    $this$setupExpanded.setFitToContents(true);
    if (state != null)
      $this$setupExpanded.setState(state.intValue());
    if (peekHeight != null)
      $this$setupExpanded.setPeekHeight(peekHeight.intValue());
    if (maxHeight != null)
      $this$setupExpanded.setMaxHeight(maxHeight.intValue());
    // Returns the same behavior so calls can be chained.
    return $this$setupExpanded;
  }

  // Arguments whose bit is set in mask take their default value.
  public static BottomSheetBehavior setupFullHeight$default(
      BottomSheetBehavior $this$setupFullHeight, Integer state, Integer peekHeight,
      Float halfExpandedRatio, Integer expandedOffset, int mask, Object handler) {
    // Bits 1, 2, 4 and 8 null state, peekHeight, halfExpandedRatio and expandedOffset in that
    // order.
    return setupFullHeight($this$setupFullHeight, (mask & 1) != 0 ? null : state,
        (mask & 2) != 0 ? null : peekHeight, (mask & 4) != 0 ? null : halfExpandedRatio,
        (mask & 8) != 0 ? null : expandedOffset);
  }

  @NotNull
  public static final <T extends View> BottomSheetBehavior<T> setupFullHeight(@NotNull BottomSheetBehavior<T> $this$setupFullHeight, @Nullable Integer state, @Nullable Integer peekHeight, @Nullable Float halfExpandedRatio, @Nullable Integer expandedOffset) {
    Intrinsics.checkNotNullParameter($this$setupFullHeight, "<this>");
    $this$setupFullHeight.setSkipCollapsed(false);
    // Half-expanded ratio and expanded offset only take effect when fitToContents is false.
    $this$setupFullHeight.setFitToContents(false);
    if (state != null)
      $this$setupFullHeight.setState(state.intValue());
    if (peekHeight != null)
      $this$setupFullHeight.setPeekHeight(peekHeight.intValue());
    if (halfExpandedRatio != null)
      $this$setupFullHeight.setHalfExpandedRatio(halfExpandedRatio.floatValue());
    if (expandedOffset != null)
      $this$setupFullHeight.setExpandedOffset(expandedOffset.intValue());
    return $this$setupFullHeight;
  }

  // Arguments whose bit is set in mask take their default value.
  public static BottomSheetBehavior setupModalHeight$default(
      BottomSheetBehavior $this$setupModalHeight, Integer maxHeight, boolean expand,
      int mask, Object handler) {
    // Unlike the other defaults, bit 2 defaults expand to true rather than null. So mask 1 keeps
    // the caller's expand.
    return setupModalHeight($this$setupModalHeight, (mask & 1) != 0 ? null : maxHeight,
        (mask & 2) != 0 ? true : expand);
  }

  @NotNull
  public static final <T extends View> BottomSheetBehavior<T> setupModalHeight(@NotNull BottomSheetBehavior<T> $this$setupModalHeight, @Nullable Integer maxHeight, boolean expand) {
    Intrinsics.checkNotNullParameter($this$setupModalHeight, "<this>");
    // With skipCollapsed on, the sheet moves between expanded and hidden without stopping at
    // collapsed.
    $this$setupModalHeight.setSkipCollapsed(true);
    $this$setupModalHeight.setFitToContents(true);
    // When expand is false, the current state is left alone.
    if (expand)
      $this$setupModalHeight.setState(BottomSheetBehavior.STATE_EXPANDED);
    if (maxHeight != null)
      $this$setupModalHeight.setMaxHeight(maxHeight.intValue());
    return $this$setupModalHeight;
  }
}
