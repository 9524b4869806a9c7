// Stand-in for the mobile ads SDK, which no registry serves: the start-up listener. No ad is ever loaded or shown.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
