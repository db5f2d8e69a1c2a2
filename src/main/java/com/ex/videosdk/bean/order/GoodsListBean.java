package com.ex.videosdk.bean.order;

/**
 * One goods item of the pay dialog (pay/goods/list): price in cents, the goods type (1 VIP,
 * 2 episodes, 3 whole video), VIP days or episodes unlocked, the texts shown, and the disabled and
 * default flags (1 set).
 */
public class GoodsListBean {
    private int goods_id;
    private String goods_title = "";
    private int goods_type;
    private int goods_price;
    private int vip_valid_days;
    private int unlock_episode_num;
    private String describe_text = "";
    private String special_text = "";
    private int disabled;
    @com.google.gson.annotations.SerializedName("default")
    private int isDefault;
    private int pay_strategy_id;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getGoods_price() {
        return goods_price;
    }

    public int getVip_valid_days() {
        return vip_valid_days;
    }

    public int getUnlock_episode_num() {
        return unlock_episode_num;
    }

    public String getDescribe_text() {
        return describe_text;
    }

    public String getSpecial_text() {
        return special_text;
    }

    public int getDisabled() {
        return disabled;
    }

    /** The "default" flag of the JSON ("default" is a Java keyword, so the field is named isDefault). */
    public int getDefault() {
        return isDefault;
    }

    /** PayGoodsItemClick marks the clicked goods as the selected one (1) and clears the others (0). */
    public void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getPay_strategy_id() {
        return pay_strategy_id;
    }
}
