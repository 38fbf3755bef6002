/*
 * Callbacks that decide whether a running download task may be selected or deselected, and that
 * react when one is selected.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface SelectionListener {

  boolean canSelect(BaseDownloadTask.IRunningTask item);

  boolean canDeselect(BaseDownloadTask.IRunningTask item);

  void onSelect(BaseDownloadTask.IRunningTask item);

}
