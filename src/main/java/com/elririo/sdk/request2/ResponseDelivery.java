/*
 * Routes a request's result to the main thread or a background pool according to the request's
 * shouldDeliverOnMain(), wrapping it in a DeliveryRunnable that calls deliverResponse or
 * deliverError. Work is only queued here; the request methods run later on the chosen executor.
 */
package com.elririo.sdk.request2;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 选择网络请求结果的返回方式, 在主线程还是后台线程
 */
public class ResponseDelivery {

    public final Executor backgroundExecutor = Executors.newCachedThreadPool();

    public final Executor mainExecutor;

    public ResponseDelivery(final Handler handler) {
        mainExecutor = new Executor() {
            @Override
            public void execute(@NonNull Runnable command) {
                // The command runs later on the handler's looper thread, which is the main looper
                // when HttpRequestDispatcher builds this.
                handler.post(command);
            }
        };
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public Executor selectExecutor(Request<?> request) {
        // A null request falls back to the background pool.
        if (request != null && request.shouldDeliverOnMain()) {
            return mainExecutor;
        }

        return backgroundExecutor;
    }

    public void deliverResult(final Request<?> request, final Result<?> result) {
        Executor executor = selectExecutor(request);
        executor.execute(new DeliveryRunnable(request, result));
    }

    public void deliverError(Request<?> request, Exception error) {
        Executor executor = selectExecutor(request);
        // The error is wrapped in a failed Result so both paths share DeliveryRunnable.
        executor.execute(new DeliveryRunnable(request, Result.failure(error)));
    }

    @SuppressWarnings("rawtypes")
    public static class DeliveryRunnable implements Runnable {
        public final Request request;
        public final Result result;

        public DeliveryRunnable(Request request, Result result) {
            this.request = request;
            this.result = result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            // If this request has canceled, don't deliver.
            if (request.isCanceled()) {
                return;
            }

            // A null error means success, since Result.success leaves error unset; an exception
            // thrown by deliverResponse is reported through deliverError instead.
            Exception error = result.getError();
            try {
                if (error == null) {
                    request.deliverResponse(result);
                } else {
                    request.deliverError(result);
                }
            } catch (Exception ex) {
                request.deliverError(Result.failure(ex));
            }
        }
    }
}
