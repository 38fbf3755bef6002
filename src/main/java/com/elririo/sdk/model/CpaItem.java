package com.elririo.sdk.model;

import java.util.List;

/**
 * A row of the task page. Type 0 a stage of the stage list, 1 the header of an open stage, 2 its
 * steps (mode 1 all in one, mode 2 one step, with its number), 3 the recommend header, 4 a
 * recommended ad, 5 the stage list header.
 */
public class CpaItem {
    public int type;
    public int mode;
    public int number;
    /**
     * False unless set. Only the fields that suit the row's type are filled.
     */
    public boolean highlighted;
    public CpaItemInfo info;
    public List<CpaTaskStep> steps;
    public AdwallItem adwallItem;

    public CpaItem(int type) {
        this.type = type;
    }

    /**
     * Always type 2. Only this factory sets number and mode.
     */
    public static CpaItem create(int number, int mode, List<CpaTaskStep> steps) {
        CpaItem item = new CpaItem(2);
        item.number = number;
        item.mode = mode;
        item.steps = steps;
        return item;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public int getNumber() {
        return number;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public CpaItemInfo getInfo() {
        return info;
    }

    public List<CpaTaskStep> getSteps() {
        return steps;
    }

    public AdwallItem getAdwallItem() {
        return adwallItem;
    }
}
