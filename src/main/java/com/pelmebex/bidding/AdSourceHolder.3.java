package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

/**
 * Parsed configuration holder. Every field is public and tagged with JsonNode, so the key strings,
 * not the Java names, define the JSON format. A field can be renamed freely, but changing a key
 * breaks parsing of existing payloads.
 */
public class AdSourceHolder {
    public static final int TYPE_TWO = 2;
    public static final int TYPE_ZERO = 0;

    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;

    @JsonNode(key = "componentSsid")
    public String componentSsid;

    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;

    @JsonNode(key = "component")
    public ComponentBean component;

    @JsonNode(key = "buyer")
    public List<Buyer> buyer;

    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;

    @JsonNode(key = "bid")
    public Bid bid;

    @JsonNode(key = "filter")
    public Filter filter;

    @JsonNode(key = "modelType")
    public int modelType;

    @JsonNode(key = "adType")
    public String adType;

    @JsonNode(key = "appId")
    public String appId;

    @JsonNode(key = "spaceId")
    public String spaceId;

    
    public static class Bid {
        /**
         * The key keeps the upper-case FRW spelling while the field uses camel case, so the key
         * text must stay exactly as written.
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
            // Any exception from the mapper is printed and turned into null, so callers must check
            // for null before reading the timings.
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

        @Override
        public String toString() {
            // The log text is labelled BidBean, uses the JSON spelling reserveFRWTime, and prints
            // reserveTime before bidTime. Anything that parses these logs depends on that exact
            // layout.
            return "BidBean{" +
                    "reserveFRWTime=" + reserveFrwTime +
                    ", reserveTime=" + reserveTime +
                    ", bidTime=" + bidTime +
                    '}';
        }
    }

    public static class BidComponent {
        @JsonNode(key = "rules")
        public List<RulesBean> rules;

        @JsonNode(key = "bidList")
        public List<BidItem> bidList;

        /**
         * The setters keep the caller's list reference, so later changes to that list show up
         * here.
         */
        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        /**
         * This returns the stored list itself, not a copy, so changes made through it change this
         * holder. It is null when the list was never set.
         */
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

    public static class Filter {
        @JsonNode(key = "uniteControl")
        public UniteControl uniteControl;

        /**
         * Primitive fields start at 0 in a new object, so an absent value and an explicit 0 cannot
         * be told apart here.
         */
        @JsonNode(key = "minAdLoadTime")
        public int minAdLoadTime;

        @JsonNode(key = "privilege")
        public List<String> privilege;

        @JsonNode(key = "imeiLength")
        public List<Integer> imeiLength;

        @JsonNode(key = "frequency")
        public List<FreqItem> frequency;

        /**
         * 解析json为Filter对象
         */
        public static Filter fromJson(String json) {
            // As in Bid, a failed parse yields null rather than an empty Filter, so a missing
            // filter and a broken one look the same to callers.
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

        @Override
        public String toString() {
            // The log text is labelled FilterBean and leaves out uniteControl. A uniteControl
            // problem will not show up in these logs unless it is added here.
            return "FilterBean{" +
                    "minAdLoadTime=" + minAdLoadTime +
                    ", privilege=" + privilege +
                    ", imeiLength=" + imeiLength +
                    ", frequency=" + frequency +
                    '}';
        }

    }

    /**
     * One entry of the buyer list. Its nested types are qualified with AdSourceHolder where they
     * live at holder level, to keep them apart from types declared inside Buyer.
     */
    public static class Buyer {
        /**
         * These entries are AdSourceHolder.ScreenConfigItem, which is a different type from the
         * Buyer.ScreenConfig class declared below. Changing one does not change the other.
         */
        @JsonNode(key = "screenConfigVo")
        public List<AdSourceHolder.ScreenConfigItem> screenConfigVo;

        @JsonNode(key = "template")
        public int template;

        @JsonNode(key = "complain")
        public AdSourceHolder.Complain complain;

        @JsonNode(key = "eulerAngleRule")
        public EulerAngleRule eulerAngleRule;

        @JsonNode(key = "interactionRules")
        public List<InteractionRule> interactionRules;

        @JsonNode(key = "rollView")
        public RollView rollView;

        @JsonNode(key = "dislike")
        public Dislike dislike;

        @JsonNode(key = "callBackStrategyUuid")
        public String callBackStrategyUuid;

        @JsonNode(key = "callBackStrategy")
        public List<AdSourceHolder.CallBackStrategy> callBackStrategy;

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

        @JsonNode(key = "renderViewSsid")
        public String renderViewSsid;

        @JsonNode(key = "adSize")
        public AdSourceHolder.AdSize adSize;

        @JsonNode(key = "appId")
        public String appId;

        @JsonNode(key = "zone")
        public String zone;

        @JsonNode(key = "id")
        public String id;
    
        /**
         * Animation and click settings keyed the same way as the other beans. The int flags below
         * are stored as raw ints, so values other than 0 and 1 are kept unchanged.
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

            /**
             * The amplitudes are doubles, so fractional values survive parsing. Nothing here
             * requires the start value to relate to the end value in any way.
             */
            @JsonNode(key = "shakeStartAmplitude")
            public double shakeStartAmplitude;

            @JsonNode(key = "shakeEndAmplitude")
            public double shakeEndAmplitude;

            /**
             * This flag is an int rather than a boolean, so it is read with int accessors and
             * keeps whatever number the JSON supplies.
             */
            @JsonNode(key = "isHideAnim")
            public int isHideAnim;

            @JsonNode(key = "rotatAmplitude")
            public double rotatAmplitude;

            @JsonNode(key = "orderData")
            public List<RollOrder> orderData;

            @JsonNode(key = "animationInterval")
            public int animationInterval;

            /**
             * The JSON key is imageURL while the field is imageUrl, so the key must keep its
             * capitals.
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
             * The JSON key is all lower case (clkremove) while the field is clkRemove, so matching
             * depends on the key string, not the field name.
             */
            @JsonNode(key = "clkremove")
            public int clkRemove;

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
}
