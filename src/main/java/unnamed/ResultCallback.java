/*
 * Callback interface that is handed an OperationResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(OperationResult operationResult);
}
