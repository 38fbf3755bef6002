package unnamed;

/**
 * The storage SdkState holds until the host app gives its own.
 */
public class DefaultDataStore implements DataStore {
}
