/*
 * Reports an emitter on any host and records transmissions without sending infrared.
 */
package com.obrofen.aoctvremote.control;

import android.content.Context;
import android.hardware.IConsumerIrService;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's IR emitter, a device: registered as the consumer IR service, it reports
 * an emitter and records each transmission's carrier frequency and pattern instead of sending it.
 */
public class RecordingIrEmitter extends IConsumerIrService.Stub {
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();

    /** Makes getSystemService(CONSUMER_IR_SERVICE) reach this emitter; call before the activity is built. */
    public static RecordingIrEmitter register() {
        RecordingIrEmitter emitter = new RecordingIrEmitter();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        return emitter;
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern);
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[0]; // the app never asks for its ranges
    }
}
