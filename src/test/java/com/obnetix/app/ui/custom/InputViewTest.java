package com.obnetix.app.ui.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.obnetix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A ButterKnife-bound view: typing cleans the text and counts down what is left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputViewTest {

    @Test
    public void typingReportsCleanedTextAndTheRestCount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputView view = new InputView(activity);
        activity.setContentView(view);
        String[] reported = new String[1];
        view.setOnContentChangedListener(text -> reported[0] = text);

        ((EditText) view.findViewById(R.id.input_bar)).setText("  ab\ncd ");

        assertEquals("abcd", reported[0]);
        assertEquals("8", ((TextView) view.findViewById(R.id.num_stat)).getText().toString());
    }
}
