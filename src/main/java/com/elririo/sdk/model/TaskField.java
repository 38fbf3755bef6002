package com.elririo.sdk.model;

import java.io.File;

/**
 * A step to submit with what the user gave: a text (type 2, fill in), a choice (type 3) or a
 * screenshot file (type 4).
 */
public class TaskField {
    public final String itemId;
    public final String name;
    public final int type;
    public final String hint;
    public final String value;
    public final File file;

    /**
     * value and file are both stored as given, so either may be null; the type says which one to
     * read.
     */
    public TaskField(String itemId, String name, int type, String hint, String value, File file) {
        this.itemId = itemId;
        this.name = name;
        this.type = type;
        this.hint = hint;
        this.value = value;
        this.file = file;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public File getFile() {
        return file;
    }
}
