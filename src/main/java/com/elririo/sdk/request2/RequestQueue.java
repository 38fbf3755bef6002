package com.elririo.sdk.request2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the handles of the requests a screen started, so that leaving the screen cancels them.
 */
public class RequestQueue {
    private final List<NetRequest> requests = new ArrayList<>();

    public synchronized void add(NetRequest request) {
        if (request == null) {
            return;
        }
        // finished requests need no cancelling any more
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).isDone()) {
                requests.remove(i);
            }
        }
        requests.add(request);
    }

    public synchronized void addAll(NetRequest[] list) {
        // Adds as given, without dropping finished handles or skipping nulls.
        Collections.addAll(requests, list);
    }

    public synchronized void cancelAll() {
        for (NetRequest request : requests) {
            request.cancel();
        }
        // Handles are dropped after cancelling, so a second cancelAll does nothing.
        requests.clear();
    }

    public void clear() {
        cancelAll();
    }
}
