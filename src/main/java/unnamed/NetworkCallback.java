/*
 * Callback for a network response: the status code with its headers, the body in numbered chunks
 * of a given size, and a final event when the response is finished.
 */
package unnamed;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

public interface NetworkCallback {

    void onResponseCode(int code, Map<String, List<String>> headers);

    void onData(int index, int size, ByteArray data);

    void onFinish(DefaultFinishEvent event);
}
