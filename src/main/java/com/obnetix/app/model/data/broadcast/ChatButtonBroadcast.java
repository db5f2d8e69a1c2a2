/*
 * Chat broadcast with a button, carrying the button label, color strings for the name, text,
 * button background and button label, and a redirect URL. It is built either from a ChatWithButton
 * payload, which copies each field across, or by the static factory for the group-certification
 * notice, which uses the current user and fixed strings and colors. The getters turn the stored
 * color strings into int colors through ColorUtils.parseColor.
 */
package com.obnetix.app.model.data.broadcast;

import android.text.TextUtils;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.pelmebex.bidding.ColorUtils;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.LiveConstants;

public class ChatButtonBroadcast extends BroadcastWithUser {

    /**
     * The sender is the current user, and the label and notice come from string resources; the
     * message type is empty.
     */
    public static ChatButtonBroadcast generateLiveGroupCertificationBroadcast() {
        ChatButtonBroadcast broadcast = new ChatButtonBroadcast(
                LiveRoomUser.getMySelf(),
                CommonUtils.getString(R.string.live_group_certification_broadcast_from),
                CommonUtils.getString(R.string.live_group_certification_broadcast_notice),
                ""
        );
        broadcast.btnText = CommonUtils.getString(R.string.go_certificate);
        broadcast.fromNameColor = "#FFFFFF";
        broadcast.textColor =  "#C694FF";
        broadcast.btnBgColor =  "#6AABF2";
        broadcast.btnTextColor = "#FFFFFF";
        broadcast.redirectUrl = LiveConstants.USER_CERTIFICATIONS_URL;
        return broadcast;
    }

    public String btnText;
    public String fromNameColor;
    public String textColor;
    public String btnBgColor;
    public String btnTextColor;
    public String redirectUrl;

    public int getFromNameColor(){
        return ColorUtils.parseColor(fromNameColor);
    }

    public int getTextColor(){
        return ColorUtils.parseColor(textColor);
    }

    public int getBtnBgColor(){
        return ColorUtils.parseColor(btnBgColor);
    }
    public int getBtnTextColor(){
        return ColorUtils.parseColor(btnTextColor);
    }

    public ChatButtonBroadcast(ChatWithButton chatWithButton){
        super(chatWithButton.from, chatWithButton.fromName, chatWithButton.text, "");
        btnText = chatWithButton.btnText;
        fromNameColor = chatWithButton.fromNameColor;
        textColor = chatWithButton.textColor;
        btnBgColor = chatWithButton.btnBgColor;
        btnTextColor = chatWithButton.btnTextColor;
        redirectUrl = chatWithButton.redirectUrl;
    }

    /**
     * The msgType argument is not passed on, so the message type is always the empty string.
     */
    public ChatButtonBroadcast(LiveRoomUser from, String fromName, String text, String msgType) {
        super(from, fromName, text, "");
    }

    @Override
    public boolean canShowProfile() {
        // The profile is available only when no fromName label replaces the user's name.
        return TextUtils.isEmpty(fromName);
    }

    public String getUIFromName() {
        // A null or empty fromName falls back to the sender's own name; for example, fromName ""
        // with from.name "Ann" shows "Ann".
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }
}
