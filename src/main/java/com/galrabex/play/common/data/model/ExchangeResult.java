/*
 * Holds the server's reply to an exchange: an amount, a type int and a message for display. Any
 * rate in the comment below is applied before the value arrives; this class computes nothing. An
 * unset exchange_type reads 0, the first case in that comment.
 */
package com.galrabex.play.common.data.model;

public class ExchangeResult {

    // red_gold	double	兑换数量（兑换数量-设置里面的汇率=实际兑换数量）
    // exchange_type	int	兑换类型(0红包 1其他)
    // exchange_msg	string	客户端显示的提示
    public double red_gold;
    public int exchange_type;
    public String exchange_msg;

    public double getRed_gold() {
        return red_gold;
    }

    public void setRed_gold(double red_gold) {
        this.red_gold = red_gold;
    }

    public int getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(int exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getExchange_msg() {
        return exchange_msg;
    }

    public void setExchange_msg(String exchange_msg) {
        this.exchange_msg = exchange_msg;
    }
}
