package com.elririo.sdk.model;

import java.io.File;

/**
 * A step the task list collects for submitting: step id, group, type, hint, answer and screenshot.
 */
public class SubmittedItem extends TaskField {

    public SubmittedItem(String id, String groupName, int type, String hint, String answer, File screenshot) {
        // Maps id to itemId, groupName to name, answer to value and screenshot to file.
        super(id, groupName, type, hint, answer, screenshot);
    }
}
