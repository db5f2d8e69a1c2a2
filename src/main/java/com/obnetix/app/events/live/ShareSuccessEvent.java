/*
 * Event of type "share" carrying a LiveShareMessage, plus a static helper that turns a share
 * platform into a new message holding that platform's channel name.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.live.LiveShareMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareSuccessEvent extends BaseEventWithPayload<LiveShareMessage> {

    public ShareSuccessEvent(LiveShareMessage liveShareMessage) {
        super("share", liveShareMessage);
    }

    /**
     * Builds a new message and sets its channel from the platform. For example, WEIXIN_CIRCLE
     * gives "WechatTimeLine". Any platform not listed here leaves setChannel uncalled, and a null
     * argument throws NullPointerException at the switch.
     */
    public static LiveShareMessage getChannel(SHARE_MEDIA shareMedia) {
        LiveShareMessage m = new LiveShareMessage(null);
        switch (shareMedia) {
            case WEIXIN: {
                m.setChannel("WechatSession");
                break;
            }
            case WEIXIN_CIRCLE: {
                m.setChannel("WechatTimeLine");
                break;
            }
            case QQ: {
                m.setChannel("QQ");
                break;
            }
            case QZONE: {
                m.setChannel("Qzone");
                break;
            }
            case SINA: {
                m.setChannel("Sina");
                break;
            }
            default:
                break;
        }
        return m;
    }

}
