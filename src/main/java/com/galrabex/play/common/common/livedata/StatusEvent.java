package com.galrabex.play.common.common.livedata;

import androidx.lifecycle.Observer;

import unnamed.SingleEventLiveData;

/**
 * One-off status changes (loading, success, failure...) that a view model posts to its screen.
 */
public class StatusEvent extends SingleEventLiveData<Integer> {

    /**
     * Named observer type for the integer status codes this event carries.
     */
    public interface StatusObserver extends Observer<Integer> {
    }
}
