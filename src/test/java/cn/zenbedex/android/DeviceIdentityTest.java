/*
 * Robolectric tests of device-id collection and crash reports. setUp resets the static holders
 * that a fresh process starts with and starts the backend. collect sets the reported maker, starts
 * DeviceInfoManager and runs the main looper so that its single callback lands in results. The
 * start tests instead go through startApp and then read the ids from FMAgent, AppConfig and the
 * black box. The crash tests inspect report files under the app's cache directory.
 */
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
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.zenbedex.android.bugly.AppContext;
import cn.zenbedex.android.bugly.appinfo.AppInfo;
import cn.zenbedex.android.bugly.storage.CrashHandler;
import cn.zenbedex.android.bugly.storage.FileHelper;
import cn.zenbedex.android.bugly.storage.LogScanner;
import cn.zenbedex.android.device.CollectResult;
import cn.zenbedex.android.device.DeviceInfoManager;
import cn.zenbedex.android.deviceid.identifier.AidlIdentifier;
import cn.zenbedex.android.shell.FMAgent;
import com.galrabex.play.backend.BackendTest;
import com.galrabex.play.start.AppRun;
import com.galrabex.play.stub.backend.BackendServer;
import com.galrabex.play.stub.device.CrashServerStub;
import com.galrabex.play.ui.system.activity.SplashActivity;
import unnamed.AppConfig;
import unnamed.BlackBoxHelper;
import unnamed.IOaidServiceStub;
import unnamed.RemoteInfoServiceStub;

/** Device identifiers are collected through the maker's service from the app's start, and a crash ends as a stored report. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    /**
     * Robolectric's application; the services are bound and the files read through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Receives each callback of DeviceInfoManager; collect expects exactly one.
     */
    private final List<CollectResult> results = new ArrayList<>();
    private final CrashServerStub crashServer = new CrashServerStub();

    private final BackendServer backend = new BackendServer();

    @Before
    public void setUp() throws Exception {
        // what a fresh process holds: no manager, no ids read yet
        DeviceInfoManager.instance = null;
        AidlIdentifier.aidlService = null;
        FMAgent.collectResult = null;
        AppConfig.deviceId = null;
        // The OAID holder starts at "0", so an assert on a read value fails unless collection
        // replaced it.
        AppConfig.msaOAID = "0";
        AppContext.init(app);
        // The backend runs in every test, including those that never start the app.
        backend.start();
    }

    @After
    public void tearDown() throws Exception {
        crashServer.stop();
        backend.stop();
    }

    /**
     * The manufacturer string picks the collector: "service", "aidl", "telephony" and an unknown
     * maker each take a different path in the tests below.
     */
    private CollectResult collect(String manufacturer) {
        ShadowBuild.setManufacturer(manufacturer);
        DeviceInfoManager.getInstance().start(app, results::add);
        // Idling the main looper delivers the callback posted there; the size check then fails if
        // the manager answered twice or never.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        return results.get(0);
    }

    /** A device's OAID service, answering for the package that asks. */
    private static class OaidService extends IOaidServiceStub {
        @Override
        public String queryOaid(String packageName) {
            // The asking package's name is prefixed, so a test can see that the name reached the
            // service.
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
    public void splashCollectsTheDeviceInfoAcrossTheMakersBinderForTheAppsListeners() throws Exception {
        // Each getter returns its own letter, so the asserts below show which value became the
        // OAID, the token and the device id.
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
                // Forwarding the raw code and parcels keeps the stub's own unparcelling in the
                // path, so the transaction codes and argument order on both sides are exercised.
                return service.transact(code, data, reply, flags);
            }
        };
        // Any bindService for the empty component name gets this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("", ""), remote);
        ShadowBuild.setManufacturer("system");

        startApp();

        // both of the app's listeners got the collected result: the black box's and the OAID's
        CollectResult result = FMAgent.collectResult;
        assertEquals(0, result.code);
        // The brand comes back upper-cased from the "system" manufacturer set above.
        assertEquals("SYSTEM", result.brand);
        assertEquals("c", DeviceInfoManager.getInstance().getDeviceId());
        assertEquals("b", DeviceInfoManager.getInstance().getToken());
        // Tracing the letters: the OAID comes from getValueA, the token from getValueB and the
        // device id from getValueC.
        assertEquals("a", AppConfig.msaOAID);
        assertNotNull(BlackBoxHelper.getBlackBox());
    }

    @Test
    public void serviceIdentifierAsksTheRemoteServiceForTheCallingPackage() {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Reads the interface token first, as a Proxy writes it, and then the package
                // name; code 1 answers with the id and any other code answers with null.
                data.enforceInterface("");
                String packageName = data.readString();
                reply.writeNoException();
                reply.writeString(code == 1 ? "id-" + packageName : null);
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("", ""), remote);

        CollectResult result = collect("service");

        assertEquals(0, result.code);
        // The fingerprint is the answer to code 1, so it shows that the calling package's name was
        // sent.
        assertEquals("id-" + app.getPackageName(), result.fingerprint);
    }

    @Test
    public void serviceThatCannotBeBoundEndsInAnErrorResult() {
        // Makes bindService fail for that component, so the collector never gets a binder to call.
        shadowOf(app).declareComponentUnbindable(new ComponentName("", ""));

        CollectResult result = collect("aidl");

        assertEquals(1, result.code);
        // The error message names the collector that failed.
        assertTrue(result.message.contains("AidlIdentifier"));
    }

    @Test
    public void unknownMakerGetsAnErrorResultAndNoIds() {
        // "robolectric" matches no collector, so the manager answers with code 1 and sets no
        // device id.
        CollectResult result = collect("robolectric");

        assertEquals(1, result.code);
        assertEquals(null, DeviceInfoManager.getInstance().getDeviceId());
    }

    @Test
    public void collectorThatFindsNoProviderStillAnswersWithEmptyIds() {
        // the collector answers inside its constructor; its (empty) values must still reach the result
        CollectResult result = collect("telephony");

        // Code 0 with empty ids: finding no provider is not an error, yet the message must still
        // carry text.
        assertEquals(0, result.code);
        assertEquals("", result.deviceId);
        assertEquals("", result.fingerprint);
        assertFalse(result.message.isEmpty());
    }

    /**
     * The app's start: the splash collects the device's ids (the OAID from the maker's service
     * into the black box and the app's config) and every request carries the IMEI and Android id.
     */
    @Test
    public void splashReadsTheDeviceIdsThatEveryRequestCarries() throws Exception {
        ShadowBuild.setManufacturer("aidl");
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("", ""), new OaidService());
        // A device id and an Android id for the request parameters to carry.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1d2");

        startApp();

        BackendServer.Call config = backend.lastCall("/app/pub/config/getConfigJson");
        assertEquals("860000000000001", config.params.get("deviceid"));
        assertEquals("a1d2", config.params.get("android_id"));
        // The ad-show call carries the same deviceid as the config call.
        assertEquals(config.params.get("deviceid"), backend.lastCall("/app/pub/channel/adshow").params.get("deviceid"));
        assertEquals("oaid-" + app.getPackageName(), AppConfig.msaOAID);
        // The black box is Base64, without line wraps, of UTF-8 JSON, and that JSON must hold an
        // identifiers entry.
        JSONObject box = new JSONObject(new String(Base64.decode(BlackBoxHelper.getBlackBox(), Base64.NO_WRAP), "UTF-8"));
        assertTrue(box.has("identifiers"));
    }

    /**
     * A crash after the app's start is stored; the next start offers it to the crash stand-in, but
     * the report's form (method, charset) is hidden, so it is not sent and stays on the device.
     */
    @Test
    public void crashAfterTheStartIsStoredAndKeptUntilItCanBeSent() throws Exception {
        crashServer.start();
        startApp();
        // The exception escapes the worker thread, so the uncaught-exception handler installed at
        // start deals with it.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in worker");
        });
        worker.start();
        worker.join();

        // Reports are files in the cache directory whose names start with the package name;
        // exactly one must exist.
        ArrayList stored = FileHelper.listFilesByPrefix(FileHelper.getCacheDirPath(app), app.getPackageName());
        assertEquals(1, stored.size());
        File report = (File) stored.get(0);
        assertTrue(LogScanner.hasCrashRecord(report));
        assertTrue(FileHelper.readTruncatedText(report).contains("boom in worker"));

        // The second start is what offers the stored report to the crash server.
        startApp();
        // Waits up to ten seconds for each thread named "zenbedex-report", so the send attempt has
        // ended before the checks.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("zenbedex-report".equals(thread.getName())) {
                thread.join(10000);
            }
        }
        // After the attempt the file still exists and the crash server has received nothing.
        assertTrue(report.exists());
        assertTrue(crashServer.reports().isEmpty());
    }

    /**
     * Grants the permissions first, then sets up the splash activity, then follows the activity it
     * started.
     */
    private void startApp() throws Exception {
        AppRun.grantPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.nextStarted();
    }

    @Test
    public void crashOfAnotherAppIsStoredOnlyWhenItNamesTheAppId() {
        // Re-initialises the app info with "other.app" as the app id.
        AppInfo.init(app, "other.app", "");
        // A crash whose message does not name the app id leaves no file.
        new CrashHandler().handle(new RuntimeException("unrelated"));
        assertTrue(FileHelper.listFilesByPrefix(FileHelper.getCacheDirPath(app), "other.app").isEmpty());

        // A message containing "other.app" is stored as exactly one file with that prefix.
        new CrashHandler().handle(new RuntimeException("failed in other.app"));
        assertEquals(1, FileHelper.listFilesByPrefix(FileHelper.getCacheDirPath(app), "other.app").size());
    }
}
