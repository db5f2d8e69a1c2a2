/*
 * Wraps the list of lucky-money help question-and-answer entries.
 */
package com.obnetix.app.model.data.luckymoney;

import java.util.List;

public class LuckyMoneyHelpResult {
    public List<LuckyMoneyHelp> qas;
}
