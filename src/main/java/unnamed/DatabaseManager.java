/*
 * Lazily creates one process-wide holder for a writable SQLite database and a TaskDao, through
 * which task records are saved and looked up by type.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

    public SQLiteDatabase database;

    public TaskDao taskDao;

    public static volatile DatabaseManager instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the locked second check stops two threads from each creating one.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }

        return instance;
    }

    public void init(Context context) {
        try {
            // If opening fails, the error is only logged and database is left as it was; taskDao
            // is still created below.
            database = new DatabaseHelper(context).getWritableDatabase();
        } catch (Throwable e) {
            Logger6.error(e);
        }

        taskDao = new TaskDao();
    }

    public synchronized void saveRecord(TaskRecord taskRecord) {
        // Before init there is no DAO, so the record is silently dropped.
        if (null == taskDao) {
            return;
        }

        taskDao.insert(database, taskRecord);
    }

    public synchronized boolean hasRecord(String type) {
        // Returns false before init; both methods are synchronized, so saves and lookups never
        // overlap.
        return null != taskDao && taskDao.exists(database, type);
    }
}
