/*
 * Carries IdentifierRemote calls across a binder. asInterface yields the in-process object when
 * DESCRIPTOR matches; otherwise it yields a Proxy that transacts with code 1 for getOaid or code 2
 * for release. getOaid's reply holds an exception slot then a string. release's reply holds only
 * the exception slot. onTransact writes each reply after checking the token and calling the
 * abstract method.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side and client side of IdentifierRemote: a service extends this class and returns it from
 * onBind; a client turns the binder it gets into an IdentifierRemote with asInterface.
 */
public abstract class IdentifierRemoteFactory extends Binder implements IdentifierRemote {
    /**
     * Written as the token by Proxy and enforced by onTransact; both sides need the same value.
     */
    public static final String DESCRIPTOR = "unnamed.IdentifierRemote";

    public IdentifierRemoteFactory() {
        // Lets queryLocalInterface find this object for a caller in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static IdentifierRemote asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IdentifierRemote) {
            return (IdentifierRemote) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1:
                // enforceInterface throws a SecurityException when the token is not DESCRIPTOR, so
                // getOaid runs only for this interface's parcels.
                data.enforceInterface(DESCRIPTOR);
                result = getOaid();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                // release returns nothing, so the reply carries only the exception slot and no
                // string.
                release();
                reply.writeNoException();
                return true;
            default:
                // Any other code is left to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    public static class Proxy implements IdentifierRemote {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getOaid() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void release() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(2, data, reply, 0);
                // Reading the exception slot still matters for a void call: it rethrows a failure
                // raised by the service's release.
                reply.readException();
            } finally {
                // Both parcels are recycled even if transact throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
