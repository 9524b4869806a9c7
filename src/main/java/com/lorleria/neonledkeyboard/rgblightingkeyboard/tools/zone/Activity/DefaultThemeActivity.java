/*
 * Lets the user pick one of four built-in keyboard themes and saves the choice in the "Keyboard"
 * preferences, while also loading a native ad and an interstitial ad. onCreate wires the four
 * keyboard layouts and the back arrow to onClick, and shows the done mark for the theme number
 * stored under "Language". Each pick writes its theme keys. The second to fourth picks also start
 * a BackgroundLoadTask, which shows the shared progressDialog, decodes a drawable off the main
 * thread, stores it encoded under "keyboardg_bg" and then posts DefaultThemeRunnable one second
 * later. Back presses show the interstitial once it has loaded, and otherwise leave the screen.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.am2;
import com.google.android.gms.internal.ads.fl2;
import com.google.android.gms.internal.ads.l5;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.ads.ol2;
import com.google.android.gms.internal.ads.pk2;
import com.google.android.gms.internal.ads.q2;
import com.google.android.gms.internal.ads.sl2;

import app.ui.drawable.CircleProgressDrawable;
import app.ui.listener.DefaultThemeCallbacks;
import app.ui.listener.DefaultThemeCloseListener;
import app.ui.listener.DefaultThemeAnimCallbacks;
import app.ui.listener.DefaultThemeRunnable;
import app.util.KeyboardUtils;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

public class DefaultThemeActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView headerText;
    public ImageView backImage,done1Image,done2Image,done3Image,done4Image;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    public RelativeLayout keyboard1Layout,keyboard2Layout,keyboard3Layout,keyboard4Layout;
    /**
     * Theme number from 1 to 4 read from "Language" in onCreate; it is 0 when nothing was picked
     * yet, which leaves all four done marks hidden.
     */
    public int selectedLanguage;
    public  FrameLayout adContainer;
    /**
     * Loaded in onCreate and checked in onBackPressed; its close listener receives this activity.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // When interstitialAd.isLoaded() is true only show() runs, and the activity is not finished here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // default back handling
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        // Native ad loader setup
        String nativeAdUnitId = getString(R.string.Native);
        Preconditions.checkNotNull(this, "context cannot be null");
        fl2 clientFactory = sl2.j.b;
        nb adapterCreator = new nb();
        if (clientFactory == null) {
            throw new NullPointerException();
        }
        // The builder is created for the Native ad unit id, and listeners and options are then
        // registered on it one at a time. Each step has its own try, so a RemoteException is only
        // logged and the remaining steps still run.
        am2 adLoaderBuilder = new ol2(clientFactory, this, nativeAdUnitId, adapterCreator).b(this, false);
        DefaultThemeAnimCallbacks nativeListener = new DefaultThemeAnimCallbacks(this);
        try {
            adLoaderBuilder.j2(new l5(nativeListener));
        } catch (RemoteException e) {
            KeyboardUtils.logWarning("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // startMuted set to false asks the ads SDK to play native video ads with sound.
        videoOptionsBuilder.startMuted = false;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            adLoaderBuilder.B3(new q2(adOptions));
        } catch (RemoteException e) {
            KeyboardUtils.logWarning("Failed to specify native ad options", e);
        }
        DefaultThemeCallbacks adListener = new DefaultThemeCallbacks(this);
        try {
            adLoaderBuilder.g2(new pk2(adListener));
        } catch (RemoteException e) {
            KeyboardUtils.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // The loader is built only after all registrations, so the listener and options above
            // apply to the request that loadAd sends.
            adLoader = new AdLoader(this, adLoaderBuilder.s3());
        } catch (RemoteException e) {
            KeyboardUtils.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.loadAd(new AdRequest.Builder().build());

        // A separate interstitial is requested now so that it may already be loaded when the user
        // presses back.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new DefaultThemeCloseListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Default Theme");

        backImage = findViewById(R.id.img_back);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);

        keyboard1Layout = findViewById(R.id.rl_keyboard1);
        keyboard2Layout = findViewById(R.id.rl_keyboard2);
        keyboard3Layout = findViewById(R.id.rl_keyboard3);
        keyboard4Layout = findViewById(R.id.rl_keyboard4);

        done1Image = findViewById(R.id.img_done1);
        done2Image = findViewById(R.id.img_done2);
        done3Image = findViewById(R.id.img_done3);
        done4Image = findViewById(R.id.img_done4);

        // The dialog uses the MyTheme style and a custom spinner drawable.
        // BackgroundLoadTask.onPreExecute shows it, and the user cannot dismiss it because
        // setCancelable(false) is applied below.
        progressDialog = new ProgressDialog(this, R.style.MyTheme);
        // Multi-colour spinner for the progress dialog
        CircleProgressDrawable cpd = new CircleProgressDrawable(new CircleProgressDrawable.CircleProgressState((int[]) null));
        cpd.state.customStroke = true;
        cpd.state.thickness = 8.0F;
        // shaderDirty is set and invalidateSelf is called once after the stroke change and again
        // after the color change, so the drawable is redrawn after each change.
        cpd.shaderDirty = true;
        cpd.invalidateSelf();
        cpd.startAngle = -90.0F;
        cpd.state.defaultColors = false;
        // Twelve color ints whose first and last entries are equal; defaultColors is switched off
        // just before this list is assigned.
        cpd.state.colors = new int[]{-65536, -65368, -4980481, -14417665, -16741633, -16711708, -16711840, -15925504, -5701888,
                -14848, -51712, -65536};
        cpd.shaderDirty = true;
        cpd.invalidateSelf();
        progressDialog.setIndeterminateDrawable(cpd);
        progressDialog.setCancelable(false);

        keyboard1Layout.setOnClickListener(this);
        keyboard2Layout.setOnClickListener(this);
        keyboard3Layout.setOnClickListener(this);
        keyboard4Layout.setOnClickListener(this);
        // This is the same private "Keyboard" file that onClick and BackgroundLoadTask write to.
        // For example, after a tap on the third layout "Language" holds 3, and the next onCreate
        // shows done3Image.
        prefs = getSharedPreferences("Keyboard", MODE_PRIVATE);
        selectedLanguage = prefs.getInt("Language", 0);
        Log.d("selected", selectedLanguage+"");
        if (selectedLanguage == 1) {
            done1Image.setVisibility(View.VISIBLE);
        }
        if (selectedLanguage == 2) {
            done2Image.setVisibility(View.VISIBLE);
        }
        if (selectedLanguage == 3) {
            done3Image.setVisibility(View.VISIBLE);
        }
        if (selectedLanguage == 4) {
            done4Image.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onClick(View view) {

        // Each keyboard case hides the other three done marks and writes "theme_category",
        // "key_bg", "Language" (its own number from 1 to 4) and "lang_default", which is 2 in all
        // four cases. Every write opens its own editor: apply() saves in the background, while
        // commit() writes before it returns.
        switch (view.getId()) {
            case R.id.rl_keyboard1:

               // Only the first theme sets its own mark here and runs no BackgroundLoadTask.
               // Instead it overwrites "keyboardg_bg" with an empty string, so no bitmap from an
               // earlier pick stays stored.
               done1Image.setVisibility(View.VISIBLE);
               done2Image.setVisibility(View.GONE);
               done3Image.setVisibility(View.GONE);
              done4Image.setVisibility(View.GONE);

                prefs.edit().putString("theme_category", "theme_linear_right_left").apply();
                prefs.edit().putInt("key_bg", R.drawable.bg_round_corner).commit();
                prefs.edit().putString("keyboardg_bg", "").commit();
                prefs.edit().putInt("Language", 1).commit();
                prefs.edit().putInt("lang_default", 2).commit();

                break;
            case R.id.rl_keyboard2:
                done1Image.setVisibility(View.GONE);
                done3Image.setVisibility(View.GONE);
                done4Image.setVisibility(View.GONE);
                // done2Image is not made visible here; it is handed to the task as targetImage.
                // The task writes its bitmap to "keyboardg_bg" later on a worker thread, after the
                // keys below are queued.
                new DefaultThemeActivity.BackgroundLoadTask(R.drawable.bg2, done2Image).execute();
                prefs.edit().putString("theme_category", "theme_radial_top_bottom").apply();
                prefs.edit().putInt("key_bg", R.drawable.bg_key_bg_rect).commit();
                prefs.edit().putInt("Language", 2).commit();
                prefs.edit().putInt("lang_default", 2).commit();
                break;
            case R.id.rl_keyboard3:
                done1Image.setVisibility(View.GONE);
                done2Image.setVisibility(View.GONE);
                done4Image.setVisibility(View.GONE);
                // Follows the same pattern as the second theme, with R.drawable.bg as the
                // background and the oval key shape resource.
                new DefaultThemeActivity.BackgroundLoadTask(R.drawable.bg, done3Image).execute();
                prefs.edit().putString("theme_category", "theme_linear_bottom_top").apply();
                prefs.edit().putInt("key_bg", R.drawable.bg_key_bg_oval).commit();
                prefs.edit().putInt("Language", 3).commit();
                prefs.edit().putInt("lang_default", 2).commit();
                break;
            case R.id.rl_keyboard4:
               done1Image.setVisibility(View.GONE);
               done2Image.setVisibility(View.GONE);
                done3Image.setVisibility(View.GONE);
                // The fourth theme uses bg1 and the same rectangular key resource as the second
                // theme.
                new DefaultThemeActivity.BackgroundLoadTask(R.drawable.bg1, done4Image).execute();
                prefs.edit().putInt("key_bg", R.drawable.bg_key_bg_rect).commit();
                prefs.edit().putString("theme_category", "theme_radial_left_right").apply();
                prefs.edit().putInt("Language", 4).commit();
                prefs.edit().putInt("lang_default", 2).commit();

                break;
            case R.id.img_back:
                // The back arrow goes through onBackPressed, so it also gets the interstitial
                // check.
                onBackPressed();
                break;
        }
    }

    // Decodes the background drawable and stores it encoded in the preferences
    public class BackgroundLoadTask extends AsyncTask<Integer, Void, String> {

        /**
         * resId is the drawable decoded in doInBackground. targetImage is the chosen theme's done
         * mark, kept on the task, which onPostExecute hands to DefaultThemeRunnable.
         */
        public final int resId;
        public final ImageView targetImage;
        public final DefaultThemeActivity defaultThemeActivity = DefaultThemeActivity.this;

        public BackgroundLoadTask(int resId, ImageView targetImage) {
            this.resId = resId;
            this.targetImage = targetImage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the non-cancelable dialog on the main thread before any decoding starts.
            DefaultThemeActivity.this.progressDialog.show();
        }

        @Override
        public String doInBackground(Integer... params) {
            // Decoding runs off the main thread, and getResources() here is the outer activity's.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            // commit() finishes the write before the read below, which returns the stored string
            // as the task result.
            DefaultThemeActivity.this.prefs.edit().putString("keyboardg_bg", KeyboardUtils.encodeBitmap(bitmap)).commit();
            return DefaultThemeActivity.this.prefs.getString("keyboardg_bg", "");
        }

        @Override
        public void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so this Handler is bound to the main looper.
            // DefaultThemeRunnable therefore runs there about 1000 ms later, with this task as its
            // argument.
            new Handler().postDelayed(new DefaultThemeRunnable(this), 1000);
        }
    }

}
