/*
 * Computes the system-bar and cutout insets of a window, choosing the API path by SDK level. It
 * then clips the root insets to the part each side overlaps a given view. It also maps a view's
 * bounds into a root ViewGroup's coordinates. ViewInsets arguments are passed in top, right,
 * bottom, left order throughout.
 */
package com.pelmebex.bidding;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowInsetsKt {

    // Root window insets reduced to the part that overlaps the given view.
    @Nullable
    public static final ViewInsets getInsetsRelativeToRoot(@NotNull View view) {
        // A view with zero height yields null, so no insets are reported before it has size.
        if (view.getHeight() == 0) {
            return null;
        }
        View rootView = view.getRootView();
        ViewInsets windowInsets = getWindowInsets(rootView);
        if (windowInsets == null) {
            return null;
        }
        ViewInsets insets = windowInsets;
        // Root size is needed to find how far the view's right and bottom edges stop short of the
        // root edges.
        float width = (float) rootView.getWidth();
        float height = (float) rootView.getHeight();
        Rect absoluteRect = new Rect();
        view.getGlobalVisibleRect(absoluteRect);
        // Each side is the root inset minus the view's distance from that edge, floored at 0.
        // Example: root 1080x2000, insets top 80, bottom 120; view at top 50, size 1080x1900. Top
        // is max(80-50,0)=30. Bottom is min(50+1900-2000,0)+120=70, and right and left are 0.
        return new ViewInsets(Math.max(insets.getTop() - absoluteRect.top, 0.0f), Math.max(Math.min(((float) absoluteRect.left) + ((float) view.getWidth()) - width, 0.0f) + insets.getRight(), 0.0f), Math.max(Math.min(((float) absoluteRect.top) + ((float) view.getHeight()) - height, 0.0f) + insets.getBottom(), 0.0f), Math.max(insets.getLeft() - absoluteRect.left, 0.0f));
    }

    @RequiresApi(30)
    public static final ViewInsets getWindowInsetsApi30(View view) {
        ViewInsets insets;
        android.view.WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets != null) {
            // The mask leaves out the IME type, so an open keyboard does not add to these insets.
            Insets insets2 = rootWindowInsets.getInsets(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars() | WindowInsets.Type.captionBar());
            if (insets2 != null) {
                Insets it = insets2;
                insets = new ViewInsets(((float) it.top), ((float) it.right), ((float) it.bottom), ((float) it.left));
            } else {
                insets = null;
            }
            if (insets != null) {
                return insets;
            }
        }
        return null;
    }

    @RequiresApi(23)
    public static final ViewInsets getWindowInsetsApi23(View view) {
        ViewInsets insets;
        android.view.WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            insets = null;
        } else {
            android.view.WindowInsets windowInsets = rootWindowInsets;
            // Taking the smaller of the system-window and stable bottom insets keeps a larger
            // transient bottom value from being reported.
            insets = new ViewInsets((float) windowInsets.getSystemWindowInsetTop(), (float) windowInsets.getSystemWindowInsetRight(), (float) Math.min(windowInsets.getSystemWindowInsetBottom(), windowInsets.getStableInsetBottom()), (float) windowInsets.getSystemWindowInsetLeft());
        }
        return insets;
    }

    /**
     * The visible frame is in window coordinates, while right and bottom are taken from this
     * view's size. Example: view 1080x1920, frame (0,75,1080,1800) gives top 75, right 0, bottom
     * 120, left 0.
     */
    public static final ViewInsets getVisibleDisplayInsets(View view) {
        Rect insets = new Rect();
        view.getWindowVisibleDisplayFrame(insets);
        return new ViewInsets(insets.top, view.getWidth() - insets.right, view.getHeight() - insets.bottom, insets.left);
    }

    public static final ViewInsets getWindowInsets(View view) {
        // Checks the newest API level first, so each device takes the richest path it supports.
        if (Build.VERSION.SDK_INT >= 30) {
            return getWindowInsetsApi30(view);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return getWindowInsetsApi23(view);
        }
        return getVisibleDisplayInsets(view);
    }

    @Nullable
    public static final ViewBounds getViewRectInRoot(@NotNull ViewGroup rootView, @NotNull View view) {
        // A detached view cannot be mapped, so null is returned.
        if (view.getParent() == null) {
            return null;
        }
        Rect rect = new Rect();
        // The drawing rect is in the view's own coordinates, including its scroll offset.
        view.getDrawingRect(rect);
        try {
            // Throws IllegalArgumentException when view is not a descendant of rootView; that case
            // returns null.
            rootView.offsetDescendantRectToMyCoords(view, rect);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // Width and height come from the view itself; only the origin uses the mapped rect.
        return new ViewBounds(rect.left, rect.top, view.getWidth(), view.getHeight());
    }
}
