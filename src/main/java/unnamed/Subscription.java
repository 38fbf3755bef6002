/*
 * A cancellable handle that also accepts a long timeout value.
 */
package unnamed;

public interface Subscription {

    void setTimeout(long timeout);

    void cancel();

}
