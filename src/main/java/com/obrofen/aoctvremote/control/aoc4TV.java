/*
 * Builds a remote-control screen: it inflates a layout, gets the device's consumer infrared
 * service, and gives each button a ClickListener with that button's id, a 39000 Hz carrier and a
 * comma-separated timing string. Before any listener is built, it reads the host activity's simple
 * class name. That name goes to DualHoming.multiUsage along with the view, this fragment and the
 * activity, and it is also compared with "ActivityAyyanFragment" to set a flag. Each listener
 * reads that flag once, as a constructor argument. So the order of steps in onCreateView matters:
 * the flag must be settled before the first setOnClickListener call.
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

/**
 * Fragment that overrides only onCreateView, so all the wiring is redone against the newly
 * inflated view and the current activity each time its view is created.
 */
public class aoc4TV extends Fragment {
    /**
     * Inflated root of fragment_aoctvremote. Every button id below is looked up in it, so each id
     * must exist in that layout: otherwise findViewById returns null and the chained
     * setOnClickListener throws a NullPointerException.
     */
    View view;
    /**
     * Simple class name of the hosting activity. It is the only input to the flag check and is
     * also handed to DualHoming.
     */
    String activityName;
    /**
     * Application-level context reached through the activity, so listeners that hold it keep a
     * context that is not the activity instance itself.
     */
    Context context;
    /**
     * Reference to this fragment, passed to DualHoming; in a field initializer, this is the same
     * instance that onCreateView later runs on.
     */
    Fragment fragment = this;
    int x = 0;
    /**
     * Boxed flag that stays false unless the host's simple name matches exactly. Each
     * ClickListener receives the value the field has when that listener is constructed.
     * Reassigning the field afterwards would not reach listeners already built, because Java
     * passed them the value, not the field.
     */
    Boolean mBoolean= false;
    /**
     * Fetched again on every onCreateView call and shared by all listeners; this class never
     * transmits through it directly.
     */
    private ConsumerIrManager irManager;
    /**
     * Runs on each view creation. It inflates the layout, gathers the IR manager and context, runs
     * DualHoming, sets the flag, then wires every button, and returns the inflated view as the
     * fragment's UI.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // to the container itself; here the container only supplies layout parameters.
        view = inflater.inflate(R.layout.fragment_aoctvremote, container, false);
        // The cast is needed because getSystemService returns Object; this one manager instance is
        // then shared by every listener below.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Taking the application context means the stored value does not depend on which activity
        // is hosting the fragment at the moment.
        context = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName never returns null, so the equals call at the check below cannot throw
        // here.
        activityName = getActivity().getClass().getSimpleName();
        // Captured once and reused for DualHoming and all twenty-two listeners, instead of calling
        // getActivity again for each.
        FragmentActivity fragmentActivity = getActivity();
        // DualHoming gets the view before any listener is set. If multiUsage installs a click
        // handler on an id that is also wired below, the later setOnClickListener call replaces
        // it, because a view holds only one OnClickListener.
        DualHoming dualHoming = new DualHoming(view, activityName, fragment, fragmentActivity);
        dualHoming.multiUsage();
        // Case-sensitive match on the exact simple name, so a subclass or differently named
        // activity leaves the flag false for every listener.
        if (activityName.equals("ActivityAyyanFragment")) {
            mBoolean = true;
        }

        // Each button sends its raw IR timing pattern at 39 kHz.
        view.findViewById(R.id.Back).setOnClickListener(new ClickListener(view, context, R.id.Back, 39000, "8550, 4275, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550," +
                " 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2125, 550, 97500", irManager, fragmentActivity, mBoolean));
        // As on the Back line above, the arguments are, in order: root view, application context,
        // the button's own id, carrier frequency in hertz, the pattern string, the shared IR
        // manager, the host activity and the flag's current value. At 39000 Hz one carrier cycle
        // lasts 1/39000 s, about 25.6 microseconds.
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view, context, R.id.three, 39000, "8550, 4275, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 525, 550," +
                " 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2125, 550, 97500", irManager, fragmentActivity, mBoolean));
        // Each pattern is string literals joined with + into a compile-time constant. So the
        // places where the quoted pieces break carry no meaning, and the resulting text is the
        // same as one long literal.
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context, R.id.Volume_Down, 39000, "8550, 4300, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 500, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 38475, 8550, 2125, 550, 97650", irManager, fragmentActivity, mBoolean));
        // The id passed as the third argument matches the id looked up on the same line. When
        // copying a line for a new button, change both, or the listener is attached to one view
        // while carrying another button's id.
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view, context, R.id.one, 39000, "8550, 4300, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525," +
                " 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38675, 8550, 2125, 550, 97650", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view, context, R.id.two, 39000, "8550, 4300, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550," +
                " 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38600, 8550, 2125, 550, 97650", irManager, fragmentActivity, mBoolean));
        // The frequency is given per listener, so one button could use a different carrier without
        // affecting any other.
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view, context, R.id.Channel_Down, 39000, "8550, 4275, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38400, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Down, 39000, "8550, 4275, 550, 525, 550, 525, 550, 1550, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 525, 550, 1550, 550, 1550, 550, 525, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 525, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 38425, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        // Each line wires a different id, and no id repeats in this method, so the order of these
        // statements has no effect on which listener a button ends up with.
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view, context, R.id.Channel_Up, 39000, "8550, 4275, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 500, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 38575, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view, context, R.id.six, 39000, "8550, 4275, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525," +
                " 550, 525, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view, context, R.id.seven, 39000, "8550, 4275, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525," +
                " 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38625, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context, R.id.Volume_Up, 39000, "8550, 4275, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38400, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        // Every pattern is its own literal with no shared constants, so editing one button's
        // timing values cannot change what any other button sends.
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view, context, R.id.eight, 39000, "8550, 4275, 550, 525, 550, 525, 550, 1550, 550, 525, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 1550, 550, 1550, 550, 525, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 525, 550, 525, 550, 525, 550, 1550, 550, 1550, 550, 525, 550, 525, 550, 525, 550," +
                " 1550, 550, 1550, 550, 1550, 550, 525, 550, 525, 550, 1550, 550, 1550, 550, 1550, 550, 38550, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Left, 39000, "8550, 4275, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38425, 8550, 2150, 550, 97500", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Up, 39000, "8550, 4275, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38625, 8550, 2150, 550, 97650", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.Source).setOnClickListener(new ClickListener(view, context, R.id.Source, 39000, "8550, 4300, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525," +
                " 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 38625, 8550, 2150, 550, 97650", irManager, fragmentActivity, mBoolean));
        // Like every other listener, this one gets the same irManager, fragmentActivity and
        // mBoolean references as the rest; only the id and the pattern differ per button.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context, R.id.Power, 39000, "8550, 4300, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550," +
                " 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525," +
                " 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 38700, 8550, 2150, 550, 97650", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context, R.id.Mute, 39000, "8550, 4325, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550," +
                " 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38550, 8550, 2150, 550, 97800", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Right, 39000, "8550, 4325, 550, 500, 550, 500, 550, 1600, 550, 500, 550," +
                " 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 38525, 8550, 2150, 550, 97800", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view, context, R.id.zero, 39000, "8550, 4325, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500," +
                " 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38575, 8550, 2150, 550, 97800", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view, context, R.id.four, 39000, "8550, 4325, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550," +
                " 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38725, 8550, 2150, 550, 97800", irManager, fragmentActivity, mBoolean));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view, context, R.id.five, 39000, "8550, 4325, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500," +
                " 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38675, 8550, 2150, 550, 97800", irManager, fragmentActivity, mBoolean));
        // Last of the twenty-two buttons; a new button is added by another statement of this same
        // shape before the return, once the flag has been set.
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view, context, R.id.nine, 39000, "8550, 4325, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550," +
                " 500, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 500," +
                " 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 38625, 8550, 2150, 550, 97800", irManager, fragmentActivity, mBoolean));

        // Returns the same object stored in the view field, the one DualHoming and every listener
        // received, so they all refer to the view the framework displays.
        return view;
    }

}
