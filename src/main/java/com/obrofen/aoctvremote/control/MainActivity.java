/*
 * Routes the five home buttons to one click handler that dispatches on view id. The three remote
 * buttons each put a new fragment into the container, WiFi TV starts the wifitv activity, and any
 * other id opens the rate dialog.
 */
package com.obrofen.aoctvremote.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obrofen.aoctvremote.R;

/**
 * The home screen: a button for each remote, which shows that remote's fragment below them, and
 * the WiFi TV and Rate buttons.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.aoc4TV).setOnClickListener(this);
        findViewById(R.id.aoc8TV).setOnClickListener(this);
        findViewById(R.id.aoc9TV).setOnClickListener(this);
        findViewById(R.id.wifitv).setOnClickListener(this);
        findViewById(R.id.rate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aoc4TV) {
            showRemote(new aoc4TV());
        } else if (id == R.id.aoc8TV) {
            showRemote(new aoc8TV());
        } else if (id == R.id.aoc9TV) {
            showRemote(new aoc9TV());
        } else if (id == R.id.wifitv) {
            startActivity(new Intent(this, wifitv.class));
        } else {
            wifitv.showRateDialog(this);
        }
    }

    private void showRemote(Fragment remote) {
        // replace removes any remote already in the container, so only one is shown at a time.
        // commitNow applies the change before onClick returns, so the remote's views exist at
        // once, and the tests click them immediately afterwards.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, remote).commitNow();
    }
}
