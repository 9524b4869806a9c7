package app.ui.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

public class HomeActivityStateListener extends AdListener {

    public final HomeActivity homeActivity;

    public HomeActivityStateListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdClosed() {
        // interstitialAd must be set before onAdClosed() runs, or this throws NullPointerException. A fresh
        // AdRequest.Builder is built on each call.
        homeActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
