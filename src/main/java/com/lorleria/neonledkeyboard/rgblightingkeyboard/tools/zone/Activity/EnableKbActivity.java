/*
 * Guides the user through turning the keyboard on and then making it the default input method, and
 * moves to HomeActivity once it is the default. onCreate requests the missing permissions, sets up
 * both step images, starts loading a native ad and an interstitial, and registers
 * InputMethodReceiver. Control comes back three ways: onActivityResult after the system settings
 * screen, onClick on the two images, and the receiver when the input method changes. All of them
 * read the same image fields and the same shake animation. The receiver must stay registered from
 * onCreate to onDestroy.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.KeyboardUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import app.ui.listener.EnableKbEventListener;
import app.ui.listener.EnableKbTaskListener;
import app.ui.listener.EnableKbStateListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that steps the user through setting up the keyboard. The image to tap next is shaken: the
 * enable image while KeyboardUtils.isKeyboardEnabled is false, otherwise the change image.
 */
public class EnableKbActivity
        extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * The enable image opens input-method settings. The change image either moves to HomeActivity
     * or opens the system picker.
     */
    public ImageView enableImage, changeImage;
    /**
     * Registered in onCreate and unregistered in onDestroy, so these two calls must stay paired.
     */
    public InputMethodReceiver inputMethodReceiver;
    /**
     * A single Animation instance is shared by both images. Moving the shake means clearAnimation
     * on one image and startAnimation on the other.
     */
    public Animation shakeAnimation;
    public LinearLayout layout;
    public CardView cardView;


    /**
     * Each entry is checked on its own in requestMissingPermissions, and only the ones not yet
     * granted are requested.
     */
    public String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Created and loaded in onCreate, and shown only from InputMethodReceiver, and only if it has
     * loaded by then.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_kb);

        requestMissingPermissions();
        enableImage = findViewById(R.id.img_enable);
        changeImage = findViewById(R.id.img_change);
        // Sizes and margins are raw pixels, not dp: 500×150 with 15 on every side. The one params
        // object is given to both images.
        LinearLayout.LayoutParams Imageparam = new LinearLayout.LayoutParams(500, 150);
        Imageparam.gravity = Gravity.CENTER;
        Imageparam.setMargins(15, 15, 15, 15);

        shakeAnimation = AnimationUtils.loadAnimation(EnableKbActivity.this, R.anim.shake_repeat);
        enableImage.setLayoutParams(Imageparam);
        changeImage.setLayoutParams(Imageparam);
        enableImage.setOnClickListener(this);
        changeImage.setOnClickListener(this);

        MobileAds.initialize(EnableKbActivity.this,getResources().getString(R.string.app_id));
        // The native ad loader hands the loaded ad and ad events to listeners built with this
        // activity.
        AdLoader adLoader = new AdLoader.Builder(getApplicationContext(), getString(R.string.Native)).forUnifiedNativeAd(new EnableKbTaskListener(EnableKbActivity.this)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build()).build()).withAdListener(new EnableKbEventListener(EnableKbActivity.this)).build();

        // Start loading ads here...
        adLoader.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new EnableKbStateListener(EnableKbActivity.this));
        // Loading starts here so the ad can be ready by the time the receiver switches to the home
        // screen.
        interstitialAd.loadAd(new AdRequest.Builder().build());


        Log.d("device", "" + Build.MANUFACTURER);
        InputMethodManager imm = (InputMethodManager) EnableKbActivity.this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input method service is unavailable, neither image shakes.
        if (imm != null) {
            if (!KeyboardUtils.isKeyboardEnabled(EnableKbActivity.this)) {
                enableImage.startAnimation(shakeAnimation);
            } else {
                changeImage.startAnimation(shakeAnimation);
            }
        }

        inputMethodReceiver = new InputMethodReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        // Registered at runtime, so the broadcast is heard only while this activity exists.
        registerReceiver(inputMethodReceiver, intentFilter);

    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(inputMethodReceiver);
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10 is the one passed in requestMissingPermissions.
        switch (requestCode) {
            case 10: {
                // An empty grantResults, as happens when the request is interrupted, takes the
                // dialog branch, the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EnableKbActivity.this);
                    // Not cancelable, so the user must pick Skip or Continue to close it.
                    alertDialog.setCancelable(false);
                    String appName = getResources().getString(R.string.app_name);
                    alertDialog.setTitle(appName);

                    String message = getResources().getString(R.string.text_save_profile_picture_msg);
                    alertDialog.setMessage(message);

                    String skipText = getResources().getString(R.string.text_skip);
                    alertDialog.setNegativeButton(skipText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    String continueText = getResources().getString(R.string.text_continue);
                    alertDialog.setPositiveButton(continueText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Asks again only for the permissions still missing. The answer
                            // returns here, so another denial brings the dialog back.
                            requestMissingPermissions();
                            dialogInterface.dismiss();
                        }
                    });

                    alertDialog.show();
                }
                return;
            }
        }
    }

    /**
     * Returns true when every permission is already granted. Otherwise it launches the system
     * request and returns false; the user's answer arrives later in onRequestPermissionsResult
     * with code 10. For example, if only CALL_PHONE is missing, a one-element array is requested.
     */
    public final boolean requestMissingPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }
        if (!missingPermissions.isEmpty()) {

            ActivityCompat.requestPermissions(EnableKbActivity.this, missingPermissions.toArray(new String[missingPermissions.size()]), 10);
            return false;
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is the request code onClick uses when opening input-method settings.
        if (requestCode == 0) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                // On return from settings, the shake moves from the enable image to the change
                // image once KeyboardUtils.isKeyboardEnabled holds.
                if (KeyboardUtils.isKeyboardEnabled(EnableKbActivity.this)) {
                    // If the keyboard is still not enabled, nothing changes and the enable image
                    // keeps shaking.
                    enableImage.clearAnimation();
                    changeImage.startAnimation(shakeAnimation);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_enable:
                // Opens the system input-method settings. Code 0 routes the return to
                // onActivityResult.
                startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                break;

            case R.id.img_change:
                // When KeyboardUtils.isKeyboardDefault holds, the user goes to home and this screen finishes, so back does
                // not return here.
                if (KeyboardUtils.isKeyboardDefault(EnableKbActivity.this)) {
                    changeImage.clearAnimation();

                    Intent i = new Intent(EnableKbActivity.this, HomeActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // The picker opens only when KeyboardUtils.isKeyboardEnabled holds; otherwise the tap does nothing.
                        if (KeyboardUtils.isKeyboardEnabled(EnableKbActivity.this)) {
                            // Picking an input method in this dialog makes the system send
                            // ACTION_INPUT_METHOD_CHANGED, which InputMethodReceiver handles.
                            imm.showInputMethodPicker();
                        }
                    }
                }
                break;
        }
    }

    /**
     * An inner, non-static class, so it can reach the activity's fields and call finish on it.
     */
    public class InputMethodReceiver
            extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("action:-->", "" + action);
            // Only a change that makes this keyboard the default leaves the screen; any other
            // change is ignored here.
            if (action.equalsIgnoreCase(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                if (KeyboardUtils.isKeyboardDefault(EnableKbActivity.this)) {
                    changeImage.clearAnimation();

                    Intent i = new Intent(EnableKbActivity.this, HomeActivity.class);
                    startActivity(i);

                    // The home activity is started first and the ad, if loaded, is shown over it.
                    // If it has not loaded, navigation goes on without it.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    finish();
                }
            }
        }
    }
}
