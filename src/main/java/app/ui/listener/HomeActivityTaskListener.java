package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

/**
 * Binds r.a_2 overrides to the HomeActivity it was given.
 */
public class HomeActivityTaskListener extends c.c.b.a.a.r.a_2 {

    public final HomeActivity homeActivity;

    public HomeActivityTaskListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void a() {

    }
}
