/*
 * Plays a bundled splash video, then sends the user to the keyboard enable screen or the home
 * screen. onCreate starts loading the static interstitialAd and starts the video. When the video
 * completes, the listener checks through KeyboardUtils whether the keyboard is enabled and set as
 * default, starts the matching activity and finishes the splash. Only the enabled-and-default path
 * tries to show the interstitial.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import app.util.KeyboardUtils;

import app.splash.SplashCallbacks;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

public class SplashActivity extends AppCompatActivity {

    public VideoView splashVideo;
    /**
     * It is static, so any code that reads SplashActivity.interstitialAd shares it, and each
     * onCreate replaces it with a new instance.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        interstitialAd= new InterstitialAd(SplashActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new SplashCallbacks(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        splashVideo = findViewById(R.id.videoview);
        // The android.resource URI, built from the package name and the raw id, lets VideoView
        // load the bundled splash clip.
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.splash;
        Uri uri = Uri.parse(uriPath);
        splashVideo.setVideoURI(uri);
        splashVideo.start();
        splashVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                InputMethodManager input = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // If the input service is unavailable, nothing is started and the splash stays
                // open.
                if (input != null) {
                    // Keyboard not enabled, or enabled but not the default: go to the enable screen
                    if (!KeyboardUtils.isKeyboardEnabled(SplashActivity.this)) {
                        startActivity(new Intent(SplashActivity.this, EnableKbActivity.class));
                    } else if (KeyboardUtils.isKeyboardDefault(SplashActivity.this)) {
                        // Home is started before interstitialAd.show() is tried, and finish() below
                        // runs whether or not show() was called.
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    } else {
                        startActivity(new Intent(SplashActivity.this, EnableKbActivity.class));
                    }
                    finish();

                }

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so start() is called a second time on launch;
        // it also resumes playback when the activity returns to the foreground.
        splashVideo.start();
    }

}
