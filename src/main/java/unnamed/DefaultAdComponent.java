/*
 * Implements AdComponent as a no-op: stored items are discarded and every lookup returns null.
 */
package unnamed;

public class DefaultAdComponent implements AdComponent {

    @Override
    public void putItem(String name, StoreItem item) {

    }

    @Override
    public StoreItem findItem(String name) {
        return null;
    }
}
