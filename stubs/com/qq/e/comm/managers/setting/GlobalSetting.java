// Stand-in for Tencent GDT / YLH (com.qq.e.union:union, not served): com.qq.e.comm.managers.setting.GlobalSetting.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static volatile int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
