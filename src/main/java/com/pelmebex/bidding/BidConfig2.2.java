package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

// Bid configuration model; fields are filled from JSON by their @JsonNode keys.
public class BidConfig2 {

    @JsonNode(key = "spaceId")
    public String spaceId;
    /**
     * An absent modelType stays 0, the int default, which makes it indistinguishable from an
     * explicit 0.
     */
    @JsonNode(key = "modelType")
    public int modelType;
    @JsonNode(key = "adType")
    public String adType;
    @JsonNode(key = "filter")
    public Filter filter;
    @JsonNode(key = "bid")
    public Bid bid;
    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;
    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "component")
    public Component2 component;
    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;

    /**
     * Buyer exposes only public fields, with no accessors. Each entry of BidConfig2.buyer is
     * filled from one element of the "buyer" array.
     */
    public static class Buyer {

        @JsonNode(key = "id")
        public String id;
        @JsonNode(key = "zone")
        public String zone;
        @JsonNode(key = "appId")
        public String appId;
        /**
         * This per-buyer spaceId is read from the buyer's own object and is independent of the
         * top-level spaceId.
         */
        @JsonNode(key = "spaceId")
        public String spaceId;
        /**
         * When the key is absent, bidPrice and avgPrice stay 0.0, the double default, so a missing
         * price cannot be told apart from a price of zero.
         */
        @JsonNode(key = "bidPrice")
        public double bidPrice;
        @JsonNode(key = "avgPrice")
        public double avgPrice;
        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;
        /**
         * This per-buyer filter is independent of BidConfig2.filter, and nothing here fills one
         * from the other.
         */
        @JsonNode(key = "filter")
        public Filter filter;
        @JsonNode(key = "adSize")
        public AdSizeBean adSize;
        @JsonNode(key = "adWorker")
        public String adWorker;


        /**
         * Coordinates, sizes and color are kept as strings exactly as received. Callers must parse
         * them, and a missing key leaves null rather than a number.
         */
        public static class Position {

            @JsonNode(key = "centerX")
            public String centerX;
            @JsonNode(key = "centerY")
            public String centerY;
            @JsonNode(key = "width")
            public String width;
            @JsonNode(key = "height")
            public String height;
            @JsonNode(key = "color")
            public String color;


            /**
             * The setters and getters in these nested classes read and write the same public
             * fields, so direct field access and accessor calls always see the same state.
             */
            public void setHeight(String height) {
                this.height = height;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public void setCenterX(String centerX) {
                this.centerX = centerX;
            }

            public void setCenterY(String centerY) {
                this.centerY = centerY;
            }

            public void setColor(String color) {
                this.color = color;
            }


            public String getHeight() {
                return height;
            }

            public String getWidth() {
                return width;
            }

            public String getCenterX() {
                return centerX;
            }

            public String getCenterY() {
                return centerY;
            }

            public String getColor() {
                return color;
            }


        }

        public static class AdContent {

            @JsonNode(key = "title")
            public String title;
            @JsonNode(key = "subTitle")
            public String subTitle;
            @JsonNode(key = "downloadSubTitle")
            public String downloadSubTitle;
            @JsonNode(key = "imgs")
            public List<String> imgs;


            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            /**
             * The list reference is stored as passed. Later changes the caller makes to that list
             * show through getImgs and the public field.
             */
            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public void setDownloadSubTitle(String downloadSubTitle) {
                this.downloadSubTitle = downloadSubTitle;
            }


            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getDownloadSubTitle() {
                return downloadSubTitle;
            }

        }

        public static class RotateAngle {

            @JsonNode(key = "axis")
            public String axis;

            /**
             * pangle and angle are read from separate keys, and each stays 0.0 when its key is
             * absent.
             */
            @JsonNode(key = "pangle")
            public double pangle;

            @JsonNode(key = "direction")
            public String direction;

            @JsonNode(key = "angle")
            public double angle;


            public void setPangle(double pangle) {
                this.pangle = pangle;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setAxis(String axis) {
                this.axis = axis;
            }

            public void setAngle(double angle) {
                this.angle = angle;
            }


            public double getPangle() {
                return pangle;
            }

            public String getDirection() {
                return direction;
            }

            public String getAxis() {
                return axis;
            }

            public double getAngle() {
                return angle;
            }

        }

        public static class EulerAngleRule {

            @JsonNode(key = "eulerAngleRule")
            public AngleRule eulerAngleRule;
            @JsonNode(key = "orderList")
            public List<String> orderList;


            /**
             * The list is stored by reference, so later changes the caller makes to it show
             * through getOrderList.
             */
            public void setOrderList(List<String> orderList) {
                this.orderList = orderList;
            }

            public void setEulerAngleRule(AngleRule eulerAngleRule) {
                this.eulerAngleRule = eulerAngleRule;
            }


            public List<String> getOrderList() {
                return orderList;
            }

            public AngleRule getEulerAngleRule() {
                return eulerAngleRule;
            }

        }

        public static class BidPolicy {

            /**
             * If their keys are missing, userProtectTime, passivationTime and coolTime stay 0. A
             * caller cannot tell a missing value from a configured zero.
             */
            @JsonNode(key = "userProtectTime")
            public long userProtectTime;
            @JsonNode(key = "style")
            public Style style;
            @JsonNode(key = "rules")
            public List<RulesBean> rules;
            @JsonNode(key = "passivationTime")
            public int passivationTime;
            @JsonNode(key = "coolTime")
            public long coolTime;


            public void setUserProtectTime(long userProtectTime) {
                this.userProtectTime = userProtectTime;
            }

            public void setStyle(Style style) {
                this.style = style;
            }

            public void setRules(List<RulesBean> rules) {
                this.rules = rules;
            }

            public void setPassivationTime(int passivationTime) {
                this.passivationTime = passivationTime;
            }

            public void setCoolTime(long coolTime) {
                this.coolTime = coolTime;
            }


            public long getUserProtectTime() {
                return userProtectTime;
            }

            public Style getStyle() {
                return style;
            }

            public List<RulesBean> getRules() {
                return rules;
            }

            public int getPassivationTime() {
                return passivationTime;
            }

            public long getCoolTime() {
                return coolTime;
            }

        }

        public static class OrderConfig {

            @JsonNode(key = "eulerAngleUuid")
            public String eulerAngleUuid;
            @JsonNode(key = "orderData")
            public List<OrderData> orderData;
            /**
             * The JSON key is matched by the string "nomalRule", not by the field name. Renaming
             * the field leaves the mapping intact, but changing the key string breaks it.
             */
            @JsonNode(key = "nomalRule")
            public OrderRule nomalRule;
            @JsonNode(key = "render")
            public Render render;
            @JsonNode(key = "coolRule")
            public OrderRule coolRule;


            public void setRender(Render render) {
                this.render = render;
            }

            public void setOrderData(List<OrderData> orderData) {
                this.orderData = orderData;
            }

            public void setCoolRule(OrderRule coolRule) {
                this.coolRule = coolRule;
            }

            public void setEulerAngleUuid(String eulerAngleUuid) {
                this.eulerAngleUuid = eulerAngleUuid;
            }

            public void setNomalRule(OrderRule nomalRule) {
                this.nomalRule = nomalRule;
            }


            public Render getRender() {
                return render;
            }

            public List<OrderData> getOrderData() {
                return orderData;
            }

            public OrderRule getNomalRule() {
                return nomalRule;
            }

            public String getEulerAngleUuid() {
                return eulerAngleUuid;
            }

            public OrderRule getCoolRule() {
                return coolRule;
            }

        }


    }

}
