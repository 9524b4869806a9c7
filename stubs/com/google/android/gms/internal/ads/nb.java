// Stand-in for the mobile ads SDK, which no registry serves: the mediation adapter creator. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

public class nb {
}
