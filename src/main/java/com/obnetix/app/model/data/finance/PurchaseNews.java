/*
 * Gson model carrying a list of plain strings under the news key.
 */
package com.obnetix.app.model.data.finance;

import java.util.List;

public class PurchaseNews {
    /**
     * 获取最新充值最新新闻
     */
    public List<String> news;
}
