/*
 * Models a bid request as a tree of plain mutable objects, where each field's annotation names the
 * JSON key it maps to, so an annotation-driven mapper can read or write the request by those keys.
 * The envelope holds one BidRequest under "request". That request links to a list of Item entries
 * (each reaching an Imp and then a Placement), a Context holding an App and a Device, and an ext
 * SeatBid that lists SeatInfo entries. Nothing here validates or derives a value: every setter
 * only assigns its field, and the fields are public as well.
 */
package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;

import java.util.List;

/**
 * Root of the tree; request stays null until it is set or mapped, so callers must null-check
 * before walking down.
 */
public class BidRequestEnvelope {

    @JsonNode(key = "request")
    public BidRequest request;

    public void setRequest(BidRequest request) {
        this.request = request;
    }

    /**
     * One entry of BidRequest.item; spec leads on to Imp and its Placement, and unset int fields
     * stay 0 while id stays null.
     */
    public static class Item {
        @JsonNode(key = "priv")
        public int priv;
        @JsonNode(key = "spec")
        public Imp spec;
        @JsonNode(key = "id")
        public String id;
        @JsonNode(key = "qty")
        public int qty;
        @JsonNode(key = "dlvy")
        public int dlvy;
        @JsonNode(key = "seq")
        public int seq;

        public void setPriv(int priv) {
            this.priv = priv;
        }

        public void setSpec(Imp spec) {
            this.spec = spec;
        }

        public void setDlvy(int dlvy) {
            this.dlvy = dlvy;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Reached through Item.spec.placement, so it exists only when both spec and placement are
     * present.
     */
    public static class Placement {
        @JsonNode(key = "reward")
        public int reward;
        @JsonNode(key = "sdkver")
        public String sdkver;
        @JsonNode(key = "sdk")
        public String sdk;
        @JsonNode(key = "tagid")
        public String tagid;

        public void setSdk(String sdk) {
            this.sdk = sdk;
        }

        public void setSdkver(String sdkver) {
            this.sdkver = sdkver;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }
    }

    /**
     * Carries two separate seat structures at different JSON paths: seat here is a flat list of
     * strings, while ext.seat holds full SeatInfo objects.
     */
    public static class BidRequest {
        /**
         * The key "ext" is reused by BidRequest, App and Device, each with its own class, so what
         * "ext" decodes to depends on where it sits in the tree.
         */
        @JsonNode(key = "ext")
        public SeatBid ext;
        @JsonNode(key = "context")
        public Context context;
        @JsonNode(key = "item")
        public List<Item> item;
        @JsonNode(key = "wseat")
        public int wseat;
        /**
         * Plain strings, unrelated to SeatBid.seat apart from sharing the key name.
         */
        @JsonNode(key = "seat")
        public List<String> seat;
        @JsonNode(key = "cur")
        public List<String> cur;
        @JsonNode(key = "at")
        public int at;
        @JsonNode(key = "tmax")
        public int tmax;
        @JsonNode(key = "test")
        public int test;
        @JsonNode(key = "id")
        public String id;

        public void setWseat(int wseat) {
            this.wseat = wseat;
        }

        public void setItem(List<Item> item) {
            this.item = item;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public void setSeat(List<String> seat) {
            this.seat = seat;
        }

        public void setTmax(int tmax) {
            this.tmax = tmax;
        }

        public void setCur(List<String> cur) {
            this.cur = cur;
        }

        public void setTest(int test) {
            this.test = test;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setExt(SeatBid ext) {
            this.ext = ext;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * Only wraps placement; an Item whose spec is null has no Placement to read.
     */
    public static class Imp {
        @JsonNode(key = "placement")
        public Placement placement;

        public void setPlacement(Placement placement) {
            this.placement = placement;
        }
    }

    /**
     * Groups app and device; either may be null, and so may the whole Context.
     */
    public static class Context {
        @JsonNode(key = "app")
        public App app;
        @JsonNode(key = "device")
        public Device device;

        public void setApp(App app) {
            this.app = app;
        }

        public void setDevice(Device device) {
            this.device = device;
        }
    }

    public static class App {
        @JsonNode(key = "ver")
        public String ver;
        @JsonNode(key = "bundle")
        public String bundle;

        /**
         * Typed as AppIdExt, which currently holds only appId.
         */
        @JsonNode(key = "ext")
        public AppIdExt ext;

        public void setVer(String ver) {
            this.ver = ver;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setExt(AppIdExt ext) {
            this.ext = ext;
        }
    }

    public static class AppIdExt {
        /**
         * The key is written in camel case here, unlike the lower-case keys elsewhere, and must be
         * kept exactly as written.
         */
        @JsonNode(key = "appId")
        public String appId;

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }

    /**
     * Holds device details; its ext is a UserIds rather than a generic map.
     */
    public static class Device {
        @JsonNode(key = "ext")
        public UserIds ext;
        @JsonNode(key = "os")
        public int os;
        /**
         * The annotation, not the field name, gives the key, so width maps to "w" and height to
         * "h" whatever the fields are called.
         */
        @JsonNode(key = "w")
        public float width;
        @JsonNode(key = "h")
        public float height;
        @JsonNode(key = "lmt")
        public int lmt;
        @JsonNode(key = "type")
        public int type;
        @JsonNode(key = "contype")
        public String contype;
        @JsonNode(key = "carrier")
        public String carrier;
        @JsonNode(key = "lang")
        public String lang;
        /**
         * Kept as strings while w and h are floats, so any numeric use of pxratio or ppi must
         * parse them first.
         */
        @JsonNode(key = "pxratio")
        public String pxratio;
        @JsonNode(key = "ppi")
        public String ppi;
        @JsonNode(key = "osv")
        public String osv;
        @JsonNode(key = "model")
        public String model;
        @JsonNode(key = "make")
        public String make;
        @JsonNode(key = "ua")
        public String ua;

        public void setContype(String contype) {
            this.contype = contype;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setPxratio(String pxratio) {
            this.pxratio = pxratio;
        }

        public void setPpi(String ppi) {
            this.ppi = ppi;
        }

        public void setOsv(String osv) {
            this.osv = osv;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public void setExt(UserIds ext) {
            this.ext = ext;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setLmt(int lmt) {
            this.lmt = lmt;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Reached through Device.ext; both identifiers are strings and stay null when absent.
     */
    public static class UserIds {
        @JsonNode(key = "oaid")
        public String oaid;
        @JsonNode(key = "sdkuid")
        public String sdkuid;

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setSdkuid(String sdkuid) {
            this.sdkuid = sdkuid;
        }
    }

    /**
     * Reached through BidRequest.ext; seat may be null or empty, and nothing here checks for
     * either.
     */
    public static class SeatBid {
        @JsonNode(key = "seat")
        public List<SeatInfo> seat;

        public void setSeat(List<SeatInfo> seat) {
            this.seat = seat;
        }
    }

    /**
     * One seat description in SeatBid.seat; every field is a string, including token and sdkInfo.
     */
    public static class SeatInfo {
        @JsonNode(key = "seattagid")
        public String seattagid;
        /**
         * Another camel-case key, like appId, that must stay spelled exactly as written.
         */
        @JsonNode(key = "sdkInfo")
        public String sdkInfo;
        @JsonNode(key = "seatappid")
        public String seatappid;
        @JsonNode(key = "seatid")
        public String seatid;
        @JsonNode(key = "seatname")
        public String seatname;
        @JsonNode(key = "token")
        public String token;

        public void setSdkInfo(String sdkInfo) {
            this.sdkInfo = sdkInfo;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setSeattagid(String seattagid) {
            this.seattagid = seattagid;
        }

        public void setSeatappid(String seatappid) {
            this.seatappid = seatappid;
        }

        public void setSeatname(String seatname) {
            this.seatname = seatname;
        }

        public void setSeatid(String seatid) {
            this.seatid = seatid;
        }
    }
}
