/*
 * Declares a callback taking a Throwable and Thread, returning boolean.
 */
package unnamed;

public interface ThrowableHandler {

    boolean handle(Throwable throwable, Thread thread);
}
