/*
 * Adds nothing; all share callback handling is inherited from WBShareCallBackActivity.
 */
package com.obnetix.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
