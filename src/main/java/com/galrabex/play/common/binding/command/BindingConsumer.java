package com.galrabex.play.common.binding.command;

/**
 * A command body that takes one argument, e.g. the clicked view or the entered text.
 */
public interface BindingConsumer<T> {
    /**
     * Gets the value the binding passes for the event.
     */
    void call(T t);
}
