package com.obnetix.app.databinding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A layout of the app, built by aapt, inflated through its own binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void bindingFindsViewsByTheFirstCommitsIds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityCommandPreviewBinding binding = ActivityCommandPreviewBinding.inflate(inflater);
        // 0x7f0a017e and 0x7f0a11f3 are btn_in_image_mode and tv_title_in_dialog_mode in the first commit's R.
        assertSame(binding.btnInImageMode, binding.getRoot().findViewById(0x7f0a017e));
        assertSame(binding.tvTitleInDialogMode, binding.getRoot().findViewById(0x7f0a11f3));
    }
}
