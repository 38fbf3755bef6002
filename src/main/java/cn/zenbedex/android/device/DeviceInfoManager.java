package cn.zenbedex.android.device;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.service.binding.InfoSource;
import cn.zenbedex.android.deviceid.identifier.AidlIdentifier;
import cn.zenbedex.android.deviceid.identifier.GenericCollector;
import cn.zenbedex.android.deviceid.identifier.ProcessCollector;
import cn.zenbedex.android.deviceid.identifier.ProviderIdentifier;
import cn.zenbedex.android.deviceid.identifier.ProviderOaidReader;
import cn.zenbedex.android.deviceid.identifier.ReflectIdentifier;
import cn.zenbedex.android.deviceid.identifier.ServiceClientBase;
import cn.zenbedex.android.deviceid.identifier.ServiceIdentifier;
import cn.zenbedex.android.deviceid.identifier.ServiceOaidClient;
import cn.zenbedex.android.deviceid.identifier.SystemCollector;
import cn.zenbedex.android.deviceid.identifier.TelephonyCollector;
import cn.zenbedex.android.shell.device.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DeviceInfoManager {
    public static final String tag;
    public String brand;
    public InfoSource collector;
    public StateListener callback;
    public Context context;
    public long startTime;
    public long endTime;
    public String deviceId;
    public String token;
    public String fingerprint;
    public boolean started;

    public DeviceInfoManager() {
        this.started = false;
    }

    public static DeviceInfoManager getInstance() {
        if (DeviceInfoManager.instance != null) {
            return DeviceInfoManager.instance;
        }
        Class<DeviceInfoManager> lock = DeviceInfoManager.class;
        synchronized (lock) {
            if (DeviceInfoManager.instance == null) {
                DeviceInfoManager.instance = new DeviceInfoManager();
            }
            return DeviceInfoManager.instance;
        }
    }

    private String stackTraceOf(final Exception e) {
        final StringWriter stringWriter = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    private void collect(final InfoSource infoSource) {
        // a source may answer inside its constructor, before initCollector has stored it
        this.collector = infoSource;
        this.endTime = System.currentTimeMillis();
        check:
        {
            if (this.started) {
                break check;
            }
            final Class<DeviceInfoManager> lock = DeviceInfoManager.class;
            synchronized (lock) {
                if (!this.started) {
                    this.started = true;
                    try {
                        this.setDeviceId(infoSource.getRemoteValueC());
                        this.setToken(infoSource.getRemoteValueB());
                        this.setFingerprint(infoSource.getRemoteValueA());
                        infoSource.release();
                    } catch (final Exception e) {
                        final CollectResult fromError = CollectResult.fromError(this.stackTraceOf(e), this.endTime - this.startTime);
                        this.callback.onStateChange(fromError);
                        return;
                    }
                }
            }
        }
        final CollectResult fromCollector = CollectResult.fromCollector(this, infoSource.getLog());
        this.callback.onStateChange(fromCollector);
    }

    private void initCollector(final Context context, final StateListener listener) {
        this.callback = listener;
        this.context = context;
        try {
            final Brand detectBrand = this.detectBrand();
            this.setBrand(detectBrand.name());
            DispatchingListener anotherListener = new DispatchingListener(this);
            // pick the collector implementation for the detected manufacturer
            switch (detectBrand) {
                case REFLECT: {
                    this.collector = new ReflectIdentifier(context, anotherListener);
                    break;
                }
                case PROCESS: {
                    this.collector = new ProcessCollector(context, anotherListener);
                    break;
                }
                case SERVICE_CLIENT: {
                    this.collector = new ServiceClientBase(context, anotherListener);
                    break;
                }
                case SERVICE_ALT:
                case SERVICE:
                    this.collector = new ServiceIdentifier(context, anotherListener);
                    break;
                case PROVIDER: {
                    this.collector = new ProviderIdentifier(context, anotherListener);
                    break;
                }
                case AIDL_ALT:
                case AIDL: {
                    this.collector = new AidlIdentifier(context, anotherListener);
                    break;
                }
                case GENERIC: {
                    this.collector = new GenericCollector(context, anotherListener);
                    break;
                }
                case SERVICE_OAID: {
                    this.collector = new ServiceOaidClient(context, anotherListener);
                    break;
                }
                case TELEPHONY_ALT:
                case TELEPHONY: {
                    this.collector = new TelephonyCollector(context, anotherListener);
                    break;
                }
                case PROVIDER_OAID: {
                    this.collector = new ProviderOaidReader(context, anotherListener);
                    break;
                }
                case SYSTEM_ALT_2:
                case SYSTEM_ALT:
                case SYSTEM: {
                    this.collector = new SystemCollector(context, anotherListener);
                    break;
                }
                default: {
                    this.collector = null;
                    break;
                }
            }
            if (this.collector == null) {
                this.endTime = System.currentTimeMillis();
                final CollectResult fromError = CollectResult.fromError(String.format(StringDecoder.decode("", "", ""), detectBrand.name()), this.endTime - this.startTime);
                this.callback.onStateChange(fromError);
            }
        } catch (Exception e) {
            this.endTime = System.currentTimeMillis();
            final CollectResult fromError2 = CollectResult.fromError(this.stackTraceOf(e), this.endTime - this.startTime);
            this.callback.onStateChange(fromError2);
        }
    }

    private void reportResult(final InfoSource infoSource) {
        this.endTime = System.currentTimeMillis();
        final CollectResult fromError = CollectResult.fromError(infoSource.getLog(), this.endTime - this.startTime);
        this.callback.onStateChange(fromError);
    }

    private Brand detectBrand() {
        final String manufacturer = Build.MANUFACTURER;
        for (final Brand t : Brand.all()) {
            if (manufacturer.equalsIgnoreCase(t.name())) {
                return t;
            }
        }
        return Brand.UNKNOWN;
    }

    public String getBrand() {
        return this.brand;
    }

    public void start(final Context context, final StateListener listener) {
        try {
            this.startTime = System.currentTimeMillis();
            this.initCollector(context, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDeviceId(final String s) {
        if (s == null) {
            this.deviceId = StringDecoder.decode("", "", "");
            return;
        }
        this.deviceId = s;
    }

    public String getDeviceId() {
        if (this.collector == null) {
            return null;
        }
        return this.deviceId;
    }

    public void setFingerprint(final String s) {
        if (s == null) {
            this.fingerprint = StringDecoder.decode("", "", "");
            return;
        }
        this.fingerprint = s;
    }

    public String getToken() {
        if (this.collector == null) {
            return null;
        }
        return this.token;
    }

    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public String getFingerprint() {
        if (this.collector == null) {
            return null;
        }
        return this.fingerprint;
    }

    public void setToken(final String s) {
        if (s == null) {
            this.token = StringDecoder.decode("", "", "");
            return;
        }
        this.token = s;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.brand);
        sb.append(StringDecoder.decode("", "", ""));
        sb.append(this.getDeviceId());
        sb.append(StringDecoder.decode("", "", ""));
        sb.append(this.getToken());
        sb.append(StringDecoder.decode("", "", ""));
        sb.append(this.getFingerprint());
        sb.append(StringDecoder.decode("", "", ""));
        return sb.toString();
    }

    public static DeviceInfoManager instance = null;

    static {
        tag = StringDecoder.decode("", "", "");
    }

    // entry point for the listener once the source has its values
    public static void onSourceReady(DeviceInfoManager manager, InfoSource source) {
        manager.collect(source);
    }

    // entry point for the listener when the source failed
    public static void onSourceFailed(DeviceInfoManager manager, InfoSource source) {
        manager.reportResult(source);
    }
}
