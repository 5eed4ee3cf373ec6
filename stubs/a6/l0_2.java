// Stand-in for Google Mobile Ads' remote ad manager interface (obfuscated a6.l0_2): U3 sets the load listener,
// h1 loads the request.
package a6;

import android.os.RemoteException;

import d7.fm;

public interface l0_2 {
    void U3(fm listener) throws RemoteException;

    void h1(m2_2 request) throws RemoteException;
}
