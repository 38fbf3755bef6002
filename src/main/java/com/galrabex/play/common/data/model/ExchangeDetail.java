/*
 * Holds one exchange history record: a time string, a title, two gold counts and a type. The class
 * computes nothing, so any link between what was spent and what was gained comes from the server.
 */
package com.galrabex.play.common.data.model;

public class ExchangeDetail {

    // create_time	string	兑换时间
    // used_num	int	使用金币
    // exchange_title	string	兑换标题
    // coin_num	int	获得金币
    public String create_time;
    /**
     * Amount spent, kept separate from coin_num; this class does no subtraction or check between
     * the two.
     */
    public int used_num;
    public String exchange_title;
    public int coin_num;

    /**
     * Not in the key list above; a plain int that reads 0 when unset, with no values defined here.
     */
    public int convert_type;

    public int getConvert_type() {
        return convert_type;
    }

    public void setConvert_type(int convert_type) {
        this.convert_type = convert_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getUsed_num() {
        return used_num;
    }

    public void setUsed_num(int used_num) {
        this.used_num = used_num;
    }

    public String getExchange_title() {
        return exchange_title;
    }

    public void setExchange_title(String exchange_title) {
        this.exchange_title = exchange_title;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }
}
