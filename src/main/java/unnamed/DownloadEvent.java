/*
 * Carries one download update: a type code, a package name, a progress value, the download task
 * and any error. Each constructor fills only the fields it takes and leaves the rest at null or 0,
 * so a reader must know which form a given downType uses. The setters let a sender fill in or
 * change fields after construction.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

public class DownloadEvent {

    private String packName;//包名

    private int progress;

    private BaseDownloadTask task ;

    /**
     * The error for a failure event; it is null when the event is built without one.
     */
    private Throwable e;

    /**
     * A type code chosen by the sender; nothing here interprets its value.
     */
    private int downType;


    public DownloadEvent(int downType, String packName ,int progress) {
        this.packName = packName;
        this.progress = progress;
        this.downType = downType;
    }

    public DownloadEvent(int downType, BaseDownloadTask task) {
        this.downType = downType;
        this.task = task;
    }

    public DownloadEvent(int downType, BaseDownloadTask task, Throwable e) {
        this.downType = downType;
        this.task = task;
        this.e = e;
    }

    public DownloadEvent(String packName, int progress, int downType, BaseDownloadTask task, Throwable e) {
        this.packName = packName;
        this.progress = progress;
        this.downType = downType;
        this.task = task;
        this.e = e;
    }

    public void setTask(BaseDownloadTask task) {
        this.task = task;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }


    public void setProgress(int progress) {
        this.progress = progress;
    }


    public void setE(Throwable e) {
        this.e = e;
    }


    public void setDownType(int downType) {
        this.downType = downType;
    }

    public String getPackName() {
        return packName;
    }

    public int getProgress() {
        return progress;
    }

    public Throwable getE() {
        return e;
    }

    public int getDownType() {
        return downType;
    }

    public BaseDownloadTask getTask() {
        return task;
    }
}
