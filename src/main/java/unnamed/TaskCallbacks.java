/*
 * Callback contracts for receiving a loaded TaskCallbacks instance, or a string result with errors
 * and completion.
 */
package unnamed;

public interface TaskCallbacks {
    interface InstanceListener {
        void onLoaded(TaskCallbacks taskCallbacks);

        void onError(int errorCode, String errorMsg);
    }

    interface StringResultListener {
        void onSuccess(String result);

        void onError(int errorCode, String errorMsg);

        void onComplete();
    }
}
