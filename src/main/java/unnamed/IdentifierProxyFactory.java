/*
 * Carries IdentifierInterface calls across a binder. asInterface returns the in-process object
 * when the binder's local interface matches DESCRIPTOR; otherwise it returns a Proxy. For each of
 * the three getters, the Proxy writes just the interface token, transacts with its code, then
 * reads an exception slot and a string. onTransact checks the token, calls the matching abstract
 * getter and writes the reply in that same order. Codes 1 to 3 and the reply layout must agree on
 * both sides.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side and client side of IdentifierInterface: a service extends this class and returns it from
 * onBind; a client turns the binder it gets into an IdentifierInterface with asInterface.
 */
public abstract class IdentifierProxyFactory extends Binder implements IdentifierInterface {
    /**
     * This one string serves as both the token the Proxy writes and the check onTransact enforces,
     * so a change must reach client and service alike.
     */
    public static final String DESCRIPTOR = "unnamed.IdentifierInterface";

    public IdentifierProxyFactory() {
        // Registers this object so queryLocalInterface can return it directly to a same-process
        // caller.
        attachInterface(this, DESCRIPTOR);
    }

    public static IdentifierInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IdentifierInterface) {
            // A local object skips marshalling entirely.
            return (IdentifierInterface) local;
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
                // Replies with the descriptor to a caller probing which interface this binder
                // serves.
                reply.writeString(DESCRIPTOR);
                return true;
            case 1:
                // Throws a SecurityException if the parcel's token is not DESCRIPTOR, keeping
                // other interfaces' calls away from getValueA.
                data.enforceInterface(DESCRIPTOR);
                result = getValueA();
                // The exception slot precedes the value, matching the Proxy's readException then
                // readString.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                result = getValueB();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 3:
                data.enforceInterface(DESCRIPTOR);
                result = getValueC();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            default:
                // Codes outside 1 to 3 fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    public static class Proxy implements IdentifierInterface {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getValueA() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // No arguments follow the token; case 1 reads none.
                remote.transact(1, data, reply, 0);
                // If the service wrote an exception, it is rethrown here before any string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                // Recycling in finally returns both parcels to the pool whether or not the call
                // throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public String getValueB() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(2, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public String getValueC() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(3, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
