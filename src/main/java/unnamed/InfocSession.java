package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.io.InputStream;
import java.util.UUID;

/**
 * InfocReporter's state for the process: the context, the kfmt.dat stream, the upload state, this
 * launch's session id, and the writer that turns each queued record into a packet
 * (DataParseHandler) saved under infoc_sdk_s (InfocFileUtil), urgent ones apart.
 */
public class InfocSession {
    public static InfocSession instance;

    /**
     * Created lazily, once for the process; every caller shares this instance.
     */
    public static InfocSession getInstance() {
        if (instance == null) {
            synchronized (InfocSession.class) {
                if (instance == null) {
                    instance = new InfocSession();
                }
            }
        }
        return instance;
    }

    public Context context;
    public Handler handler;
    /**
     * init registers the receivers only while this is true. Clearing it later leaves receivers
     * already registered in place.
     */
    public boolean autoPostEnabled = true;
    public InputStream datInputStream;
    public UploadState uploadState = UploadState.OPEN;
    /**
     * Fixed when the singleton is created, so one id covers the whole process.
     */
    public final String sessionId = UUID.randomUUID().toString();
    public String appKey;
    public boolean fieldsLoaded;

    /**
     * A network or locale change rebuilds the common values (the listener's language and the
     * rest) before the next packet.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            InfocLogger.log("onReceive " + intent.getAction());
            if (fieldsLoaded && InfocReporter.getListener() != null) {
                DataParseHandler.getInstance().loadCommonFields();
            }
        }
    };

    /**
     * Reads kfmt.dat (the stream set by InfocReporter.setDatInputStream, else the asset) once, on the
     * first record after init, and loads the common fields from it.
     */
    public synchronized void loadFields() {
        DataParseHandler parser = DataParseHandler.getInstance();
        // Returns without setting fieldsLoaded, so the load is tried again on the next record.
        if (fieldsLoaded || !parser.initialized || context == null) {
            return;
        }
        parser.fieldMap = new KfmtLoader(context, datInputStream).entries;
        // Dropped after one read, so a stream set later is never used.
        datInputStream = null;
        fieldsLoaded = true;
        if (InfocReporter.getListener() != null) {
            parser.loadCommonFields();
        }
    }

    /**
     * Runs on the caller's thread; only loadFields is synchronized.
     */
    public void addRequest(DbWriteRequest request) {
        loadFields();
        byte[] packet = DataParseHandler.getInstance().serializeByName(request.table, request.values);
        savePacket(request.table, request.type == 4, packet);
    }

    public void addEvent(int event, ContentValues values) {
        loadFields();
        // Event packets are never urgent and are saved under the name event_<id>.
        savePacket("event_" + event, false, DataParseHandler.getInstance().serializeEvent(event, values));
    }

    public void savePacket(String name, boolean urgent, byte[] packet) {
        // Nothing is saved or logged for a null packet.
        if (packet == null) {
            return;
        }
        if (InfocFileUtil.saveBytes(context, urgent ? "urgent" : "normal", name, packet)) {
            InfocLogger.log("saved " + name);
        }
    }
}
