/*
 * Shows danmaku themes in a horizontal RecyclerView and keeps the loaded themes and the enabled
 * choice in sync with a controller. loadThemes fetches the result and stores it through
 * onThemesLoaded, which saves the default theme's price and notifies the controller. It then
 * signals the controller that themes are ready and redraws the adapter. selectTheme asks the
 * controller to enable a theme and records the id locally only after success, while clearSelection
 * records null without a request. The stored themesResult is the shared state that
 * getSelectedPrice reads, and request errors go to ErrorLogger.
 */
package com.pelmebex.bidding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.model.data.danmaku.DanmakuTheme;
import com.obnetix.app.model.data.danmaku.DanmakuThemesResult;
import com.obnetix.app.ui.liveshow.adapter.DanmakuThemeAdapter;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DanmakuThemePresenter {

    /**
     * Host-side operations the presenter relies on: the server calls, the cached result, keyboard
     * state and change notifications.
     */
    public interface DanmakuThemeController {
        @NotNull
        Observable<DanmakuThemesResult> fetchThemes();
        @NotNull
        Observable<Object> enableTheme(@Nullable String themeId);
        @Nullable
        DanmakuThemesResult getCachedResult();
        void clearSelection();
        void onThemesReady();
        void notifyThemeChanged();
        boolean isEnabled();
        int getKeyboardCachedHeight();
        void hideKeyboard();
    }

    @NotNull
    public final DanmakuThemeController controller;
    @NotNull
    public final DanmakuThemeAdapter adapter;
    @Nullable
    public DanmakuThemesResult themesResult;

    public DanmakuThemePresenter(@NotNull RecyclerView rvDanmakuThemes,
                                 @NotNull DanmakuThemeController danmakuThemeController) {
        controller = danmakuThemeController;
        adapter = new DanmakuThemeAdapter();
        rvDanmakuThemes.setLayoutManager(new LinearLayoutManager(rvDanmakuThemes.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        rvDanmakuThemes.setAdapter(adapter);
        // With no item animator, each notifyDataSetChanged redraws the row at once instead of
        // animating item changes.
        rvDanmakuThemes.setItemAnimator(null);
        // The adapter gets this presenter as its theme provider only after being attached to the
        // list.
        adapter.setThemeProvider(this);
    }

    public void loadThemes() {
        // The result is stored before onThemesReady and the adapter refresh, so both already see
        // the new themes.
        controller.fetchThemes().subscribe(result -> {
            onThemesLoaded(result);
            controller.onThemesReady();
            adapter.notifyDataSetChanged();
        }, throwable -> ErrorLogger.INSTANCE.invoke(throwable));
    }

    public void selectTheme(@Nullable String themeId) {
        // The local enabled id changes only when the request emits; on an error the shown
        // selection stays as it was.
        controller.enableTheme(themeId)
                .subscribe(ignored -> updateEnabledTheme(themeId),
                        throwable -> ErrorLogger.INSTANCE.invoke(throwable));
    }

    @Nullable
    public DanmakuThemesResult getThemesResult() {
        return themesResult;
    }

    public void setThemesResult(@Nullable DanmakuThemesResult result) {
        themesResult = result;
    }

    // Price of the selected theme, or 1 when nothing is selected.
    public int getSelectedPrice() {
        DanmakuThemesResult result = themesResult;
        if (result != null) {
            DanmakuTheme selectedDanmaku = result.getSelectedDanmaku();
            if (selectedDanmaku != null) {
                return selectedDanmaku.getPrice();
            }
        }
        return 1;
    }

    public void onThemesLoaded(DanmakuThemesResult result) {
        themesResult = result;
        // The result and its default theme must be non-null, or this throws; the saved price is
        // the default's, whatever is selected.
        WalletManager.saveDanmakuPrice(result.getDefaultDanmaku().getPrice());
        controller.notifyThemeChanged();
    }

    /** Clears the shown selection: no theme is enabled any more (the server is not asked). */
    public void clearSelection() {
        updateEnabledTheme(null);
    }

    /**
     * If nothing is loaded yet, the id is dropped but the controller and adapter are still
     * notified.
     */
    public void updateEnabledTheme(String themeId) {
        DanmakuThemesResult result = themesResult;
        if (result != null) {
            result.setEnabledId(themeId);
        }
        controller.notifyThemeChanged();
        adapter.notifyDataSetChanged();
    }
}
