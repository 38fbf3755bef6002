package com.elririo.sdk.model;

import java.io.Serializable;
import java.io.File;
import java.util.List;

/**
 * One step of a task (details answer, a reward config's "stepList"). Type 1 is a plain instruction, 2 fill in, 3 choice, 4 screenshot.
 */
public class CpaTaskStep implements Serializable {
    public String itemId;
    public String groupId;
    public int type;
    public String intro;
    public String img;
    public int sort;
    public String inviteCode;
    public List<String> choiceQuestionList;
    public boolean stepStatus;
    public String fillHint;
    public String answer;
    public boolean submitted;
    public File screenshot;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public List<String> getChoiceQuestionList() {
        return choiceQuestionList;
    }

    public void setChoiceQuestionList(List<String> choiceQuestionList) {
        this.choiceQuestionList = choiceQuestionList;
    }

    public boolean isStepStatus() {
        return stepStatus;
    }

    public void setStepStatus(boolean stepStatus) {
        this.stepStatus = stepStatus;
    }

    public String getFillHint() {
        return fillHint;
    }

    public void setFillHint(String fillHint) {
        this.fillHint = fillHint;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public File getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(File screenshot) {
        this.screenshot = screenshot;
    }

    public String getId() {
        return itemId;
    }

    public String getGroupName() {
        return groupId;
    }

    public String getStepType() {
        return groupId;
    }

    public String getTitle() {
        return intro;
    }

    public String getImageUrl() {
        return img;
    }

    public String getCopyText() {
        return inviteCode;
    }

    public List<String> getChoices() {
        return choiceQuestionList;
    }

    public boolean isFinished() {
        return stepStatus;
    }

    public boolean isCompleted() {
        return stepStatus;
    }

    public String getHint() {
        return fillHint;
    }

    public String getFillText() {
        return fillHint;
    }

    /**
     * The screenshot the user picked for this step, loaded as an image model.
     */
    public File getScreenshotUrl() {
        return screenshot;
    }
}
