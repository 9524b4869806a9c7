/*
 * Home screen shown once the keyboard is the default. It sets up a header, setting, theme and
 * dialer buttons, and an edit text that takes focus. A single onClick dispatches by view id. The
 * dialer and setting paths show the interstitial, if loaded, after starting their activity. Native
 * and interstitial ads are loaded in onCreate, and back opens the exit screen instead of simply
 * closing.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import app.ui.listener.HomeActivityEventListener;
import app.ui.listener.HomeActivityTaskListener;
import app.ui.listener.HomeActivityStateListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.exit.Shining_Exit_Activity;

public
class HomeActivity
        extends AppCompatActivity
        implements View.OnClickListener {

    public TextView headerText;
    public ImageView backButton, settingButton, defaultThemeButton, dialerButton;
    public EditText editText;

    public LinearLayout layout;
    public CardView cardView;
    public InterstitialAd interstitialAd;
    /**
     * Set to this activity when the field is initialized, and used as the context for every intent
     * built here.
     */
    public Context context=this;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:{
                cardView.setVisibility(View.GONE);
            }break;
            case R.id.tv_ok:{
                finish();
                cardView.setVisibility(View.GONE);
            }break;
            case R.id.img_dialer:{
                Intent i = new Intent(context, DialerActivity.class);
                startActivity(i);
                // The interstitial is shown after the new activity starts, so it appears over that
                // activity.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }break;
            case R.id.img_setting:{
                Intent i = new Intent(context, SettingActivity.class);
                startActivity(i);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // The settings path finishes this screen, but the dialer path does not, so back
                // from the dialer returns here.
                finish();
            }break;
            case R.id.img_default_theme:{
                Intent i = new Intent(context, DefaultThemeActivity.class);
                // This path starts the theme screen without showing an ad.
                startActivity(i);
            }break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // ADJUST_PAN makes the window shift instead of resize when the soft keyboard opens over
        // the edit text.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Neon Led Keyboard");

        backButton = findViewById(R.id.img_back);
        // The back image is hidden here; back is handled by onBackPressed instead.
        backButton.setVisibility(View.GONE);

        settingButton = findViewById(R.id.img_setting);
        settingButton.setVisibility(View.VISIBLE);
        settingButton.setOnClickListener(this);

        defaultThemeButton = findViewById(R.id.img_default_theme);
        dialerButton = findViewById(R.id.img_dialer);
        editText = findViewById(R.id.edt_text);
        // Raw pixels, not dp: 500×150 with 15 margins, shared by both image buttons.
        LinearLayout.LayoutParams Imageparam = new LinearLayout.LayoutParams(500, 150);
        Imageparam.gravity = Gravity.CENTER;
        Imageparam.setMargins(15, 15, 15, 15);

        defaultThemeButton.setLayoutParams(Imageparam);
        dialerButton.setLayoutParams(Imageparam);

        editText.setFocusable(true);
        // Requesting focus makes the edit text the target of typed input as soon as the screen
        // opens.
        editText.requestFocus();

        defaultThemeButton.setOnClickListener(this);
        dialerButton.setOnClickListener(this);

        MobileAds.initialize(HomeActivity.this,getResources().getString(R.string.app_id));

        AdLoader adLoader = new AdLoader.Builder(getApplicationContext(), getString(R.string.Native)).forUnifiedNativeAd(new HomeActivityTaskListener(HomeActivity.this)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build()).build()).withAdListener(new HomeActivityEventListener(HomeActivity.this)).build();

        // Start loading ads here...
        adLoader.loadAd(new AdRequest.Builder().build());

        // Loaded here once. onClick checks isLoaded first, so clicks made before it loads skip the
        // ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new HomeActivityStateListener(HomeActivity.this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Finishing after starting the exit screen keeps this activity from staying in the back
        // stack.
        startActivity(new Intent(context, Shining_Exit_Activity.class));
        finish();
    }
}
