/*
 * Models one ad source's configuration as a tree of mutable data classes whose public fields each
 * carry a JsonNode key. The top level holds spaceId, a Filter, a list of Buyer entries, Bid
 * timings and a BidComponent, and each Buyer nests its own screen, render and filter settings.
 * ComponentContent and ForwardBean refer to each other, so forward entries can nest as deep as the
 * data goes. ForwardBean, RenderViewBean, Bid and Filter each offer a static fromJson that passes
 * the text to ReflectJsonMapper and returns null on any exception. Setters are plain assignments,
 * so writing a field directly has the same effect as calling its setter.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

/**
 * describe 广告数据对象
 */
public class AdSourceHolder {

    /**
     * Three static int constants with the values 0, 1 and 2; unlike the instance fields below,
     * they carry no JsonNode key.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    @JsonNode(key = "appId")
    public String appId;
    /**
     * ComponentContent holds a forward list of ForwardBean, and each ForwardBean holds its own
     * ComponentContent, so this field is the root of a chain whose depth is set only by the data.
     */
    @JsonNode(key = "component")
    public ComponentContent component;
    @JsonNode(key = "spaceId")
    public String spaceId; // 广告源对应的广告位id
    @JsonNode(key = "adType")
    public String adType; // 广告源的类别
    /**
     * The same Filter type appears again per buyer in Buyer.filter; this one belongs to the ad
     * source as a whole, and nothing in this class merges the two.
     */
    @JsonNode(key = "filter")
    public Filter filter; // 过滤信息
    /**
     * Reference field, so it reads null until assigned; code that loops over it needs a null check
     * as well as handling for an empty list.
     */
    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent; // 广告关联组件信息
    /**
     * Bid keeps three int timings; see Bid below for how its JSON key spelling differs from the
     * Java field name.
     */
    @JsonNode(key = "bid")
    public Bid bid; // 竞价组件配置信息
    /**
     * Primitive int: when never assigned it reads 0, so a stored 0 and an absent value cannot be
     * told apart here.
     */
    @JsonNode(key = "modelType")
    public int modelType; // 计费类型
    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;
    /**
     * These three ids are plain strings kept next to the filter and component objects; no code in
     * this class links an id to the object it may refer to.
     */
    @JsonNode(key = "filterSsid")
    public String filterSsid;
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;
    @JsonNode(key = "componentSsid")
    public String componentSsid;

    /**
     * Settings for one buyer of the ad source, mixing primitives (cache, template, sizeRatio,
     * reqTimeOutType, bidPrice) with nested config objects and lists. Primitives read 0 or 0.0
     * when unassigned and every reference field reads null, so consumers must null-check each
     * nested object before walking into it.
     */
    public static class Buyer {
        @JsonNode(key = "cache")
        public int cache;
        @JsonNode(key = "template")
        public int template;
        @JsonNode(key = "appId")
        public String appId;
        /**
         * The key is singular while the field name is plural; the elements are the ScreenConfig
         * class nested in Buyer below.
         */
        @JsonNode(key = "screenConfigVo")
        public List<ScreenConfig> screenConfigVos;

        @JsonNode(key = "complain")
        public Complain complain;

        @JsonNode(key = "eulerAngleRule")
        public EulerAngleRule eulerAngleRule;

        /**
         * Each InteractionRule pairs a string type with a boxed Integer array of results.
         */
        @JsonNode(key = "interactionRules")
        public List<InteractionRule> interactionRules;

        @JsonNode(key = "rollView")
        public RollView rollView;

        @JsonNode(key = "dislike")
        public DislikeInfoBean dislike;

        /**
         * callBackStrategyUuid is a single string kept beside the callBackStrategy list; this
         * class does not check that the two agree.
         */
        @JsonNode(key = "callBackStrategyUuid")
        public String callBackStrategyUuid;

        @JsonNode(key = "callBackStrategy")
        public List<CallBackStrategy> callBackStrategy;

        /**
         * RenderAds keeps its numeric settings as strings and converts them only when a getter is
         * called, so bad values show up as 0 at read time, not when the data is loaded.
         */
        @JsonNode(key = "renderAds")
        public RenderAds renderAds;

        @JsonNode(key = "sizeRatio")
        public int sizeRatio;

        /**
         * Buyer-level adType, stored separately from AdSourceHolder.adType; nothing here copies
         * one into the other.
         */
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

        /**
         * Per-buyer Filter, independent of the ad source's own filter field.
         */
        @JsonNode(key = "filter")
        public Filter filter;

        @JsonNode(key = "adWorker")
        public String adWorker;

        /**
         * Primitive double: an unassigned price reads 0.0, which cannot be told apart from an
         * explicit zero.
         */
        @JsonNode(key = "bidPrice")
        public double bidPrice;

        @JsonNode(key = "zone")
        public String zone;

        /**
         * Same key as ForwardBean.buyerSpaceUuId, but the two are separate fields on separate
         * objects and are not synchronised.
         */
        @JsonNode(key = "buyerSpaceUuId")
        public String buyerSpaceUuId;

        @JsonNode(key = "id")
        public String id;

        /**
         * Small holder with getter and setter pairs over public fields; direct field access and
         * the accessors reach the same values.
         */
        public static class InteractionRule {

            /**
             * Boxed Integer elements can be null, and unboxing such an element into an int throws
             * NullPointerException. getResults returns this same array object, so a caller that
             * writes into it changes the rule's stored results.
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
         * Settings whose numeric values are held as strings. Seven getters (rmc, slac, slc, cec,
         * maxTime, minTime, autoClose) convert through parseIntOrZero on every call, while the
         * coordinate, clickView and uuid getters return the stored values as they are. The setters
         * for the numeric settings take strings, so for each of them the setter and getter have
         * different types.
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

            /**
             * Unlike the other settings this is a list of strings; getClickView returns this same
             * list object.
             */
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
             * Converts with Integer.parseInt and falls back to 0 on any exception, printing the
             * stack trace. Worked cases: "15" gives 15, "+7" gives 7 and "-3" gives -3, while
             * null, "1.5", " 5" (leading space) and "3000000000" (beyond int range) all throw
             * inside parseInt and give 0. A real stored 0 and a bad value therefore look the same
             * to callers. Being final, the method cannot be overridden by a subclass.
             */
            public final int parseIntOrZero(String value) {
                int result;
                try {
                    result = Integer.parseInt(value);
                } catch (Exception e) {
                    // Zero is also the result for a setting that was never set, because parsing a
                    // null string throws NumberFormatException.
                    result = 0;
                    // The exception is only printed and not rethrown, so a malformed value never
                    // interrupts the caller.
                    e.printStackTrace();
                }
                return result;
            }

            /**
             * Stores the raw string without checking it; a malformed number is accepted here and
             * only turns into 0 when the matching getter parses it.
             */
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
             * Parses again on each call rather than caching, so a later setRmc is seen at once,
             * and a bad value prints a stack trace every time it is read.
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

            /**
             * Coordinate getters return the stored strings unparsed; whatever format they hold is
             * left to the caller to interpret.
             */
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

        /**
         * Holds three long timings and two double amplitudes behind plain accessors; the
         * primitives read 0 or 0.0 until they are set.
         */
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
         * Pairs an ordered list of strings with a RollView; the accessors return the stored
         * references without copying.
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
        /**
         * Buyer-level list whose elements are AdSourceHolder.ScreenConfigItem, a different element
         * type from the ScreenConfig list held in screenConfigVos.
         */
        @JsonNode(key = "screenConfigVo")
        public List<AdSourceHolder.ScreenConfigItem> screenConfigVo;

        @JsonNode(key = "adSize")
        public AdSourceHolder.AdSize adSize;
    
        /**
         * Per-screen settings for one buyer: counts, amplitudes, timings, titles and image URLs,
         * plus nested CoolShakeView, AliaseShakeView, PercentPosition and RollOrder objects.
         * Values such as isHideAnim, feedback and clkRemove are kept as int rather than boolean,
         * so any integer stored in them is returned unchanged.
         */
        public static class ScreenConfig {
            @JsonNode(key = "coolShakeView")
            public CoolShakeView coolShakeView;

            @JsonNode(key = "position")
            public PercentPosition position;

            @JsonNode(key = "rotatCount")
            public int rotatCount;

            @JsonNode(key = "shakeCount")
            public int shakeCount;

            @JsonNode(key = "shakeStartAmplitude")
            public double shakeStartAmplitude;

            @JsonNode(key = "shakeEndAmplitude")
            public double shakeEndAmplitude;

            @JsonNode(key = "isHideAnim")
            public int isHideAnim;

            @JsonNode(key = "rotatAmplitude")
            public double rotatAmplitude;

            /**
             * Elements are RollOrder, not the RollOrderBean class declared in Buyer above.
             */
            @JsonNode(key = "orderData")
            public List<RollOrder> orderData;

            @JsonNode(key = "animationInterval")
            public int animationInterval;

            /**
             * The key spells URL in capitals, unlike the field name and its accessors.
             */
            @JsonNode(key = "imageURL")
            public List<String> imageUrl;

            @JsonNode(key = "randomClickNum")
            public int randomClickNum;

            @JsonNode(key = "aliaseShakeView")
            public AliaseShakeView aliaseShakeView;

            @JsonNode(key = "shakeViewUuid")
            public String shakeViewUuid;

            @JsonNode(key = "downloadTitle")
            public String downloadTitle;

            @JsonNode(key = "renderRate")
            public int renderRate;

            @JsonNode(key = "feedback")
            public int feedback;

            @JsonNode(key = "title")
            public String title;

            @JsonNode(key = "randomClickTime")
            public int randomClickTime;

            /**
             * The key is all lower case (clkremove), while the field and its accessors use
             * clkRemove.
             */
            @JsonNode(key = "clkremove")
            public int clkRemove;

            /**
             * The setters and getters below are plain assignments and reads with no range checks,
             * so amplitudes and counts are stored exactly as given, including negative values.
             */
            public void setDownloadTitle(String downloadTitle) {
                this.downloadTitle = downloadTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setShakeEndAmplitude(double shakeEndAmplitude) {
                this.shakeEndAmplitude = shakeEndAmplitude;
            }

            public void setShakeStartAmplitude(double shakeStartAmplitude) {
                this.shakeStartAmplitude = shakeStartAmplitude;
            }

            public void setClkRemove(int clkRemove) {
                this.clkRemove = clkRemove;
            }

            public void setRenderRate(int renderRate) {
                this.renderRate = renderRate;
            }

            public void setRotatAmplitude(double rotatAmplitude) {
                this.rotatAmplitude = rotatAmplitude;
            }

            public void setFeedback(int feedback) {
                this.feedback = feedback;
            }

            public void setIsHideAnim(int isHideAnim) {
                this.isHideAnim = isHideAnim;
            }

            public void setRotatCount(int rotatCount) {
                this.rotatCount = rotatCount;
            }

            public void setPosition(PercentPosition position) {
                this.position = position;
            }

            public void setOrderData(List<RollOrder> orderData) {
                this.orderData = orderData;
            }

            public void setAnimationInterval(int animationInterval) {
                this.animationInterval = animationInterval;
            }

            public void setImageUrl(List<String> imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setRandomClickNum(int randomClickNum) {
                this.randomClickNum = randomClickNum;
            }

            public void setShakeViewUuid(String shakeViewUuid) {
                this.shakeViewUuid = shakeViewUuid;
            }

            public void setCoolShakeView(CoolShakeView coolShakeView) {
                this.coolShakeView = coolShakeView;
            }

            public void setRandomClickTime(int randomClickTime) {
                this.randomClickTime = randomClickTime;
            }

            public void setShakeCount(int shakeCount) {
                this.shakeCount = shakeCount;
            }

            public void setAliaseShakeView(AliaseShakeView aliaseShakeView) {
                this.aliaseShakeView = aliaseShakeView;
            }

            public String getDownloadTitle() {
                return downloadTitle;
            }

            public String getTitle() {
                return title;
            }

            public double getShakeEndAmplitude() {
                return shakeEndAmplitude;
            }

            public double getShakeStartAmplitude() {
                return shakeStartAmplitude;
            }

            public int getClkRemove() {
                return clkRemove;
            }

            public int getRenderRate() {
                return renderRate;
            }

            public double getRotatAmplitude() {
                return rotatAmplitude;
            }

            public int getFeedback() {
                return feedback;
            }

            public int getIsHideAnim() {
                return isHideAnim;
            }

            public int getRotatCount() {
                return rotatCount;
            }

            public PercentPosition getPosition() {
                return position;
            }

            public List<RollOrder> getOrderData() {
                return orderData;
            }

            public int getAnimationInterval() {
                return animationInterval;
            }

            public List<String> getImageUrl() {
                return imageUrl;
            }

            public int getRandomClickNum() {
                return randomClickNum;
            }

            public String getShakeViewUuid() {
                return shakeViewUuid;
            }

            public CoolShakeView getCoolShakeView() {
                return coolShakeView;
            }

            public int getRandomClickTime() {
                return randomClickTime;
            }

            public int getShakeCount() {
                return shakeCount;
            }

            public AliaseShakeView getAliaseShakeView() {
                return aliaseShakeView;
            }
        }
    }

    /**
     * Pairs a content string with a forward list of ForwardBean; together with
     * ForwardBean.component this forms a recursive tree.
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

        public List<ForwardBean> getForward() {
            return forward;
        }

        @NonNull
        @Override
        public String toString() {
            // The label is ComponentBean rather than this class's name, and RenderViewBean holds a
            // separate ComponentBean type, so log text with that label may come from either.
            return "ComponentBean{" +
                    "content='" + content + '\'' +
                    ", forward=" + forward +
                    '}';
        }
    }

    /**
     * One forward entry: buyer ids, two long delays, ids linking it to a parent entry, a level
     * string, its own ComponentContent and a list of rules. Implementing Cloneable lets clone call
     * Object.clone without it throwing CloneNotSupportedException.
     */
    public static class ForwardBean implements Cloneable {
        @JsonNode(key = "buyerId")
        public String buyerId; // 渠道
        @JsonNode(key = "baseId")
        public String baseId; // 原始buyerId
        /**
         * sleepTime and hotRequestDelay are primitive longs and read 0 when unset; this class does
         * not state their unit.
         */
        @JsonNode(key = "sleepTime")
        public long sleepTime;
        @JsonNode(key = "hotRequestDelay")
        public long hotRequestDelay;
        @JsonNode(key = "forwardId")
        public String forwardId; // 渠道组件id
        /**
         * parentForwardId names another entry by id, but nothing here resolves it; level is kept
         * as a string, not a number.
         */
        @JsonNode(key = "parentForwardId")
        public String parentForwardId;
        @JsonNode(key = "level")
        public String level;
        @JsonNode(key = "buyerSpaceUuId")
        public String buyerSpaceUuId; // 渠道广告位id
        @JsonNode(key = "component")
        public ComponentContent component;
        @JsonNode(key = "rules")
        public List<RulesBean> rules;

        /**
         * Delegates to ReflectJsonMapper.fromJson for this class; any exception, checked or
         * runtime, is printed and turned into a null return, so callers must null-check the result
         * rather than catch.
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

        public List<RulesBean> getRules() {
            return rules;
        }

        /**
         * Object.clone makes a shallow copy: primitives are copied and string references are
         * shared, but component and the rules list are the same objects in both copies, so
         * changing them through either copy affects the other.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * Prints every field, including component, whose toString prints its forward list, which
         * prints each ForwardBean in turn; a deep tree yields a correspondingly long string.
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
     * Flat record of view settings: a type, a ComponentBean list, scroll distance as both string
     * and percent, skip timings as longs and ints, two Position objects, pass policies, colours
     * and border sizes kept as strings.
     */
    public static class RenderViewBean {
        @JsonNode(key = "type")
        public String type;
        @JsonNode(key = "dpLinkUrlList")
        public List<ComponentBean> dpLinkUrlList;
        @JsonNode(key = "optimizePercent")
        public int optimizePercent;
        @JsonNode(key = "optimizeSize")
        public int optimizeSize;
        /**
         * Distance is held twice, as the string scrollDistance and the int scrollDistancePercent;
         * the class keeps both and does not derive one from the other.
         */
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
        /**
         * Both positions use Position, whereas ScreenConfig uses PercentPosition.
         */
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
        /**
         * Border dimensions are strings while showBorder is an int; no conversion between them
         * happens here.
         */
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
         * Same contract as ForwardBean.fromJson: parses through ReflectJsonMapper, and on any
         * exception prints it and returns null.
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

        /**
         * The output leaves out clickNum, picSkipTime, size, location, borderWidth, borderHeight
         * and videoSkipTime, so those values do not appear when the object is logged through this
         * method.
         */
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

    
    /**
     * Three int timings with plain accessors; the primitives read 0 when the data leaves them out.
     */
    public static class Bid {
        /**
         * The key spells FRW in capitals while the Java field and its accessors use Frw.
         */
        @JsonNode(key = "reserveFRWTime")
        public int reserveFrwTime;

        @JsonNode(key = "bidTime")
        public int bidTime;

        @JsonNode(key = "reserveTime")
        public int reserveTime;

        /**
         * 解析json为Bid对象
         */
        public static Bid fromJson(String json) {
            // Returns null from inside the catch after printing any exception; a successful parse
            // returns the mapper's object unchanged.
            try {
                return ReflectJsonMapper.fromJson(json, Bid.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void setReserveFrwTime(int reserveFrwTime) {
            this.reserveFrwTime = reserveFrwTime;
        }

        public void setReserveTime(int reserveTime) {
            this.reserveTime = reserveTime;
        }

        public void setBidTime(int bidTime) {
            this.bidTime = bidTime;
        }

        public int getReserveFrwTime() {
            return reserveFrwTime;
        }

        public int getBidTime() {
            return bidTime;
        }

        public int getReserveTime() {
            return reserveTime;
        }

        /**
         * The label is BidBean, and the field is printed under its key spelling reserveFRWTime;
         * reserveTime is printed before bidTime, which is not the declaration order.
         */
        @Override
        public String toString() {
            return "BidBean{" +
                    "reserveFRWTime=" + reserveFrwTime +
                    ", reserveTime=" + reserveTime +
                    ", bidTime=" + bidTime +
                    '}';
        }
    }

    /**
     * Couples a list of RulesBean with a list of BidItem; the two lists are independent, and
     * nothing here matches entries between them.
     */
    public static class BidComponent {
        @JsonNode(key = "rules")
        public List<RulesBean> rules;

        @JsonNode(key = "bidList")
        public List<BidItem> bidList;

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public void setBidList(List<BidItem> bidList) {
            this.bidList = bidList;
        }

        public List<BidItem> getBidList() {
            return bidList;
        }

        @Override
        public String toString() {
            return "BidComponent{" +
                    "rules=" + rules +
                    ", bidList=" + bidList +
                    '}';
        }
    }

    /**
     * Holds a UniteControl object, an int minAdLoadTime, and lists of privilege strings,
     * imeiLength integers and FreqItem entries.
     */
    public static class Filter {
        @JsonNode(key = "uniteControl")
        public UniteControl uniteControl;

        @JsonNode(key = "minAdLoadTime")
        public int minAdLoadTime;

        @JsonNode(key = "privilege")
        public List<String> privilege;

        /**
         * Boxed Integer elements may be null, and unboxing one into an int throws
         * NullPointerException.
         */
        @JsonNode(key = "imeiLength")
        public List<Integer> imeiLength;

        @JsonNode(key = "frequency")
        public List<FreqItem> frequency;

        /**
         * 解析json为Filter对象
         */
        public static Filter fromJson(String json) {
            // Like Bid.fromJson: any exception is printed and null is returned.
            try {
                return ReflectJsonMapper.fromJson(json, Filter.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void setUniteControl(UniteControl uniteControl) {
            this.uniteControl = uniteControl;
        }

        public void setPrivilege(List<String> privilege) {
            this.privilege = privilege;
        }

        public void setMinAdLoadTime(int minAdLoadTime) {
            this.minAdLoadTime = minAdLoadTime;
        }

        public void setImeiLength(List<Integer> imeiLength) {
            this.imeiLength = imeiLength;
        }

        public void setFrequency(List<FreqItem> frequency) {
            this.frequency = frequency;
        }

        public UniteControl getUniteControl() {
            return uniteControl;
        }

        public List<String> getPrivilege() {
            return privilege;
        }

        public int getMinAdLoadTime() {
            return minAdLoadTime;
        }

        public List<Integer> getImeiLength() {
            return imeiLength;
        }

        public List<FreqItem> getFrequency() {
            return frequency;
        }

        /**
         * Prints minAdLoadTime, privilege, imeiLength and frequency under the label FilterBean;
         * uniteControl is not included in the output.
         */
        @Override
        public String toString() {
            return "FilterBean{" +
                    "minAdLoadTime=" + minAdLoadTime +
                    ", privilege=" + privilege +
                    ", imeiLength=" + imeiLength +
                    ", frequency=" + frequency +
                    '}';
        }

    }
}
