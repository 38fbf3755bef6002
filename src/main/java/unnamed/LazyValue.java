/*
 * Computes the value once, on the first get, using double-checked locking; a null result is
 * computed again on later calls.
 */
package unnamed;

public abstract class LazyValue<T> {

  public volatile T value = null;

  public final T get() {
    if (value == null) {
      synchronized (this) {
        if (value == null) {
          value = create();
        }
      }
    }
    return value;
  }

  public abstract T create();
}
