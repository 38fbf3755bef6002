/*
 * Holds a list of TaskConfig entries and a videoSession string, both read by Gson under their
 * field names. The getter returns the stored list itself, so changes made through it affect this
 * object.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class UserWelfare {

    public List<TaskConfig> tasklist;
    public String videoSession;

    public List<TaskConfig> getTasklist() {
        return tasklist;
    }

    public String getVideoSession() {
        return videoSession;
    }

    public void setTasklist(List<TaskConfig> tasklist) {
        this.tasklist = tasklist;
    }

    public void setVideoSession(String videoSession) {
        this.videoSession = videoSession;
    }

}
