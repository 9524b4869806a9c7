/*
 * Shows a themed phone keypad that builds a number in an EditText and places a call with it.
 * onCreate loads a banner ad sized to the screen width and starts the animated background. It then
 * reads the stored "theme_cat_dialer" value to pick which keypad layout to inflate into the dialer
 * container, and calls setupKeypad, which needs that inflated view to find every key. Digit, star
 * and hash keys append their own label through keyClickListener, while the activity's onClick
 * handles back, backspace, the zero key, the call button and the mode and direction pickers. The
 * pickers open dialogs preselected from the same stored value and pass their results to listener
 * classes built with this activity.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.co2;
import app.ui.listener.DialerCallbacks;
import app.ui.listener.DialerConfirmListener;
import app.ui.listener.DialerDirectionListener;
import app.ui.listener.DialerDismissListener;
import app.ui.listener.DialerDoneClickListener;
import app.ui.listener.DialerLayoutListener;
import app.ui.listener.DialerLongClickListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

import me.omidh.liquidradiobutton.LiquidRadioButton;

/**
 * Fields are public, and every Dialer* listener object here is constructed with this activity, so
 * the views, dialogs and preferences are reachable from those listeners through the instance.
 */
public class DialerActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backspaceButton,backButton;
    public SharedPreferences preferences;
    /**
     * okButton is reassigned each time the mode, direction or alert dialog is built, so it only
     * ever refers to the OK button of the dialog opened most recently.
     */
    public TextView modeText, directionText,headerText, key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, keyStar, keyHash, callButton, alertText, okButton;
    public EditText numberInput;
    public LinearLayout modeLayout, directionLayout, zeroKey;
    public RelativeLayout mainLayout, dialerContainer;
    /**
     * Assigned during construction, so it is the activity itself and serves as the context for
     * every Dialog created in onClick.
     */
    public Context context = this;
    public LayoutInflater inflater;
    /**
     * themeCategory starts empty and is overwritten from preferences in onCreate and again before
     * each picker dialog opens; phoneNumber holds the text read at the last backspace or call tap.
     */
    public String phoneNumber, themeCategory = "";
    public View themeView;
    public Animation shakeAnimation;
    /**
     * Each of these is replaced by a new Dialog on every tap that opens it, and the old instance
     * is not reused.
     */
    public Dialog modeDialog, alertDialog, directionDialog;
    public RadioGroup modeGroup, directionGroup;
    public LiquidRadioButton linearButton, radialButton, leftRightButton, rightLeftButton, topBottomButton, bottomTopButton;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialer);

        DialerCallbacks callbacks =new DialerCallbacks(this);
        co2.f().c(this, null, callbacks);

        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is created in code rather than declared in the layout so its adaptive size
        // can be computed from the screen width and set before loadAd, which requires a size to be
        // set first.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests from the listed device are flagged as test requests, so that device receives
        // test ads.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives the width in dp, which the adaptive size call takes;
        // for example 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size for the screen width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Neon Dialer");

        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        //declaring id's
        mainLayout = findViewById(R.id.rl_main);
        // The cast requires rl_main's background to be an AnimationDrawable, otherwise a
        // ClassCastException ends onCreate here; frames fade in over 2000 ms and out over 4000 ms.
        AnimationDrawable animationDrawable = (AnimationDrawable) mainLayout.getBackground();
        animationDrawable.setEnterFadeDuration(2000);
        animationDrawable.setExitFadeDuration(4000);
        animationDrawable.start();
        dialerContainer = findViewById(R.id.rl_dialer);
        numberInput = findViewById(R.id.edt_number);
        backspaceButton = findViewById(R.id.iv_backspace);
        modeLayout = findViewById(R.id.ll_mode);
        modeText = findViewById(R.id.tv_mode);
        directionLayout = findViewById(R.id.ll_direction);
        directionText = findViewById(R.id.tv_direction);

        //setting onclick listener
        modeLayout.setOnClickListener(this);
        directionLayout.setOnClickListener(this);
        backspaceButton.setOnClickListener(this);
        // A long press on backspace is handled by a separate listener object built with this
        // activity, while a short press goes through onClick.
        backspaceButton.setOnLongClickListener(new DialerLongClickListener(this));
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // The "Keyboard" preferences file holds the "theme_cat_dialer" key, which both onCreate
        // and the picker dialogs read, with "theme_linear_left_right" as the default when nothing
        // is stored.
        preferences = getSharedPreferences("Keyboard", Context.MODE_PRIVATE);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        themeCategory = preferences.getString("theme_cat_dialer", "theme_linear_left_right");
        Log.d("cat_dialer_sharepref", "" + themeCategory);
        //setting theme, unknown values fall back to linear left to right
        if (themeCategory.equalsIgnoreCase("theme_linear_left_right")) {
            // Inflating with attachToRoot false returns the layout's own root, so themeView points
            // at the keypad rather than the container, and addView then attaches it.
            themeView = inflater.inflate(R.layout.layout_dialer_linear_left_right, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.left_to_right));
        } else if (themeCategory.equalsIgnoreCase("theme_linear_right_left")) {
            themeView = inflater.inflate(R.layout.layout_dialer_linear_right_left, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.right_to_left));
        } else if (themeCategory.equalsIgnoreCase("theme_linear_top_bottom")) {
            themeView = inflater.inflate(R.layout.layout_dialer_linear_top_bottom, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.top_to_bottom));
        } else if (themeCategory.equalsIgnoreCase("theme_linear_bottom_top")) {
            themeView = inflater.inflate(R.layout.layout_dialer_linear_bottom_top, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.bottom_to_top));
        } else if (themeCategory.equalsIgnoreCase("theme_radial_left_right")) {
            themeView = inflater.inflate(R.layout.layout_dialer_radial_left_right, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.left_to_right));
        } else if (themeCategory.equalsIgnoreCase("theme_radial_right_left")) {
            themeView = inflater.inflate(R.layout.layout_dialer_radial_right_left, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.right_to_left));
        } else if (themeCategory.equalsIgnoreCase("theme_radial_top_bottom")) {
            themeView = inflater.inflate(R.layout.layout_dialer_radial_top_bottom, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.top_to_bottom));
        } else if (themeCategory.equalsIgnoreCase("theme_radial_bottom_top")) {
            themeView = inflater.inflate(R.layout.layout_dialer_radial_bottom_top, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.bottom_to_top));
        } else {
            themeView = inflater.inflate(R.layout.layout_dialer_linear_left_right, dialerContainer, false);
            dialerContainer.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.left_to_right));
        }
        // Must follow the theme selection, because setupKeypad searches themeView, which is only
        // assigned in the branches above.
        setupKeypad();
    }

    /**
     * Keys are found inside themeView instead of the activity's content, so every theme layout
     * must define tv_0 to tv_9, tv_star, tv_hash, tv_call and ll_text_0; a missing id yields null
     * and the listener call throws. The zero key is wired through its container ll_text_0, where a
     * tap goes to onClick and appends "0" and a long press appends "+".
     */
    public final void setupKeypad() {
        //declaring id's
        key1 = themeView.findViewById(R.id.tv_1);
        key2 = themeView.findViewById(R.id.tv_2);
        key3 = themeView.findViewById(R.id.tv_3);
        key4 = themeView.findViewById(R.id.tv_4);
        key5 = themeView.findViewById(R.id.tv_5);
        key6 = themeView.findViewById(R.id.tv_6);
        key7 = themeView.findViewById(R.id.tv_7);
        key8 = themeView.findViewById(R.id.tv_8);
        key9 = themeView.findViewById(R.id.tv_9);
        key0 = themeView.findViewById(R.id.tv_0);
        keyStar = themeView.findViewById(R.id.tv_star);
        keyHash = themeView.findViewById(R.id.tv_hash);
        callButton = themeView.findViewById(R.id.tv_call);
        zeroKey = themeView.findViewById(R.id.ll_text_0);

        key1.setOnClickListener(keyClickListener);
        key2.setOnClickListener(keyClickListener);
        key3.setOnClickListener(keyClickListener);
        key4.setOnClickListener(keyClickListener);
        key5.setOnClickListener(keyClickListener);
        key6.setOnClickListener(keyClickListener);
        key7.setOnClickListener(keyClickListener);
        key8.setOnClickListener(keyClickListener);
        key9.setOnClickListener(keyClickListener);
        keyStar.setOnClickListener(keyClickListener);
        keyHash.setOnClickListener(keyClickListener);
        zeroKey.setOnClickListener(this);
        callButton.setOnClickListener(this);
        // Returning true consumes the long press, so the ordinary click is not also delivered and
        // holding zero adds only "+" rather than "+0".
        zeroKey.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                numberInput.setText(numberInput.getText().toString() + "+");
                return true;
            }
        });
    }

    /**
     * Shared by the digit, star and hash keys; it appends whatever label the tapped view shows, so
     * input "12" plus a tap on the key labelled "3" becomes "123". Each view it is attached to
     * must be a TextView for the cast to succeed.
     */
    public View.OnClickListener keyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView newView = (TextView) v;
            numberInput.setText(numberInput.getText().toString() + newView.getText().toString());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.iv_backspace:
                try {
                    // Drops the last character, so "1234" becomes "123"; the length check leaves
                    // an empty input unchanged instead of calling substring with a negative end.
                    phoneNumber = numberInput.getText().toString();
                    if (phoneNumber.length() > 0) {
                        numberInput.setText(phoneNumber.substring(0, phoneNumber.length() - 1));
                    }

                }
                catch (StringIndexOutOfBoundsException e) {
                    System.out.println("invalid input");
                }

                break;
            case R.id.ll_mode:
                // The stored value is reread rather than taken from the field, so the preselected
                // button reflects whatever is stored at the time of the tap.
                themeCategory = preferences.getString("theme_cat_dialer", "theme_linear_left_right");
                modeDialog = new Dialog(context, R.style.CustomDialog5);
                modeDialog.setCancelable(true);
                modeDialog.getWindow().setGravity(Gravity.CENTER);
                modeDialog.setContentView(R.layout.dialog_mode);
                modeGroup = modeDialog.findViewById(R.id.rg_mode);
                linearButton = modeDialog.findViewById(R.id.rb_linear);
                radialButton = modeDialog.findViewById(R.id.rb_radial);
                okButton = modeDialog.findViewById(R.id.tv_ok);
                // Any linear category checks the linear button and any radial category checks the
                // radial one; an unrecognised value checks linear, matching the layout onCreate
                // falls back to.
                if (themeCategory.equalsIgnoreCase("theme_linear_left_right")) {
                    linearButton.setChecked(true);
                } else if (themeCategory.equalsIgnoreCase("theme_linear_right_left")) {
                    linearButton.setChecked(true);
                } else if (themeCategory.equalsIgnoreCase("theme_linear_top_bottom")) {
                    linearButton.setChecked(true);
                } else if (themeCategory.equalsIgnoreCase("theme_linear_bottom_top")) {
                    linearButton.setChecked(true);
                } else if (themeCategory.equalsIgnoreCase("theme_radial_left_right")) {
                    radialButton.setChecked(true);
                } else if (themeCategory.equalsIgnoreCase("theme_radial_right_left")) {
                    radialButton.setChecked(true);
                } else if (themeCategory.equalsIgnoreCase("theme_radial_top_bottom")) {
                    radialButton.setChecked(true);
                } else if (themeCategory.equalsIgnoreCase("theme_radial_bottom_top")) {
                    radialButton.setChecked(true);
                } else {
                    linearButton.setChecked(true);
                }
                // Listeners are attached after the preselection, so the setChecked call above does
                // not fire the check-change listener.
                okButton.setOnClickListener(new DialerConfirmListener(this));
                modeGroup.setOnCheckedChangeListener(new DialerLayoutListener(this));
                modeDialog.show();
                // Making the window background transparent after show leaves only the dialog
                // layout's own drawing visible instead of the default window frame.
                modeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                break;
            case R.id.ll_direction:
                // The direction dialog only opens when a mode label is shown; otherwise the mode
                // row shakes to point the user there first.
                if (modeText.getText().toString().equalsIgnoreCase("")) {
                    modeLayout.startAnimation(shakeAnimation);
                } else {
                    themeCategory = preferences.getString("theme_cat_dialer", "theme_linear_left_right");
                    directionDialog = new Dialog(context, R.style.CustomDialog2);
                    directionDialog.setCancelable(true);
                    directionDialog.getWindow().setGravity(Gravity.CENTER);
                    directionDialog.setContentView(R.layout.dialog_direction);
                    directionGroup = directionDialog.findViewById(R.id.rg_direction);
                    leftRightButton = directionDialog.findViewById(R.id.rb_left_right);
                    rightLeftButton = directionDialog.findViewById(R.id.rb_right_left);
                    topBottomButton = directionDialog.findViewById(R.id.rb_top_bottom);
                    bottomTopButton = directionDialog.findViewById(R.id.rb_bottom_top);
                    okButton = directionDialog.findViewById(R.id.tv_ok);
                    // Direction preselection ignores the mode: the linear and radial variants of
                    // the same direction check the same button, and an unrecognised value checks
                    // left to right.
                    if(themeCategory.equalsIgnoreCase("theme_linear_left_right")){
                        leftRightButton.setChecked(true);
                    }else  if(themeCategory.equalsIgnoreCase("theme_linear_right_left")){
                        rightLeftButton.setChecked(true);
                    }else if(themeCategory.equalsIgnoreCase("theme_linear_top_bottom")){
                        topBottomButton.setChecked(true);
                    }else if(themeCategory.equalsIgnoreCase("theme_linear_bottom_top")){
                        bottomTopButton.setChecked(true);
                    }else if(themeCategory.equalsIgnoreCase("theme_radial_left_right")){
                        leftRightButton.setChecked(true);
                    }else if(themeCategory.equalsIgnoreCase("theme_radial_right_left")){
                        rightLeftButton.setChecked(true);
                    }else if(themeCategory.equalsIgnoreCase("theme_radial_top_bottom")){
                        topBottomButton.setChecked(true);
                    }else if(themeCategory.equalsIgnoreCase("theme_radial_bottom_top")){
                        bottomTopButton.setChecked(true);
                    }else{
                        leftRightButton.setChecked(true);
                    }
                    // As with the mode dialog, listeners are set after the preselection so it does
                    // not trigger a change event.
                    okButton.setOnClickListener(new DialerDoneClickListener(this));
                    directionGroup.setOnCheckedChangeListener(new DialerDirectionListener(this));
                    directionDialog.show();
                    directionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                break;
            case R.id.ll_text_0:
                // Taps on the zero key arrive through its container view, which is why "0" is
                // appended here rather than by keyClickListener.
                numberInput.setText(numberInput.getText().toString() + "0");
                break;
            case R.id.tv_call:

                phoneNumber = numberInput.getText().toString();
                Log.d("MobileNumber==>", "" + phoneNumber);
                // Accepts 4 to 13 characters inclusive, counting "*", "#" and "+" as well as
                // digits: "123" opens the alert, "1234" proceeds, and 14 characters are rejected;
                // an empty input is already excluded by the first test.
                if (phoneNumber.length() > 3 && phoneNumber.length() <= 13 && phoneNumber.length() != 0) {
                    Intent intent;
                    // Codes that start with "*" and end with "#" get a hand-built URI in which
                    // each "#" becomes Uri.encode("#"), that is "%23", so "*123#" becomes
                    // "tel:*123%23".
                    if (phoneNumber.startsWith("*") && phoneNumber.endsWith("#")) {
                        String str_phone;
                        String str_newPhone;
                        str_phone = phoneNumber;
                        str_newPhone = str_phone.substring(0, str_phone.length() - 1);
                        Log.d("str_phone==>", "" + str_newPhone + Uri.encode("#"));

                        String str_num = str_phone;
                        // "tel:" is prefixed only when the text does not already begin with it.
                        str_num = str_num.startsWith("tel:") ? str_num : "tel:" + str_num;

                        // '#' must be encoded or the URI drops everything after it
                        char[] tempCharArray = str_num.toCharArray();
                        str_num = "";
                        for (char tempCharVal : tempCharArray) {
                            if (tempCharVal == '#') {
                                str_num = str_num + Uri.encode("#");
                            } else {
                                str_num = str_num + tempCharVal;
                            }
                        }

                        Uri tempUri_num = Uri.parse(str_num);
                        intent = new Intent(Intent.ACTION_CALL, tempUri_num);
                    } else {
                        // All other input is used as typed after "tel:", so "12345" becomes
                        // "tel:12345".
                        intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phoneNumber));
                    }
                    // ACTION_CALL dials at once rather than opening the dialer, so the app must
                    // hold the CALL_PHONE permission; without it the permission is asked for
                    // instead, and the call is made on the next tap once it is granted.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 10 identifies this permission request in the result
                        // delivered back to the activity.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 10);
                    } else {
                        startActivity(intent);
                    }
                } else {
                    // Any input outside the accepted length range, including an empty one, shows
                    // this alert instead of placing a call.
                    alertDialog = new Dialog(context, R.style.CustomDialog3);
                    alertDialog.setCancelable(true);
                    alertDialog.getWindow().setGravity(Gravity.CENTER);
                    alertDialog.setContentView(R.layout.dialog_alert);
                    alertText = alertDialog.findViewById(R.id.tv_text);
                    okButton = alertDialog.findViewById(R.id.tv_ok);
                    alertText.setText("Please enter valid Mobile Number");
                    // Closing the alert is delegated to a listener object built with this
                    // activity.
                    okButton.setOnClickListener(new DialerDismissListener(this));
                    alertDialog.show();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                break;
        }
    }



}
