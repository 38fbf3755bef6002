package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the OAID service a device offers to AidlIdentifier and ServiceOaidClient:
 * the OAID, AAID (both asked for the calling package) and VAID. Transaction codes are 1
 * queryOaid, 2 queryAaid, 3 queryVaid; IOaidServiceStub holds the descriptor and both sides.
 */
public interface IOaidService extends IInterface {

    /**
     * The result may be null; the stub sends whatever the service returns.
     */
    String queryOaid(String packageName) throws RemoteException;

    String queryAaid(String packageName) throws RemoteException;

    /**
     * Unlike the other two calls, this one sends no package name.
     */
    String queryVaid() throws RemoteException;
}
