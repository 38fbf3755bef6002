/*
 * Adapts Call2 return types so that asynchronous callbacks are delivered on a given executor. get
 * declines other return types, extracts the response type, and returns an adapter that wraps each
 * call in ExecutorCallbackCall. It skips the wrapping when the method carries SkipCallbackExecutor
 * or no executor was supplied. The wrapper forwards every operation to the delegate and reroutes
 * only the enqueue callbacks.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import retrofit2.SkipCallbackExecutor;

public final class ExecutorCallAdapterFactory extends Call2Adapter.Factory{
    @Nullable
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override public @Nullable Call2Adapter<?, ?> get(
            Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call2.class) {
            // Returning null lets other factories handle this return type.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // Taking the upper bound turns Call2<? extends Foo> into Foo, so both declared forms give
        // the same response type.
        final Type responseType = RetrofitUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        final Executor executor =
                RetrofitUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)
                        ? null
                        : callbackExecutor;

        return new Call2Adapter<Object, Call2<?>>() {
            @Override public Type responseType() {
                return responseType;
            }

            @Override public Call2<Object> adapt(Call2<Object> call) {
                // With no executor the call is returned unwrapped, and callbacks run wherever the
                // delegate invokes them.
                return executor == null
                        ? call
                        : new ExecutorCallbackCall<>(executor, call);
            }
        };
    }

    public static final class ExecutorCallbackCall<T> implements Call2<T> {
        public final Executor callbackExecutor;
        public final Call2<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Call2<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override public Request getRequest() {
            return delegate.getRequest();
        }

        @SuppressWarnings("CloneDoesntCallSuperClone") // Performing deep clone.
        @Override public Call2<T> clone() {
            // Clones the delegate as well, so the copy can run independently while keeping the
            // same executor.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override public void cancel() {
            delegate.cancel();
        }

        @Override public Response<T> execute() throws IOException {
            // Runs synchronously on the caller's thread; the executor is not involved.
            return delegate.execute();
        }

        @Override public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override public void enqueue(final Callback<T> callback) {
            RetrofitUtils.checkNotNull(callback, "callback == null");

            delegate.enqueue(new Callback<T>() {
                @Override public void onResponse(Call2<T> call, final Response<T> response) {
                    callbackExecutor.execute(new Runnable() {
                        @Override public void run() {
                            // The cancellation check runs on the executor thread at delivery time,
                            // so a cancel issued after the response arrived but before it is
                            // delivered still becomes a failure.
                            if (delegate.isCanceled()) {
                                // A canceled call is delivered as a failure with an IOException.
                                callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                            } else {
                                callback.onResponse(ExecutorCallbackCall.this, response);
                            }
                        }
                    });
                }

                @Override public void onFailure(Call2<T> call, final Throwable t) {
                    callbackExecutor.execute(new Runnable() {
                        @Override public void run() {
                            callback.onFailure(ExecutorCallbackCall.this, t);
                        }
                    });
                }
            });
        }
    }
}
