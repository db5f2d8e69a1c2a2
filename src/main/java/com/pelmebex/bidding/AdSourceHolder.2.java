package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

public class AdSourceHolder {

    @JsonNode(key = "spaceId")
    public String spaceId;

    @JsonNode(key = "modelType")
    public int modelType;

    @JsonNode(key = "appId")
    public String appId;

    @JsonNode(key = "buyer")
    public List<Buyer> buyer;

    @JsonNode(key = "adType")
    public String adType;

    @JsonNode(key = "bid")
    public Bid bid;

    @JsonNode(key = "component")
    public Component2 component;

    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;

    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;

    /**
     * An int field that is never set keeps Java's default of 0, which is the same value as
     * TYPE_ZERO.
     */
    public static final int TYPE_ZERO = 0;

    public static final int TYPE_ONE = 1;

    /**
     * One entry of the buyer list. It has its own adType and appId, separate from the holder's
     * fields with the same keys.
     */
    public static class Buyer {

        /**
         * The key is the singular "screenConfigVo" while the field name is plural. The key must
         * match the incoming JSON, not the field.
         */
        @JsonNode(key = "screenConfigVo")
        public List<ScreenConfig> screenConfigVos;

        @JsonNode(key = "template")
        public int template;

        @JsonNode(key = "complain")
        public Complain complain;

        @JsonNode(key = "eulerAngleRule")
        public EulerAngleRule eulerAngleRule;

        @JsonNode(key = "interactionRules")
        public List<InteractionRule> interactionRules;

        @JsonNode(key = "rollView")
        public RollView rollView;

        @JsonNode(key = "dislike")
        public DislikeInfoBean dislike;

        @JsonNode(key = "callBackStrategyUuid")
        public String callBackStrategyUuid;

        @JsonNode(key = "callBackStrategy")
        public List<CallBackStrategy> callBackStrategy;

        @JsonNode(key = "renderAds")
        public RenderAds renderAds;

        @JsonNode(key = "sizeRatio")
        public int sizeRatio;

        @JsonNode(key = "adType")
        public String adType;

        @JsonNode(key = "fullScreenClick")
        public FullScreenClick fullScreenClick;

        @JsonNode(key = "scrollClick")
        public ScrollClick scrollClick;

        @JsonNode(key = "regionalClickView")
        public RegionalClickView regionalClickView;

        @JsonNode(key = "shakeView")
        public ShakeView shakeView;

        @JsonNode(key = "filterSsid")
        public String filterSsid;

        @JsonNode(key = "renderViewSsid")
        public String renderViewSsid;

        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;

        @JsonNode(key = "filter")
        public Filter filter;

        @JsonNode(key = "adWorker")
        public String adWorker;

        /**
         * If the mapper leaves this unset, it keeps the double default of 0.0, the same as an
         * explicit zero bid.
         */
        @JsonNode(key = "bidPrice")
        public double bidPrice;

        @JsonNode(key = "appId")
        public String appId;

        @JsonNode(key = "zone")
        public String zone;

        @JsonNode(key = "buyerSpaceUuId")
        public String buyerSpaceUuId;

        @JsonNode(key = "id")
        public String id;

        public static class InteractionRule {

            /**
             * Elements are boxed Integers, so any of them may be null. Unboxing one in arithmetic
             * or comparison would then throw a NullPointerException.
             */
            @JsonNode(key = "results")
            public Integer[] results;

            @JsonNode(key = "type")
            public String type;

            public void setType(String type) {
                this.type = type;
            }

            public void setResults(Integer[] results) {
                this.results = results;
            }

            public Integer[] getResults() {
                return results;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Seven numeric settings are stored as text and read back as ints through parseIntOrZero.
         * The coordinate fields and clickView are returned as stored.
         */
        public static class RenderAds {

            @JsonNode(key = "maxTime")
            public String maxTime;

            @JsonNode(key = "minTime")
            public String minTime;

            @JsonNode(key = "slac")
            public String slac;

            @JsonNode(key = "slc")
            public String slc;

            @JsonNode(key = "cec")
            public String cec;

            @JsonNode(key = "autoClose")
            public String autoClose;

            @JsonNode(key = "scrollCoordinate")
            public String scrollCoordinate;

            @JsonNode(key = "closeCoordinate")
            public String closeCoordinate;

            @JsonNode(key = "actionCoordinate")
            public String actionCoordinate;

            @JsonNode(key = "iconCoordinate")
            public String iconCoordinate;

            @JsonNode(key = "descCoordinate")
            public String descCoordinate;

            @JsonNode(key = "clickView")
            public List<String> clickView;

            @JsonNode(key = "titleCoordinate")
            public String titleCoordinate;

            @JsonNode(key = "imageCoordinate")
            public String imageCoordinate;

            @JsonNode(key = "adCoordinate")
            public String adCoordinate;

            @JsonNode(key = "bgCoordinate")
            public String bgCoordinate;

            @JsonNode(key = "rmc")
            public String rmc;

            @JsonNode(key = "renderAdsUuid")
            public String renderAdsUuid;

            /**
             * Integer.parseInt throws on null, empty, non-numeric or out-of-int-range text. All of
             * these are caught and become 0, so callers cannot tell a real "0" from a missing or
             * bad value. For example, "15" gives 15, while "1.5", "" and "3000000000" give 0. A
             * stack trace is printed on every failure, so an absent field logs again each time its
             * getter is called.
             */
            public final int parseIntOrZero(String value) {
                int result;
                try {
                    result = Integer.parseInt(value);
                } catch (Exception e) {
                    result = 0;
                    e.printStackTrace();
                }
                return result;
            }

            public void setRmc(String rmc) {
                this.rmc = rmc;
            }

            public void setSlac(String slac) {
                this.slac = slac;
            }

            public void setSlc(String slc) {
                this.slc = slc;
            }

            public void setCec(String cec) {
                this.cec = cec;
            }

            public void setMaxTime(String maxTime) {
                this.maxTime = maxTime;
            }

            public void setMinTime(String minTime) {
                this.minTime = minTime;
            }

            public void setAutoClose(String autoClose) {
                this.autoClose = autoClose;
            }

            public void setScrollCoordinate(String scrollCoordinate) {
                this.scrollCoordinate = scrollCoordinate;
            }

            public void setCloseCoordinate(String closeCoordinate) {
                this.closeCoordinate = closeCoordinate;
            }

            public void setActionCoordinate(String actionCoordinate) {
                this.actionCoordinate = actionCoordinate;
            }

            public void setIconCoordinate(String iconCoordinate) {
                this.iconCoordinate = iconCoordinate;
            }

            public void setDescCoordinate(String descCoordinate) {
                this.descCoordinate = descCoordinate;
            }

            public void setClickView(List<String> clickView) {
                this.clickView = clickView;
            }

            public void setTitleCoordinate(String titleCoordinate) {
                this.titleCoordinate = titleCoordinate;
            }

            public void setImageCoordinate(String imageCoordinate) {
                this.imageCoordinate = imageCoordinate;
            }

            public void setAdCoordinate(String adCoordinate) {
                this.adCoordinate = adCoordinate;
            }

            public void setBgCoordinate(String bgCoordinate) {
                this.bgCoordinate = bgCoordinate;
            }

            public void setRenderAdsUuid(String renderAdsUuid) {
                this.renderAdsUuid = renderAdsUuid;
            }

            /**
             * The numeric getters parse on every call and cache nothing. The String field stays
             * the source of truth, so a setter's new text shows up in the next get.
             */
            public int getRmc() {
                return parseIntOrZero(rmc);
            }

            public int getSlac() {
                return parseIntOrZero(slac);
            }

            public int getSlc() {
                return parseIntOrZero(slc);
            }

            public int getCec() {
                return parseIntOrZero(cec);
            }

            public int getMaxTime() {
                return parseIntOrZero(maxTime);
            }

            public int getMinTime() {
                return parseIntOrZero(minTime);
            }

            public int getAutoClose() {
                return parseIntOrZero(autoClose);
            }

            public String getScrollCoordinate() {
                return scrollCoordinate;
            }

            public String getCloseCoordinate() {
                return closeCoordinate;
            }

            public String getActionCoordinate() {
                return actionCoordinate;
            }

            public String getIconCoordinate() {
                return iconCoordinate;
            }

            /**
             * This returns the stored list itself, so a caller that changes it also changes this
             * object.
             */
            public List<String> getClickView() {
                return clickView;
            }

            public String getDescCoordinate() {
                return descCoordinate;
            }

            public String getTitleCoordinate() {
                return titleCoordinate;
            }

            public String getImageCoordinate() {
                return imageCoordinate;
            }

            public String getAdCoordinate() {
                return adCoordinate;
            }

            public String getBgCoordinate() {
                return bgCoordinate;
            }

            public String getRenderAdsUuid() {
                return renderAdsUuid;
            }

        }

        public static class FeedbackBean {

            @JsonNode(key = "userProtectTime")
            public long userProtectTime;

            @JsonNode(key = "coolTime")
            public long coolTime;

            @JsonNode(key = "rollTime")
            public long rollTime;

            @JsonNode(key = "rollMinusAmplitude")
            public double rollMinusAmplitude;

            @JsonNode(key = "rollPlusAmplitude")
            public double rollPlusAmplitude;

            public void setUserProtectTime(long userProtectTime) {
                this.userProtectTime = userProtectTime;
            }

            public void setCoolTime(long coolTime) {
                this.coolTime = coolTime;
            }

            public void setRollTime(long rollTime) {
                this.rollTime = rollTime;
            }

            public void setRollMinusAmplitude(double rollMinusAmplitude) {
                this.rollMinusAmplitude = rollMinusAmplitude;
            }

            public void setRollPlusAmplitude(double rollPlusAmplitude) {
                this.rollPlusAmplitude = rollPlusAmplitude;
            }

            public long getUserProtectTime() {
                return userProtectTime;
            }

            public long getCoolTime() {
                return coolTime;
            }

            public long getRollTime() {
                return rollTime;
            }

            public double getRollMinusAmplitude() {
                return rollMinusAmplitude;
            }

            public double getRollPlusAmplitude() {
                return rollPlusAmplitude;
            }
        }
        /**
         * orderList keeps entries in the order received, since it is a List. It is paired with its
         * own RollView, apart from the Buyer's rollView field.
         */
        public static class RollOrderBean {
            @JsonNode(key = "orderList")
            public List<String> orderList;

            @JsonNode(key = "rollView")
            public RollView rollView;

            public void setRollView(RollView rollView) {
                this.rollView = rollView;
            }

            public void setOrderList(List<String> orderList) {
                this.orderList = orderList;
            }

            public RollView getRollView() {
                return rollView;
            }

            public List<String> getOrderList() {
                return orderList;
            }
        }
    }


}
