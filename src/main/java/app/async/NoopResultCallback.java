/*
 * Callback that ignores its result, for tasks whose outcome needs no handling.
 */
package app.async;

/**
 * 相应结果为空的执行策略
 */
public final class NoopResultCallback implements CallbackTask.ResultCallback<Integer> {
    @Override
    public void onResult(Integer result) {
      /*not use*/
    }
}
