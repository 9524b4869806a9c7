// Stand-in for the mobile ads SDK, which no registry serves: the native ad options' wrapper. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

public class q2 {
    public q2(com.google.android.gms.ads.formats.NativeAdOptions options) {
    }
}
