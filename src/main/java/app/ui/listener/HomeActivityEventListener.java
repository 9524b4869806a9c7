package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

/**
 * Binds c_2 overrides to the HomeActivity given at construction.
 */
public class HomeActivityEventListener extends c.c.b.a.a.c_2 {

    public final HomeActivity homeActivity;

    public HomeActivityEventListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void u(int errorCode) {

    }
}
