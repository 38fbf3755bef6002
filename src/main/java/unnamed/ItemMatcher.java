/*
 * Abstract predicate deciding whether a given download service event matches.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public abstract class ItemMatcher {
    public abstract boolean matches(IDownloadEvent serviceEvent);
}
