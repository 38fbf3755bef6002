package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ActiveCallSet {

  /**
   * Insertion order is kept; every access is synchronized on this object, so callers iterating
   * registry directly must lock it too.
   */
  public final Set<cw1> registry = new LinkedHashSet<>();

  public synchronized void unregister(cw1 call) {
    registry.remove(call);
  }

  /**
   * Adding a call already present has no effect.
   */
  public synchronized void register(cw1 call) {
    registry.add(call);
  }

  public synchronized boolean isRegistered(cw1 call) {
    return registry.contains(call);
  }
}
