/*
 * Runs the app step by step from the press system property and prints what changed after each
 * step. run opens MainActivity and then, for each name, taps it or sends Back. After each step,
 * show drains the main looper and prints the title, any new toast or dialog, a dialog closing, and
 * new IR transmissions. show also follows any started intent for MainActivity or wifitv by
 * building that screen, which then becomes the activity for later taps. The fields toast, dialog,
 * dialogShowing and sent remember what was already printed, so each event appears only once.
 */
package com.obrofen.aoctvremote.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here, and taps what the user names in -Dpress: a
 * view by its id name or its text, or "back-key" for the phone's Back key. Prints what the user
 * would see. Run by the README's start command; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Registering in the field initializer guarantees the emitter exists before run builds any
     * activity.
     */
    private final RecordingIrEmitter emitter = RecordingIrEmitter.register();
    private Activity activity;
    private Toast toast;
    private Dialog dialog;
    /**
     * Remembers whether the dialog was showing at the previous step, so "dialog closed" is printed
     * once and not at every later step.
     */
    private boolean dialogShowing;
    /**
     * Counts the transmissions already printed. It indexes both of the emitter's lists.
     */
    private int sent;

    @Test
    public void run() {
        open(MainActivity.class, null);
        // With no property the default "" splits to {""}. That name is skipped, as is any empty
        // name between commas, such as in "a,,b".
        for (String name : System.getProperty("press", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("> " + name);
            if (name.equals("back-key")) {
                activity.onBackPressed();
            } else {
                tap(name);
            }
            show();
        }
    }

    private void tap(String name) {
        // While a dialog is showing, only its views can be found, so views of the activity behind
        // it cannot be tapped.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        // getIdentifier returns 0 when no id resource has this name, and only then is the name
        // searched as text. A known id that is not in the current root prints "no view named" and
        // is not tried as text.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : find(root, name);
        if (view == null) {
            System.out.println("no view named " + name);
        } else {
            view.performClick();
        }
    }

    private void open(Class<? extends Activity> type, Intent intent) {
        activity = Robolectric.buildActivity(type, intent).setup().get();
        show();
    }

    private void show() {
        // Idling runs tasks that the tap posted to the main thread, so their toasts, dialogs and
        // started activities exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("title: " + activity.getTitle());
        // Toasts and dialogs are compared by identity, so a new toast with the same text is still
        // printed.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (ShadowDialog.getLatestDialog() != dialog) {
            dialog = ShadowDialog.getLatestDialog();
            System.out.println("dialog: " + shadowOf(dialog).getTitle());
        } else if (dialogShowing && !dialog.isShowing()) {
            System.out.println("dialog closed");
        }
        dialogShowing = dialog != null && dialog.isShowing();
        for (; sent < emitter.frequencies.size(); sent++) {
            System.out.println("IR " + emitter.frequencies.get(sent) + " Hz: " + Arrays.toString(emitter.patterns.get(sent)));
        }
        Intent started;
        // Drains every recorded start. open calls show again, which drains starts made by the
        // newly built screen, such as wifitv's start of the cast settings.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("started: " + started.toUri(0));
            // Intents for any other component, such as settings or a chooser, are only printed.
            // The previous activity is not finished; it just stops receiving taps.
            for (Class<? extends Activity> screen : List.of(MainActivity.class, wifitv.class)) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(screen.getName())) {
                    open(screen, started);
                }
            }
        }
    }

    /**
     * Searches depth first and returns the first TextView whose text matches exactly; Buttons also
     * match because they extend TextView. contentEquals compares the characters of any
     * CharSequence, such as styled text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
