package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

/**
 * Configuration parsed from JSON. Each field is tagged with its JSON key, and that key, not the
 * Java field name, is what has to match the payload. A key missing from the payload leaves the
 * Java default: 0 for numeric fields and null for strings, lists and nested objects.
 */
public class BidConfig2 {

    public static final int TYPE_TWO = 2;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;

    @JsonNode(key = "filterSsid")
    public String filterSsid;

    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;

    @JsonNode(key = "componentSsid")
    public String componentSsid;

    @JsonNode(key = "adType")
    public String adType;

    @JsonNode(key = "spaceId")
    public String spaceId;

    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;
    @JsonNode(key = "component")
    public Component component;
    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;
    @JsonNode(key = "bid")
    public Bid bid;

    @JsonNode(key = "modelType")
    public int modelType;

    @JsonNode(key = "filter")
    public Filter filter;

    /**
     * One entry of the buyer list. It has its own spaceId, filter and filterSsid, which are
     * separate fields from the top-level ones with the same JSON keys.
     */
    public static class Buyer {

        @JsonNode(key = "adWorker")
        public String adWorker;

        @JsonNode(key = "id")
        public String id;

        @JsonNode(key = "zone")
        public String zone;

        /**
         * Kept as int, so an absent key reads as 0, the same as an explicit 0.
         */
        @JsonNode(key = "directDownload")
        public int directDownload;

        @JsonNode(key = "cache")
        public int cache;

        @JsonNode(key = "appId")
        public String appId;

        @JsonNode(key = "spaceId")
        public String spaceId;

        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;

        @JsonNode(key = "bidType")
        public String bidType;

        @JsonNode(key = "adSize")
        public AdSize adSize;

        @JsonNode(key = "renderView")
        public List<RenderView> renderView;

        @JsonNode(key = "renderViewSsid")
        public String renderViewSsid;

        @JsonNode(key = "filter")
        public Filter filter;

        /**
         * Null when the payload has no priceDict key, and possibly empty when it does.
         */
        @JsonNode(key = "priceDict")
        public List<PriceDict> priceDict;

        /**
         * Both prices default to 0.0 when absent, so a real price of 0.0 cannot be told apart from
         * a missing key.
         */
        @JsonNode(key = "avgPrice")
        public double avgPrice;

        @JsonNode(key = "callBackStrategy")
        public List<CallBackStrategy> callBackStrategy;

        @JsonNode(key = "filterSsid")
        public String filterSsid;

        @JsonNode(key = "bidPrice")
        public double bidPrice;

        /**
         * Shake and rotation tuning values. The setters assign without range checks, so negative
         * or zero values are kept as given.
         */
        public static class ShakeConfig {
            @JsonNode(key = "feedback")
            public int feedback;
            @JsonNode(key = "userProtectTime")
            public long userProtectTime;
            @JsonNode(key = "coolTime")
            public long coolTime;
            @JsonNode(key = "shakeCount")
            public int shakeCount;
            @JsonNode(key = "shakeEndAmplitude")
            public double shakeEndAmplitude;
            @JsonNode(key = "shakeStartAmplitude")
            public double shakeStartAmplitude;
            /**
             * The payload spells the key "rotatCount". Keep that spelling in the annotation if the
             * field is renamed.
             */
            @JsonNode(key = "rotatCount")
            public int rotatCount;
            @JsonNode(key = "rotatAmplitude")
            public double rotatAmplitude;

            public void setUserProtectTime(long userProtectTime) {
                this.userProtectTime = userProtectTime;
            }

            public void setShakeStartAmplitude(double shakeStartAmplitude) {
                this.shakeStartAmplitude = shakeStartAmplitude;
            }

            public void setShakeEndAmplitude(double shakeEndAmplitude) {
                this.shakeEndAmplitude = shakeEndAmplitude;
            }

            public void setShakeCount(int shakeCount) {
                this.shakeCount = shakeCount;
            }

            public void setRotatCount(int rotatCount) {
                this.rotatCount = rotatCount;
            }

            public void setRotatAmplitude(double rotatAmplitude) {
                this.rotatAmplitude = rotatAmplitude;
            }

            public void setFeedback(int feedback) {
                this.feedback = feedback;
            }

            public void setCoolTime(long coolTime) {
                this.coolTime = coolTime;
            }

            public long getUserProtectTime() {
                return userProtectTime;
            }

            public double getShakeStartAmplitude() {
                return shakeStartAmplitude;
            }

            public double getShakeEndAmplitude() {
                return shakeEndAmplitude;
            }

            public int getShakeCount() {
                return shakeCount;
            }

            public int getRotatCount() {
                return rotatCount;
            }

            public double getRotatAmplitude() {
                return rotatAmplitude;
            }

            public int getFeedback() {
                return feedback;
            }

            public long getCoolTime() {
                return coolTime;
            }
        }

        public static class AdContent2 {

            /**
             * Held as int, while ShakeConfig keeps its time values as long.
             */
            @JsonNode(key = "passivationTime")
            public int passivationTime;
            @JsonNode(key = "shakeCount")
            public int shakeCount;
            @JsonNode(key = "shakeEndAmplitude")
            public double shakeEndAmplitude;
            @JsonNode(key = "shakeStartAmplitude")
            public double shakeStartAmplitude;
            @JsonNode(key = "rotatCount")
            public int rotatCount;
            @JsonNode(key = "rotatAmplitude")
            public double rotatAmplitude;

            public void setShakeStartAmplitude(double shakeStartAmplitude) {
                this.shakeStartAmplitude = shakeStartAmplitude;
            }

            public void setShakeEndAmplitude(double shakeEndAmplitude) {
                this.shakeEndAmplitude = shakeEndAmplitude;
            }

            public void setShakeCount(int shakeCount) {
                this.shakeCount = shakeCount;
            }

            public void setRotatCount(int rotatCount) {
                this.rotatCount = rotatCount;
            }

            public void setRotatAmplitude(double rotatAmplitude) {
                this.rotatAmplitude = rotatAmplitude;
            }

            public void setPassivationTime(int passivationTime) {
                this.passivationTime = passivationTime;
            }

            public double getShakeStartAmplitude() {
                return shakeStartAmplitude;
            }

            public double getShakeEndAmplitude() {
                return shakeEndAmplitude;
            }

            public int getShakeCount() {
                return shakeCount;
            }

            public int getRotatCount() {
                return rotatCount;
            }

            public double getRotatAmplitude() {
                return rotatAmplitude;
            }

            public int getPassivationTime() {
                return passivationTime;
            }
        }

        public static class ShakeViewConfig {

            @JsonNode(key = "shakeView")
            public ShakeView shakeView;
            @JsonNode(key = "orderList")
            public List<String> orderList;

            public void setShakeView(ShakeView shakeView) {
                this.shakeView = shakeView;
            }

            /**
             * Stores the caller's list itself, not a copy, so later changes to that list show
             * through here.
             */
            public void setOrderList(List<String> orderList) {
                this.orderList = orderList;
            }

            public ShakeView getShakeView() {
                return shakeView;
            }

            public List<String> getOrderList() {
                return orderList;
            }

        }

        /**
         * Position and size are kept as strings and their format is not checked here. Callers that
         * need numbers must parse them and handle null.
         */
        public static class PercentPositionBean {

            @JsonNode(key = "height")
            public String height;
            @JsonNode(key = "width")
            public String width;
            @JsonNode(key = "centerY")
            public String centerY;
            @JsonNode(key = "centerX")
            public String centerX;

            public void setWidth(String width) {
                this.width = width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setCenterY(String centerY) {
                this.centerY = centerY;
            }

            public void setCenterX(String centerX) {
                this.centerX = centerX;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getCenterY() {
                return centerY;
            }

            public String getCenterX() {
                return centerX;
            }

            /**
             * Null fields print as the word null inside the quotes. For example, centerX "0.5"
             * with the rest unset gives PercentPositionBean{centerX='0.5', centerY='null',
             * width='null', height='null'}.
             */
            @Override
            @NonNull
            public String toString() {
                return "PercentPositionBean{centerX='" + centerX + "', centerY='"
                        + centerY + "', width='" + width
                        + "', height='" + height + "'}";
            }
        }
    }
}
