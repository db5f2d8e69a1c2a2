package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

/**
 * describe 广告数据对象
 */
public class AdSourceHolder {

    /**
     * These constants are not referenced anywhere in this class; their meaning lies with their
     * callers.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * Every field is public and also bound through JsonNode, so code can change it directly
     * without going through a setter.
     */
    @JsonNode(key = "appId")
    public String appId;
    @JsonNode(key = "component")
    public ComponentContent component;
    @JsonNode(key = "spaceId")
    public String spaceId; // 广告源对应的广告位id
    @JsonNode(key = "adType")
    public String adType; // 广告源的类别
    @JsonNode(key = "filter")
    public Filter filter; // 过滤信息
    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent; // 广告关联组件信息
    @JsonNode(key = "bid")
    public Bid bid; // 竞价组件配置信息
    /**
     * modelType is a primitive int, so it cannot tell an unset value apart from 0. The other
     * scalar fields in this class are Strings and can be null.
     */
    @JsonNode(key = "modelType")
    public int modelType; // 计费类型
    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;
    @JsonNode(key = "filterSsid")
    public String filterSsid;
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;
    @JsonNode(key = "componentSsid")
    public String componentSsid;

    /**
     * Buyer uses int flags for cache and template. Being primitives, they fall back to 0 when no
     * value is assigned.
     */
    public static class Buyer {
        @JsonNode(key = "cache")
        public int cache;
        @JsonNode(key = "template")
        public int template;
        @JsonNode(key = "appId")
        public String appId;
        /**
         * The JSON key is the singular screenConfigVo while the field is the plural
         * screenConfigVos. Searches by key and by field name give different results.
         */
        @JsonNode(key = "screenConfigVo")
        public List<AdSourceHolder.ScreenBean> screenConfigVos;
    }

    /**
     * Pairs a content string with its forward list. Both can be null when unset, since no default
     * is assigned.
     */
    public static class ComponentContent {
        @JsonNode(key = "content")
        public String content;
        @JsonNode(key = "forward")
        public List<ForwardBean> forward;

        public void setContent(String content) {
            this.content = content;
        }

        public void setForward(List<ForwardBean> forward) {
            this.forward = forward;
        }

        public String getContent() {
            return content;
        }

        /**
         * This returns the live list, not a copy. Adding or removing entries changes what this
         * component holds.
         */
        public List<ForwardBean> getForward() {
            return forward;
        }

        /**
         * The log label is ComponentBean rather than the class name, so search logs for
         * ComponentBean. The forward list prints each ForwardBean in full, nested components
         * included.
         */
        @NonNull
        @Override
        public String toString() {
            return "ComponentBean{" +
                    "content='" + content + '\'' +
                    ", forward=" + forward +
                    '}';
        }
    }

    /**
     * One forward entry. The parentForwardId and level fields place an entry within the tree built
     * through component.forward.
     */
    public static class ForwardBean implements Cloneable {
        @JsonNode(key = "buyerId")
        public String buyerId; // 渠道
        @JsonNode(key = "baseId")
        public String baseId; // 原始buyerId
        @JsonNode(key = "sleepTime")
        public long sleepTime;
        @JsonNode(key = "hotRequestDelay")
        public long hotRequestDelay;
        @JsonNode(key = "forwardId")
        public String forwardId; // 渠道组件id
        @JsonNode(key = "parentForwardId")
        public String parentForwardId;
        @JsonNode(key = "level")
        public String level;
        @JsonNode(key = "buyerSpaceUuId")
        public String buyerSpaceUuId; // 渠道广告位id
        /**
         * The nested component carries its own forward list, so ForwardBean entries can nest to
         * any depth. toString walks this chain, so the tree must stay free of cycles or printing
         * will recurse without end.
         */
        @JsonNode(key = "component")
        public ComponentContent component;
        @JsonNode(key = "rules")
        public List<RulesBean> rules;

        /**
         * Any failure inside the mapper is printed and swallowed, and the method returns null.
         * Callers must check for null before use, and will not see the cause.
         */
        public static ForwardBean fromJson(String json) {
            try {
                return ReflectJsonMapper.fromJson(json, ForwardBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setSleepTime(long sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setHotRequestDelay(long hotRequestDelay) {
            this.hotRequestDelay = hotRequestDelay;
        }

        public void setForwardId(String forwardId) {
            this.forwardId = forwardId;
        }

        public void setParentForwardId(String parentForwardId) {
            this.parentForwardId = parentForwardId;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setBuyerSpaceUuId(String buyerSpaceUuId) {
            this.buyerSpaceUuId = buyerSpaceUuId;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public long getSleepTime() {
            return sleepTime;
        }

        public long getHotRequestDelay() {
            return hotRequestDelay;
        }

        public String getForwardId() {
            return forwardId;
        }

        public String getParentForwardId() {
            return parentForwardId;
        }

        public String getLevel() {
            return level;
        }

        public String getBuyerSpaceUuId() {
            return buyerSpaceUuId;
        }

        public void setComponent(ComponentContent component) {
            this.component = component;
        }

        public ComponentContent getComponent() {
            return component;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getBaseId() {
            return baseId;
        }

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        /**
         * Like getForward, this hands out the list held by the bean. After clone that list is
         * shared with the copy.
         */
        public List<RulesBean> getRules() {
            return rules;
        }

        /**
         * Object.clone makes a shallow copy. The copy shares the component object and the rules
         * list with the original, so changing either through one bean also changes the other. The
         * CloneNotSupportedException can never arise here, because the class implements Cloneable;
         * the override exists to make clone public.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * Every field is printed, including the nested component and rules, so one forward entry
         * can expand into its whole subtree in a single log line.
         */
        @Override
        public String toString() {
            return "ForwardBean{" +
                    "buyerId='" + buyerId + '\'' +
                    ", baseId='" + baseId + '\'' +
                    ", sleepTime=" + sleepTime +
                    ", hotRequestDelay=" + hotRequestDelay +
                    ", forwardId='" + forwardId + '\'' +
                    ", parentForwardId='" + parentForwardId + '\'' +
                    ", level='" + level + '\'' +
                    ", buyerSpaceUuId='" + buyerSpaceUuId + '\'' +
                    ", component=" + component +
                    ", rules=" + rules +
                    '}';
        }
    }

    /**
     * Holds display settings for a rendered view, bound field by field through the JsonNode keys.
     * The class has setters and getters for every field, as well as public access to each field.
     */
    public static class RenderViewBean {
        @JsonNode(key = "type")
        public String type;
        @JsonNode(key = "dpLinkUrlList")
        public List<ComponentBean> dpLinkUrlList;
        /**
         * Numeric fields in this class are primitives and can never be null. A value of 0
         * therefore reads the same as a value that was never set, and callers cannot use null to
         * detect a missing key.
         */
        @JsonNode(key = "optimizePercent")
        public int optimizePercent;
        @JsonNode(key = "optimizeSize")
        public int optimizeSize;
        @JsonNode(key = "scrollDistance")
        public String scrollDistance;
        @JsonNode(key = "scrollDistancePercent")
        public int scrollDistancePercent;
        @JsonNode(key = "direction")
        public String direction;
        @JsonNode(key = "level")
        public int level;
        @JsonNode(key = "skipUnavailableTime")
        public long skipUnavailableTime;
        @JsonNode(key = "skipViewTotalTime")
        public long skipViewTotalTime;
        @JsonNode(key = "layerPosition")
        public Position layerPosition;
        @JsonNode(key = "tapPosition")
        public Position tapPosition;
        @JsonNode(key = "imageUrl")
        public String imageUrl;
        @JsonNode(key = "passPolicy")
        public List<PassPolicy> passPolicy;
        @JsonNode(key = "delayDisplaySkipButton")
        public long delayDisplaySkipButton;
        @JsonNode(key = "paddingHeight")
        public double paddingHeight;
        @JsonNode(key = "skipText")
        public String skipText;
        @JsonNode(key = "clickNum")
        public int clickNum;
        @JsonNode(key = "textColor")
        public String textColor;
        @JsonNode(key = "picSkipTime")
        public int picSkipTime;
        @JsonNode(key = "size")
        public String size;
        @JsonNode(key = "location")
        public String location;
        @JsonNode(key = "borderWidth")
        public String borderWidth;
        @JsonNode(key = "borderHeight")
        public String borderHeight;
        @JsonNode(key = "showCountDown")
        public int showCountDown;
        @JsonNode(key = "videoSkipTime")
        public int videoSkipTime;
        @JsonNode(key = "countDownColor")
        public String countDownColor;
        @JsonNode(key = "showBorder")
        public int showBorder;

        /**
         * Like ForwardBean.fromJson, this returns null on any mapping exception after printing the
         * stack trace, so a null result means the input could not be mapped.
         */
        public static RenderViewBean fromJson(String json) {
            try {
                return ReflectJsonMapper.fromJson(json, RenderViewBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public void setVideoSkipTime(int videoSkipTime) {
            this.videoSkipTime = videoSkipTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTapPosition(Position tapPosition) {
            this.tapPosition = tapPosition;
        }

        public void setSkipViewTotalTime(long skipViewTotalTime) {
            this.skipViewTotalTime = skipViewTotalTime;
        }

        public void setSkipUnavailableTime(long skipUnavailableTime) {
            this.skipUnavailableTime = skipUnavailableTime;
        }

        public void setSkipText(String skipText) {
            this.skipText = skipText;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setShowCountDown(int showCountDown) {
            this.showCountDown = showCountDown;
        }

        public void setShowBorder(int showBorder) {
            this.showBorder = showBorder;
        }

        public void setScrollDistancePercent(int scrollDistancePercent) {
            this.scrollDistancePercent = scrollDistancePercent;
        }

        public void setScrollDistance(String scrollDistance) {
            this.scrollDistance = scrollDistance;
        }

        public void setPicSkipTime(int picSkipTime) {
            this.picSkipTime = picSkipTime;
        }

        public void setPassPolicy(List<PassPolicy> passPolicy) {
            this.passPolicy = passPolicy;
        }

        public void setPaddingHeight(double paddingHeight) {
            this.paddingHeight = paddingHeight;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setOptimizePercent(int optimizePercent) {
            this.optimizePercent = optimizePercent;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setOptimizeSize(int optimizeSize) {
            this.optimizeSize = optimizeSize;
        }

        public void setLayerPosition(Position layerPosition) {
            this.layerPosition = layerPosition;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setDpLinkUrlList(List<ComponentBean> dpLinkUrlList) {
            this.dpLinkUrlList = dpLinkUrlList;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setDelayDisplaySkipButton(long delayDisplaySkipButton) {
            this.delayDisplaySkipButton = delayDisplaySkipButton;
        }

        public void setCountDownColor(String countDownColor) {
            this.countDownColor = countDownColor;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public void setBorderWidth(String borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setBorderHeight(String borderHeight) {
            this.borderHeight = borderHeight;
        }

        public int getVideoSkipTime() {
            return videoSkipTime;
        }

        public String getType() {
            return type;
        }

        public Position getTapPosition() {
            return tapPosition;
        }

        public long getSkipViewTotalTime() {
            return skipViewTotalTime;
        }

        public long getSkipUnavailableTime() {
            return skipUnavailableTime;
        }

        public String getSkipText() {
            return skipText;
        }

        public String getSize() {
            return size;
        }

        public int getShowCountDown() {
            return showCountDown;
        }

        public int getShowBorder() {
            return showBorder;
        }

        public int getClickNum() {
            return clickNum;
        }

        public String getCountDownColor() {
            return countDownColor;
        }

        public int getPicSkipTime() {
            return picSkipTime;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getBorderHeight() {
            return borderHeight;
        }

        public String getBorderWidth() {
            return borderWidth;
        }

        public String getLocation() {
            return location;
        }

        public double getPaddingHeight() {
            return paddingHeight;
        }

        public long getDelayDisplaySkipButton() {
            return delayDisplaySkipButton;
        }

        public List<PassPolicy> getPassPolicy() {
            return passPolicy;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Position getLayerPosition() {
            return layerPosition;
        }

        public int getLevel() {
            return level;
        }

        public String getDirection() {
            return direction;
        }

        public int getScrollDistancePercent() {
            return scrollDistancePercent;
        }

        public String getScrollDistance() {
            return scrollDistance;
        }

        public int getOptimizeSize() {
            return optimizeSize;
        }

        public int getOptimizePercent() {
            return optimizePercent;
        }

        public List<ComponentBean> getDpLinkUrlList() {
            return dpLinkUrlList;
        }

        @Override
        public String toString() {
            return "RenderViewBean{" +
                    "type='" + type + '\'' +
                    ", dpLinkUrlList=" + dpLinkUrlList +
                    ", optimizePercent=" + optimizePercent +
                    ", optimizeSize=" + optimizeSize +
                    ", scrollDistance='" + scrollDistance + '\'' +
                    ", scrollDistancePercent=" + scrollDistancePercent +
                    ", direction='" + direction + '\'' +
                    ", level=" + level +
                    ", skipUnavailableTime=" + skipUnavailableTime +
                    ", skipViewTotalTime=" + skipViewTotalTime +
                    ", layerPosition=" + layerPosition +
                    ", tapPosition=" + tapPosition +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", passPolicy=" + passPolicy +
                    ", delayDisplaySkipButton=" + delayDisplaySkipButton +
                    ", paddingHeight=" + paddingHeight +
                    ", skipText='" + skipText + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", showCountDown=" + showCountDown +
                    ", countDownColor='" + countDownColor + '\'' +
                    ", showBorder=" + showBorder +
                    '}';
        }
    }
}
