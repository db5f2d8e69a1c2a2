package com.obnetix.app.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnetix.app.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The app's alert dialogs: buttons and picks call their listeners and close them; the countdown counts down on a label. */
@RunWith(RobolectricTestRunner.class)
public class SquareAlertDialogBuilderTest {

    private AppCompatActivity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private SquareAlertDialogBuilder twoButtons() {
        return new SquareAlertDialogBuilder(activity)
                .setTitle("Delete")
                .setContentText("Delete this photo?")
                .setPositiveButton("OK", v -> calls.add("positive"))
                .setNegativeButton(R.string.cancel, v -> calls.add("negative"))
                .setCancelListener(d -> calls.add("cancel"));
    }

    @Test
    public void buttonsShowTheirTextsCallTheirListenersAndClose() {
        SquareAlertDialogBuilder builder = twoButtons();
        builder.show();
        assertTrue(builder.dialog.isShowing());
        assertEquals("Delete", ((TextView) builder.rootView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Delete this photo?", ((TextView) builder.rootView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, builder.rootView.findViewById(R.id.button_border).getVisibility());

        builder.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("positive"), calls);  // dismiss, not cancel: the cancel listener stays quiet
        assertFalse(builder.dialog.isShowing());

        calls.clear();
        SquareAlertDialogBuilder second = twoButtons();
        second.show();
        assertEquals(activity.getString(R.string.cancel), second.negativeButton.getText().toString());
        second.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("negative", "cancel"), calls);
        assertFalse(second.dialog.isShowing());
    }

    @Test
    public void checkBoxResultIsReportedOnConfirm() {
        boolean[] checked = new boolean[1];
        SquareAlertDialogBuilder builder = new SquareAlertDialogBuilder(activity)
                .setContentText("Do not ask again")
                .setCheckBox(false, result -> checked[0] = result)
                .setPositiveButton("OK", null);
        builder.show();
        builder.rootView.findViewById(R.id.ll_checkbox_parent).performClick();
        builder.positiveButton.performClick();
        assertTrue(checked[0]);
        assertFalse(builder.dialog.isShowing());
    }

    @Test
    public void countdownShowsTheSecondsLeftThenCancels() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());

        SquareAlertDialogBuilder builder = twoButtons().setCountdown(3);
        builder.countdownListener = () -> calls.add("finished");
        builder.show();
        clock.triggerActions();
        assertEquals("OK (3s)", builder.positiveButton.getText().toString());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals("OK (1s)", builder.positiveButton.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("finished", "cancel"), calls);
        assertFalse(builder.dialog.isShowing());
    }

    @Test
    public void richSelectorOpensOnTheCurrentChoiceAndReportsThePick() {
        int[] picked = {-1};
        RichSelectorAlertDialog selector = new RichSelectorAlertDialog(activity)
                .setTitle("Who may sing")
                .setItems(new String[]{"All publishers", "Only admins"}, 1, which -> picked[0] = which);
        selector.show2();
        ListView list = selector.view.findViewById(R.id.list_view);
        assertEquals(1, list.getCheckedItemPosition());
        assertEquals(View.GONE, selector.view.findViewById(R.id.tv_subtitle).getVisibility());

        list.performItemClick(null, 0, 0);
        assertEquals(0, picked[0]);
        assertFalse(selector.dialog.isShowing());
    }
}
