/*
 * Parses a remote button's stored timing string into an int array when the button is clicked and
 * transmits it through the consumer IR manager at the button's carrier frequency. Only the
 * pattern, frequency, irManager and context fields are read. If irManager is null or reports no
 * emitter, the click shows a toast and nothing is parsed or sent.
 */
package com.obrofen.aoctvremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Sends one remote button's IR pattern: the comma-and-space separated timings, in order, at the
 * button's carrier frequency. A phone with no IR emitter gets a toast instead.
 */
public class ClickListener implements View.OnClickListener {
    View view;
    Context context;
    int id;
    int frequency;
    String pattern;
    private ConsumerIrManager irManager;
    FragmentActivity hostActivity;
    Boolean mBoolean;

    public ClickListener(View view, Context context, int id, int frequency, String pattern,
                         ConsumerIrManager irManager, FragmentActivity hostActivity, Boolean mBoolean) {
        this.view = view;
        this.context = context;
        this.id = id;
        this.frequency = frequency;
        this.pattern = pattern;
        this.irManager = irManager;
        this.hostActivity = hostActivity;
        this.mBoolean = mBoolean;
    }

    @Override
    public void onClick(View v) {
        // getSystemService gives null on a phone without the IR service.
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(context, "This phone has no IR emitter", Toast.LENGTH_SHORT).show();
            return;
        }
        // Timings must be separated by exactly a comma and one space. For example, "8550, 4275,
        // 550" becomes {8550, 4275, 550}. With "550,500" the single piece "550,500" makes parseInt
        // throw NumberFormatException, which escapes the click. An empty pattern throws the same
        // way.
        String[] timings = pattern.split(", ");
        int[] irPattern = new int[timings.length];
        for (int i = 0; i < timings.length; i++) {
            irPattern[i] = Integer.parseInt(timings[i]);
        }
        // ConsumerIrManager reads the array as alternating on and off durations in microseconds,
        // starting with on.
        irManager.transmit(frequency, irPattern);
    }
}
