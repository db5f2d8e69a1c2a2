package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.dalrilor.fusion.model.JsonNode;

import java.util.Arrays;
import java.util.List;

public class BidConfig2 {
    public final static int TYPE_ZERO = 0;
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;

    /**
     * The JsonNode key, not the field name, binds each field to the config JSON. A field can be
     * renamed freely, but changing a key stops that value from being read.
     */
    @JsonNode(key = "spaceId")
    public String spaceId;
    @JsonNode(key = "appId")
    public String appId;
    @JsonNode(key = "adType")
    public String adType;
    /**
     * This is a primitive int, so it reads 0 whenever nothing assigns it. That cannot be told
     * apart from an explicit 0 in the config.
     */
    @JsonNode(key = "modelType")
    public int modelType;

    @JsonNode(key = "filter")
    public Filter filter;
    @JsonNode(key = "filterSsid")
    public String filterSsid;
    @JsonNode(key = "bid")
    public Bid bid;
    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;
    @JsonNode(key = "componentSsid")
    public String componentSsid;

    /**
     * Reference fields such as this list stay null unless they are assigned, so check for null
     * before iterating.
     */
    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;
    @JsonNode(key = "component")
    public Component2 component;

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setFilterSsid(String filterSsid) {
        this.filterSsid = filterSsid;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setBid(Bid bid) {
        this.bid = bid;
    }

    public void setEventStrategy(EventStrategy eventStrategy) {
        this.eventStrategy = eventStrategy;
    }

    public void setBzComponentSsid(String bzComponentSsid) {
        this.bzComponentSsid = bzComponentSsid;
    }

    public void setComponentSsid(String componentSsid) {
        this.componentSsid = componentSsid;
    }

    public void setBuyer(List<Buyer> buyer) {
        this.buyer = buyer;
    }

    public void setBidComponent(BidComponent bidComponent) {
        this.bidComponent = bidComponent;
    }

    public void setComponent(Component2 component) {
        this.component = component;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getFilterSsid() {
        return filterSsid;
    }

    public int getModelType() {
        return modelType;
    }

    public Filter getFilter() {
        return filter;
    }

    public String getBzComponentSsid() {
        return bzComponentSsid;
    }

    public EventStrategy getEventStrategy() {
        return eventStrategy;
    }

    public String getComponentSsid() {
        return componentSsid;
    }

    public Component2 getComponent() {
        return component;
    }

    public List<Buyer> getBuyer() {
        return buyer;
    }

    public BidComponent getBidComponent() {
        return bidComponent;
    }

    public Bid getBid() {
        return bid;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdType() {
        return adType;
    }

    public static class Complain {
        /**
         * duration is a long, so it holds values beyond the int range. Both fields read 0 when
         * nothing assigns them.
         */
        @JsonNode(key = "duration")
        public long duration;
        @JsonNode(key = "open")
        public int open;

        public void setOpen(int open) {
            this.open = open;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getOpen() {
            return open;
        }

        public long getDuration() {
            return duration;
        }
    }


    public static class AdSizeBean {
        /**
         * Height and width are kept as strings, so parse them before any size arithmetic and
         * handle blank or non-numeric text.
         */
        @JsonNode(key = "height")
        public String height;
        @JsonNode(key = "width")
        public String width;

        /**
         * This follows the same contract as parse. Any failure from JsonUtils is swallowed and
         * yields null.
         */
        public static AdSizeBean fromJson(String jsonBody) {
            try {
                return JsonUtils.fromJson(jsonBody, AdSizeBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }


        @Override
        public String toString() {
            return "AdSizeBean{" +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * Returns null instead of throwing when the body is null, malformed or cannot be mapped. The
     * stack trace is only printed, so every caller must check for null.
     */
    public static BidConfig2 parse(String jsonBody) {
        try {
            return JsonUtils.fromJson(jsonBody, BidConfig2.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    @NonNull
    public String toString() {
        // Only the listed fields are printed. filterSsid, bzComponentSsid, componentSsid and
        // bidComponent do not appear in the output.
        return "AdSpacesBean{" +
                "spaceId='" + spaceId + '\'' +
                ", appId='" + appId + '\'' +
                ", adType='" + adType + '\'' +
                ", modelType=" + modelType +
                ", filter=" + filter +
                ", bid=" + bid +
                ", buyer=" + buyer +
                ", component=" + component +
                ", eventStrategy=" + eventStrategy +
                '}';
    }

    /**
     * A rule can hold further RulesBean children, so the rules form a tree. toString descends it
     * recursively through the list's own toString.
     */
    public static class RulesBean {
        @Override
        @NonNull
        public String toString() {
            // Arrays.toString prints "null" for a missing results array instead of throwing.
            // baseId is left out of this output.
            return "RulesBean{" +
                    "formula='" + formula + '\'' +
                    ", results=" + Arrays.toString(results) +
                    ", rules=" + rules +
                    '}';
        }

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        public void setResults(Integer[] results) {
            this.results = results;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public Integer[] getResults() {
            return results;
        }

        public String getBaseId() {
            return baseId;
        }

        public String getFormula() {
            return formula;
        }

        @JsonNode(key = "rules")
        public List<RulesBean> rules;
        /**
         * The elements are boxed Integers, so single entries may be null and must be checked
         * before unboxing.
         */
        @JsonNode(key = "results")
        public Integer[] results;
        @JsonNode(key = "baseId")
        public String baseId;
        @JsonNode(key = "formula")
        public String formula;
    }


    public static class EventAction {
        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setEventCode(String eventCode) {
            this.eventCode = eventCode;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getRate() {
            return rate;
        }

        public String getEventCode() {
            return eventCode;
        }

        public String getCount() {
            return count;
        }

        public String getInterval() {
            return interval;
        }

        /**
         * These values are numeric in meaning but stored as strings. Callers must convert them and
         * handle a blank or non-numeric value.
         */
        @JsonNode(key = "rate")
        public String rate;//上报的比率
        @JsonNode(key = "eventCode")
        public String eventCode;//上报事件名称
        @JsonNode(key = "count")
        public String count;//最多上报的数量
        @JsonNode(key = "interval")
        public String interval;//上报的间隔时间
    }

    public static class ScreenBean {
        public void setScreenImage(String screenImage) {
            this.screenImage = screenImage;
        }

        public void setScreenH(String screenH) {
            this.screenH = screenH;
        }

        public void setScreenW(String screenW) {
            this.screenW = screenW;
        }

        public void setScreenY(String screenY) {
            this.screenY = screenY;
        }

        public void setScreenX(String screenX) {
            this.screenX = screenX;
        }

        public void setScreenPriority(String screenPriority) {
            this.screenPriority = screenPriority;
        }

        public String getScreenImage() {
            return screenImage;
        }

        public String getScreenH() {
            return screenH;
        }

        public String getScreenW() {
            return screenW;
        }

        public String getScreenY() {
            return screenY;
        }

        public String getScreenX() {
            return screenX;
        }

        public String getScreenPriority() {
            return screenPriority;
        }

        /**
         * All screen values arrive as strings, so convert them before any position or size
         * arithmetic.
         */
        @JsonNode(key = "screenImage")
        public String screenImage;
        @JsonNode(key = "screenH")
        public String screenH;
        @JsonNode(key = "screenW")
        public String screenW;
        @JsonNode(key = "screenY")
        public String screenY;
        @JsonNode(key = "screenX")
        public String screenX;
        @JsonNode(key = "screenPriority")
        public String screenPriority;
    }

    public static class RandomDurationBean {
        public void setRandom(int random) {
            this.random = random;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getRandom() {
            return random;
        }

        public long getDuration() {
            return duration;
        }

        @JsonNode(key = "random")
        public int random;
        /**
         * This is a long, like Complain.duration, and it reads 0 when nothing assigns it.
         */
        @JsonNode(key = "duration")
        public long duration;
    }

}
