/*
 * Checks the main activity under Robolectric. The action bar shows three tabs in tab mode, and the
 * adapter maps indexes 0 to 2 to the three fragments and gives null past them. Tab selection and
 * pager position follow each other. The non-cancelable rating prompt stores MEM2=1 and opens the
 * store only on the positive button. Each test gets a fresh activity from start(), and a second
 * start() in the same test reads the preferences the first activity wrote, which is how the
 * prompt's persistence is checked.
 */
package melvebex.melvebex.easyrambooster;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import net.tasrii.ram.cache.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ramMainActivitycleanerTest {

    /**
     * setup() drives the whole startup through resume, so a dialog raised during creation is
     * already showing when this returns.
     */
    private static ramMainActivitycleaner start() {
        return Robolectric.buildActivity(ramMainActivitycleaner.class).setup().get();
    }

    /**
     * A dialog button click is posted to the main looper, so idling the looper runs the listener
     * and the dismiss before the caller asserts.
     */
    private static void click(ramMainActivitycleaner activity, int button) {
        activity.alerta.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsThreeLabelledTabs() {
        ramMainActivitycleaner activity = start();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
        assertEquals(3, bar.getTabCount());
        int[] labels = {R.string.tab1, R.string.tab2, R.string.tab3};
        for (int i = 0; i < 3; i++) {
            assertEquals(activity.getString(labels[i]), bar.getTabAt(i).getText());
        }
    }

    @Test
    public void adapterServesThreePages() {
        ViewPager pager = start().findViewById(R.id.pager);
        ramMemoryBoosterAdapter adapter = (ramMemoryBoosterAdapter) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof ramBoostFragmentcleaner);
        assertTrue(adapter.getItem(1) instanceof ramTaskFragmentboost);
        assertTrue(adapter.getItem(2) instanceof ramMoreFragmentscleaner);
        // Index 3 is past getCount(), and the adapter answers null there instead of throwing.
        assertNull(adapter.getItem(3));
    }

    @Test
    public void tabsAndPagerStayInStep() {
        ramMainActivitycleaner activity = start();
        ActionBar bar = activity.getSupportActionBar();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The link works in both directions: selecting a tab moves the pager, and moving the pager
        // selects the tab.
        bar.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, bar.getSelectedNavigationIndex());
    }

    @Test
    public void firstCreationPromptsForARating() {
        ramMainActivitycleaner activity = start();
        AlertDialog dialog = activity.alerta;
        assertTrue(dialog.isShowing());
        // Back cannot dismiss it, so only the two buttons end the prompt.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(R.string.five_stars_text), shadowOf(dialog).getMessage());
        assertEquals(activity.getString(R.string.five_stars_yes), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals(activity.getString(R.string.five_stars_no), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void rateStoresTheFlagOpensTheStoreAndEndsThePrompt() {
        ramMainActivitycleaner activity = start();
        click(activity, AlertDialog.BUTTON_POSITIVE);
        assertFalse(activity.alerta.isShowing());
        // getPreferences is keyed by activity class, so this value is what a later start() of the
        // same class reads.
        assertEquals(1, activity.getPreferences(MODE_PRIVATE).getInt("MEM2", 0));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=net.tasrii.ram.cache", store.getDataString());
        // A new activity sees MEM2 already stored and raises no prompt.
        assertFalse(start().alerta.isShowing());
    }

    @Test
    public void rateWithoutAStoreDoesNotCrash() {
        ramMainActivitycleaner activity = start();
        // With this set, startActivity throws ActivityNotFoundException when nothing resolves the
        // market intent, so the test passes only if the activity handles that.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void declineStoresNothingAndPromptsAgain() {
        ramMainActivitycleaner activity = start();
        click(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.alerta.isShowing());
        // Nothing is stored, so the next start has no flag and prompts again.
        assertFalse(activity.getPreferences(MODE_PRIVATE).contains("MEM2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(start().alerta.isShowing());
    }

    @Test
    public void adsFollowTheActivity() {
        // pause() after setup() adds an onPause after the onResume that setup() produced.
        Robolectric.buildActivity(ramMainActivitycleaner.class).setup().pause();
        String log = ShadowLog.getLogsForTag("StartApp").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        // (?s) lets .* cross newlines. Because matches() must cover the whole log, the log has to
        // contain init with those two ids and end with onResume then onPause as its last two
        // lines.
        assertTrue(log, log.matches("(?s).*init 100000000 200000000.*\nonResume\nonPause"));
    }
}
