/*
 * Shows the exit confirmation screen from activity_exit, and one click handler serves both of its
 * buttons. Confirm closes this activity and the activities below it in the same task. Cancel and
 * the system back key both start HomeActivity again and finish this screen.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.exit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

/**
 * Opened by back on home, which finishes itself: confirm leaves the app, cancel and back return
 * to home.
 */
public class Shining_Exit_Activity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            finishAffinity();
        } else {
            // Cancel reuses the back path, so both return home the same way.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
