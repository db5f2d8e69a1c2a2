/*
 * Keeps one keyboard height integer in a private SharedPreferences file, opened once and then
 * cached in a static field for all later calls.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记着上次保存的键盘高度
 *
 */

public class KeyboardHeightPrefs {

  public static final String PREFS_NAME = "keyboard.common";
  public static final String KEY_KEYBOARD_HEIGHT = "sp.key.keyboard.height";

  public static volatile SharedPreferences prefs;

  /**
   * Double-checked locking on the volatile field opens the file at most once; only the first
   * caller's Context is used, and the Context passed by any later call is ignored.
   */
  public static SharedPreferences getPrefs(Context context) {
    if (prefs == null) {
      synchronized (KeyboardHeightPrefs.class) {
        if (prefs == null) {
          prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
      }
    }
    return prefs;
  }

  public static boolean saveKeyboardHeight(Context context, int height) {
    // commit() writes synchronously and returns whether the write succeeded, so the calling thread
    // waits for the disk write.
    return getPrefs(context).edit().putInt(KEY_KEYBOARD_HEIGHT, height).commit();
  }

  public static  int getKeyboardHeight(Context context, int defaultHeight) {
   return getPrefs(context).getInt(KEY_KEYBOARD_HEIGHT, defaultHeight);
  }
}
