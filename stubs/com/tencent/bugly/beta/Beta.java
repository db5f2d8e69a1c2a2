// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade, served but native): com.tencent.bugly.beta.Beta.
// There is no upgrade server: a check finds no upgrade, so getUpgradeInfo() stays null.
package com.tencent.bugly.beta;

public class Beta {
    private static UpgradeInfo upgradeInfo;

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        upgradeInfo = null;
    }

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}
