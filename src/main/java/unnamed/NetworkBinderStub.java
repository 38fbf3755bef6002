/*
 * Binder stub that returns an IRemoteNetwork taken from the wrapped service, with the integer
 * argument selecting between two accessors.
 */
package unnamed;

import android.os.RemoteException;

import anetwork.channel.aidl.NetworkService;

public class NetworkBinderStub extends RemoteNetworkGetter.NetworkServiceStub {
    public final NetworkService service;

    public NetworkBinderStub(NetworkService service) {
        this.service = service;
    }

    @Override
    public IRemoteNetwork get(int i) throws RemoteException {
        // Only 1 selects NetworkService.a; every other value, including 0 and negatives, goes to
        // NetworkService.b.
        if (i == 1) {
            return NetworkService.a(this.service);
        }
        return NetworkService.b(this.service);
    }
}
