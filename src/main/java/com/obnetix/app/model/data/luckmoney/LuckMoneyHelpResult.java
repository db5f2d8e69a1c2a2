/*
 * Wraps the list of help entries, which Gson reads from the "qas" key by field name.
 */
package com.obnetix.app.model.data.luckmoney;

import java.util.List;

/**
 * 红包帮助请求返回结果
 */

public class LuckMoneyHelpResult {

    public List<LuckMoneyHelp> qas;
}
