/*
 * Runs a group of three checks, scroll, layout and position, over a shared list of regions.
 * onStart calls buildChecks, which turns the optional FocusRegions into a list through a Request2
 * built from the engine. It then creates the checks and combines them into the state that
 * getDelegate returns. isSuccessful asks every check in turn.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(21)
public class LayoutCoordinator extends CameraCaptureCallback2 {

    public static final String TAG = "bm6";
    public static final CameraLogger LOGGER = CameraLogger.create(LayoutCoordinator.class.getSimpleName());

    /**
     * May be null, in which case every check is given an empty region list.
     */
    public final FocusRegions regions;
    public final Engine engine;
    public final boolean skipIfPossible;

    /**
     * Stays null until buildChecks runs, so isSuccessful and getDelegate depend on onStart having
     * been called first.
     */
    public List<AbstractMeteringAction> checks;
    public SectionState state;

    public LayoutCoordinator(@NonNull Engine engine,
                      @Nullable FocusRegions regions,
                      boolean skipIfPossible) {
        this.regions = regions;
        this.engine = engine;
        this.skipIfPossible = skipIfPossible;
    }

    /**
     * Stops at the first check that reports failure. It returns true only when all three succeed.
     */
    public boolean isSuccessful() {
        for (AbstractMeteringAction check : checks) {
            if (!check.isSuccessful()) {
                LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("isSuccessful:", "returning false.");
                return false;
            }
        }
        LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("isSuccessful:", "returning true.");
        return true;
    }

    public final void buildChecks(@NonNull CameraCaptureCallback holder) {
        List regions = new ArrayList<>();
        if (this.regions != null) {
            Request2 request = new Request2(
                    engine.getContext(),
                    engine.getSession().getId(),
                    engine.getLayer(LayerType.VIEW),
                    engine.getSession().getRoot(),
                    holder.createListener(this),
                    holder.createCallback(this)
            );
            FocusRegions regions1 = this.regions.transform(request);

            // Integer.MAX_VALUE places no cap on how many top regions are taken.
            regions = regions1.getTopRegions(Integer.MAX_VALUE, request);
        }
        ScrollCheck scrollCheck = new ScrollCheck(regions, skipIfPossible);
        LayoutCheck layoutCheck = new LayoutCheck(regions, skipIfPossible);
        PositionCheck positionCheck = new PositionCheck(regions, skipIfPossible);
        // checks and state hold the same three objects: checks serves isSuccessful, and state is
        // their combined form from ActionUtils.allOf.
        checks = Arrays.asList(scrollCheck, layoutCheck, positionCheck);
        state = ActionUtils.allOf(scrollCheck, layoutCheck, positionCheck);
    }

    @NonNull
    @Override
    public SectionState getDelegate() {
        return state;
    }

    @Override
    public void onStart(@NonNull CameraCaptureCallback holder) {
        LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwww("onStart:", "initializing.");
        buildChecks(holder);
        LOGGER.Wwwwwwwwwwwwwwwwwwwwwwwww("onStart:", "initialized.");
        // Checks are built before the inherited start logic runs, so checks and state are already
        // set by then.
        super.onStart(holder);
    }
}
