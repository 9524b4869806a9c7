// Stand-in for the mobile ads SDK, which no registry serves: the ad loader builder. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class am2 {
    public void j2(l5 nativeListener) throws RemoteException {
    }

    public void B3(q2 options) throws RemoteException {
    }

    public void g2(pk2 adListener) throws RemoteException {
    }

    public am2 s3() throws RemoteException {
        return this;
    }
}
