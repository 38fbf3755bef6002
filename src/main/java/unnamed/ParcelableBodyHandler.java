/*
 * Binder interface with two calls: read sends a byte buffer across and back with an int result,
 * and isCompleted returns a flag. Stub is the receiving side: it decodes transactions and calls
 * the implementation. Proxy2 is the sending side that marshals each call, and asInterface picks
 * between the local object and a proxy. Both sides must agree on the descriptor, the two
 * transaction codes and the order of values in each parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ParcelableBodyHandler extends IInterface {

     int read(byte[] buffer) throws RemoteException;

     boolean isCompleted() throws RemoteException;

     abstract class Stub extends Binder implements ParcelableBodyHandler {

        /**
         * The name the proxy writes as its interface token and asInterface looks up.
         */
        static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableBodyHandler";

        /**
         * Attaches the descriptor, so asInterface in this process finds the object itself.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Answers the proxy's two calls, writing each reply in the order the proxy reads it.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // The buffer goes back in the reply after the result, so the caller sees whatever
                // read wrote into it.
                case TRANSACTION_read: {
                    // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR, the
                    // token Proxy2 writes first.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer = data.createByteArray();
                    int result = this.read(buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buffer);
                    return true;
                }
                case TRANSACTION_isCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCompleted();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static ParcelableBodyHandler asInterface(IBinder binder) {
            if ((binder == null)) {
                return null;
            }
            // The literal equals DESCRIPTOR. A local interface found here means the binder lives
            // in this process, so calls go straight to the object without marshaling.
            IInterface iin = binder.queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
            if (((iin != null) && (iin instanceof ParcelableBodyHandler))) {
                return (ParcelableBodyHandler) iin;
            }
            return new Proxy2(binder);
        }

        /**
         * Forwards each call over the remote binder. Parcels are obtained per call and recycled in
         * finally, even when transact or readException throws.
         */
        public static class Proxy2 implements ParcelableBodyHandler {

            public IBinder remote;

           
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }



            @Override
            public boolean isCompleted() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    remote.transact(Stub.TRANSACTION_isCompleted, _data, _reply, 0);
                    // Rethrows an exception the stub wrote in place of writeNoException.
                    _reply.readException();
                    // Any non-zero int means true, matching the 1 or 0 the stub writes.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int read(byte[] buffer) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    _data.writeByteArray(buffer);
                    remote.transact(Stub.TRANSACTION_read, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // Copies the returned bytes back into the caller's own array, so writes made
                    // by the remote read reach the caller.
                    _reply.readByteArray(buffer);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION, and Proxy2 and onTransact must use these same
         * values.
         */
        static final int TRANSACTION_read = (android.os.IBinder.FIRST_CALL_TRANSACTION);

        static final int TRANSACTION_isCompleted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

    }
}
