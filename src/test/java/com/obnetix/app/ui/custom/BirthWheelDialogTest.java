package com.obnetix.app.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The birthday picker of the profile screens (BirthWheelDialog.showDialog): adults only. */
@RunWith(RobolectricTestRunner.class)
public class BirthWheelDialogTest {

    public static class Host extends BaseActivity implements BirthWheelDialog.BirthSelectListener {
        final List<String> births = new ArrayList<>();

        @Override
        public void onBirthSelected(String birth) {
            births.add(birth);
        }
    }

    private static BirthWheelDialog open(Host host, String birth) {
        BirthWheelDialog.showDialog(host.getSupportFragmentManager(), birth);
        shadowOf(Looper.getMainLooper()).idle();
        return (BirthWheelDialog) host.getSupportFragmentManager().findFragmentByTag("BirthPickerDialog");
    }

    @Test
    public void opensOnTheStoredBirthdayAndConfirmsIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        BirthWheelDialog dialog = open(host, "1990-05-06");
        assertEquals(1990, dialog.getSelectedYear());
        assertEquals(5, dialog.getSelectedMonth());
        assertEquals(6, dialog.getSelectedDay());

        dialog.requireView().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.births.size());
        assertTrue(host.births.get(0), host.births.get(0).startsWith("1990-05-06T"));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("BirthPickerDialog"));
    }

    @Test
    public void anUnderageBirthdayIsRefusedAndTheWheelsJumpToTheLatestAdultOne() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        BirthWheelDialog dialog = open(host, "2020-01-01");

        dialog.requireView().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.births.isEmpty());
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("BirthPickerDialog"));
        assertEquals(LocalDate.now().minusYears(18).getYear(), dialog.getSelectedYear());
    }
}
