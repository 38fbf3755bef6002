package cn.zenbedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import cn.zenbedex.android.bugly.AppContext;
import cn.zenbedex.android.bugly.appinfo.AppInfo;
import cn.zenbedex.android.bugly.report.ReportUploader;
import cn.zenbedex.android.bugly.storage.CrashHandler;
import cn.zenbedex.android.bugly.storage.FileHelper;
import cn.zenbedex.android.bugly.storage.LogScanner;
import cn.zenbedex.android.device.CollectResult;
import cn.zenbedex.android.device.DeviceInfoManager;
import cn.zenbedex.android.deviceid.identifier.AidlIdentifier;
import cn.zenbedex.android.shell.FMAgent;
import com.galrabex.play.stub.device.CrashServerStub;
import unnamed.IOaidServiceStub;
import unnamed.RemoteInfoServiceStub;

/** Device identifiers are collected through the maker's service, and a crash ends as a stored report. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<CollectResult> results = new ArrayList<>();
    private final CrashServerStub crashServer = new CrashServerStub();

    @Before
    public void setUp() {
        DeviceInfoManager.instance = null;
        AidlIdentifier.aidlService = null;
        AppContext.init(app);
    }

    @After
    public void tearDown() {
        crashServer.stop();
    }

    private CollectResult collect(String manufacturer) {
        ShadowBuild.setManufacturer(manufacturer);
        DeviceInfoManager.getInstance().start(app, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        return results.get(0);
    }

    /** A device's OAID service, answering for the package that asks. */
    private static class OaidService extends IOaidServiceStub {
        @Override
        public String queryOaid(String packageName) {
            return "oaid-" + packageName;
        }

        @Override
        public String queryAaid(String packageName) {
            return "aaid-" + packageName;
        }

        @Override
        public String queryVaid() {
            return "vaid";
        }
    }

    @Test
    public void managerHandsIdsReadFromTheBoundOaidServiceToItsListener() {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("", ""), new OaidService());

        CollectResult result = collect("aidl");

        assertEquals(0, result.code);
        assertEquals("AIDL", result.brand);
        assertEquals("oaid-" + app.getPackageName(), result.fingerprint);
        assertEquals("aaid-" + app.getPackageName(), result.token);
        assertEquals("vaid", result.deviceId);
    }

    @Test
    public void systemCollectorReadsTheInfoServiceAcrossTheBinder() {
        RemoteInfoServiceStub service = new RemoteInfoServiceStub() {
            @Override
            public String getValueA() {
                return "a";
            }

            @Override
            public String getValueB() {
                return "b";
            }

            @Override
            public String getValueC() {
                return "c";
            }
        };
        // a binder from another process: no local interface, calls go through the Proxy's parcels
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("", ""), remote);

        CollectResult result = collect("system");

        assertEquals(0, result.code);
        assertEquals("a", result.fingerprint);
        assertEquals("b", result.token);
        assertEquals("c", result.deviceId);
    }

    @Test
    public void serviceThatCannotBeBoundEndsInAnErrorResult() {
        shadowOf(app).declareComponentUnbindable(new ComponentName("", ""));

        CollectResult result = collect("aidl");

        assertEquals(1, result.code);
        assertTrue(result.message.contains("AidlIdentifier"));
    }

    @Test
    public void unknownMakerGetsAnErrorResultAndNoIds() {
        CollectResult result = collect("robolectric");

        assertEquals(1, result.code);
        assertEquals(null, DeviceInfoManager.getInstance().getDeviceId());
    }

    @Test
    public void providerThatOffersNothingStillAnswersWithEmptyIds() {
        // the collector answers inside its constructor; its (empty) values must still reach the result
        CollectResult result = collect("telephony");

        assertEquals(0, result.code);
        assertEquals("", result.deviceId);
        assertEquals("", result.fingerprint);
        assertFalse(result.message.isEmpty());
    }

    @Test
    public void uncaughtExceptionIsStoredFoundAndItsReportReachesTheServer() throws Exception {
        FMAgent.init(app, FMAgent.ENV_PRODUCTION);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in worker");
        });
        worker.start();
        worker.join();

        ArrayList stored = FileHelper.listFilesByPrefix(FileHelper.getCacheDirPath(app), app.getPackageName());
        assertEquals(1, stored.size());
        File report = (File) stored.get(0);
        assertTrue(LogScanner.hasCrashRecord(report));
        String text = FileHelper.readTruncatedText(report);
        assertTrue(text.contains("boom in worker"));

        String url = crashServer.start();
        // the form ReportUploader builds needs its hidden strings (method, charset, digest): it is not sent and the report stays
        assertEquals(0, FMAgent.uploadStoredReports());
        assertTrue(report.exists());
        assertTrue(ReportUploader.sendRequest(new URL(url), "POST", text.getBytes("UTF-8")));
        assertEquals(text, crashServer.reports().get(0));
    }

    @Test
    public void crashOfAnotherAppIsStoredOnlyWhenItNamesTheAppId() {
        AppInfo.init(app, "other.app", "");
        new CrashHandler().handle(new RuntimeException("unrelated"));
        assertTrue(FileHelper.listFilesByPrefix(FileHelper.getCacheDirPath(app), "other.app").isEmpty());

        new CrashHandler().handle(new RuntimeException("failed in other.app"));
        assertEquals(1, FileHelper.listFilesByPrefix(FileHelper.getCacheDirPath(app), "other.app").size());
    }
}
