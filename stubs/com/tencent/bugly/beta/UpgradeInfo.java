// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade, served but native): com.tencent.bugly.beta.UpgradeInfo.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String id;
    public String title;
    public String newFeature;
    public String versionName;
    public int versionCode;
    public int upgradeType;
    public long fileSize;
    public String apkMd5;
}
