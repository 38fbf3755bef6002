package cn.zenbedex.android.deviceid.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.device.StringDecoder;

public class OaidInterfaceProxy implements OaidInterface {
    public IBinder remote;

    public OaidInterfaceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String transactQuery(String packageName, String action, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode("", "", ""));
            data.writeString(packageName);
            data.writeString(action);
            data.writeString(value);
            // transaction code 1 of the remote interface
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
