/*
 * Declares a sink taking an event name and a message string.
 */
package unnamed;

public interface Reporter {
    void report(String event, String msg);
}
