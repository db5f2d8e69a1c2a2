/*
 * Reports whether the voice chat auto-play hint should still show. It is true until the saved
 * preference flag becomes true, and an unset flag counts as false.
 */
package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.R;
import com.pelmebex.bidding.AppPreferences;

public class LiveGroupHintState {
    public boolean showVoiceChatAutoPlayHint() {
        return !AppPreferences.getInstance().getBoolean(R.string.saved_live_group_hint_voice_chat_auto_play_shown, false);
    }
}
