package com.galrabex.play.common.binding.command;

/**
 * Wraps the action a layout runs on an event: a {@link BindingAction} for events without a value,
 * a {@link BindingConsumer} for events that hand one on.
 */
public class BindingCommand<T> {
    /**
     * Only one of execute and consumer is set, by the constructor used. The other stays null.
     */
    public BindingAction execute;
    public BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action; a command built with a consumer does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands the value to the consumer; a command built with an action does nothing here.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
