// Stand-in for the mobile ads SDK, which no registry serves: the holder of the client factory. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

public class sl2 {
    public static final sl2 j = new sl2();
    public final fl2 b = new fl2();
}
