/*
 * Holds the splash activity and overrides the ad load-failure, close and load callbacks, each with
 * an empty body, so no ad event does anything here.
 */
package app.splash;

import com.google.android.gms.ads.AdListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.SplashActivity;

public class SplashCallbacks extends AdListener {
    public final SplashActivity activity;
    public SplashCallbacks(SplashActivity activity) { this.activity = activity; }
    @Override public void onAdFailedToLoad(int errorCode) { }
    @Override public void onAdClosed() {  }
    @Override public void onAdLoaded() { }
}
