/*
 * Builds the main activity under Robolectric and prints the ad log lines, each action-bar tab
 * label, the pager's current page and page count, and the rating prompt's message if it is open.
 * It asserts nothing, so it fails only if a step throws.
 */
package melvebex.melvebex.easyrambooster;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import net.tasrii.ram.cache.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does and prints what the screen holds; the start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // setup() runs create, start, resume and visible, so anything raised during startup is
        // already on screen.
        ramMainActivitycleaner activity = Robolectric.buildActivity(ramMainActivitycleaner.class).setup().get();
        // The ad calls log under the StartApp tag, and ShadowLog keeps those lines so they can be
        // printed after startup.
        ShadowLog.getLogsForTag("StartApp").forEach(l -> System.out.println("StartApp: " + l.msg));
        ActionBar bar = activity.getSupportActionBar();
        for (int i = 0; i < bar.getTabCount(); i++) {
            System.out.println("tab: " + bar.getTabAt(i).getText());
        }
        ViewPager pager = activity.findViewById(R.id.pager);
        System.out.println("page " + pager.getCurrentItem() + " of " + pager.getAdapter().getCount());
        // The prompt is printed only while it is open, so an earlier positive answer stored in
        // preferences leaves no prompt line.
        if (activity.alerta.isShowing()) {
            System.out.println("prompt: " + shadowOf(activity.alerta).getMessage());
        }
    }
}
