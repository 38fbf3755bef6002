/*
 * Binder interface for a remote network service with a synchronous request, a callback-based
 * request returning a future, and a session lookup. Stub is the service side: it decodes
 * transaction codes 1 to 3 in `onTransact` and calls the matching abstract method. Proxy is the
 * client side, and its parcel writes must mirror Stub's reads field for field. `asInterface` picks
 * the local object when the binder lives in-process and otherwise wraps it in a Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;

public interface IRemoteNetwork extends IInterface {

    public NetworkResponse syncRequest(ParcelableRequest request) throws RemoteException;

    public IRemoteFuture sendWithCallback(ParcelableRequest request, ParcelableNetworkListener listener) throws RemoteException;

    public IRemoteSession getSession(ParcelableRequest request) throws RemoteException;


    public abstract static class Stub extends Binder implements IRemoteNetwork {
        public Stub() {
            // Attaching under the descriptor string lets `queryLocalInterface` in `asInterface`
            // find this object when caller and service share a process.
            this.attachInterface((IInterface) this, "anetwork.channel.aidl.RemoteNetwork");
        }

        public static IRemoteNetwork asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("anetwork.channel.aidl" +
                        ".RemoteNetwork");
                // A non-null, matching local interface is returned directly, skipping parcel
                // marshalling. Any other binder gets a Proxy.
                return (iInterface != null && iInterface instanceof IRemoteNetwork ? (IRemoteNetwork) iInterface : new Stub.Proxy(binder));
            }
        }

        public IBinder asBinder() {
            return (IBinder) this;
        }

        /**
         * Each request is preceded by an int flag: 0 means null and anything else means a
         * ParcelableRequest follows. Results are written after `writeNoException` so that Proxy's
         * `readException` finds the status first.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            ParcelableRequest request;
            switch (code) {
                case 1:
                    data.enforceInterface("anetwork.channel.aidl.RemoteNetwork");

                    if (data.readInt() != 0) {
                        request = ParcelableRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }

                    NetworkResponse response = this.syncRequest(request);
                    reply.writeNoException();
                    // The reply mirrors the request encoding: 1 followed by the response, or 0
                    // alone for null.
                    if (response != null) {
                        reply.writeInt(1);
                        response.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
                    if (data.readInt() != 0) {
                        request = ParcelableRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }

                    // The listener arrives as a raw binder and is wrapped by the listener Stub's
                    // `asInterface` before the call.
                    IRemoteFuture future = this.sendWithCallback(request, ParcelableNetworkListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    IBinder futureBinder;
                    if (future != null) {
                        futureBinder = future.asBinder();
                    } else {
                        futureBinder = null;
                    }

                    // A null future is sent as a null binder, and the Proxy side turns that back
                    // into null.
                    reply.writeStrongBinder(futureBinder);
                    return true;
                case 3:
                    data.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
                    if (data.readInt() != 0) {
                        request = ParcelableRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }

                    IRemoteSession session = this.getSession(request);
                    reply.writeNoException();
                    IBinder sessionBinder;
                    if (session != null) {
                        sessionBinder = session.asBinder();
                    } else {
                        sessionBinder = null;
                    }

                    reply.writeStrongBinder(sessionBinder);
                    return true;
                // For this code the handler replies only with the descriptor string and returns
                // true.
                case 1598968902:
                    reply.writeString("anetwork.channel.aidl.RemoteNetwork");
                    return true;
                // Unknown codes fall through to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IRemoteNetwork {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public NetworkResponse syncRequest(ParcelableRequest request) throws RemoteException {
                // Both parcels are recycled in `finally`, so they go back to the pool even when
                // `transact` or `readException` throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.RemoteNetwork");
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1 here must match case 1 in `onTransact`; the same pairing holds for
                    // codes 2 and 3.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote in place of a result.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        return NetworkResponse.CREATOR.createFromParcel(reply);
                    } else {
                        return null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IRemoteFuture sendWithCallback(ParcelableRequest request, ParcelableNetworkListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.RemoteNetwork");
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A null listener is sent as a null binder, which the service side wraps as
                    // null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(2, data, reply, 0);

                    reply.readException();
                    return IRemoteFuture.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IRemoteSession getSession(ParcelableRequest request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("anetwork.channel.aidl.RemoteNetwork");
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(3, data, reply, 0);

                    reply.readException();
                    return IRemoteSession.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
