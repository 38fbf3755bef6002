/*
 * Unchecked wrapper that collects a run of IOExceptions: the first one is the cause, later ones
 * are attached to it as suppressed exceptions, and the latest is kept for getLastException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.Util;

public final class IoExceptionWrapper extends RuntimeException {

    public IOException firstException;
    public IOException lastException;

    public IoExceptionWrapper(IOException e) {
        super(e);
        this.firstException = e;
        this.lastException = e;
    }

    public void addSuppressedException(IOException e) {
        Util.addSuppressedIfPossible(firstException, e);
        lastException = e;
    }

    public IOException getFirstException() {
        return firstException;
    }

    public IOException getLastException() {
        return lastException;
    }
}
