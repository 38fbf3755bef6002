/*
 * Stores one coupon record in public fields with plain getters and setters. With no annotations,
 * any JSON mapping must use the field names as keys, such as card_gold and end_time.
 */
package com.galrabex.play.common.data.model;

public class MyCoupon {
    public long card_gold;
    public int card_type;
    /**
     * Both times are strings, and nothing in this class parses or compares them.
     */
    public String create_time;
    public String end_time;
    public int msg_state;
    public int show_state;
    public int state;
    public int userid;
    /**
     * Exposed through isTop() and setTop(), so a bean-style tool sees a property named top while
     * the field itself is named isTop; it defaults to false.
     */
    public boolean isTop;


    public long getCard_gold() {
        return card_gold;
    }

    public void setCard_gold(long card_gold) {
        this.card_gold = card_gold;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getMsg_state() {
        return msg_state;
    }

    public void setMsg_state(int msg_state) {
        this.msg_state = msg_state;
    }

    public int getShow_state() {
        return show_state;
    }

    public void setShow_state(int show_state) {
        this.show_state = show_state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
