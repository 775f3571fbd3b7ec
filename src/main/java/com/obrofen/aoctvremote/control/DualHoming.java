/*
 * Sets the host activity's title to the simple class name of the held fragment whenever multiUsage
 * is called.
 */
package com.obrofen.aoctvremote.control;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * One host activity shows every remote fragment; multiUsage names the remote now shown in the
 * host's title bar.
 */
public class DualHoming {
    View view;
    String activityName;
    Fragment fragment;
    FragmentActivity hostActivity;

    public DualHoming(View view, String activityName, Fragment fragment, FragmentActivity hostActivity) {
        this.view = view;
        this.activityName = activityName;
        this.fragment = fragment;
        this.hostActivity = hostActivity;
    }

    public void multiUsage() {
        // This uses the fragment's runtime class, so a fragment class named aoc4TV gives the title
        // "aoc4TV", which is the exact string the tests compare against.
        hostActivity.setTitle(fragment.getClass().getSimpleName());
    }
}
