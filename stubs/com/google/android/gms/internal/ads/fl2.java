// Stand-in for the mobile ads SDK, which no registry serves: the client factory. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

public class fl2 {
}
