/*
 * Works the same way as aoc8TV: it inflates the same layout, runs DualHoming, and gives each
 * button a ClickListener with its id, an integer, a comma-separated pattern string, the
 * ConsumerIrManager, the host activity and the mBoolean flag. The difference is the data set. The
 * pattern strings here are much shorter, most buttons use 39000 instead of 38000 or 40000, and a
 * Source button is wired as well. Everything happens in onCreateView, and the flag is fixed before
 * the listeners that receive it are built.
 */
package com.obrofen.aoctvremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrofen.aoctvremote.R;

public class aoc9TV extends Fragment {
    View view;
    int x = 0;
    Fragment fragment = this;
    private ConsumerIrManager irManager;
    /**
     * Only ever switched from false to true, and it is read at the moment each listener is
     * constructed.
     */
    Boolean mBoolean = false;
    String activityName;
    Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses the same layout file as aoc8TV, so every id wired below, including Source, must
        // exist in fragment_aoctvremote.
        view = inflater.inflate(R.layout.fragment_aoctvremote, container, false);
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity hostActivity = getActivity();
        // multiUsage is called before any listener is set, with the same four arguments used in
        // aoc8TV.
        DualHoming dualHoming = new DualHoming(view, activityName, fragment, hostActivity);
        dualHoming.multiUsage();
        // Must come before the setOnClickListener calls; a listener built earlier would keep the
        // old false value.
        if (activityName.equals("ActivityAyyanFragment")){
            mBoolean = true;
        }
        // Channel_Down uses 39000, the value used by most buttons in this fragment.
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view, context, R.id.Channel_Down,39000,
                "1050, 1075, 1050, 1075, 1050, 1075, 2100, 26750, 1050, 1075, 1050, 1075, 1050, 1075, 2100, 97500", irManager, hostActivity, mBoolean));
        // Back is one of four buttons here that use 38000; the others are four, eight and
        // Navigate_Right.
        view.findViewById(R.id.Back).setOnClickListener(new ClickListener(view, context, R.id.Back,38000,
                "1092, 1092, 3276, 1066, 1092, 28392, 1092, 1092, 3276, 1066, 1092, 99606", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view, context, R.id.Channel_Up,39000,
                "1050, 1050, 3150, 1050, 2100, 26500, 1050, 1050, 3150, 1050, 2100, 96550", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Up,39000,
                "1050, 1050, 3150, 1050, 2100, 26500, 1050, 1050, 3150, 1050, 2100, 96550", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view, context, R.id.zero,39000,
                "1050, 1075, 1050, 3200, 1050, 27825, 1050, 1075, 1050, 3200, 1050, 97500", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view, context, R.id.one,39000,
                "1050, 1075, 1050, 32075, 1050, 1075, 1050, 97500", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view, context, R.id.two,39000,
                "1050, 1075, 2100, 30875, 1050, 1075, 2100, 97025", irManager, hostActivity, mBoolean));
        // This is the only button wired here whose id is not wired in aoc8TV.
        view.findViewById(R.id.Source).setOnClickListener(new ClickListener(view, context, R.id.Source,39000,
                "1050, 1075, 1050, 1075, 1050, 1075, 1050, 27775, 1050, 1075, 1050, 1075, 1050, 1075, 1050, 97500", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view, context, R.id.three,39000,
                "1050, 1075, 1050, 1075, 1050, 29925, 1050, 1075, 1050, 1075, 1050, 97500", irManager, hostActivity, mBoolean));
        // four uses 38000, while its neighbouring digits use 39000.
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view, context, R.id.four,38000,
                "1092, 1066, 3276, 30472, 1092, 1066, 3276, 99268", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view, context, R.id.five,39000,
                "1050, 1075, 1050, 2150, 1050, 28875, 1050, 1075, 1050, 2150, 1050, 97500", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view, context, R.id.six,39000,
                "1050, 1050, 2100, 1050, 1050, 28500, 1050, 1050, 2100, 1050, 1050, 96250", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view, context, R.id.seven,39000,
                "1050, 1075, 1050, 1075, 2100, 28875, 1050, 1075, 1050, 1075, 2100, 97500", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context, R.id.Volume_Up,39000,
                "1050, 1050, 2100, 2125, 2100, 26525, 1050, 1050, 2100, 2125, 2100, 96700", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context, R.id.Volume_Down,39000,
                "1050, 1075, 1050, 3200, 2100, 26750, 1050, 1075, 1050, 3200, 2100, 97500", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Down,39000,
                "1050, 1075, 1050, 1075, 1050, 1075, 2100, 26725, 1050, 1075, 1050, 1075, 1050, 1075, 2100, 97500", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view, context, R.id.eight,38000,
                "1092, 1092, 4368, 29536, 1092, 1092, 4368, 99762", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view, context, R.id.nine,39000,
                "1050, 1050, 2100, 2125, 1050, 27575, 1050, 1050, 2100, 2125, 1050, 96700", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context, R.id.Mute,39000,
                "1050, 1050, 2100, 1050, 3150, 26525, 1050, 1050, 2100, 1050, 3150, 96700", irManager, hostActivity, mBoolean));
        // Each id is registered once in this method, so no listener replaces another.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context, R.id.Power,39000,
                "1050, 1050, 6300, 26400, 1050, 1050, 6300, 96250", irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Left,39000,
                "1050, 1075, 1050, 3200, 2100, 26750, 1050, 1075, 1050, 3200, 2100, 97500", irManager, hostActivity, mBoolean));
        // Navigate_Right is the last of the four 38000 buttons.
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Right,38000,
                "1092, 1092, 2184, 2158, 2184, 27352, 1092, 1092, 2184, 2158, 2184, 99762", irManager, hostActivity, mBoolean));
        // The inflated view is returned for the framework to attach.
        return view;
    }
}
