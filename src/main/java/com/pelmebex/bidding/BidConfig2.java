/*
 * Models a bidding configuration as a tree of plain holder classes. Each public field carries a
 * JsonNode annotation naming the JSON key it is filled from. Text enters through the static parse
 * method, or AdSizeBean.fromJson for a lone size object. Both hand the text and the target class
 * to JsonUtils.fromJson and return null if that throws, so callers must null-check the result
 * before reading it. Below the root sit buyers, rule trees, event actions, click styles and price
 * entries as nested static classes, and some of them refer to each other so a configuration can
 * nest to any depth. Most classes pair each field with a plain setter and getter that do no
 * checking or copying, while Buyer and the outer AdContent expose their fields only.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.dalrilor.fusion.model.JsonNode;

import java.util.Arrays;
import java.util.List;

/**
 * Root object of a parsed configuration. It holds four identifying values (spaceId, appId, adType,
 * modelType), three ssid strings, and nested filter, bid, event-strategy, buyer and component
 * objects. Every reference field stays null unless the JSON supplies its key or a setter assigns
 * it.
 */
public class BidConfig2 {
    /**
     * Plain int constants 0, 1 and 2. No code in this class reads them, so which field they are
     * compared with is decided by the code that uses them.
     */
    public final static int TYPE_ZERO = 0;
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;

    @JsonNode(key = "spaceId")
    public String spaceId;
    @JsonNode(key = "appId")
    public String appId;
    @JsonNode(key = "adType")
    public String adType;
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

    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;
    @JsonNode(key = "component")
    public Component2 component;

    /**
     * Setters and getters below only assign or return the field. They do not validate, so a null
     * or out-of-range value passes straight through to whoever reads it next.
     */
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

    /**
     * Returns the live list reference, not a copy, and returns null when the JSON had no buyer key
     * and setBuyer was never called.
     */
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

    /**
     * Pairs a long duration with an int open value. No unit or meaning for either is fixed here,
     * and both default to 0 when never assigned.
     */
    public static class Complain {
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


    /**
     * Width and height are kept as Strings, so any reader that needs numbers must parse them and
     * handle a null or non-numeric value itself.
     */
    public static class AdSizeBean {
        @JsonNode(key = "height")
        public String height;
        @JsonNode(key = "width")
        public String width;

        /**
         * Parses one size object on its own, using the same path as BidConfig2.parse but targeting
         * this class.
         */
        public static AdSizeBean fromJson(String jsonBody) {
            try {
                // Any exception thrown here, including for unreadable input, is caught below, so a
                // caller never sees it thrown.
                return JsonUtils.fromJson(jsonBody, AdSizeBean.class);
            } catch (Exception e) {
                // The stack trace goes to standard error and the method then reports failure only
                // by returning null.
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


        /**
         * Joins the class label with width and then height. A null field prints as the text null
         * rather than failing.
         */
        @Override
        public String toString() {
            return "AdSizeBean{" +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * Single entry point for building a BidConfig2 from JSON text. It returns the mapped object,
     * or null when mapping throws.
     */
    public static BidConfig2 parse(String jsonBody) {
        try {
            // The result of JsonUtils.fromJson is returned unchanged, so if that call itself
            // returns null without throwing, the caller also gets null.
            return JsonUtils.fromJson(jsonBody, BidConfig2.class);
        } catch (Exception e) {
            // The exception is printed and then dropped. Control falls through to the return of
            // null below, so callers can't tell a syntax error from any other failure.
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Builds a one-line summary for logs under the label AdSpacesBean. Nested objects print
     * through their own toString, and null references print as null.
     */
    @Override
    @NonNull
    public String toString() {
        // Only spaceId, appId, adType, modelType, filter, bid, buyer, component and eventStrategy
        // appear. filterSsid, bzComponentSsid, componentSsid and bidComponent do not show up in
        // this text even when they are set.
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
     * One node of a rule tree. Its rules field holds child RulesBean objects of the same type, so
     * a node can contain nested rules to any depth, and a node with null or empty rules is a leaf.
     */
    public static class RulesBean {
        @Override
        @NonNull
        public String toString() {
            // Prints formula, results and child rules but not baseId. For example, formula "a",
            // results {1, 2} and an empty rules list give RulesBean{formula='a', results=[1, 2],
            // rules=[]}.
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

        /**
         * Returns the stored array itself, so writing into the returned array changes this node's
         * results.
         */
        public Integer[] getResults() {
            return results;
        }

        public String getBaseId() {
            return baseId;
        }

        public String getFormula() {
            return formula;
        }

        /**
         * Child nodes of this rule. Walking the tree means recursing through this list and
         * treating null the same as empty.
         */
        @JsonNode(key = "rules")
        public List<RulesBean> rules;
        /**
         * A boxed Integer array, so individual entries can be null. Unboxing one into an int
         * without a check would throw.
         */
        @JsonNode(key = "results")
        public Integer[] results;
        @JsonNode(key = "baseId")
        public String baseId;
        @JsonNode(key = "formula")
        public String formula;
    }


    /**
     * Describes one event to report. All four fields are Strings, so the reader must parse the
     * rate, count and interval into numbers and decide what to do with null or malformed text.
     */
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

        @JsonNode(key = "rate")
        public String rate;//上报的比率
        @JsonNode(key = "eventCode")
        public String eventCode;//上报事件名称
        @JsonNode(key = "count")
        public String count;//最多上报的数量
        @JsonNode(key = "interval")
        public String interval;//上报的间隔时间
    }

    /**
     * Six screen values, including position, size, image and priority, all stored as Strings.
     * Numeric use needs parsing by the caller, with null handled for any key the JSON leaves out.
     */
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

    /**
     * Pairs an int random value with a long duration. Both are primitives, so each reads as 0 when
     * never assigned.
     */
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
        @JsonNode(key = "duration")
        public long duration;
    }

    /**
     * A buyer entry inside the buyer list. Unlike most classes here it has no setters or getters,
     * so callers read and write its public fields directly.
     */
    public static class Buyer {

        @JsonNode(key = "id")
        public String id;
        @JsonNode(key = "zone")
        public String zone;
        @JsonNode(key = "appId")
        public String appId;
        @JsonNode(key = "spaceId")
        public String spaceId;
        /**
         * bidPrice and avgPrice are doubles, so comparing prices exactly with == can misbehave on
         * fractional values.
         */
        @JsonNode(key = "bidPrice")
        public double bidPrice;
        @JsonNode(key = "avgPrice")
        public double avgPrice;
        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;
        /**
         * Reuses the same Filter type as the root config, so a buyer can carry its own filter
         * alongside the config-level one.
         */
        @JsonNode(key = "filter")
        public Filter filter;
        @JsonNode(key = "adSize")
        public AdSizeBean adSize;
        @JsonNode(key = "adWorker")
        public String adWorker;


        /**
         * Centre point, size and colour, all as Strings. A reader must parse them and cope with
         * null or non-numeric values.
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

        /**
         * Nested inside Buyer and separate from the outer BidConfig2.AdContent that shares its
         * simple name. Code outside Buyer has to write Buyer.AdContent to reach this one.
         */
        public static class AdContent {

            @JsonNode(key = "title")
            public String title;
            @JsonNode(key = "subTitle")
            public String subTitle;
            @JsonNode(key = "downloadSubTitle")
            public String downloadSubTitle;
            /**
             * Image entries as a String list. The list reference is shared through getImgs and
             * setImgs without copying.
             */
            @JsonNode(key = "imgs")
            public List<String> imgs;


            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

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

        /**
         * Holds an axis and a direction as Strings plus two double angle values, pangle and angle.
         * No unit or range is enforced here.
         */
        public static class RotateAngle {

            @JsonNode(key = "axis")
            public String axis;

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

        /**
         * Couples an AngleRule with an ordered list of String keys. Any meaning of that order is
         * left to whoever reads orderList.
         */
        public static class EulerAngleRule {

            @JsonNode(key = "eulerAngleRule")
            public AngleRule eulerAngleRule;
            @JsonNode(key = "orderList")
            public List<String> orderList;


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

        /**
         * Groups a style, a list of RulesBean trees and three timing values. userProtectTime and
         * coolTime are longs while passivationTime is an int, so mixing them in arithmetic widens
         * the int.
         */
        public static class BidPolicy {

            @JsonNode(key = "userProtectTime")
            public long userProtectTime;
            @JsonNode(key = "style")
            public Style style;
            /**
             * Each entry is the root of its own RulesBean tree, as described on that class.
             */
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

        /**
         * Carries a render setting, a list of OrderData entries and two OrderRule objects. The
         * JSON key for the first rule is spelled nomalRule, so the input must use that exact
         * spelling for it to be filled.
         */
        public static class OrderConfig {

            @JsonNode(key = "eulerAngleUuid")
            public String eulerAngleUuid;
            @JsonNode(key = "orderData")
            public List<OrderData> orderData;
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
    /**
     * An ad description with identifiers, size, pricing and several click-interaction styles. Like
     * Buyer it has no accessors, so every field is read and written directly.
     */
    public static class AdContent {
        @JsonNode(key = "id")
        public String id;
        @JsonNode(key = "appId")
        public String appId;
        @JsonNode(key = "spaceId")
        public String spaceId;
        @JsonNode(key = "zone")
        public String zone;
        @JsonNode(key = "adSize")
        public AdSizeBean adSize;
        /**
         * Typed ClickArea even though the key is renderAds, so the JSON object under this key must
         * match ClickArea's fields.
         */
        @JsonNode(key = "renderAds")
        public ClickArea renderAds;
        /**
         * cache, reqTimeOutType, directDownload and sizeRatio are primitive ints. They cannot be
         * null and read 0 when unset.
         */
        @JsonNode(key = "cache")
        public int cache;
        /**
         * Price entries in the order the JSON lists them. Lookup by name means scanning the list,
         * and duplicate names are not prevented.
         */
        @JsonNode(key = "priceDict")
        public List<PriceDict> priceDict;
        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;
        /**
         * Points straight at the detail object, not at the FullScreenClick wrapper that pairs a
         * detail with an orderList.
         */
        @JsonNode(key = "fullScreenClick")
        public FullScreenClickDetail fullScreenClick;
        @JsonNode(key = "scrollClick")
        public ScrollClick scrollClick;
        /**
         * Typed RegionalClick, not the RegionalClickView wrapper, despite the key name
         * regionalClickView.
         */
        @JsonNode(key = "regionalClickView")
        public RegionalClick regionalClickView;
        @JsonNode(key = "adWorker")
        public String adWorker;
        @JsonNode(key = "avgPrice")
        public double avgPrice;
        @JsonNode(key = "adType")
        public String adType;
        @JsonNode(key = "bidType")
        public String bidType;
        @JsonNode(key = "filterSsid")
        public String filterSsid;
        @JsonNode(key = "renderViewSsid")
        public String renderViewSsid;
        @JsonNode(key = "shakeView")
        public ShakeView shakeView;
        @JsonNode(key = "directDownload")
        public int directDownload;
        /**
         * 渲染相关的参数
         */
        @JsonNode(key = "renderView")
        public List<RenderViewBean> renderView;
        @JsonNode(key = "sizeRatio")
        public int sizeRatio;

        /**
         * Wraps a FullScreenClickDetail together with an ordered list of String keys. A detail's
         * orderData holds further FullScreenClick entries, so the two types can nest alternately
         * until an orderData list is null or empty.
         */
        public static class FullScreenClick {
            @JsonNode(key = "orderList")
            public List<String> orderList;
            @JsonNode(key = "fullScreenClick")
            public FullScreenClickDetail fullScreenClick;

            public void setOrderList(List<String> orderList) {
                this.orderList = orderList;
            }

            public void setFullScreenClick(FullScreenClickDetail fullScreenClick) {
                this.fullScreenClick = fullScreenClick;
            }

            public List<String> getOrderList() {
                return orderList;
            }

            public FullScreenClickDetail getFullScreenClick() {
                return fullScreenClick;
            }
        }

        /**
         * One full-screen click setup. It has an int randomClickNum, a String uuid, and child
         * FullScreenClick entries in orderData that continue the alternating nesting.
         */
        public static class FullScreenClickDetail {
            @JsonNode(key = "randomClickNum")
            public int randomClickNum;
            @JsonNode(key = "orderData")
            public List<FullScreenClick> orderData;
            @JsonNode(key = "fullScreenClickUuid")
            public String fullScreenClickUuid;

            public void setRandomClickNum(int randomClickNum) {
                this.randomClickNum = randomClickNum;
            }

            public void setOrderData(List<FullScreenClick> orderData) {
                this.orderData = orderData;
            }

            public void setFullScreenClickUuid(String fullScreenClickUuid) {
                this.fullScreenClickUuid = fullScreenClickUuid;
            }

            public int getRandomClickNum() {
                return randomClickNum;
            }

            public List<FullScreenClick> getOrderData() {
                return orderData;
            }

            public String getFullScreenClickUuid() {
                return fullScreenClickUuid;
            }
        }

        /**
         * Pairs an ordered key list with a RegionalClick. It is the wrapper type stored in
         * RegionalClick.orderData, which lets the two types nest into each other.
         */
        public static class RegionalClickView {
            @JsonNode(key = "orderList")
            public List<String> orderList;
            @JsonNode(key = "regionalClickView")
            public RegionalClick regionalClickView;

            public void setOrderList(List<String> orderList) {
                this.orderList = orderList;
            }

            public void setRegionalClickView(RegionalClick regionalClickView) {
                this.regionalClickView = regionalClickView;
            }

            public List<String> getOrderList() {
                return orderList;
            }

            public RegionalClick getRegionalClickView() {
                return regionalClickView;
            }
        }

        /**
         * One tappable region with its title texts, colours, a PercentPosition placement and child
         * RegionalClickView entries. Code walking orderData recursively must stop at null or empty
         * lists.
         */
        public static class RegionalClick {
            @JsonNode(key = "title")
            public String title;
            @JsonNode(key = "downloadTitle")
            public String downloadTitle;
            @JsonNode(key = "regionalClickUuid")
            public String regionalClickUuid;
            @JsonNode(key = "position")
            public PercentPosition position;
            @JsonNode(key = "orderData")
            public List<RegionalClickView> orderData;
            /**
             * Stored as an int rather than a boolean, so any nonzero check belongs to the reader,
             * and 0 is also what an unset value reads as.
             */
            @JsonNode(key = "isDisableClick")
            public int isDisableClick;
            @JsonNode(key = "titleColor")
            public String titleColor;
            @JsonNode(key = "backgroundColor")
            public String backgroundColor;
            /**
             * A double with no clamping. A value outside whatever range the renderer expects is
             * passed on unchanged.
             */
            @JsonNode(key = "backgroundAlpha")
            public double backgroundAlpha;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDownloadTitle(String downloadTitle) {
                this.downloadTitle = downloadTitle;
            }

            public void setRegionalClickUuid(String regionalClickUuid) {
                this.regionalClickUuid = regionalClickUuid;
            }

            public void setPosition(PercentPosition position) {
                this.position = position;
            }

            public void setOrderData(List<RegionalClickView> orderData) {
                this.orderData = orderData;
            }

            public void setIsDisableClick(int isDisableClick) {
                this.isDisableClick = isDisableClick;
            }

            public void setTitleColor(String titleColor) {
                this.titleColor = titleColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setBackgroundAlpha(double backgroundAlpha) {
                this.backgroundAlpha = backgroundAlpha;
            }

            public String getTitle() {
                return title;
            }

            public String getDownloadTitle() {
                return downloadTitle;
            }

            public String getRegionalClickUuid() {
                return regionalClickUuid;
            }

            public PercentPosition getPosition() {
                return position;
            }

            public List<RegionalClickView> getOrderData() {
                return orderData;
            }

            public int getIsDisableClick() {
                return isDisableClick;
            }

            public String getTitleColor() {
                return titleColor;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public double getBackgroundAlpha() {
                return backgroundAlpha;
            }
        }

        /**
         * Scroll-gesture click settings. They include ScrollOrder children, a Position placement,
         * random click count and time, title and details text with int font sizes, a direction
         * String and an int scroll distance.
         */
        public static class ScrollClick {
            @JsonNode(key = "orderData")
            public List<ScrollOrder> orderData;
            @JsonNode(key = "scrollClickUuid")
            public String scrollClickUuid;
            @JsonNode(key = "position")
            public Position position;
            @JsonNode(key = "randomClickNum")
            public int randomClickNum;
            @JsonNode(key = "randomClickTime")
            public int randomClickTime;
            @JsonNode(key = "title")
            public String title;
            @JsonNode(key = "details")
            public String details;
            @JsonNode(key = "titleFont")
            public int titleFont;
            @JsonNode(key = "detailsFont")
            public int detailsFont;
            @JsonNode(key = "downloadDetails")
            public String downloadDetails;
            /**
             * The direction is free text, so it only matches the reader's expected values if it is
             * spelled exactly as the reader expects.
             */
            @JsonNode(key = "scrollDirection")
            public String scrollDirection;
            @JsonNode(key = "scrollDistance")
            public int scrollDistance;

            public void setRandomClickNum(int randomClickNum) {
                this.randomClickNum = randomClickNum;
            }

            public void setDownloadDetails(String downloadDetails) {
                this.downloadDetails = downloadDetails;
            }

            public void setRandomClickTime(int randomClickTime) {
                this.randomClickTime = randomClickTime;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDetailsFont(int detailsFont) {
                this.detailsFont = detailsFont;
            }

            public void setTitleFont(int titleFont) {
                this.titleFont = titleFont;
            }

            public void setPosition(Position position) {
                this.position = position;
            }

            public void setOrderData(List<ScrollOrder> orderData) {
                this.orderData = orderData;
            }

            public void setScrollDirection(String scrollDirection) {
                this.scrollDirection = scrollDirection;
            }

            public void setScrollDistance(int scrollDistance) {
                this.scrollDistance = scrollDistance;
            }

            public void setScrollClickUuid(String scrollClickUuid) {
                this.scrollClickUuid = scrollClickUuid;
            }

            public int getRandomClickNum() {
                return randomClickNum;
            }

            public String getDownloadDetails() {
                return downloadDetails;
            }

            public int getRandomClickTime() {
                return randomClickTime;
            }

            public String getDetails() {
                return details;
            }

            public String getTitle() {
                return title;
            }

            public int getDetailsFont() {
                return detailsFont;
            }

            public int getTitleFont() {
                return titleFont;
            }

            public Position getPosition() {
                return position;
            }

            public List<ScrollOrder> getOrderData() {
                return orderData;
            }

            public String getScrollDirection() {
                return scrollDirection;
            }

            public int getScrollDistance() {
                return scrollDistance;
            }

            public String getScrollClickUuid() {
                return scrollClickUuid;
            }
        }

        /**
         * One named price entry. The price is an int, unlike the double prices on Buyer and
         * AdContent, so values stored here carry no fractional part.
         */
        public static class PriceDict {
            @JsonNode(key = "name")
            public String name;
            @JsonNode(key = "price")
            public int price;

            public void setPrice(int price) {
                this.price = price;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            /**
             * Uses the label PriceDictBean. For name "x" and price 5 it prints
             * PriceDictBean{name='x', price=5}, and a null name prints as 'null'.
             */
            @Override
            public String toString() {
                return "PriceDictBean{" +
                        "name='" + name + '\'' +
                        ", price=" + price +
                        '}';
            }
        }


    }

}
