/*
 * Room table of past search strings, one row per distinct text because content is the primary key.
 */
package com.galrabex.play.common.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SearchHistory
{
    @PrimaryKey
    @NonNull
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
