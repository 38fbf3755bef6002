/*
 * Defines a listener for network request events that can be called across processes through
 * Binder: progress, finish, response headers, a status byte, and a stats callback. Stub is the
 * receiving side; it unpacks each incoming transaction and calls the matching abstract method on
 * itself. Proxy2 is the sending side; it writes the same arguments into a Parcel in the same order
 * and waits for the reply. asInterface picks between them, so a caller in the same process gets
 * the real object and one in another process gets a proxy. Both sides must keep the transaction
 * codes, descriptor and argument order in step.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.ParcelableHeader;

public interface ParcelableNetworkListener extends IInterface {
    void onFinished(DefaultFinishEvent event) throws RemoteException;

    void onProgress(DefaultProgressEvent event) throws RemoteException;

    /**
     * The boolean result crosses the process boundary as an int, 1 for true and 0 for false.
     */
    boolean onResponseHeader(int code, ParcelableHeader header) throws RemoteException;

    /**
     * Sent back as a single byte, so only values in the byte range survive the trip.
     */
    byte getStatusCode() throws RemoteException;

    void setStatListener(StatListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ParcelableNetworkListener {
        /**
         * Written first in every request and checked by enforceInterface, so both sides must use
         * this exact string.
         */
        private static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableNetworkListener";
        /**
         * Codes 1 to 5 identify the methods; Stub's switch and Proxy2's transact calls must use
         * the same number for each, for example 3 for onResponseHeader.
         */
        static final int TRANSACTION_onFinished = 2;
        static final int TRANSACTION_onProgress = 1;
        static final int TRANSACTION_onResponseHeader = 3;
        static final int TRANSACTION_getStatusCode = 5;
        static final int TRANSACTION_setStatListener = 4;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // can find it within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ParcelableNetworkListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                // A non-null local interface means the binder lives in this process, so the object
                // is used directly with no marshalling; otherwise calls go through a new Proxy2.
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                return (ParcelableNetworkListener) ((iInterface != null && iInterface instanceof ParcelableNetworkListener) ? (ParcelableNetworkListener) iInterface : new Proxy2(iBinder));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            ParcelableHeader header;
            byte statusCode;
            boolean handled;
            // Each case checks the interface token, reads arguments in the order Proxy2 wrote
            // them, calls the method and writes the reply; returning true tells Binder the code
            // was handled.
            switch (code) {
                case 1:
                    parcel.enforceInterface(DESCRIPTOR);
                    DefaultProgressEvent progressEvent;
                    // A leading int marks a nullable parcelable: 0 means null and nothing follows,
                    // and any other value means the object comes next.
                    if (parcel.readInt() != 0) {
                        progressEvent = DefaultProgressEvent.CREATOR.createFromParcel(parcel);
                    } else {
                        progressEvent = null;
                    }

                    this.onProgress(progressEvent);
                    // Written even for void methods, so the caller's readException finds a clean
                    // status before any return value.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFinished:
                    parcel.enforceInterface(DESCRIPTOR);
                    DefaultFinishEvent finishEvent;
                    if (parcel.readInt() != 0) {
                        finishEvent = DefaultFinishEvent.CREATOR.createFromParcel(parcel);
                    } else {
                        finishEvent = null;
                    }

                    this.onFinished(finishEvent);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onResponseHeader:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The switch has already chosen its case, so the code parameter is reused to
                    // hold the status code sent as the first argument.
                    code = parcel.readInt();
                    if (parcel.readInt() != 0) {
                        header = ParcelableHeader.CREATOR.createFromParcel(parcel);
                    } else {
                        header = null;
                    }

                    handled = this.onResponseHeader(code, header);
                    reply.writeNoException();
                    // The boolean goes back as 1 or 0, and Proxy2 reads any non-zero value as
                    // true.
                    reply.writeInt(handled ? 1 : 0);
                    return true;
                case TRANSACTION_setStatListener:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is wrapped by
                    // StatListener.Stub.asInterface before being handed on.
                    this.setStatListener(StatListener.Stub.asInterface(parcel.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getStatusCode:
                    parcel.enforceInterface(DESCRIPTOR);
                    statusCode = this.getStatusCode();
                    reply.writeNoException();
                    reply.writeByte(statusCode);
                    return true;
                // Answers with the descriptor alone, without reading the request or checking the
                // interface token.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed here fall through to Binder's own handling.
                    return super.onTransact(code, parcel, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Caller-side implementation; each method calls transact with flags 0, so it blocks until
         * the remote side has replied.
         */
        public static class Proxy2 implements ParcelableNetworkListener {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public void onFinished(DefaultFinishEvent event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Same string as DESCRIPTOR, which enforceInterface on the receiving side
                    // checks.
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableNetworkListener");
                    if (event != null) {
                        // Writes 1 and then the event, or 0 alone for null, matching the read
                        // order in onTransact.
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.remote.transact(TRANSACTION_onFinished, data, reply, 0);
                    // Rethrows an exception the remote side reported in place of writeNoException.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they are returned even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }

            public byte getStatusCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableNetworkListener");
                    this.remote.transact(TRANSACTION_getStatusCode, data, reply, 0);
                    reply.readException();
                    // Read after readException, the same order in which onTransact wrote the
                    // status and then the byte.
                    return reply.readByte();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onProgress(DefaultProgressEvent event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableNetworkListener");
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public boolean onResponseHeader(int code, ParcelableHeader header) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    boolean handled;
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableNetworkListener");
                    // The status code goes before the header flag, the order in which onTransact
                    // reads them.
                    data.writeInt(code);
                    if (header != null) {
                        data.writeInt(1);
                        header.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    this.remote.transact(Stub.TRANSACTION_onResponseHeader, data, reply, 0);
                    reply.readException();
                    // The reply int is turned back into a boolean: any non-zero value gives true.
                    code = reply.readInt();
                    handled = (code != 0);
                    return handled;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setStatListener(StatListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.ParcelableNetworkListener");
                    IBinder binder;
                    if (listener != null) {
                        // Sends the listener's binder, not the object itself, so the receiving
                        // process can call back into it; a null listener is sent as a null binder.
                        binder = listener.asBinder();
                    } else {
                        binder = null;
                    }

                    data.writeStrongBinder(binder);
                    this.remote.transact(TRANSACTION_setStatListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
