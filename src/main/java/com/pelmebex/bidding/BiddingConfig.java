/*
 * Holds a bidding configuration whose public fields are bound to JSON keys through JsonNode
 * annotations. Nested value types describe a pass policy, an event strategy with its actions, a
 * component entry and an on-screen position. PassPolicy, ComponentBean and Position each add a
 * static fromJson that parses through JsonUtil and turns any exception into a printed stack trace
 * and a null result. The nested types share no state, and their setters and getters only copy
 * single fields.
 */
package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

public class BiddingConfig {

    public static final int TYPE_ZERO = 0;

    @JsonNode(key = "appId")
    public String appId;
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;
    @JsonNode(key = "adType")
    public String adType;
    @JsonNode(key = "component")
    public Component2 component;

    @JsonNode(key = "filterSsid")
    public String filterSsid;
    /**
     * Primitive int, so unlike the String and object fields around it this one can never hold
     * null.
     */
    @JsonNode(key = "modelType")
    public int modelType;


    @JsonNode(key = "buyer")
    public List<Buyer> buyer;

    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;

    @JsonNode(key = "bid")
    public Bid bid;

    @JsonNode(key = "filter")
    public Filter filter;

    public static class PassPolicy {

        @JsonNode(key = "passPercent")
        public int passPercent;

        @JsonNode(key = "passType")
        public String passType;

        /**
         * Parses a pass policy from JSON; returns null if parsing fails.
         */
        public static PassPolicy fromJson(String json) {
            // Catches every Exception, not only parse errors, so a null result can also come from
            // a failure inside JsonUtil; the stack trace goes to standard error and nothing is
            // rethrown.
            try {
                return JsonUtil.fromJson(json, PassPolicy.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public void setPassPercent(int passPercent) {
            this.passPercent = passPercent;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public int getPassPercent() {
            return passPercent;
        }

        public String getPassType() {
            return passType;
        }

        @Override
        public String toString() {
            // The output is labelled "passPolicyBean" and lists passType before passPercent, so
            // search logs for that label rather than the class name.
            return "passPolicyBean{" +
                    "passType='" + passType + '\'' +
                    ", passPercent=" + passPercent +
                    '}';
        }
    }
    /**
     * Pairs an int validTimeShow with the list of EventAction entries read from the randomStrategy
     * key.
     */
    public static class EventStrategy {

        @JsonNode(key = "validTimeShow")
        public int validTimeShow;

        @JsonNode(key = "randomStrategy")
        public List<EventAction> randomStrategy;

        public void setValidTimeShow(int validTimeShow) {
            this.validTimeShow = validTimeShow;
        }

        public void setRandomStrategy(List<EventAction> randomStrategy) {
            this.randomStrategy = randomStrategy;
        }

        public int getValidTimeShow() {
            return validTimeShow;
        }

        /**
         * Returns the stored list reference itself, so changes made through it by a caller also
         * change this object.
         */
        public List<EventAction> getRandomStrategy() {
            return randomStrategy;
        }
    }
    /**
     * Holds an action code, an event type and a min and max pair, all stored exactly as given.
     */
    public static class EventAction {

        @JsonNode(key = "action")
        public int action;
        @JsonNode(key = "max")
        public int max;
        @JsonNode(key = "min")
        public int min;
        @JsonNode(key = "eventType")
        public String eventType;

        public void setAction(int action) {
            this.action = action;
        }

        public void setMax(int max) {
            this.max = max;
        }

        /**
         * Nothing here checks that min is at most max, so code reading these values as a range
         * sees reversed or equal bounds unchanged.
         */
        public void setMin(int min) {
            this.min = min;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public int getAction() {
            return action;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public String getEventType() {
            return eventType;
        }
    }

    public static class ComponentBean {

        @JsonNode(key = "optimizePercent")
        public int optimizePercent;

        /**
         * The JSON key ends in a capital L while the field name does not; binding follows the
         * annotation key, so input must use that exact spelling.
         */
        @JsonNode(key = "dpLinkUrL")
        public String dpLinkUrl;


        /**
         * Same contract as PassPolicy.fromJson: any exception yields null, so check the result
         * before reading optimizePercent or dpLinkUrl.
         */
        public static ComponentBean fromJson(String json) {
            try {
                return JsonUtil.fromJson(json, ComponentBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }


        public void setOptimizePercent(int optimizePercent) {
            this.optimizePercent = optimizePercent;
        }

        public void setDpLinkUrl(String dpLinkUrl) {
            this.dpLinkUrl = dpLinkUrl;
        }

        public int getOptimizePercent() {
            return optimizePercent;
        }

        public String getDpLinkUrl() {
            return dpLinkUrl;
        }

        @Override
        public String toString() {
            // The output is labelled "DpLinkUrlListBean" and spells the key as in the JSON, not as
            // the field name.
            return "DpLinkUrlListBean{" +
                    "dpLinkUrL='" + dpLinkUrl + '\'' +
                    ", optimizePercent=" + optimizePercent +
                    '}';
        }
    }

    /**
     * Keeps four independent doubles; nothing here derives edges from the center and size or
     * checks that width and height are non-negative.
     */
    public static class Position {

        @JsonNode(key = "height")
        public double height;
        @JsonNode(key = "width")
        public double width;
        @JsonNode(key = "centerY")
        public double centerY;
        @JsonNode(key = "centerX")
        public double centerX;


        /**
         * Returns null on any parse failure, so check the result before reading any coordinate.
         */
        public static Position fromJson(String json) {
            try {
                return JsonUtil.fromJson(json, Position.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public void setHeight(double height) {
            this.height = height;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public void setCenterY(double centerY) {
            this.centerY = centerY;
        }

        public void setCenterX(double centerX) {
            this.centerX = centerX;
        }

        public double getHeight() {
            return height;
        }

        public double getWidth() {
            return width;
        }

        public double getCenterY() {
            return centerY;
        }

        public double getCenterX() {
            return centerX;
        }

        @Override
        public String toString() {
            // Prints the center first, then the size, which is the reverse of the order the fields
            // are declared in.
            return "PositionBean{" +
                    "centerX=" + centerX +
                    ", centerY=" + centerY +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

}
