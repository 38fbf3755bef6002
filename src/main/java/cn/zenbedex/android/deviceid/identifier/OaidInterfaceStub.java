package cn.zenbedex.android.deviceid.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import static cn.zenbedex.android.shell.device.StringDecoder.decode;

public abstract class OaidInterfaceStub extends Binder implements OaidInterface {

    /**
     * Returns the local interface when the binder lives in this process, otherwise a proxy for it.
     */
    public static OaidInterface asInterface(IBinder service) {
        if (service == null) {
            return null;
        } else {
            IInterface iin = service.queryLocalInterface(decode(
                    "ITc1fgwoOg0jKHY/FCgtECZ2ER8UKC0wBg==", "BXXPdMCy",
                    "qlFB!hO!"));
            return (iin != null && iin instanceof OaidInterface) ?
                    ((OaidInterface) iin) :
                    new OaidInterfaceProxy(service);
        }
    }
}
