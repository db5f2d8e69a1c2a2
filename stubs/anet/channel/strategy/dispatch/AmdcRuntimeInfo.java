// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anet.channel.strategy.dispatch.AmdcRuntimeInfo, the last
// location handed to the network library (0 until one is set).
package anet.channel.strategy.dispatch;

public class AmdcRuntimeInfo {
    public static volatile double latitude;
    public static volatile double longitude;

    public static void updateLocation(double lat, double lng) {
        latitude = lat;
        longitude = lng;
    }
}
