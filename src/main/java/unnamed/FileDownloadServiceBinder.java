/*
 * Serves download-service binder calls by passing each task operation to DownloadTaskManager.
 * Foreground start and stop go to the hosting FileDownloadService through a weak reference, so the
 * binder does not keep the service alive. onStartCommand announces this binder on GlobalEventBus,
 * and onBind returns no IBinder.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

/**
 * @see FileDownloadService FileDownloadService : host this Binder to execute interface method
 */
public class FileDownloadServiceBinder extends FileDownloadIpc.FileDownloadIpcStub
    implements FileDownloadServiceInterface {

  /**
   * Once the service is collected, get() returns null and the foreground calls below do nothing.
   */
  public final WeakReference<FileDownloadService> serviceRef;
  /**
   * Holds the task state that every id-based query and command reads or changes.
   */
  public final DownloadTaskManager taskManager;

  public FileDownloadServiceBinder(WeakReference<FileDownloadService> serviceRef,
      DownloadTaskManager taskManager) {
    this.serviceRef = serviceRef;
    this.taskManager = taskManager;
  }

  @Override
  public void onStartCommand(Intent intent, int flags, int startId) {
    // Each start command announces the binder again, so listeners may be told more than once for
    // the same instance.
    GlobalEventBus.getInstance().onServiceConnected(this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public boolean clearTaskData(int id) {
    return taskManager.clearTaskData(id);
  }

  @Override
  public byte getStatus(int id) {
    return taskManager.getStatus(id);
  }

  @Override
  public boolean pause(int id) {
    return taskManager.pause(id);
  }

  @Override
  public boolean setMaxNetworkThreadCount(int count) {
    return taskManager.setMaxNetworkThreadCount(count);
  }

  @Override
  public long getSoFar(int id) {
    return taskManager.getSoFar(id);
  }

  @Override
  public long getTotal(int id) {
    return taskManager.getTotal(id);
  }

  @Override
  public void stopForeground(boolean removeNotification) {
    // A null reference or a collected service drops the request without error.
    if (serviceRef != null && serviceRef.get() != null) {
      serviceRef.get().stopForeground(removeNotification);
    }
  }

  @Override
  public void startForeground(int id, Notification notification) {
    if (serviceRef != null && serviceRef.get() != null) {
      serviceRef.get().startForeground(id, notification);
    }
  }

  @Override
  public void registerCallback(DownloadCallback callback) {
  }

  @Override
  public void unregisterCallback(DownloadCallback callback) {
  }

  @Override
  public void start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
      int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
      FileDownloadHeader headers, boolean isWifiRequired) {
    // Every download option is passed on unchanged, so defaults and checks are left to the task
    // manager.
    taskManager.start(url, path, pathAsDirectory, callbackProgressTimes,
        callbackProgressMinIntervalMillis, autoRetryTimes,
        forceReDownload, headers, isWifiRequired);
  }

  @Override
  public boolean checkDownloading(String url, String path) {
    return taskManager.isDownloading(url, path);
  }

  @Override
  public void pauseAllTasks() {
    taskManager.pauseAll();
  }

  @Override
  public boolean isIdle() {
    return taskManager.isIdle();
  }

  @Override
  public void clearAllTaskData() {
    taskManager.clearAllTaskData();
  }

  /**
   * Receives the binder instance when it is attached.
   */
  public interface ServiceAttachListener {

    void attach(FileDownloadServiceBinder binderInstance);
  }

}
