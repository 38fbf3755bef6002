/*
 * Defines storage for download tasks, each addressed by an int id. It covers whole
 * FileDownloadModel rows, with their path, byte counts, status and errors, plus the
 * ConnectionModel records for each task's connections.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface FileDownloadDao {

    void delete(int id);

    ModelList getModelList();

    void onTaskError(int id, Throwable throwable);

    void clear();

    void updateSoFarBytes(int id, long downloadedBytes);

    void update(int id, String path, long totalBytes, long downloadedBytes, int status);

    void update(int id, int connectionCount, long downloadedBytes);

    void insert(ConnectionModel connectionRecord);

    void deleteConnections(int id);

    void insertModel(final FileDownloadModel model);

    void updateError(final int id, final Throwable e, long downloadedBytes);

    void updateTotalBytes(int id, long totalBytes);

    void updateCompleted(final int id, long totalBytes, String path, String etag);

    List<ConnectionModel> findConnectionModel(int id);

    FileDownloadModel findModel(int id);

    void update(int id, int status);

    void onTaskStart(int id);

    void updateOffset(int id, long offset);

    boolean remove(int id);

    /**
     * An iterable collection of models returned by getModelList; besides iteration it supports
     * additions, updates, inserts at an index and a recycle call.
     */
    interface ModelList extends Iterable<FileDownloadModel> {
        void add(FileDownloadModel model);

        void update(FileDownloadModel model);

        void insert(int index, FileDownloadModel model);

        void recycle();
    }
}
