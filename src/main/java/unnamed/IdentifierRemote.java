package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the identifier service ProcessCollector binds: the OAID, then release when
 * the caller is done. Transaction codes are 1 getOaid, 2 release; IdentifierRemoteFactory holds
 * the descriptor and both sides.
 */
public interface IdentifierRemote extends IInterface {

    /**
     * May return null; the stub passes on whatever the service gives.
     */
    String getOaid() throws RemoteException;

    /**
     * Called when the caller is done with the service; returns nothing.
     */
    void release() throws RemoteException;
}
