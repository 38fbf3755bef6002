/*
 * Runnable that holds an owner, a type byte and a payload, and passes all three to the static
 * Dispatcher.dispatch when it runs.
 */
package unnamed;

public class StaticDispatchRunnable implements Runnable{
    public final Dispatcher owner;
    public final byte type;
    public final Object payload;

    public StaticDispatchRunnable(Dispatcher owner, byte type, Object payload) {
        this.owner = owner;
        this.type = type;
        this.payload = payload;
    }

    @Override public void run() {
        Dispatcher.dispatch(this.owner, this.type, this.payload);
    }
}
