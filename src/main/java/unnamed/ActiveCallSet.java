/*
 * Tracks okhttp Route objects in a set guarded by this instance's lock; insertion order is kept,
 * and a route registered twice is stored once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class ActiveCallSet {

  public final Set<Route> registry = new LinkedHashSet<>();

  public synchronized void unregister(Route call) {
    registry.remove(call);
  }

  public synchronized void register(Route call) {
    registry.add(call);
  }

  public synchronized boolean isRegistered(Route call) {
    return registry.contains(call);
  }
}
