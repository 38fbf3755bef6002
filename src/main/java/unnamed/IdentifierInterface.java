package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the identifier service GenericCollector binds: values A, B and C.
 * Transaction codes are 1 getValueA, 2 getValueB, 3 getValueC; IdentifierProxyFactory holds the
 * descriptor and both sides.
 */
public interface IdentifierInterface extends IInterface {

    String getValueA() throws RemoteException;

    String getValueB() throws RemoteException;

    String getValueC() throws RemoteException;
}
