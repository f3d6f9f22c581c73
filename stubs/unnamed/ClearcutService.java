// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

import android.os.RemoteException;

public interface ClearcutService {
    void setPayload(byte[] payload) throws RemoteException;

    void setEventCode(int eventCode) throws RemoteException;

    void setPriority(int priority) throws RemoteException;

    void setExtension(Object extension) throws RemoteException;

    void send() throws RemoteException;
}
