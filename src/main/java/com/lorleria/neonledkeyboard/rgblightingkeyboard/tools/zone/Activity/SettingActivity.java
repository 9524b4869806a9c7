/*
 * Builds the keyboard settings screen, which shows a live preview keyboard whose gradient layout,
 * background, key shape and key-press sound mirror values kept in the "Keyboard"
 * SharedPreferences. onCreate reads those values, inflates one of eight preview layouts into
 * keyboardLayout, and sets either a decoded custom bitmap or plain black as its background. It
 * then binds the key views and applies the stored shape and sound state. Every click on the
 * header, setting rows, shape images, preview keys and gallery dialog buttons passes through the
 * single onClick switch, which opens dialogs whose OK and selection events go to listener classes
 * built with this activity. The static helpers take the activity as an argument so other classes
 * can call them, and a cropped image comes back through onActivityResult under request code 203.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.KeyboardUtils;
import com.google.android.gms.internal.ads.co2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rm.rmswitch.RMSwitch;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;
import app.ui.listener.SoundSwitchListener;
import app.ui.listener.SettingDismissListener;
import app.ui.listener.SettingThemeConfirmListener;
import app.ui.listener.SoundRadioListener;
import app.ui.listener.SettingConfirmListener;
import app.ui.listener.ThemeLayoutListener;
import app.ui.listener.SettingDoneClickListener;
import app.ui.listener.SettingLayoutListener;
import app.ui.listener.SettingCallbackListener;
import app.ui.listener.SettingSwitchListener;
import app.cache.BitmapHolder;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import io.ghyeok.stickyswitch.widget.StickySwitch;

import java.io.IOException;
import java.util.ArrayList;

import me.omidh.liquidradiobutton.LiquidRadioButton;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The activity itself, used as the Context for every Dialog and for MediaPlayer.create.
     */
    public Context context = this;
    /**
     * Holds the string stored under "keyboardg_bg", which onActivityResult fills with
     * KeyboardUtils.encodeBitmap of the cropped image and which is turned back into a bitmap with
     * KeyboardUtils.decodeBitmap; an empty string means no custom background.
     */
    public String customBackgroundPath;
    /**
     * Each dialog is built anew every time its row is tapped, so these fields refer only to the
     * most recently opened instance; galleryDialog is created only by showGalleryDialog.
     */
    public Dialog galleryDialog, modeDialog, directionDialog, alertDialog, soundDialog;
    /**
     * themeCategory takes the form "theme_<linear|radial>_<direction>", and any other value is
     * treated as linear left-to-right; soundName is matched case-insensitively against "sound 1"
     * through "sound 5".
     */
    public String themeCategory = "", soundName = "";
    /**
     * pickedDrawable wraps a freshly cropped bitmap, while customDrawable wraps one decoded from
     * the stored string.
     */
    public BitmapDrawable pickedDrawable, customDrawable;
    public RelativeLayout keyboardLayout;
    /**
     * These buttons and groups are looked up again from each new dialog, so they are only valid
     * for the dialog that is currently open.
     */
    public LiquidRadioButton radialButton, linearButton, leftRightButton, rightLeftButton, topBottomButton, bottomTopButton;
    public LiquidRadioButton sound1Button, sound2Button, sound3Button, sound4Button, sound5Button;
    public RadioGroup soundGroup, modeGroup, directionGroup;
    public LinearLayout modeLayout, directionLayout, themeLayout, themeSelectionLayout, soundLayout;
    /**
     * selectedBackground is the drawable resource id applied to every key, and selectedSound is a
     * raw resource id where 0 means key taps stay silent; the saved* fields hold what was read at
     * startup.
     */
    public int selectedBackground, savedKeyBackground, selectedSound, savedSound;
    public ImageView rectImage, circleImage, ovalImage, tapImage;
    public StickySwitch themeSwitch;
    public RMSwitch soundSwitch;
    public Animation shakeAnimation;
    public SharedPreferences preferences;
    /**
     * True when the preview has no custom background and is painted black; applyBackground relies
     * on it to pick between black and a bitmap.
     */
    public boolean usingNeonBackground = false;
    /**
     * Tracks whether the preview is currently slid into view, and is flipped after each tap on the
     * arrow image.
     */
    public boolean keyboardExpanded = true;
    public LayoutInflater inflater;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * okButton is reassigned to the OK view of whichever dialog was opened last.
     */
    public TextView okButton, cancelButton, headerText, modeText, directionText, themeText, soundText, alertText;

    public ImageView backImage;
    public RelativeLayout mainLayout, spaceLayout;
    /**
     * The inflated preview layout placed inside keyboardLayout; every key field is looked up
     * inside this view, so it must be set before bindKeyViews runs.
     */
    public View themeView;

    // Key Views
    public TextView keyQ, keyW, keyE, keyR, keyT,
            keyY, keyU, keyI, keyO, keyP,
            keyA, keyS, keyD, keyF, keyG,
            keyH, keyJ, keyK, keyL, keyZ,
            keyX, keyC, keyV, keyB, keyN,
            keyM, key123, keyComma, keyDot;

    /**
     * The non-letter keys of the preview; they are bound, styled and made clickable together with
     * the letter keys.
     */
    public ImageView capsLockImage, backspaceImage, languageImage, emojiImage, enterImage, spaceBarImage;


    /**
     * Runs the setup in a fixed order: banner ad, preferences, header and rows, then the preview
     * layout, its background, key binding, key shape and sound state. The layout must be inflated
     * before bindKeyViews, and the keys must be bound before applyKeyBackground, because both work
     * on fields filled by the step before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);


        co2.f().c(this, null, new SettingCallbackListener(this));
        adContainer = findViewById(R.id.ad_view_container);

        // The banner is created in code and added to the container before it is sized and loaded.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp for the adaptive banner; for example, 1080
        // px at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // The anchored adaptive size must be set on the AdView before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        preferences = getSharedPreferences("Keyboard", Context.MODE_PRIVATE);
        // Writes "lang_default" = 1 synchronously each time this screen is created.
        preferences.edit().putInt("lang_default", 1).commit();
        // Used to shake the mode row when the direction row is tapped while the mode label is
        // empty.
        shakeAnimation = AnimationUtils.loadAnimation(SettingActivity.this, R.anim.shake);


        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Setting");

        backImage = findViewById(R.id.img_back);
        backImage.setVisibility(View.VISIBLE);

        backImage.setOnClickListener(this);

        mainLayout = findViewById(R.id.rl_main);
        // The cast requires rl_main's background to be an AnimationDrawable, or a
        // ClassCastException is thrown; frames fade in over 2 s and out over 4 s.
        AnimationDrawable animationDrawable = (AnimationDrawable) mainLayout.getBackground();
        animationDrawable.setEnterFadeDuration(2000);
        animationDrawable.setExitFadeDuration(4000);
        animationDrawable.start();


        keyboardLayout = findViewById(R.id.rl_keyboard);
        modeLayout = findViewById(R.id.ll_mode);
        modeText = findViewById(R.id.tv_mode);
        directionLayout = findViewById(R.id.ll_direction);
        directionText = findViewById(R.id.tv_direction);


        themeText = findViewById(R.id.tv_theme);
        themeLayout = findViewById(R.id.ll_theme);
        themeSelectionLayout = findViewById(R.id.ll_theme_selection);
        themeSwitch = findViewById(R.id.theme_switch);
        themeSwitch.setTypeFace(Typeface.DEFAULT_BOLD);

        rectImage = findViewById(R.id.img_rect);
        circleImage = findViewById(R.id.img_circle);
        ovalImage = findViewById(R.id.img_oval);
        tapImage = findViewById(R.id.img_tap);

        soundLayout = findViewById(R.id.ll_sound);
        soundText = findViewById(R.id.tv_sound);
        soundSwitch = findViewById(R.id.switch_sound);

        // All rows and shape images share this activity as their listener and are told apart by
        // view id in onClick.
        modeLayout.setOnClickListener(SettingActivity.this);
        directionLayout.setOnClickListener(this);
        themeLayout.setOnClickListener(this);
        themeSelectionLayout.setOnClickListener(this);
        soundLayout.setOnClickListener(SettingActivity.this);

        rectImage.setOnClickListener(this);
        circleImage.setOnClickListener(this);
        ovalImage.setOnClickListener(this);
        tapImage.setOnClickListener(this);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The defaults decide the first-run state: an empty background string means neon black,
        // and the other defaults are linear left-to-right, the rectangle key shape, sound1 and the
        // label "Sound 1".
        customBackgroundPath = preferences.getString("keyboardg_bg", "");
        themeCategory = preferences.getString("theme_category", "theme_linear_left_right");
        savedKeyBackground = preferences.getInt("key_bg", R.drawable.bg_key_bg_rect);
        savedSound = preferences.getInt("key_sound", R.raw.sound1);
        soundName = preferences.getString("key_sound_name", "Sound 1");

        Log.d("theme_cat_sharepref", "" + themeCategory);
        Log.d("bitmap_sharepref", "" + customBackgroundPath);
        Log.d("key_bg_sharepref", "" + savedKeyBackground);
        Log.d("key_sound_sharepref", "" + savedSound);


        // Maps the stored category to a preview layout and two labels; for example,
        // "theme_radial_top_bottom" inflates layout_radial_top_bottom and shows R.string.radial
        // with R.string.top_to_bottom.
        if (themeCategory.equalsIgnoreCase("theme_linear_left_right")) {
            // Inflating with the parent but attachToRoot false lets the layout get params from
            // keyboardLayout, and the explicit addView then attaches it.
            themeView = inflater.inflate(R.layout.layout_linear_left_right, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.left_to_right));

        } else if (themeCategory.equalsIgnoreCase("theme_linear_right_left")) {
            themeView = inflater.inflate(R.layout.layout_linear_right_left, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.right_to_left));

        } else if (themeCategory.equalsIgnoreCase("theme_linear_top_bottom")) {
            themeView = inflater.inflate(R.layout.layout_linear_top_bottom, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.top_to_bottom));

        } else if (themeCategory.equalsIgnoreCase("theme_linear_bottom_top")) {
            themeView = inflater.inflate(R.layout.layout_linear_bottom_top, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.bottom_to_top));

        } else if (themeCategory.equalsIgnoreCase("theme_radial_left_right")) {
            themeView = inflater.inflate(R.layout.layout_radial_left_right, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.left_to_right));

        } else if (themeCategory.equalsIgnoreCase("theme_radial_right_left")) {
            themeView = inflater.inflate(R.layout.layout_radial_right_left, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.right_to_left));

        } else if (themeCategory.equalsIgnoreCase("theme_radial_top_bottom")) {
            themeView = inflater.inflate(R.layout.layout_radial_top_bottom, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.top_to_bottom));

        } else if (themeCategory.equalsIgnoreCase("theme_radial_bottom_top")) {
            themeView = inflater.inflate(R.layout.layout_radial_bottom_top, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.radial));
            directionText.setText(getString(R.string.bottom_to_top));

        } else {
            // Unknown category: fall back to the linear left-to-right theme
            themeView = inflater.inflate(R.layout.layout_linear_left_right, keyboardLayout, false);
            keyboardLayout.addView(themeView);
            modeText.setText(getString(R.string.linear));
            directionText.setText(getString(R.string.left_to_right));
        }

        // A non-empty stored string means a custom image: it is decoded onto the preview and the
        // theme switch is placed RIGHT. Otherwise the preview is black and the switch is placed
        // LEFT.
        if (customBackgroundPath != null && customBackgroundPath.length() != 0) {
            customDrawable = new BitmapDrawable(getResources(),
                    KeyboardUtils.decodeBitmap(customBackgroundPath));
            themeView.setBackground(customDrawable);
            usingNeonBackground = false;
            themeText.setText(getString(R.string.custom));
            themeSwitch.setDirection(StickySwitch.Direction.RIGHT);

        } else {
            themeText.setText(getString(R.string.neon));
            themeView.setBackgroundColor(getResources().getColor(R.color.black));
            usingNeonBackground = true;
            themeSwitch.setDirection(StickySwitch.Direction.LEFT);
        }

        // Must follow the inflation above, since the key lookups run inside themeView.
        bindKeyViews();
        // getInt already defaults to the rectangle drawable, so the else branch is reached only if
        // 0 was stored explicitly; both paths keep selectedBackground equal to what is shown.
        if (savedKeyBackground != 0) {
            applyKeyBackground(savedKeyBackground);
            selectedBackground = savedKeyBackground;
        } else {
            applyKeyBackground(R.drawable.bg_key_bg_rect);
            selectedBackground = R.drawable.bg_key_bg_rect;
        }

        // A stored sound id of 0 is read as sound off, so the switch is unchecked and
        // selectedSound stays 0, which keeps playKeySound silent; in that case soundText keeps its
        // layout text.
        if (savedSound != 0) {
            soundSwitch.setChecked(true);
            soundText.setText(soundName);
            selectedSound = savedSound;
        } else {
            soundSwitch.setChecked(false);
        }


        // Theme switch changes are handled by a listener that is given this activity.
        themeSwitch.setOnSelectedChangeListener(new SettingSwitchListener(SettingActivity.this));

        SoundSwitchListener soundSwitchListener = new SoundSwitchListener(SettingActivity.this);
        // The switch's public observers list is created here if it is still null, so the sound
        // listener can be added without a NullPointerException.
        if (soundSwitch.observers == null) {
            soundSwitch.observers = new ArrayList<>();
        }
        soundSwitch.observers.add(soundSwitchListener);


    }


    /**
     * Instead of calling super, opens HomeActivity and finishes this activity, so going back from
     * this screen lands on the home screen rather than the previous task entry.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        SettingActivity.this.startActivity(new Intent(SettingActivity.this, HomeActivity.class));
        SettingActivity.this.finish();
    }

    /**
     * Single click dispatcher for the rows, the shape images, every preview key, and the gallery
     * dialog's OK and cancel views.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The header back arrow takes the same path as the system back button.
            case R.id.img_back: {
                onBackPressed();
                break;
            }

            case R.id.ll_mode: {

                // The category is read again from preferences rather than taken from the field, so
                // the dialog reflects the last saved value.
                themeCategory = preferences.getString("theme_category", "theme_linear_left_right");
                modeDialog = new Dialog(context, R.style.CustomDialog1);
                modeDialog.setCancelable(true);
                modeDialog.getWindow().setGravity(Gravity.CENTER);
                modeDialog.setContentView(R.layout.dialog_mode);
                modeGroup = modeDialog.findViewById(R.id.rg_mode);
                linearButton = modeDialog.findViewById(R.id.rb_linear);
                radialButton = modeDialog.findViewById(R.id.rb_radial);
                okButton = modeDialog.findViewById(R.id.tv_ok);

                // All four linear categories check the linear button, all four radial ones check
                // radial, and an unknown value falls back to linear.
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


                // The OK view and radio changes are handed to listeners built with this activity,
                // so this activity's onClick is not used for this dialog's tv_ok.
                okButton.setOnClickListener(new SettingDoneClickListener(SettingActivity.this));
                modeGroup.setOnCheckedChangeListener(new SettingLayoutListener(SettingActivity.this));

                modeDialog.show();
                // The transparent window background is set after show().
                modeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                break;
            }

            case R.id.ll_direction: {

                // The direction dialog opens only when the mode label has text; otherwise the mode
                // row shakes to point the user there first.
                if (!modeText.getText().toString().equalsIgnoreCase("")) {
                    themeCategory = preferences.getString("theme_category", "theme_linear_left_right");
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

                    // Only the direction part of the category picks the button, whatever the mode;
                    // for example, "theme_radial_right_left" checks rightLeftButton, and an
                    // unknown value checks left-to-right.
                    if (themeCategory.equalsIgnoreCase("theme_linear_left_right")) {
                        leftRightButton.setChecked(true);

                    } else if (themeCategory.equalsIgnoreCase("theme_linear_right_left")) {
                        rightLeftButton.setChecked(true);

                    } else if (themeCategory.equalsIgnoreCase("theme_linear_top_bottom")) {
                        topBottomButton.setChecked(true);

                    } else if (themeCategory.equalsIgnoreCase("theme_linear_bottom_top")) {
                        bottomTopButton.setChecked(true);

                    } else if (themeCategory.equalsIgnoreCase("theme_radial_left_right")) {
                        leftRightButton.setChecked(true);

                    } else if (themeCategory.equalsIgnoreCase("theme_radial_right_left")) {
                        rightLeftButton.setChecked(true);

                    } else if (themeCategory.equalsIgnoreCase("theme_radial_top_bottom")) {
                        topBottomButton.setChecked(true);

                    } else if (themeCategory.equalsIgnoreCase("theme_radial_bottom_top")) {
                        bottomTopButton.setChecked(true);

                    } else {
                        leftRightButton.setChecked(true);
                    }


                    okButton.setOnClickListener(new SettingConfirmListener(SettingActivity.this));
                    directionGroup.setOnCheckedChangeListener(new ThemeLayoutListener(SettingActivity.this));

                    directionDialog.show();
                    directionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                } else {
                    modeLayout.startAnimation(shakeAnimation);
                }
                break;


            }

            case R.id.ll_theme: {
                // Toggles the key-shape panel between VISIBLE and GONE.
                if (themeSelectionLayout.getVisibility() == View.VISIBLE) {
                    themeSelectionLayout.setVisibility(View.GONE);

                } else {
                    themeSelectionLayout.setVisibility(View.VISIBLE);
                }
                break;
            }

            // Each shape image applies its drawable to the preview right away and commits it under
            // "key_bg", the key onCreate reads on the next launch.
            case R.id.img_rect: {
                selectedBackground = R.drawable.bg_key_bg_rect;
                applyKeyBackground(selectedBackground);
                preferences.edit().putInt("key_bg", selectedBackground).commit();
                break;
            }

            case R.id.img_circle: {
                selectedBackground = R.drawable.bg_round_corner;
                applyKeyBackground(selectedBackground);
                preferences.edit().putInt("key_bg", selectedBackground).commit();
                break;
            }

            case R.id.img_oval: {
                selectedBackground = R.drawable.bg_key_bg_oval;
                applyKeyBackground(selectedBackground);
                preferences.edit().putInt("key_bg", selectedBackground).commit();
                break;
            }

            case R.id.img_tap: {
                // The image shows the direction the next tap will move the preview: up after
                // sliding it down, down after sliding it back up.
                if (keyboardExpanded) {
                    slideDown(keyboardLayout);
                    tapImage.setImageResource(R.drawable.kb_up);
                } else {
                    slideUp(keyboardLayout);
                    tapImage.setImageResource(R.drawable.kb_down);
                }
                // The flag is flipped only after the branch has chosen an animation from its old
                // value.
                keyboardExpanded = !keyboardExpanded;
                break;
            }

            case R.id.ll_sound: {
                // The sound picker opens only while the sound switch is on; otherwise an alert
                // dialog is shown instead.
                if (soundSwitch.isChecked()) {
                    soundName = preferences.getString("key_sound_name", "Sound 1");
                    soundDialog = new Dialog(context, R.style.CustomDialog);
                    soundDialog.setCancelable(true);
                    soundDialog.getWindow().setGravity(Gravity.CENTER);
                    soundDialog.setContentView(R.layout.dialog_sound);
                    soundGroup = soundDialog.findViewById(R.id.rg_sound);
                    sound1Button = soundDialog.findViewById(R.id.rb_sound1);
                    sound2Button = soundDialog.findViewById(R.id.rb_sound2);
                    sound3Button = soundDialog.findViewById(R.id.rb_sound3);
                    sound4Button = soundDialog.findViewById(R.id.rb_sound4);
                    sound5Button = soundDialog.findViewById(R.id.rb_sound5);
                    okButton = soundDialog.findViewById(R.id.tv_ok);

                    // If the stored name matches none of the five labels, no button starts
                    // checked.
                    if (soundName.equalsIgnoreCase("sound 1")) {
                        sound1Button.setChecked(true);

                    } else if (soundName.equalsIgnoreCase("sound 2")) {
                        sound2Button.setChecked(true);

                    } else if (soundName.equalsIgnoreCase("sound 3")) {
                        sound3Button.setChecked(true);

                    } else if (soundName.equalsIgnoreCase("sound 4")) {
                        sound4Button.setChecked(true);

                    } else if (soundName.equalsIgnoreCase("sound 5")) {
                        sound5Button.setChecked(true);
                    }

                    // The OK and radio listeners receive this activity and work on the dialog
                    // fields set above.
                    okButton.setOnClickListener(new SettingThemeConfirmListener(SettingActivity.this));
                    soundGroup.setOnCheckedChangeListener(new SoundRadioListener(SettingActivity.this));

                    soundDialog.show();
                    soundDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


                } else {
                    // The alert's OK view is given a dismiss listener built with this activity.
                    alertDialog = new Dialog(context, R.style.CustomDialog4);
                    alertDialog.setCancelable(true);
                    alertDialog.getWindow().setGravity(Gravity.CENTER);
                    alertDialog.setContentView(R.layout.dialog_alert);
                    alertText = alertDialog.findViewById(R.id.tv_text);
                    okButton = alertDialog.findViewById(R.id.tv_ok);

                    alertText.setText("Please switch on of Sound");
                    okButton.setOnClickListener(new SettingDismissListener(SettingActivity.this));

                    alertDialog.show();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                break;
            }


            // Every preview key, the space container included, only plays the selected sound, and
            // nothing is typed.
            case R.id.iv_capslock:
            case R.id.tv_z:
            case R.id.tv_x:
            case R.id.tv_c:
            case R.id.tv_v:
            case R.id.tv_b:
            case R.id.tv_n:
            case R.id.tv_m:
            case R.id.iv_backspace:
            case R.id.tv_123:
            case R.id.tv_q:
            case R.id.tv_w:
            case R.id.tv_e:
            case R.id.tv_r:
            case R.id.tv_t:
            case R.id.tv_y:
            case R.id.tv_u:
            case R.id.tv_i:
            case R.id.tv_o:
            case R.id.tv_p:
            case R.id.iv_language:
            case R.id.tv_a:
            case R.id.tv_s:
            case R.id.tv_d:
            case R.id.tv_f:
            case R.id.tv_g:
            case R.id.tv_h:
            case R.id.tv_j:
            case R.id.tv_k:
            case R.id.tv_l:
            case R.id.tv_comma:
            case R.id.tv_dot:
            case R.id.iv_emoji:
            case R.id.rl_space:
            case R.id.iv_enter: {
                playKeySound();
                break;
            }

            // Only showGalleryDialog registers this activity on tv_ok and tv_cancel, because the
            // other dialogs give their OK views their own listeners, so this case comes from the
            // gallery dialog. OK starts the crop screen and then falls through so the dialog is
            // dismissed, just as cancel does.
            case R.id.tv_ok:
                cropImage();
                // falls through: the gallery dialog is closed after starting the crop
            case R.id.tv_cancel: {
                galleryDialog.dismiss();
                break;
            }
        }
    }

    /**
     * Moves the view down by its own height over 500 ms and keeps the end position through
     * fillAfter. When the animation ends, the listener sets the view to GONE so it no longer takes
     * space or receives taps.
     */
    public void slideDown(final View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The view is made VISIBLE first so it can be drawn while it slides from one height below back
     * to its place over 500 ms.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Creates a new MediaPlayer from the raw resource id on each tap; a selectedSound of 0 means
     * sound is off and nothing is created. An exception from start() is printed and then ignored.
     */
    public final void playKeySound() {
        if (selectedSound != 0) {
            Log.d("selected_sound", "" + selectedSound);
            MediaPlayer mediaPlayer = MediaPlayer.create(context,
                    selectedSound);
            try {
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            mediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                            mediaPlayer.release();
                        }
                    });
        }
    }


    /**
     * Looks up the 29 text keys, five image keys, the space bar image and its container inside the
     * current themeView, and registers this activity for their clicks. It has to run again
     * whenever themeView is replaced, because the old references would point into the detached
     * layout.
     */
    public final void bindKeyViews() {

        keyQ = themeView.findViewById(R.id.tv_q);
        keyW = themeView.findViewById(R.id.tv_w);
        keyE = themeView.findViewById(R.id.tv_e);
        keyR = themeView.findViewById(R.id.tv_r);
        keyT = themeView.findViewById(R.id.tv_t);

        keyY =  themeView.findViewById(R.id.tv_y);
        keyU =  themeView.findViewById(R.id.tv_u);
        keyI =  themeView.findViewById(R.id.tv_i);
        keyO =  themeView.findViewById(R.id.tv_o);
        keyP =  themeView.findViewById(R.id.tv_p);

        keyA = themeView.findViewById(R.id.tv_a);
        keyS = themeView.findViewById(R.id.tv_s);
        keyD = themeView.findViewById(R.id.tv_d);
        keyF = themeView.findViewById(R.id.tv_f);
        keyG = themeView.findViewById(R.id.tv_g);

        keyH = themeView.findViewById(R.id.tv_h);
        keyJ = themeView.findViewById(R.id.tv_j);
        keyK = themeView.findViewById(R.id.tv_k);
        keyL = themeView.findViewById(R.id.tv_l);
        keyZ = themeView.findViewById(R.id.tv_z);

        keyX = themeView.findViewById(R.id.tv_x);
        keyC = themeView.findViewById(R.id.tv_c);
        keyV = themeView.findViewById(R.id.tv_v);
        keyB = themeView.findViewById(R.id.tv_b);
        keyN = themeView.findViewById(R.id.tv_n);

        keyM = themeView.findViewById(R.id.tv_m);
        key123 = themeView.findViewById(R.id.tv_123);
        keyComma = themeView.findViewById(R.id.tv_comma);
        keyDot = themeView.findViewById(R.id.tv_dot);

        capsLockImage = themeView.findViewById(R.id.iv_capslock);
        backspaceImage = themeView.findViewById(R.id.iv_backspace);
        languageImage = themeView.findViewById(R.id.iv_language);
        emojiImage = themeView.findViewById(R.id.iv_emoji);
        enterImage = themeView.findViewById(R.id.iv_enter);

        spaceBarImage = themeView.findViewById(R.id.iv_spacebar);
        // The space bar image is forced VISIBLE, whatever the inflated layout sets.
        spaceBarImage.setVisibility(View.VISIBLE);
        spaceLayout = themeView.findViewById(R.id.rl_space);


        // These registrations are what route preview key taps into onClick, where each one leads
        // to playKeySound.
        keyQ.setOnClickListener(this);
        keyW.setOnClickListener(this);
        keyE.setOnClickListener(this);
        keyR.setOnClickListener(this);
        keyT.setOnClickListener(this);

        keyY.setOnClickListener(this);
        keyU.setOnClickListener(this);
        keyI.setOnClickListener(this);
        keyO.setOnClickListener(this);
        keyP.setOnClickListener(this);

        keyA.setOnClickListener(this);
        keyS.setOnClickListener(this);
        keyD.setOnClickListener(this);
        keyF.setOnClickListener(this);
        keyG.setOnClickListener(this);

        keyH.setOnClickListener(this);
        keyJ.setOnClickListener(this);
        keyK.setOnClickListener(this);
        keyL.setOnClickListener(this);
        keyZ.setOnClickListener(this);

        keyX.setOnClickListener(this);
        keyC.setOnClickListener(this);
        keyV.setOnClickListener(this);
        keyB.setOnClickListener(this);
        keyN.setOnClickListener(this);

        keyM.setOnClickListener(this);
        key123.setOnClickListener(this);
        keyComma.setOnClickListener(this);
        keyDot.setOnClickListener(this);

        capsLockImage.setOnClickListener(this);
        backspaceImage.setOnClickListener(this);
        languageImage.setOnClickListener(this);
        emojiImage.setOnClickListener(this);
        enterImage.setOnClickListener(this);

        spaceBarImage.setOnClickListener(this);
        spaceLayout.setOnClickListener(this);

    }

    /**
     * Sets one drawable resource as the background of every bound key, the space bar image and the
     * space container. The key fields must already be filled by bindKeyViews, or a
     * NullPointerException is thrown.
     */
    public final void applyKeyBackground(int drawableId) {
        keyQ.setBackgroundResource(drawableId);
        keyW.setBackgroundResource(drawableId);
        keyE.setBackgroundResource(drawableId);
        keyR.setBackgroundResource(drawableId);
        keyT.setBackgroundResource(drawableId);

        keyY.setBackgroundResource(drawableId);
        keyU.setBackgroundResource(drawableId);
        keyI.setBackgroundResource(drawableId);
        keyO.setBackgroundResource(drawableId);
        keyP.setBackgroundResource(drawableId);

        keyA.setBackgroundResource(drawableId);
        keyS.setBackgroundResource(drawableId);
        keyD.setBackgroundResource(drawableId);
        keyF.setBackgroundResource(drawableId);
        keyG.setBackgroundResource(drawableId);

        keyH.setBackgroundResource(drawableId);
        keyJ.setBackgroundResource(drawableId);
        keyK.setBackgroundResource(drawableId);
        keyL.setBackgroundResource(drawableId);
        keyZ.setBackgroundResource(drawableId);

        keyX.setBackgroundResource(drawableId);
        keyC.setBackgroundResource(drawableId);
        keyV.setBackgroundResource(drawableId);
        keyB.setBackgroundResource(drawableId);
        keyN.setBackgroundResource(drawableId);

        keyM.setBackgroundResource(drawableId);
        key123.setBackgroundResource(drawableId);
        keyComma.setBackgroundResource(drawableId);
        keyDot.setBackgroundResource(drawableId);

        capsLockImage.setBackgroundResource(drawableId);
        backspaceImage.setBackgroundResource(drawableId);
        languageImage.setBackgroundResource(drawableId);
        emojiImage.setBackgroundResource(drawableId);
        enterImage.setBackgroundResource(drawableId);

        spaceBarImage.setBackgroundResource(drawableId);
        spaceLayout.setBackgroundResource(drawableId);
    }

    /**
     * Opens CropImageActivity with options fixed to a 4:3 aspect ratio, packed in a bundle under
     * the library's extra keys. Request code 203 is the value onActivityResult checks to pick up
     * the result.
     */
    public final void cropImage() {
        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.aspectRatioX = 4;
        cropOptions.aspectRatioY = 3;
        cropOptions.fixAspectRatio = true;
        cropOptions.validate();
        cropOptions.validate();
        Intent cropIntent = new Intent();
        cropIntent.setClass(SettingActivity.this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(cropIntent, 203);
    }

    /**
     * Static entry point so code holding only the activity reference can start the crop flow.
     */
    public static void launchCropImage(SettingActivity activity) {
        activity.cropImage();
    }

    // Rebinds the keys of the current theme view and restores key shape and background
    public static void applyBackground(SettingActivity activity) {
        activity.bindKeyViews();
        Log.d("selected_bg", "" + activity.selectedBackground);
        Log.d("selected_IsDefault", "" + activity.usingNeonBackground);
        activity.applyKeyBackground(activity.selectedBackground);
        // The neon case paints the preview black. The custom case prefers the bitmap already held
        // in BitmapHolder and only decodes the stored string when that is null.
        if (activity.usingNeonBackground) {
            activity.themeView.setBackgroundColor(activity.getResources().getColor(R.color.black));
        } else {
            BitmapDrawable drawable;
            if (BitmapHolder.bitmap != null) {
                drawable = new BitmapDrawable(activity.getResources(), BitmapHolder.bitmap);
                // Keeps the wrapped drawable in the field that matches its source: pickedDrawable
                // for a cropped bitmap, customDrawable for a decoded one.
                activity.pickedDrawable = drawable;
            } else {
                drawable = new BitmapDrawable(activity.getResources(), KeyboardUtils.decodeBitmap(activity.customBackgroundPath));
                activity.customDrawable = drawable;
            }
            activity.themeView.setBackground(drawable);
        }
    }

    /**
     * Builds the gallery dialog and makes this activity its click handler for both buttons, so
     * they land in the tv_ok and tv_cancel cases of onClick.
     */
    public static void showGalleryDialog(SettingActivity activity) {
        activity.galleryDialog = new Dialog(activity.context, R.style.CustomDialog3);
        activity.galleryDialog.setCancelable(true);
        activity.galleryDialog.getWindow().setGravity(Gravity.CENTER);
        activity.galleryDialog.setContentView(R.layout.dialog_gallery);
        activity.okButton = activity.galleryDialog.findViewById(R.id.tv_ok);
        activity.cancelButton = activity.galleryDialog.findViewById(R.id.tv_cancel);
        activity.okButton.setOnClickListener(activity);
        activity.cancelButton.setOnClickListener(activity);
        activity.galleryDialog.show();
        // As with the other dialogs, the transparent window background is applied after show().
        activity.galleryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Only RESULT_OK results are handled, and only request code 203 is acted on. The cropped
     * bitmap is loaded from the result URI, kept in BitmapHolder, encoded and committed under
     * "keyboardg_bg", and shown on the preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 203: {
                    try {
                        preferences.edit().putInt("Language", 0)
                                .commit();
                        CropImage.ActivityResult result = data != null ? (CropImage.ActivityResult) data
                                .getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                                : null;
                        // The cropped image is loaded from the result's content URI. It is kept in
                        // BitmapHolder so that applyBackground can reuse it without reading
                        // storage again.
                        BitmapHolder.bitmap = MediaStore.Images.Media
                                .getBitmap(getContentResolver(), result.getUri());
                        // The committed string is what onCreate decodes into the preview
                        // background on the next launch.
                        preferences.edit().putString("keyboardg_bg",
                                KeyboardUtils.encodeBitmap(BitmapHolder.bitmap))
                                .commit();
                        Log.d("bitmap_gallery", "" + BitmapHolder.bitmap);
                        // The preview changes only when a bitmap was actually loaded.
                        if (BitmapHolder.bitmap != null) {
                            pickedDrawable = new BitmapDrawable(getResources(),
                                    BitmapHolder.bitmap);
                            themeView.setBackground(pickedDrawable);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
