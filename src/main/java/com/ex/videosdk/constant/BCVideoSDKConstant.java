/*
 * Option flags with values 1, 2 and 4, each on a separate bit, so OR-ing them combines options.
 */
package com.ex.videosdk.constant;

/**
 * description ：静态常量
 */
public class BCVideoSDKConstant {

    public final static int FLAGS_CLOSE_RECOMMEND_SEARCH = 1 << 1;   //推荐关闭搜索

    public final static int FLAGS_CLOSE_INIT_BAR = 1 << 2;     //首页去除标题栏

    public final static int FLAGS_API = 1;


}
