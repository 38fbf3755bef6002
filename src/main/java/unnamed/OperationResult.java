package unnamed;

/**
 * The outcome of an operation, as {@link ResultCallback} receives it.
 */
public class OperationResult {
}
