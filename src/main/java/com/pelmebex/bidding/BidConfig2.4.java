package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

/**
 * Holds one bidding config as read from JSON. Each field is filled from the key named in its
 * JsonNode annotation, so a Java field can be renamed freely but the key string must stay the
 * same. Object and list fields stay null and int or double fields stay 0 until the JSON sets them.
 */
public class BidConfig2 {
    @JsonNode(key = "spaceId")
    public String spaceId;
    @JsonNode(key = "adType")
    public String adType;
    @JsonNode(key = "modelType")
    public int modelType;
    @JsonNode(key = "filter")
    public Filter filter;
    @JsonNode(key = "bid")
    public Bid bid;
    @JsonNode(key = "buyer")
    public List<AdContent> buyer;
    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;
    @JsonNode(key = "componentSsid")
    public String componentSsid;
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;
    @JsonNode(key = "filterSsid")
    public String filterSsid;
    /**
     * These are plain ints with no enum check. Nothing in this class limits modelType or other int
     * fields to these three values, so any int can arrive.
     */
    public static final int TYPE_ZERO=0;
    public static final int TYPE_ONE=1;
    public static final int TYPE_TWO=2;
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
        @JsonNode(key = "renderAds")
        public ClickArea renderAds;
        @JsonNode(key = "cache")
        public int cache;
        @JsonNode(key = "priceDict")
        public List<PriceDict> priceDict;
        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;
        @JsonNode(key = "fullScreenClick")
        public FullScreenClickDetail fullScreenClick;
        @JsonNode(key = "scrollClick")
        public ScrollClick scrollClick;
        @JsonNode(key = "regionalClickView")
        public RegionalClick regionalClickView;
        @JsonNode(key = "adWorker")
        public String adWorker;
        /**
         * This is a double, while PriceDict.price is an int. Code that compares the two mixes
         * types, and price cannot hold fractions.
         */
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
         * FullScreenClick and FullScreenClickDetail refer to each other: a detail's orderData
         * holds FullScreenClick items, and each of those holds another detail. Nesting depth is
         * set only by the input, so code walking this tree must stop at a null detail or an empty
         * orderData.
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
         * This is the detail half of the FullScreenClick pair. Its orderData may hold further
         * FullScreenClick entries, each with its own detail.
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
         * RegionalClickView and RegionalClick refer to each other the same way as the full-screen
         * pair. A RegionalClick's orderData holds views, and each view can hold another
         * RegionalClick.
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
         * isDisableClick is an int flag read straight from JSON with no range check.
         * backgroundAlpha is a double with no clamping here.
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
            @JsonNode(key = "isDisableClick")
            public int isDisableClick;
            @JsonNode(key = "titleColor")
            public String titleColor;
            @JsonNode(key = "backgroundColor")
            public String backgroundColor;
            /**
             * This value is not limited to any range here. Whatever number the JSON carries is
             * kept as is.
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
         * orderData is typed by ScrollOrder, not by a wrapper like the other click types. So
         * ScrollClick does not nest back into itself the way the full-screen and regional types
         * do.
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
            @JsonNode(key = "scrollDirection")
            public String scrollDirection;
            /**
             * Any int the JSON gives is stored here, including zero or negative values.
             */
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
         * Both the public fields and the setters write the same storage. Either path can change a
         * PriceDict after parsing.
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

            @Override
            public String toString() {
                // The label printed is PriceDictBean, not the class name. Log searches for these
                // entries need that text.
                return "PriceDictBean{" +
                        "name='" + name + '\'' +
                        ", price=" + price +
                        '}';
            }
        }


    }

}
