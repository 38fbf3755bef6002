package com.elririo.sdk.model;

/**
 * One answered step as it is submitted: step id, its group and the answer (text, choice or the
 * address of an uploaded screenshot).
 */
public class TaskRecord {
    public final String itemId;
    public final String groupId;
    public final String answer;

    /**
     * Fields are final, so changing an answer means building a new record.
     */
    public TaskRecord(String itemId, String groupId, String answer) {
        this.itemId = itemId;
        this.groupId = groupId;
        this.answer = answer;
    }

    public String getItemId() {
        return itemId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getAnswer() {
        return answer;
    }
}
