package com.elririo.sdk.model;

/**
 * A reward stage as the task presenter reads it: its mode (the stage's status), countdown (its
 * time limit), layout of its steps and whether it is today's stage.
 */
public class TaskConfig extends CpaItemInfo {

    public int getMode() {
        return status;
    }

    public Long getCountdown() {
        return timeout;
    }

    public int getLayout() {
        return layoutType;
    }

    /**
     * Returns today; TaskPage.getConfig picks the first stage where this is true.
     */
    public boolean isEnabled() {
        return today;
    }
}
