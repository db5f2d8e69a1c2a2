/*
 * Makes a dialog-styled activity fill the screen and asks for dark status bar icons.
 * setContentView inflates the layout through the parent class, stretches the window, then calls
 * the private helper. The helper reaches vendor window settings by reflection: on MIUI through an
 * extra-flags method, on Meizu through a hidden flags field. Any reflection failure is printed and
 * ignored, so the window keeps its current icon colour.
 */
package com.obnetix.app.base;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.StatusBarOnly;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseDialogActivity extends BaseActivity {
    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
        // Runs after the layout is set, stretching the window to match the parent in both width
        // and height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setStatusBarDarkIcon(true);
    }

    @StatusBarOnly
    private void setStatusBarDarkIcon(boolean dark) {
        // The MIUI and Meizu checks are separate ifs rather than else-if, so both branches run if
        // both checks report true.
        if (ViewUtils.isMiui()) {
            try {
                Window window = getWindow();
                Class clazz = getWindow().getClass();
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // For a static field, Field.getInt ignores its argument, so passing the Class
                // object here just reads the constant.
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // MIUI: set or clear the dark status bar flag through the vendor window API
                extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                // Errors from missing classes, fields or methods end here, and the icon colour is
                // left unchanged.
                e.printStackTrace();
            }
        }
        if (ViewUtils.isMeizu()) {
            try {
                Window window = getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // Passing null works only because the flag is a static field.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(winParams);
                if (dark) {
                    // Example: value 0b0100 with bit 0b0010 gives 0b0110; other bits stay as they
                    // were.
                    value |= bit;
                } else {
                    // Example: value 0b0110 with bit 0b0010 gives 0b0100, clearing only this flag.
                    value &= ~bit;
                }
                meizuFlags.setInt(winParams, value);
                // The flags were changed on the params object, so it must be written back to the
                // window to take effect.
                window.setAttributes(winParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
