package com.galrabex.play.common.binding.command;

/**
 * A command body that takes no argument.
 */
public interface BindingAction {
    /**
     * Called when the bound event fires.
     */
    void call();
}
