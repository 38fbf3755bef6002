package com.elririo.sdk.model;

/**
 * Progress of the open steps of a task: whether any is a choice or fill-in step, how many
 * screenshots are given and how many steps there are.
 */
public class CpaStatistics {
    public final boolean choiceOrFill;
    public final int uploadScreenshotNum;
    public final int totalStepNum;

    public CpaStatistics(boolean choiceOrFill, int uploadScreenshotNum, int totalStepNum) {
        this.choiceOrFill = choiceOrFill;
        this.uploadScreenshotNum = uploadScreenshotNum;
        this.totalStepNum = totalStepNum;
    }

    public boolean isChoiceOrFill() {
        return choiceOrFill;
    }

    public int getUploadScreenshotNum() {
        return uploadScreenshotNum;
    }

    public int getTotalStepNum() {
        return totalStepNum;
    }
}
