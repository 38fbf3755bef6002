/*
 * Reference-counts camera users and runs their work on one shared background HandlerThread. open
 * raises the count and posts a task; post starts the thread the first time a Handler is needed;
 * close lowers the count and stops the thread when it reaches zero. Changes to the count, thread
 * and handler are serialized on lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraThreadManager {
    public static CameraThreadManager instance;
    public HandlerThread handlerThread;

    /**
     * 记录当前打开摄像头次数,次数为0 时 关闭HandleThread; 反之创建HandleThread
     */
    public int openCount = 0;
    /**
     * 当前线程的 Handler
     */
    public Handler handler;
    public final Object lock = new Object();

    public static CameraThreadManager getInstance(){
        if (instance == null){
            instance = new CameraThreadManager();
        }
        return instance;
    }

    /**
     * 开启线程
     */
    public final void startThread(){
        synchronized (lock){
            if (handler == null){
                // A post with no earlier open finds a count of zero and throws here; open
                // increments first, so its own post passes this check.
                if (openCount <= 0){
                    throw new IllegalStateException("CameraThread is not open");
                }

                handlerThread = new HandlerThread("CameraThread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

    public void close(){
        synchronized (lock){
            openCount--;
            // Only reaching exactly zero stops the thread, e.g. two opens then two closes go 2, 1,
            // 0 and stop it once.
            if (openCount == 0){
                stopThread();
            }
        }
    }

    public void post(Runnable runnable){
        synchronized (lock){
            startThread();
            handler.post(runnable);
        }
    }

    public void open(Runnable runnable){
        synchronized (lock){
            openCount++;
            post(runnable);
        }
    }

    /**
     * 停止线程
     */
    public final void stopThread(){
        synchronized (lock){
            handlerThread.quit();
            handlerThread = null;
            handler = null;
        }
    }
}
