package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

public class BidConfig2 {
    public static final int TYPE_TWO = 2;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_ZERO = 0;
    @JsonNode(key = "filterSsid")
    public String filterSsid;
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;
    @JsonNode(key = "componentSsid")
    public String componentSsid;
    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;
    @JsonNode(key = "component")
    public Component2 component;
    /**
     * May be null when the key is absent, or empty when the JSON carries an empty array, so
     * callers must handle both before iterating.
     */
    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;
    @JsonNode(key = "bid")
    public Bid bid;
    @JsonNode(key = "modelType")
    public int modelType;
    @JsonNode(key = "adType")
    public String adType;
    @JsonNode(key = "appId")
    public String appId;
    @JsonNode(key = "spaceId")
    public String spaceId;

    /**
     * One entry of the buyer list. Several keys, such as adType, appId and filterSsid, repeat
     * names used at the top level, but each is read into its own field with no link between the
     * two levels.
     */
    public static class Buyer {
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
        @JsonNode(key = "priceDict")
        public List<PriceDict> priceDict;
        @JsonNode(key = "cache")
        public int cache;
        @JsonNode(key = "bidType")
        public String bidType;
        @JsonNode(key = "filterSsid")
        public String filterSsid;
        @JsonNode(key = "renderViewSsid")
        public String renderViewSsid;
        @JsonNode(key = "directDownload")
        public int directDownload;
        @JsonNode(key = "adSize")
        public BidConfig2.AdSizeBean adSize;
        @JsonNode(key = "renderView")
        public List<BidConfig2.RenderView> renderView;
        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;
        @JsonNode(key = "filter")
        public BidConfig2.Filter filter;
        @JsonNode(key = "adWorker")
        public String adWorker;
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
        /**
         * DislikeInfo and InteractionRule refer to each other: a rule lists DislikeInfo entries in
         * orderData, and each entry may hold another rule in dislike. Nesting depth is bounded
         * only by the JSON, so code that walks this tree recursively must expect deep or long
         * chains.
         */
        public static class DislikeInfo {
            @JsonNode(key = "dislike")
            public InteractionRule dislike;
            @JsonNode(key = "orderList")
            public List<String> orderList;

            /**
             * Stores the caller's list reference itself, so later changes to that list are visible
             * through this object. The same holds for every list setter in these classes.
             */
            public void setOrderList(List<String> orderList) {
                this.orderList = orderList;
            }

            public void setDislike(InteractionRule dislike) {
                this.dislike = dislike;
            }

            public List<String> getOrderList() {
                return orderList;
            }

            public InteractionRule getDislike() {
                return dislike;
            }
        }
        /**
         * The public fields and the setters write the same storage, and neither path validates, so
         * any int or long from the input is kept as is.
         */
        public static class InteractionRule {
            @JsonNode(key = "orderData")
            public List<DislikeInfo> orderData;
            @JsonNode(key = "coolTime")
            public long coolTime;
            /**
             * The flags are ints taken straight from the JSON rather than booleans, so any integer
             * value can arrive and the class does not restrict it.
             */
            @JsonNode(key = "isShowDialog")
            public int isShowDialog;
            @JsonNode(key = "isHide")
            public int isHide;
            @JsonNode(key = "randomNum")
            public int randomNum;
            @JsonNode(key = "dislikeUuid")
            public String dislikeUuid;

            public void setRandomNum(int randomNum) {
                this.randomNum = randomNum;
            }

            public void setOrderData(List<DislikeInfo> orderData) {
                this.orderData = orderData;
            }

            public void setIsHide(int isHide) {
                this.isHide = isHide;
            }

            public void setIsShowDialog(int isShowDialog) {
                this.isShowDialog = isShowDialog;
            }

            public void setDislikeUuid(String dislikeUuid) {
                this.dislikeUuid = dislikeUuid;
            }

            public void setCoolTime(long coolTime) {
                this.coolTime = coolTime;
            }

            public int getRandomNum() {
                return randomNum;
            }

            public List<DislikeInfo> getOrderData() {
                return orderData;
            }

            public int getIsShowDialog() {
                return isShowDialog;
            }

            public int getIsHide() {
                return isHide;
            }

            public String getDislikeUuid() {
                return dislikeUuid;
            }

            public long getCoolTime() {
                return coolTime;
            }
        }
        /**
         * Like InteractionRule, this class exposes each value both as a public field and through a
         * getter and setter. Code may read either form, so a rename has to keep the field, its
         * accessors and the annotation key in step.
         */
        public static class RollView {
            @JsonNode(key = "isClick")
            public int isClick;
            @JsonNode(key = "orderData")
            public List<OrderData> orderData;
            @JsonNode(key = "coolRollView")
            public CoolRollView coolRollView;
            @JsonNode(key = "position")
            public PercentPosition position;
            @JsonNode(key = "bgColor")
            public String bgColor;
            @JsonNode(key = "downloadSubTitle")
            public String downloadSubTitle;
            @JsonNode(key = "subTitle")
            public String subTitle;
            @JsonNode(key = "title")
            public String title;
            @JsonNode(key = "rollTime")
            public long rollTime;
            @JsonNode(key = "rollMinusAmplitude")
            public double rollMinusAmplitude;
            @JsonNode(key = "rollPlusAmplitude")
            public double rollPlusAmplitude;
            @JsonNode(key = "rollViewUuid")
            public String rollViewUuid;
            public void setDownloadSubTitle(String downloadSubTitle) {
                this.downloadSubTitle = downloadSubTitle;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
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

            public void setPosition(PercentPosition position) {
                this.position = position;
            }

            public void setOrderData(List<OrderData> orderData) {
                this.orderData = orderData;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
            }

            public void setRollViewUuid(String rollViewUuid) {
                this.rollViewUuid = rollViewUuid;
            }
            public void setCoolRollView(CoolRollView coolRollView) {
                this.coolRollView = coolRollView;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBgColor() {
                return bgColor;
            }

            public String getDownloadSubTitle() {
                return downloadSubTitle;
            }

            public String getSubTitle() {
                return subTitle;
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

            public PercentPosition getPosition() {
                return position;
            }

            public List<OrderData> getOrderData() {
                return orderData;
            }

            public int getIsClick() {
                return isClick;
            }

            public CoolRollView getCoolRollView() {
                return coolRollView;
            }

            public String getTitle() {
                return title;
            }

            public String getRollViewUuid() {
                return rollViewUuid;
            }
        }

        /**
         * Pairs one ScrollClick setting with an ordered list of strings. Both may be null if their
         * keys are missing.
         */
        public static class RollOrder {
            @JsonNode(key = "scrollClick")
            public ScrollClick scrollClick;
            @JsonNode(key = "orderList")
            public List<String> orderList;

            public void setScrollClick(ScrollClick scrollClick) {
                this.scrollClick = scrollClick;
            }

            public void setOrderList(List<String> orderList) {
                this.orderList = orderList;
            }

            public ScrollClick getScrollClick() {
                return scrollClick;
            }

            public List<String> getOrderList() {
                return orderList;
            }
        }

        /**
         * All four values are kept as strings exactly as they appear in the JSON. Any conversion
         * to numbers or units happens wherever they are read, not here.
         */
        public static class ViewFrame {
            @JsonNode(key = "height")
            public String height;
            @JsonNode(key = "width")
            public String width;
            @JsonNode(key = "centerX")
            public String centerX;
            @JsonNode(key = "top")
            public String top;

            public void setWidth(String width) {
                this.width = width;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setCenterX(String centerX) {
                this.centerX = centerX;
            }

            public String getWidth() {
                return width;
            }

            public String getTop() {
                return top;
            }

            public String getHeight() {
                return height;
            }

            public String getCenterX() {
                return centerX;
            }
        }
    }
}
