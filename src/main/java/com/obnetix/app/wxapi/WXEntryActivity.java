/*
 * Concrete WeChat callback activity that inherits all of its handling from BaseWXEntryActivity.
 */
package com.obnetix.app.wxapi;

public class WXEntryActivity extends BaseWXEntryActivity {
}
