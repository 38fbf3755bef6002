/*
 * Also the handle the caller holds: cancel and isCanceled pass through to the wrapped Request,
 * while done is set only by run.
 */
package com.elririo.sdk.request2;

/**
 * Runs one request on the queue's executor: sends it, parses the answer, hands the result to the
 * delivery and frees its slot in the queue.
 */
public class RequestTask implements Runnable, NetRequest {
    public final HttpRequestDispatcher queue;
    public final Request<?> request;
    public final int sequence;
    public volatile boolean done;

    public RequestTask(HttpRequestDispatcher queue, Request<?> request) {
        this.queue = queue;
        this.request = request;
        this.sequence = queue.nextSequenceNumber();
    }

    public Request<?> getRequest() {
        return request;
    }

    @Override
    public void run() {
        try {
            // A request cancelled before its turn gets no delivery, yet still finishes in the
            // finally block.
            if (request.isCanceled()) {
                return;
            }
            HttpNetworkResponse response = queue.getNetwork().performRequest(request);
            Result<?> result = request.parseNetworkResponse(response);
            queue.getDelivery().deliverResult(request, result);
        } catch (Exception e) {
            queue.getDelivery().deliverError(request, e);
        } finally {
            // Set in every case, also after a cancel; RequestQueue.add drops handles that are
            // done.
            done = true;
            queue.finishRequest(this);
        }
    }

    @Override
    public void cancel() {
        // Only sets the flag; a run already inside performRequest goes on until it returns.
        request.cancel();
    }

    @Override
    public boolean isCanceled() {
        return request.isCanceled();
    }

    @Override
    public boolean isDone() {
        return done;
    }
}
