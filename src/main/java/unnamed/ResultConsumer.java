/*
 * Single-method callback that receives a zzcgs result and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcgs;

public interface ResultConsumer {

    void consume(zzcgs result) throws RemoteException;

}
