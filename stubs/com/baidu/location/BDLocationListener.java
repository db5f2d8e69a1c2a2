// Stand-in for Baidu Location (com.baidu.lbsyun:BaiduMapSDK_Location, not served): com.baidu.location.BDLocationListener.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
