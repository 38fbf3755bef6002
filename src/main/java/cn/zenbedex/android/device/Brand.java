package cn.zenbedex.android.device;

/**
 * The manufacturers DeviceInfoManager knows, each named for the way its identifiers are read;
 * detectBrand matches Build.MANUFACTURER against the names, ignoring case. UNKNOWN matches none.
 */
public enum Brand {
    REFLECT,
    PROCESS,
    SERVICE_CLIENT,
    SERVICE_ALT,
    SERVICE,
    PROVIDER,
    AIDL_ALT,
    AIDL,
    GENERIC,
    SERVICE_OAID,
    TELEPHONY_ALT,
    TELEPHONY,
    PROVIDER_OAID,
    SYSTEM_ALT_2,
    SYSTEM_ALT,
    SYSTEM,
    UNKNOWN;

    public static Brand[] all() {
        // values() returns a new array on each call, so callers may change it without affecting
        // the enum.
        return values();
    }
}
