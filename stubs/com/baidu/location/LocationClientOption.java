// Stand-in for Baidu Location (com.baidu.lbsyun:BaiduMapSDK_Location, not served): com.baidu.location.LocationClientOption.
package com.baidu.location;

public class LocationClientOption {
}
