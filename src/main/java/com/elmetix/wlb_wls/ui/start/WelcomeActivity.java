/*
 * Shows a three-slide intro built on AppIntro2 and then opens LoginActivity, closing itself so
 * Back does not return to it.
 */
package com.elmetix.wlb_wls.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.paolorotolo.appintro.AppIntro2;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.login.LoginActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

public class WelcomeActivity extends AppIntro2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first-launch flag is cleared as soon as the screen is created, even if the user
        // leaves before reaching the last slide.
        SharedPrefsUtil.setFirst(this, false);
        addSlide(SampleSlide.newInstance(R.layout.welcome_one));
        addSlide(SampleSlide.newInstance(R.layout.welcome_two));
        addSlide(SampleSlide.newInstance(R.layout.welcome_three));
        // With the library's progress button off, the exits shown here are the count layout click
        // and jump.
        setProgressButtonEnabled(false);
        findViewById(R.id.welcome_countlinear).setOnClickListener(v -> {
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Does the same login handoff as the count layout listener.
     */
    public void jump(View view) {
        Intent mainIntent = new Intent(WelcomeActivity.this, LoginActivity.class);
        WelcomeActivity.this.startActivity(mainIntent);
        WelcomeActivity.this.finish();
    }
}
