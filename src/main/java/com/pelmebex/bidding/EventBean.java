/*
 * Holds the data for one reported event as a mutable bean: session, request and event identifiers,
 * ad type, app and space ids, times, error text, buyer ids, per-channel version strings, and
 * assorted ids, flags and URLs. Callers build it with one of three constructors that fill the core
 * nine values, then add the rest through setters or by writing the public fields directly. copy()
 * and clone() both return a shallow copy. toString() lists most fields in one line.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

/**
 * Implementing Cloneable is what lets copy() call Object.clone without it throwing
 * CloneNotSupportedException.
 */
public class EventBean implements Cloneable {
    /**
     * Every field is public, so code may read or write it directly as well as through the
     * accessors. A String field that is never set stays null.
     */
    public String url;
    public String sessionId;
    public String reqId;
    public String eventCode;
    public String adType;
    public String appId;
    public String spaceId;
    /**
     * Both times are kept as plain strings. Nothing in this class parses them or checks their
     * format.
     */
    public String reserveTime;
    public String eventTime;
    /**
     * error and errorCode are independent strings. No method here keeps them in step.
     */
    public String error;
    public String buyerId;
    public String buyerAppId;
    public String buyerSpaceId;
    public String extra;
    public String errorCode;
    public String forwardId;
    public String parentId;
    public String level;
    public String buyerSpaceUuId;
    public String skipType;
    /**
     * There is one version string per channel. Each has a get/set pair except imbVersion, whose
     * getter is named getImbVersionValue.
     */
    public String gdtVersion;
    public String csjVersion;
    public String ksVersion;
    public String baiduVersion;
    public String imbVersion;
    public String slotType;
    public String pageType;

    public String templateId;
    public String orderId;

    public String getBaiduVersion() {
        return baiduVersion;
    }

    /**
     * The matching getter is getImbVersionValue; this class has no getImbVersion method.
     */
    public void setImbVersion(String imbVersion) {
        this.imbVersion = imbVersion;
    }

    public String getKsVersion() {
        return ksVersion;
    }

    public void setBaiduVersion(String baiduVersion) {
        this.baiduVersion = baiduVersion;
    }

    public String getCsjVersion() {
        return csjVersion;
    }

    public void setKsVersion(String ksVersion) {
        this.ksVersion = ksVersion;
    }

    public String getGdtVersion() {
        return gdtVersion;
    }

    public void setCsjVersion(String csjVersion) {
        this.csjVersion = csjVersion;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setGdtVersion(String gdtVersion) {
        this.gdtVersion = gdtVersion;
    }

    public String getBuyerSpaceUuId() {
        return buyerSpaceUuId;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getLevel() {
        return level;
    }

    public void setBuyerSpaceUuId(String buyerSpaceUuId) {
        this.buyerSpaceUuId = buyerSpaceUuId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getForwardId() {
        return forwardId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public String getExtra() {
        return extra;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getBuyerSpaceId() {
        return buyerSpaceId;
    }

    public void setBuyerSpaceId(String buyerSpaceId) {
        this.buyerSpaceId = buyerSpaceId;
    }

    public String getBuyerAppId() {
        return buyerAppId;
    }

    public void setBuyerAppId(String buyerAppId) {
        this.buyerAppId = buyerAppId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    /**
     * sessionId has no setter. Only the constructors or a direct write to the public field can
     * change it.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Copies the nine arguments into their fields and sets the three buyer ids to empty strings.
     * extra, the URLs and every other String stay null, and dalriLorSrcType stays 0. For example,
     * passing error as null gives toString output with error='null' but buyerId=''.
     */
    public EventBean(String sessionId, String reqId, String eventCode, String adType, String appId, String spaceId, String reserveTime, String eventTime, String error) {
        this.sessionId = sessionId;
        this.reqId = reqId;
        this.eventCode = eventCode;
        this.adType = adType;
        this.appId = appId;
        this.spaceId = spaceId;
        this.reserveTime = reserveTime;
        this.eventTime = eventTime;
        this.error = error;
        // Buyer ids start as "" rather than null, so they print as '' in toString and getters
        // return an empty string until a setter replaces it.
        this.buyerId = "";
        this.buyerAppId = "";
        this.buyerSpaceId = "";
    }

    /**
     * Same as the nine-argument constructor, but also stores extra. It is the only constructor
     * that assigns extra.
     */
    public EventBean(String sessionId, String reqId, String eventCode, String adType, String appId, String spaceId, String reserveTime, String eventTime, String error, String extra) {
        this.sessionId = sessionId;
        this.reqId = reqId;
        this.eventCode = eventCode;
        this.adType = adType;
        this.appId = appId;
        this.spaceId = spaceId;
        this.reserveTime = reserveTime;
        this.eventTime = eventTime;
        this.error = error;
        this.buyerId = "";
        this.buyerAppId = "";
        this.buyerSpaceId = "";
        this.extra = extra;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * landingUrl is declared lower in the class. Instance methods may refer to fields declared
     * later, so the order of declarations here does not matter.
     */
    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    /**
     * Object.clone copies every field value into a new EventBean. Strings are shared by reference,
     * but since each field holds only a String or an int, reassigning a field on the copy leaves
     * the original unchanged. Because the class is Cloneable, the declared
     * CloneNotSupportedException is not thrown by this call.
     */
    public EventBean copy() throws CloneNotSupportedException {
        return (EventBean) super.clone();
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * dalriLorSrcType is the only primitive field. When never set it reads as 0, not null, and
     * toString prints it without quotes.
     */
    public String dalriLorBaseId;
    public String bizCode;
    public int dalriLorSrcType;
    public String dalriLorPrice;
    /**
     * The bid floor is stored as given, as a string, and is never parsed as a number here. Its
     * getter is getBidFloor.
     */
    public void setBidFloor(String bidFloor) {
        this.bidFloor = bidFloor;
    }

    public String getBidFloor() {
        return bidFloor;
    }
    /**
     * The getter, getAdSlotId, is declared further down with the field.
     */
    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public String getSspSignature() {
        return sspSignature;
    }

    /**
     * The getter, getBidToken, appears near the field declaration below.
     */
    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    /**
     * Returns imbVersion, the value stored by setImbVersion.
     */
    public String getImbVersionValue() {
        return imbVersion;
    }

    public void setSspSignature(String sspSignature) {
        this.sspSignature = sspSignature;
    }

    public String getDalriLorPrice() {
        return dalriLorPrice;
    }

    public void setDalriLorPrice(String dalriLorPrice) {
        this.dalriLorPrice = dalriLorPrice;
    }

    /**
     * Returns 0 when setDalriLorSrcType was never called, because int fields default to zero.
     */
    public int getDalriLorSrcType() {
        return dalriLorSrcType;
    }

    /**
     * The matching getter is getClickType, declared after the clickType field.
     */
    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getDalriLorBaseId() {
        return dalriLorBaseId;
    }

    /**
     * The flag is stored and returned as a String, not a boolean. No value is checked or
     * converted.
     */
    public String getIsClickEye() {
        return isClickEye;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTemplateId() {
        return templateId;
    }
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    /**
     * This is one of five ...Ssid fields, each with a get/set pair. The other four are declared
     * together further down. All five appear in toString.
     */
    public String channelFilterSsid;
    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
    public String getRenderViewSsid() {
        return renderViewSsid;
    }
    public void setRenderViewSsid(String renderViewSsid) {
        this.renderViewSsid = renderViewSsid;
    }

    public String getChannelFilterSsid() {
        return channelFilterSsid;
    }
    public void setChannelFilterSsid(String channelFilterSsid) {
        this.channelFilterSsid = channelFilterSsid;
    }
    public String getBzComponentSsid() {
        return bzComponentSsid;
    }
    public void setBzComponentSsid(String bzComponentSsid) {
        this.bzComponentSsid = bzComponentSsid;
    }

    public String getComponentSsid() {
        return componentSsid;
    }

    public void setComponentSsid(String componentSsid) {
        this.componentSsid = componentSsid;
    }
    public String getPlatformFilterSsid() {
        return platformFilterSsid;
    }

    public void setPlatformFilterSsid(String platformFilterSsid) {
        this.platformFilterSsid = platformFilterSsid;
    }

    /**
     * These fields are declared after the methods that use them. For instance fields the position
     * in the class does not change behaviour.
     */
    public String renderViewSsid;
    public String platformFilterSsid;
    public String componentSsid;
    public String bzComponentSsid;
    public String adSource;
    public String adSlotId;
    public String sspSignature;
    public String isClickEye;
    public String getAdSource() {
        return adSource;
    }
    public String getAdSlotId() {
        return adSlotId;
    }

    public String getBidToken() {
        return bidToken;
    }


    public String bidToken;
    public String bidFloor;
    public void setDalriLorBaseId(String dalriLorBaseId) {
        this.dalriLorBaseId = dalriLorBaseId;
    }

    public void setIsClickEye(String isClickEye) {
        this.isClickEye = isClickEye;
    }

    public String clickType;
    /**
     * downloadUrl, landingUrl and deeplinkUrl have get/set pairs but are left out of toString. So
     * are adSource, adSlotId and bizCode.
     */
    public String downloadUrl;
    public String getClickType() {
        return clickType;
    }

    public void setDalriLorSrcType(int dalriLorSrcType) {
        this.dalriLorSrcType = dalriLorSrcType;
    }

    public String landingUrl;

    public String deeplinkUrl;
    /**
     * appLinkId and isLink have no accessors, so they can only be set through the public fields.
     * toString still prints both.
     */
    public String appLinkId;
    public String isLink;

    @NonNull
    @Override
    public String toString() {
        // Prints each field as key='value', with an unset field shown as 'null'. dalriLorSrcType is
        // the only unquoted value. sessionId is printed under the key sessionID. Only the fields
        // listed here appear; bidToken, bidFloor, sspSignature, orderId, templateId, pageType and
        // slotType, for example, are not printed.
        return "EventBean{" +
                "url='" + url + '\'' +
                ", sessionID='" + sessionId + '\'' +
                ", reqId='" + reqId + '\'' +
                ", eventCode='" + eventCode + '\'' +
                ", adType='" + adType + '\'' +
                ", appId='" + appId + '\'' +
                ", spaceId='" + spaceId + '\'' +
                ", reserveTime='" + reserveTime + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", error='" + error + '\'' +
                ", buyerId='" + buyerId + '\'' +
                ", buyerAppId='" + buyerAppId + '\'' +
                ", buyerSpaceId='" + buyerSpaceId + '\'' +
                ", extra='" + extra + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", forwardId='" + forwardId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", level='" + level + '\'' +
                ", buyerSpaceUuId='" + buyerSpaceUuId + '\'' +
                ", skipType='" + skipType + '\'' +
                ", gdtVersion='" + gdtVersion + '\'' +
                ", csjVersion='" + csjVersion + '\'' +
                ", ksVersion='" + ksVersion + '\'' +
                ", baiduVersion='" + baiduVersion + '\'' +
                ", imbVersion='" + imbVersion + '\'' +
                ", platformFilterSsid='" + platformFilterSsid + '\'' +
                ", componentSsid='" + componentSsid + '\'' +
                ", bzComponentSsid='" + bzComponentSsid + '\'' +
                ", channelFilterSsid='" + channelFilterSsid + '\'' +
                ", renderViewSsid='" + renderViewSsid + '\'' +
                ", appLinkId='" + appLinkId + '\'' +
                ", isLink='" + isLink + '\'' +
                ", isClickEye='" + isClickEye + '\'' +
                ", dalriLorBaseId='" + dalriLorBaseId + '\'' +
                ", dalriLorSrcType=" + dalriLorSrcType +
                ", dalriLorPrice='" + dalriLorPrice + '\'' +
                ", clickType='" + clickType + '\'' +
                ", appLinks='" + appLinks + '\'' +
                ", taskReqUrl='" + taskReqUrl + '\'' +
                '}';
    }

    /**
     * Widens Object.clone to public and delegates to copy(), so both return the same shallow copy.
     * Callers of clone() must cast the Object result back to EventBean.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Of the constructors, only the twelve-argument one assigns appLinks and taskReqUrl. Both have
     * getters but no setters, so any later change must write the public field.
     */
    public String appLinks;
    public String taskReqUrl;


    /**
     * Sets the nine core values and the empty buyer ids like the other constructors, then stores
     * appLinks and taskReqUrl. extra stays null here.
     */
    public EventBean(String sessionId, String reqId, String eventCode, String adType, String appId, String spaceId, String reserveTime, String eventTime, String error, String appLinks, String taskReqUrl, boolean dualProcess) {
        this.sessionId = sessionId;
        this.reqId = reqId;
        this.eventCode = eventCode;
        this.adType = adType;
        this.appId = appId;
        this.spaceId = spaceId;
        this.reserveTime = reserveTime;
        this.eventTime = eventTime;
        this.error = error;
        this.buyerId = "";
        this.buyerAppId = "";
        this.buyerSpaceId = "";

        this.appLinks = appLinks;
        this.taskReqUrl = taskReqUrl;
    }

    public String getAppLinks() {
        return appLinks;
    }

    public String getTaskReqUrl() {
        return taskReqUrl;
    }
}
