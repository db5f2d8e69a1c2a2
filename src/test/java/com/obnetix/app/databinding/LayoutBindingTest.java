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
        ActivityAlbumCaptionBinding binding = ActivityAlbumCaptionBinding.inflate(inflater);
        // 0x7f0a1026 and 0x7f0a0d89 are tv_complete and rv_caption in the first commit's R.
        assertSame(binding.tvComplete, binding.getRoot().findViewById(0x7f0a1026));
        assertSame(binding.rvCaption, binding.getRoot().findViewById(0x7f0a0d89));
    }
}
