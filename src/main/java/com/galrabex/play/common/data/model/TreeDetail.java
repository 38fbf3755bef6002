/*
 * One row of a TreeDetailList, with fields named exactly as their keys under name-based mapping.
 */
package com.galrabex.play.common.data.model;

public class TreeDetail
{
    /**
     * create_time is kept as text and is not parsed here.
     */
    public String create_time;
    public int fun_gold;
    public int gold_type;
    /**
     * pkid has no getter or setter, so code reads and writes the public field directly.
     */
    public int pkid;
    public String remarks;


    public String getCreate_time()
    {
        return create_time;
    }

    public int getFun_gold()
    {
        return fun_gold;
    }

    public int getGold_type()
    {
        return gold_type;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public void setFun_gold(int fun_gold)
    {
        this.fun_gold = fun_gold;
    }

    public void setGold_type(int gold_type)
    {
        this.gold_type = gold_type;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }
}
