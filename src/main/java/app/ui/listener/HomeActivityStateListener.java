package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

public class HomeActivityStateListener extends c.c.b.a.a.c_2 {

    public final HomeActivity homeActivity;

    public HomeActivityStateListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void n() {
        // interstitialAd must be set before n() runs, or this throws NullPointerException. A fresh
        // e_2.a_2 is built on each call.
        homeActivity.interstitialAd.b(new c.c.b.a.a.e_2.a_2().b());
    }

    @Override
    public void E() {

    }

    @Override
    public void u(int errorCode) {

    }
}
