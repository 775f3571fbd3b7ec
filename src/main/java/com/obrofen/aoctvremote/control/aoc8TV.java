/*
 * Builds a TV remote screen by inflating the shared button layout, letting DualHoming adjust it
 * for the host activity, and attaching one ClickListener to each button. Each listener receives
 * the fragment view, its own button id, an integer, a comma-separated pattern string, the
 * ConsumerIrManager, the host activity and the mBoolean flag. All of this happens in onCreateView.
 * The IR service, application context and host class name are read from the attached activity
 * first. mBoolean is settled before any listener is built, because each listener is given its
 * value at construction.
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

public class aoc8TV extends Fragment {
    View view;
    int x = 0;
    /**
     * Holds the same reference as this, so the fragment can be handed to DualHoming. A field
     * initializer may use this because it runs after the object is allocated.
     */
    Fragment fragment = this;
    /**
     * Looked up again on every onCreateView and shared by every button listener; the fragment
     * itself never calls a method on it.
     */
    private ConsumerIrManager irManager;
    /**
     * Starts false and is only ever set to true below, so once this instance sees the matching
     * host class it stays true for later view rebuilds. Boolean is immutable, so listeners keep
     * the value they were built with even if the field changes afterwards.
     */
    Boolean mBoolean = false;
    /**
     * Simple class name of the host activity, compared by exact string in onCreateView. Renaming
     * that activity class changes the outcome of the comparison.
     */
    String activityName;
    /**
     * The application context lives as long as the process, so listeners that hold it do not keep
     * the activity alive through this reference. The activity is still passed to them separately
     * as hostActivity.
     */
    Context context;


    /**
     * Runs every time the fragment's view is created, so the listeners are rebuilt against each
     * new view. getActivity() is usable here because the fragment is already attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        view = inflater.inflate(R.layout.fragment_aoctvremote, container, false);
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity hostActivity = getActivity();
        // DualHoming gets the view, host name, fragment and host activity, and multiUsage runs
        // before any button listener is attached.
        DualHoming dualHoming = new DualHoming(view, activityName, fragment, hostActivity);
        dualHoming.multiUsage();
        // The comparison is case-sensitive and exact; any other host class leaves the flag false.
        if (activityName.equals("ActivityAyyanFragment")){
            mBoolean = true;
        }
        // findViewById returns null if the layout lacks an id, and the call on it would then
        // throw, leaving the remaining buttons unwired. Each listener is given the same id it is
        // registered on.
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view, context, R.id.Channel_Down,38000,
                "416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 33098, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 99762"
                , irManager, hostActivity, mBoolean));
        // The integer argument varies by button (38000, 40000 or 42000 in this fragment). The
        // string literal is passed unchanged, so any splitting or parsing of it is ClickListener's
        // job.
        view.findViewById(R.id.Back).setOnClickListener(new ClickListener(view, context, R.id.Back, 40000,
                "400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 34025, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 100000"
                , irManager, hostActivity, mBoolean));
        // Channel_Up is the only button here that uses 42000.
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view, context, R.id.Channel_Up,42000,
                "368, 1196, 368, 1196, 368, 1196, 1104, 414, 368, 1196, 368, 1196, 368, 1196, 368, 1196, 368, 1196, 368, 1196, 1104, 414, 368, 32522, 368, 1196, 368, 1196, 368, 1196, 1104, 414, 368, 1196, 368, 1196, 368, 1196, 368, 1196, 368, 1196, 368, 1196, 1104, 414, 368, 95588"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Up,40000,
                "400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 34025, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 100000"
                , irManager, hostActivity, mBoolean));
        // All ten digit buttons use 38000. Eight and nine are registered further down; this does
        // not matter, because each registration is independent of the others.
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view, context, R.id.zero,38000,
                "416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 33930, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view, context, R.id.one,38000,
                "416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 416, 1196, 416, 33904, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 416, 1196, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view, context, R.id.two,38000,
                "416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 33930, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view, context, R.id.three,38000,
                "416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 33930, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view, context, R.id.four,38000,
                "416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 33930, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view, context, R.id.five,38000,
                "416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 390, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 32630, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 390, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 98306"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view, context, R.id.six,38000,
                "416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 33930, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view, context, R.id.seven,38000,
                "416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 33930, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 99762"
                , irManager, hostActivity, mBoolean));
        // Volume_Up, Volume_Down, Back, Navigate_Up, Navigate_Right and Power use 40000.
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view, context, R.id.Volume_Up,40000,
                "400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 34025, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 100000"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view, context, R.id.Volume_Down,40000,
                "400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 34025, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 100000"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Down,38000,
                "416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 33124, 416, 1222, 416, 1222, 416, 1222, 1248, 416, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view, context, R.id.eight,38000,
                "416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 416, 33410, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 416, 98306"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view, context, R.id.nine,38000,
                "416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 33930, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 1222, 416, 1222, 1248, 442, 416, 1222, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view, context, R.id.Mute,38000,
                "416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 33410, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 1196, 416, 1196, 416, 1196, 416, 1196, 1248, 416, 416, 98306"
                , irManager, hostActivity, mBoolean));
        // setOnClickListener replaces any earlier listener on the same view, so registering an id
        // twice would keep only the last one. Each id appears exactly once in this method.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view, context, R.id.Power,40000,
                "400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 33200, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 100000"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Left,38000,
                "416, 1196, 416, 1196, 416, 1196, 1248, 442, 416, 1196, 416, 1196, 416, 1196, 1248, 442, 416, 1196, 416, 1196, 416, 1196, 416, 33930, 416, 1196, 416, 1196, 416, 1196, 1248, 442, 416, 1196, 416, 1196, 416, 1196, 1248, 442, 416, 1196, 416, 1196, 416, 1196, 416, 99762"
                , irManager, hostActivity, mBoolean));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view, context, R.id.Navigate_Right,40000,
                "400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 34025, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 100000"
                , irManager, hostActivity, mBoolean));
        // The returned view is what the fragment framework places into the container.
        return view;
    }
}
