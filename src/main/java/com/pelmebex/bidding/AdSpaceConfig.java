/*
 * Holds the configuration of one ad space and the buyers bidding on it as plain objects. Each
 * public field carries a JsonNode annotation naming the JSON property it corresponds to. The outer
 * class exposes only public fields, while the nested Buyer adds getters and setters that read and
 * write those same fields, so both access paths share one state with no checks in between.
 * Buyer.fromJson passes a JSON string to JsonUtils and turns any failure into a null result, and
 * Buyer.toString renders a partial, log-style view of an entry.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.dalrilor.fusion.model.JsonNode;
import java.util.List;

/**
 * Configuration for one ad space: its identifiers, bid settings, the buyers that compete for it,
 * and its filter and component objects. There are no accessors, so any code holding an instance
 * reads and changes the fields directly.
 */
public class AdSpaceConfig {

    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * The annotation stores its key as a separate string from the field name, so renaming a field
     * leaves the key it is bound to unchanged unless the key string is edited too.
     */
    @JsonNode(key = "appId")
    public String appId;
    @JsonNode(key = "spaceId")
    public String spaceId;
    @JsonNode(key = "bid")
    public Bid bid;
    @JsonNode(key = "buyer")
    public List<Buyer> buyer;
    @JsonNode(key = "adType")
    public String adType;
    @JsonNode(key = "modelType")
    public int modelType;
    @JsonNode(key = "filter")
    public Filter filter;

    @JsonNode(key = "component")
    public Component2 component;

    @JsonNode(key = "eventStrategy")
    public EventStrategy eventStrategy;

    @JsonNode(key = "bidComponent")
    public BidComponent bidComponent;

    /**
     * The three Ssid strings are separate fields from the component, bidComponent and filter
     * objects, and nothing in this class keeps a string and its matching object in step.
     */
    @JsonNode(key = "bzComponentSsid")
    public String bzComponentSsid;

    @JsonNode(key = "componentSsid")
    public String componentSsid;

    @JsonNode(key = "filterSsid")
    public String filterSsid;

    /**
     * One buyer's settings for the space: identity, prices, timeout type, rendering and
     * interaction options, and callback strategies. Every field is public and also has a getter
     * and setter that touch only that field.
     */
    public static class Buyer {


        @JsonNode(key = "id")
        public String id;
        @JsonNode(key = "buyerSpaceUuId")
        public String buyerSpaceUuId;
        @JsonNode(key = "zone")
        public String zone;
        @JsonNode(key = "appId")
        public String appId;
        @JsonNode(key = "spaceId")
        public String spaceId;
        /**
         * Both prices are doubles, so they are 0.0 when never set and are subject to binary
         * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
         */
        @JsonNode(key = "avgPrice")
        public double avgPrice;
        @JsonNode(key = "bidPrice")
        public double bidPrice;
        @JsonNode(key = "adType")
        public String adType;
        @JsonNode(key = "adWorker")
        public String adWorker;
        @JsonNode(key = "reqTimeOutType")
        public int reqTimeOutType;
        @JsonNode(key = "renderView")
        public List<RenderViewBean> renderView;
        @JsonNode(key = "renderViewSsid")
        public String renderViewSsid;
        @JsonNode(key = "adSize")
        public AdSizeBean adSize;
        @JsonNode(key = "directDownload")
        public int directDownload;
        @JsonNode(key = "filter")
        public Filter filter;
        @JsonNode(key = "filterSsid")
        public String filterSsid;
        @JsonNode(key = "bidType")
        public String bidType;
        @JsonNode(key = "cache")
        public int cache;
        @JsonNode(key = "template")
        public int template;
        @JsonNode(key = "callBackStrategy")
        public List<CallBackStrategy> callBackStrategy;
        @JsonNode(key = "renderAds")
        public RenderAds renderAds;
        @JsonNode(key = "sizeRatio")
        public int sizeRatio;
        /**
         * fullScreenClick is typed as Filter, the same type as the filter field, but it is bound
         * under its own key, so the two hold independent Filter objects.
         */
        @JsonNode(key = "fullScreenClick")
        public Filter fullScreenClick;
        @JsonNode(key = "scrollClick")
        public ScrollClick scrollClick;
        @JsonNode(key = "regionalClickView")
        public RegionalClickView regionalClickView;
        @JsonNode(key = "shakeView")
        public ShakeView shakeView;
        /**
         * The annotation key is the singular screenConfigVo, while the field and its accessors use
         * the plural screenConfigVos. Renaming the field leaves that key as it is.
         */
        @JsonNode(key = "screenConfigVo")
        public List<ScreenBean> screenConfigVos;
        @JsonNode(key = "rollView")
        public RollView rollView;
        @JsonNode(key = "dislike")
        public DislikeInfo dislike;
        @JsonNode(key = "interactionRules")
        public List<InteractionRule> interactionRules;
        @JsonNode(key = "priceDict")
        public List<PriceDict> priceDict;
        @JsonNode(key = "eulerAngleRule")
        public EulerAngleRule eulerAngleRule;
        @JsonNode(key = "complain")
        public Complain complain;
        @JsonNode(key = "callBackStrategyUuid")
        public String callBackStrategyUuid;

        /**
         * Parses a JSON string into a Buyer through JsonUtils. Any exception that
         * JsonUtils.fromJson throws is caught, its stack trace is printed, and null is returned.
         * Callers must therefore null-check the result and cannot tell from it why parsing failed.
         */
        public static Buyer fromJson(String json) {
            try {
                return JsonUtils.fromJson(json, Buyer.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The accessors below are plain field reads and writes. Because the fields are also
         * public, code can change a value without going through its setter, so no setter can serve
         * as the single place where a change is seen.
         */
        public String getCallBackStrategyUuid() {
            return callBackStrategyUuid;
        }

        public void setCallBackStrategyUuid(String callBackStrategyUuid) {
            this.callBackStrategyUuid = callBackStrategyUuid;
        }

        /**
         * Like every setter in this class, this stores the reference it is given, null included,
         * without checking or copying it.
         */
        public void setEulerAngleRule(EulerAngleRule eulerAngleRule) {
            this.eulerAngleRule = eulerAngleRule;
        }

        public int getTemplate() {
            return template;
        }

        public String getSpaceId() {
            return spaceId;
        }

        public int getSizeRatio() {
            return sizeRatio;
        }

        public ShakeView getShakeView() {
            return shakeView;
        }

        public ScrollClick getScrollClick() {
            return scrollClick;
        }

        public List<ScreenBean> getScreenConfigVos() {
            return screenConfigVos;
        }

        public RollView getRollView() {
            return rollView;
        }

        public int getDirectDownload() {
            return directDownload;
        }

        public String getRenderViewSsid() {
            return renderViewSsid;
        }

        public List<RenderViewBean> getRenderView() {
            return renderView;
        }

        public List<CallBackStrategy> getCallBackStrategy() {
            return callBackStrategy;
        }

        public RenderAds getRenderAds() {
            return renderAds;
        }

        public RegionalClickView getRegionalClickView() {
            return regionalClickView;
        }

        public List<PriceDict> getPriceDict() {
            return priceDict;
        }

        public List<InteractionRule> getInteractionRules() {
            return interactionRules;
        }

        public DislikeInfo getDislike() {
            return dislike;
        }

        public int getCache() {
            return cache;
        }

        public String getBidType() {
            return bidType;
        }

        public String getFilterSsid() {
            return filterSsid;
        }

        public AdSizeBean getAdSize() {
            return adSize;
        }

        public Complain getComplain() {
            return complain;
        }

        public EulerAngleRule getEulerAngleRule() {
            return eulerAngleRule;
        }

        public String getAdType() {
            return adType;
        }

        public Filter getFullScreenClick() {
            return fullScreenClick;
        }

        public String getAdWorker() {
            return adWorker;
        }

        public Filter getFilter() {
            return filter;
        }

        public int getReqTimeOutType() {
            return reqTimeOutType;
        }

        public double getBidPrice() {
            return bidPrice;
        }

        public double getAvgPrice() {
            return avgPrice;
        }

        public String getZone() {
            return zone;
        }

        public String getBuyerSpaceUuId() {
            return buyerSpaceUuId;
        }

        public String getAppId() {
            return appId;
        }

        public String getId() {
            return id;
        }

        /**
         * The setters do no validation. A list passed in, for example to setRenderView, is stored
         * as the same list object, so later changes the caller makes to that list show up in this
         * Buyer as well.
         */
        public void setZone(String zone) {
            this.zone = zone;
        }

        public void setTemplate(int template) {
            this.template = template;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public void setSizeRatio(int sizeRatio) {
            this.sizeRatio = sizeRatio;
        }

        public void setShakeView(ShakeView shakeView) {
            this.shakeView = shakeView;
        }

        public void setScrollClick(ScrollClick scrollClick) {
            this.scrollClick = scrollClick;
        }

        public void setScreenConfigVos(List<ScreenBean> screenConfigVos) {
            this.screenConfigVos = screenConfigVos;
        }

        public void setRollView(RollView rollView) {
            this.rollView = rollView;
        }

        public void setReqTimeOutType(int reqTimeOutType) {
            this.reqTimeOutType = reqTimeOutType;
        }

        public void setDirectDownload(int directDownload) {
            this.directDownload = directDownload;
        }

        public void setRenderViewSsid(String renderViewSsid) {
            this.renderViewSsid = renderViewSsid;
        }

        public void setRenderView(List<RenderViewBean> renderView) {
            this.renderView = renderView;
        }

        public void setCallBackStrategy(List<CallBackStrategy> callBackStrategy) {
            this.callBackStrategy = callBackStrategy;
        }

        public void setRenderAds(RenderAds renderAds) {
            this.renderAds = renderAds;
        }

        public void setRegionalClickView(RegionalClickView regionalClickView) {
            this.regionalClickView = regionalClickView;
        }

        public void setPriceDict(List<PriceDict> priceDict) {
            this.priceDict = priceDict;
        }

        public void setInteractionRules(List<InteractionRule> interactionRules) {
            this.interactionRules = interactionRules;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFullScreenClick(Filter fullScreenClick) {
            this.fullScreenClick = fullScreenClick;
        }

        public void setFilter(Filter filter) {
            this.filter = filter;
        }

        public void setDislike(DislikeInfo dislike) {
            this.dislike = dislike;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setBuyerSpaceUuId(String buyerSpaceUuId) {
            this.buyerSpaceUuId = buyerSpaceUuId;
        }

        public void setBidType(String bidType) {
            this.bidType = bidType;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public void setFilterSsid(String filterSsid) {
            this.filterSsid = filterSsid;
        }

        public void setAdWorker(String adWorker) {
            this.adWorker = adWorker;
        }

        public void setComplain(Complain complain) {
            this.complain = complain;
        }

        public void setAdType(String adType) {
    	  this.adType = adType;
        }

        public void setAppId(String appId) {
	        this.appId = appId;
        }

        public void setAdSize(AdSizeBean adSize) {
	        this.adSize = adSize;
        }

        /**
         * Builds a readable summary labelled BuyerBean rather than Buyer. It leaves out bidPrice,
         * adType and every field declared after cache, such as template, callBackStrategy and
         * complain, so two entries that differ only in those fields print the same. The int cache
         * is wrapped in quotes like the strings, so a cache of 3 prints as cache='3'.
         */
        @NonNull
        @Override
        public String toString() {
            // String concatenation prints null fields as the text null, and it prints filter,
            // adSize and the renderView list through their own toString methods, so how much
            // detail appears for them depends on those classes.
            return "BuyerBean{" +
                    "id='" + id + '\'' +
                    ", buyerSpaceUuId='" + buyerSpaceUuId + '\'' +
                    ", zone='" + zone + '\'' +
                    ", appId='" + appId + '\'' +
                    ", spaceId='" + spaceId + '\'' +
                    ", avgPrice=" + avgPrice +

                    ", adWorker='" + adWorker + '\'' +
                    ", filter=" + filter +
                    ", reqTimeOutType=" + reqTimeOutType +
                    ", renderView=" + renderView +
                    ", adSize=" + adSize +
                    ", directDownload=" + directDownload +
                    ", renderViewSsid='" + renderViewSsid + '\'' +
                    ", filterSsid='" + filterSsid + '\'' +
                    ", bidType='" + bidType + '\'' +
                    ", cache='" + cache + '\'' +
                    '}';
        }
    }

}
