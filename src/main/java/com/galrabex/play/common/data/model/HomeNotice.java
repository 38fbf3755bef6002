package com.galrabex.play.common.data.model;

/**
 * A line of the home page's scrolling notice.
 */
public class HomeNotice {

    /**
     * Null when the answer leaves it out; getMessage returns it as is.
     */
    public String message;

    public String getMessage() {
        return message;
    }
}
