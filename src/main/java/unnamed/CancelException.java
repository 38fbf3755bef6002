package unnamed;

/**
 * Marks a stream ended on purpose; Predicates reads it as true and passes on any other error.
 */
public class CancelException extends RuntimeException {
}
