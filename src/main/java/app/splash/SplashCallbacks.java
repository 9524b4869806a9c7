package app.splash;

import c.c.b.a.a.c_2;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.SplashActivity;

/**
 * Keeps the splash activity for its overrides; each override here does nothing.
 */
public class SplashCallbacks extends c_2 {
    public final SplashActivity activity;
    public SplashCallbacks(SplashActivity activity) { this.activity = activity; }
    @Override public void u(int requestCode) { }
    @Override public void n() {  }
    @Override public void E() { }
}
