package unnamed;

import java.io.IOException;

/**
 * execute runs synchronously and may throw IOException. enqueue delivers the result through a
 * Callback.
 */
public interface g02<T> extends Cloneable {
    w02<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    boolean isCanceled();

    void cancel();

    g02<T> clone();

    yv1 S();
}
