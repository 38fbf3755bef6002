package com.elririo.sdk.model;

import java.util.List;

/**
 * Builds the rows of the task page (see {@link CpaItem} for the types).
 */
public class ListItem extends CpaItem {

    public ListItem(int type) {
        super(type);
    }

    /**
     * A stage of the stage list; hidden stages (before today's) are shown greyed.
     */
    public static ListItem task(boolean hide, TaskConfig config) {
        // Row types: 0 stage, 1 group, 2 steps, 3 ad header, 4 ad, 5 task header.
        ListItem item = new ListItem(0);
        // The hide flag is stored as highlighted.
        item.highlighted = hide;
        item.info = config;
        return item;
    }

    public static ListItem group(TaskConfig config) {
        ListItem item = new ListItem(1);
        item.info = config;
        // The list is shared with the config, not copied.
        item.steps = config.getSteps();
        return item;
    }

    public static ListItem steps(int mode, List<CpaTaskStep> steps) {
        // Number 0 marks steps shown without a step number.
        return step(0, mode, steps);
    }

    public static ListItem step(int number, int mode, List<CpaTaskStep> steps) {
        ListItem item = new ListItem(2);
        item.number = number;
        item.mode = mode;
        item.steps = steps;
        return item;
    }

    public static ListItem adHeader() {
        return new ListItem(3);
    }

    public static ListItem adItem(AdwallItem ad) {
        ListItem item = new ListItem(4);
        item.adwallItem = ad;
        return item;
    }

    public static ListItem taskHeader() {
        return new ListItem(5);
    }
}
