/*
 * Holds one lucky-money help entry as a question paired with its answer.
 */
package com.obnetix.app.model.data.luckymoney;

public class LuckyMoneyHelp {
    public String question;
    public String answer;
}
