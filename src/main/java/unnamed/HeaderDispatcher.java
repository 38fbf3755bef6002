/*
 * Runnable that, when run, forwards a stored status code and header map to a listener as a
 * ParcelableHeader. A RemoteException from that call is swallowed.
 */
package unnamed;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;

import java.util.Map;

public class HeaderDispatcher implements Runnable {
    public final Map headers;
    public final int statusCode;
    public final ParcelableNetworkListener callback;

    public HeaderDispatcher(RemoteConnection connection, ParcelableNetworkListener callback, int statusCode, Map headers) {
        this.callback = callback;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        try {
            // The status code is passed both directly and inside the header object.
            callback.onResponseHeader(statusCode, new ParcelableHeader(statusCode, headers));
        } catch (RemoteException e) {
        }
    }
}
