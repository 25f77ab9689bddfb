/*
 * Hosts EnvelopeGroupFragment directly in the activity's content view and passes it the chatId and
 * memberCount extras that start sets. Both values travel as strings, and the fragment is added
 * only on a fresh start.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garmelio.redpack.fragment.EnvelopeGroupFragment;

import unnamed.LanguageHelper;

/**
 * The group red-packet page (EnvelopeGroupFragment) as a screen, opened from a group chat; the page
 * closes it once the packet is sent.
 */
public class EnvelopeGroupActivity extends AppCompatActivity {

    public static void start(Context context, String chatId, String memberCount) {
        context.startActivity(new Intent(context, EnvelopeGroupActivity.class)
                .putExtra("chatId", chatId).putExtra("memberCount", memberCount));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // in the language chosen, as the app's other screens
        super.attachBaseContext(LanguageHelper.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager restores the existing fragment itself, so adding it
        // again would stack a second copy. commitNow applies the add before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, EnvelopeGroupFragment.newInstance(
                    getIntent().getStringExtra("chatId"), getIntent().getStringExtra("memberCount"))).commitNow();
        }
    }
}
