/*
 * Static accessors that read and write wallet figures in preference stores keyed by string
 * resource ids. Coin, income, rate and balance values go through AppPreferences, while the danmaku
 * price uses PreferenceHelper. Each getter falls back to a default when nothing is stored.
 * saveUserFinance copies only some UserFinance fields.
 */
package com.pelmebex.bidding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.finance.UserFinance;

import java.util.Locale;

/**
 * 管理钱包相关属性
 */

public class WalletManager {

    public static String formatQuCoinBalance(float amount) {
        // Whole amounts print without decimals, such as 3.0 giving "3", and others print with one
        // decimal, such as 2.5 giving "2.5". Locale.CHINA keeps '.' as the separator.
        return amount == Math.round(amount)
                ? String.valueOf((int)amount)
                : String.format(Locale.CHINA, "%.1f", amount);
    }
    /**
     * get quCoin balance.
     */
    public static float getQuCoinBalance() {

        return AppPreferences.getInstance().getFloat(R.string.saved_qu_coin_balance_float, 0f);
    }

    public static int getGoldCoin() {

        return AppPreferences.getInstance().getInt(R.string.saved_finance_gold_coin, 0);
    }

    /**
     * Return extractable income.
     * @return 可提取余额
     */
    public static int getExtractableIncome() {

        return AppPreferences.getInstance().getInt(R.string.saved_finance_extractable_income, 0);
    }

    /**
     * Return extractable gold coin.
     */
    public static int getExtractableGoldCoin() {

        return AppPreferences.getInstance().getInt(R.string.saved_finance_extractable_gold_coin, 0);
    }

    /**
     * @return ""，如果汇率值不合法
     */
    public static String getExtractRateText() {
        int extractableIncome = getExtractableIncome();
        // The -1 default for an unsaved rate fails the rate > 0 check, so the method then returns
        // "".
        int rate = AppPreferences.getInstance().getInt(R.string.saved_extract_money_rate, -1);

        if(extractableIncome >= 0 && rate > 0) {
            // For example, income 250 at rate 100 gives "2.50".
            float count = extractableIncome/(float) rate;
            if(count >= 0.0f) {
                return String.format(Locale.CHINA, "%.2f", count);
            }
        }
        return "";
    }
    public static int getDanmakuPrice() {

        // Read from PreferenceHelper rather than AppPreferences, with a default price of 1.
        return PreferenceHelper.getInstance().getInt(R.string.saved_default_theme_danmaku_price, 1);
    }

    public static int getBalance() {

        return AppPreferences.getInstance().getInt(R.string.saved_finance_balance, 0);
    }

    public static void saveQuCoinBalance(float value) {
        AppPreferences.getInstance().putFloat(R.string.saved_qu_coin_balance_float, value);
    }
    public static void saveGoldCoin(int value) {
        AppPreferences.getInstance().putInt(R.string.saved_finance_gold_coin, value);
    }
    public static void saveExtractableIncome(int value) {
        AppPreferences.getInstance().putInt(R.string.saved_finance_extractable_income, value);
    }
    public static void saveExtractableGoldCoin(int value) {
        AppPreferences.getInstance().putInt(R.string.saved_finance_extractable_gold_coin, value);
    }
    public static void saveExtractMoneyRate(int value) {
        AppPreferences.getInstance().putInt(R.string.saved_extract_money_rate, value);
    }
    public static void saveDanmakuPrice(int value) {
        PreferenceHelper.getInstance().putInt(R.string.saved_default_theme_danmaku_price, value);
    }

    public static void saveBalance(int value) {
        AppPreferences.getInstance().putInt(R.string.saved_finance_balance, value);
    }

    public static void saveUserFinance(UserFinance userFinance) {
        // Only balance and extractable income are written; the coin, gold and rate entries keep
        // their old values. A null userFinance throws NullPointerException.
        saveBalance(userFinance.balance);

        saveExtractableIncome(userFinance.extractableIncome);
    }
}
