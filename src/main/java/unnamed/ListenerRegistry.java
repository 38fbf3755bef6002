/*
 * Process-wide static list of Listener objects. Because it is copy-on-write, it can be read by
 * index while other threads add or remove entries.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static int size() {
        return listeners.size();
    }

    public static Listener get(int i) {
        return listeners.get(i);
    }
}
