/*
 * Runs the app under Robolectric with a registered recording IR emitter and checks the
 * user-visible behaviour. The checks cover the home buttons, the exact frequency and timings of
 * chosen remote buttons, the click count of every button on each remote, the toast shown without
 * an emitter, the wifitv navigation, and the three rate-dialog buttons. Helpers compare how many
 * transmissions were recorded before and after a click, so one test can make several checks in
 * sequence.
 */
package com.obrofen.aoctvremote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;

import com.obrofen.aoctvremote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RemoteAppTest {
    /**
     * A new emitter is registered before each test, so its lists start empty for every test.
     */
    private RecordingIrEmitter emitter;

    /**
     * This must run before start() builds the activity, because that is when the IR manager is
     * looked up and bound to this emitter.
     */
    @Before
    public void registerEmitter() {
        emitter = RecordingIrEmitter.register();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The title check proves the remote's fragment was actually put into the container, because
     * the expected title is the fragment's class name.
     */
    private static MainActivity openRemote(int button, String title) {
        MainActivity home = start();
        home.findViewById(button).performClick();
        assertEquals(title, home.getTitle().toString());
        return home;
    }

    /**
     * Reading index "before" picks out exactly the transmission caused by this click.
     * Arrays.toString gives the "[a, b, c]" form, which is why the expected patterns are written
     * that way.
     */
    private void assertSends(MainActivity home, int button, int frequency, String pattern) {
        int before = emitter.patterns.size();
        home.findViewById(button).performClick();
        assertEquals(before + 1, emitter.patterns.size());
        assertEquals(frequency, (int) emitter.frequencies.get(before));
        assertEquals(pattern, Arrays.toString(emitter.patterns.get(before)));
    }

    /**
     * Child 0 of the container is taken as the remote's root layout, and only its direct children
     * are clicked. The count must match exactly, so a child that sends nothing, or a button nested
     * deeper in the layout, makes this fail.
     */
    private void assertEveryButtonSends(MainActivity home, int count) {
        ViewGroup remote = (ViewGroup) ((ViewGroup) home.findViewById(R.id.container)).getChildAt(0);
        int before = emitter.patterns.size();
        for (int i = 0; i < remote.getChildCount(); i++) {
            remote.getChildAt(i).performClick();
        }
        assertEquals(before + count, emitter.patterns.size());
    }

    @Test
    public void homeOffersTheRemotesWifiTvAndRate() {
        MainActivity home = start();
        assertNotNull(home.getSupportActionBar());
        for (int id : new int[] {R.id.aoc4TV, R.id.aoc8TV, R.id.aoc9TV, R.id.wifitv, R.id.rate}) {
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void aoc4TvSendsItsPatternsAt39000() {
        MainActivity home = openRemote(R.id.aoc4TV, "aoc4TV");
        assertSends(home, R.id.Back, 39000, "[8550, 4275, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500,"
                + " 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500,"
                + " 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500,"
                + " 550, 1575, 550, 1575, 550, 1575, 550, 38475, 8550, 2125, 550, 97500]");
        assertSends(home, R.id.Mute, 39000, "[8550, 4325, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500,"
                + " 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600,"
                + " 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600,"
                + " 550, 1600, 550, 1600, 550, 1600, 550, 38550, 8550, 2150, 550, 97800]");
        assertEveryButtonSends(home, 22);
    }

    /**
     * Two buttons on this remote use different carriers, 42000 and 40000, which shows that the
     * frequency is stored per button rather than per remote.
     */
    @Test
    public void aoc8TvSendsEachPatternAtItsOwnFrequency() {
        MainActivity home = openRemote(R.id.aoc8TV, "aoc8TV");
        assertSends(home, R.id.Channel_Up, 42000, "[368, 1196, 368, 1196, 368, 1196, 1104, 414, 368, 1196, 368, 1196, 368, 1196, 368, 1196,"
                + " 368, 1196, 368, 1196, 1104, 414, 368, 32522, 368, 1196, 368, 1196, 368, 1196, 1104, 414, 368, 1196, 368, 1196, 368, 1196,"
                + " 368, 1196, 368, 1196, 368, 1196, 1104, 414, 368, 95588]");
        assertSends(home, R.id.Power, 40000, "[400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250, 400, 1250,"
                + " 400, 1250, 400, 1250, 400, 1250, 1200, 33200, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 425, 400, 1250,"
                + " 400, 1250, 400, 1250, 400, 1250, 400, 1250, 1200, 100000]");
        assertEveryButtonSends(home, 21);
    }

    @Test
    public void aoc9TvSendsEachPatternAtItsOwnFrequency() {
        MainActivity home = openRemote(R.id.aoc9TV, "aoc9TV");
        assertSends(home, R.id.four, 38000, "[1092, 1066, 3276, 30472, 1092, 1066, 3276, 99268]");
        assertSends(home, R.id.one, 39000, "[1050, 1075, 1050, 32075, 1050, 1075, 1050, 97500]");
        assertEveryButtonSends(home, 22);
    }

    /**
     * Service availability is switched off before the activity is built, so the IR manager never
     * reaches the registered emitter, and the emitter's empty list proves nothing was sent.
     */
    @Test
    public void remoteWithoutEmitterShowsToastAndSendsNothing() {
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        MainActivity home = start();
        home.findViewById(R.id.aoc8TV).performClick();
        home.findViewById(R.id.Power).performClick();
        assertEquals("This phone has no IR emitter", ShadowToast.getTextOfLatestToast());
        assertTrue(emitter.patterns.isEmpty());
    }

    /**
     * Opening wifitv immediately starts the cast settings, and Back from it starts MainActivity.
     * With checkActivities(true), Robolectric throws when no activity resolves an intent. The
     * second wifitv therefore cannot reach cast settings and must fall back to starting
     * MainActivity.
     */
    @Test
    public void wifiTvOpensCastSettingsOrHomeAndBackGoesHome() {
        MainActivity home = start();
        home.findViewById(R.id.wifitv).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(wifitv.class.getName(), started.getComponent().getClassName());
        wifitv wifi = Robolectric.buildActivity(wifitv.class, started).setup().get();
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(wifi).getNextStartedActivity().getAction());
        wifi.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        wifi = Robolectric.buildActivity(wifitv.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks child "button" of the dialog's content layout, taking the layout as the first child
     * of android.R.id.content, then checks that the dialog has been dismissed. Every button is
     * expected to close it.
     */
    private static void rateDialog(MainActivity home, int button) {
        home.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate " + home.getString(R.string.app_name), shadowOf(dialog).getTitle());
        ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Button 1 opens the Play Store link. Button 2 shows a toast while no activity handles SENDTO
     * mailto, and shows a chooser once such an activity is registered with the package manager.
     * Button 3 only closes the dialog.
     */
    @Test
    public void rateDialogOpensStoreOrMailAndCloses() {
        MainActivity home = start();
        rateDialog(home, 1);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(home.getString(R.string.play_store_url)), store.getData());

        rateDialog(home, 2);
        assertEquals("You do not have any Email Configured", ShadowToast.getTextOfLatestToast());
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(mail, filter);
        rateDialog(home, 2);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        rateDialog(home, 3);
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
