// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a remote object whose d() returns a name, used by app.core.ValueHolder).
package y7;

import android.os.RemoteException;

public interface g1_2 {
    String d() throws RemoteException;
}
