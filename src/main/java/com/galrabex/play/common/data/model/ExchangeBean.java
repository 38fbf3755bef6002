/*
 * Holds one exchange offer: texts, addresses, time strings, counts and int flags, all public with
 * plain accessors. The times (preview_time, start_time, dead_time) are raw strings; nothing here
 * parses them or checks their order. Ints read 0 when unset, and for isexchange 0 is also the "not
 * allowed" case, so a missing flag blocks an exchange.
 */
package com.galrabex.play.common.data.model;

public class ExchangeBean {
    /**
     * Both address fields are plain strings; nothing here checks their form.
     */
    public String exchange_info_url;
    public String preview_time;
    /**
     * An int ordering key; nothing here sorts by it, and equal values are not rejected.
     */
    public int exchange_sort;
    public String exchange_url;
    public String exchange_intro;
    /**
     * A plain int; its values are not defined in this class.
     */
    public int exchange_type;
    public int status;

    /**
     * These accessors come before the isexchange field they use, which Java allows because members
     * can be referenced anywhere in a class body.
     */
    public int getIsexchange() {
        return isexchange;
    }

    public void setIsexchange(int isexchange) {
        this.isexchange = isexchange;
    }

    /**
     * 币种数量
     */
    public int coin_num;
    public int id;
    /**
     * last_num and active_num are independent ints, and nothing here derives one from coin_num or
     * from the other.
     */
    public int last_num;
    public String exchange_title;
    public String dead_time;
    public String start_time;
    /**
     * The flag is an int, so values other than 0 and 1 are stored unchanged and not rejected.
     */
    public int isexchange;//0 不可以 1 可以
    public int active_num;


    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

    public int getActive_num() {
        return active_num;
    }

    public void setActive_num(int active_num) {
        this.active_num = active_num;
    }

    public String getExchange_info_url() {
        return exchange_info_url;
    }

    public void setExchange_info_url(String exchange_info_url) {
        this.exchange_info_url = exchange_info_url;
    }

    public String getPreview_time() {
        return preview_time;
    }

    public void setPreview_time(String preview_time) {
        this.preview_time = preview_time;
    }

    public int getExchange_sort() {
        return exchange_sort;
    }

    public void setExchange_sort(int exchange_sort) {
        this.exchange_sort = exchange_sort;
    }

    public String getExchange_url() {
        return exchange_url;
    }

    public void setExchange_url(String exchange_url) {
        this.exchange_url = exchange_url;
    }

    public String getExchange_intro() {
        return exchange_intro;
    }

    public void setExchange_intro(String exchange_intro) {
        this.exchange_intro = exchange_intro;
    }

    public int getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(int exchange_type) {
        this.exchange_type = exchange_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLast_num() {
        return last_num;
    }

    public void setLast_num(int last_num) {
        this.last_num = last_num;
    }

    public String getExchange_title() {
        return exchange_title;
    }

    public void setExchange_title(String exchange_title) {
        this.exchange_title = exchange_title;
    }

    public String getDead_time() {
        return dead_time;
    }

    public void setDead_time(String dead_time) {
        this.dead_time = dead_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
