/*
 * Gson-mapped question-and-answer pair whose keys match the field names.
 */
package com.obnetix.app.model.data.luckmoney;

/**
 * 红包帮助
 */

public class LuckMoneyHelp {

    public String question;

    public String answer;

}
