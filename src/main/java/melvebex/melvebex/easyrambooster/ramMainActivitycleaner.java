/*
 * Builds a three-page swipe screen whose action bar tabs and ViewPager follow each other, starts
 * the StartApp ad SDK with a splash, and shows a rating prompt. Tapping a tab moves the pager
 * through onTabSelected, and swiping the pager selects the matching tab through the page-change
 * listener. A flag stored under the key "MEM2" in this activity's private preferences is read in
 * onCreate before the prompt is shown, and is set only by the prompt's positive button.
 */
package melvebex.melvebex.easyrambooster;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import net.tasrii.ram.cache.R;

public class ramMainActivitycleaner extends AppCompatActivity implements ActionBar.TabListener {


    AlertDialog alerta;
    private ActionBar bar = null;
    private ViewPager pager = null;
    private ramMemoryBoosterAdapter pagerAdapter = null;
    /**
     * The activity forwards its onResume and onPause calls to this ad object.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;

    /**
     * Only 1 suppresses the prompt; the default 0 lets it show again on every onCreate.
     */
    int rated = 0;

    private void LoadPreferences() {

        // getPreferences gives a preferences file private to this activity, so LoadPreferences and
        // SavePreferences share it.
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        rated = settings.getInt("MEM2", 0);
    }

    private void SavePreferences(String key, Integer value) {
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt(key, value);

        // commit writes to storage synchronously, so the flag is saved before the store is opened;
        // its boolean result is ignored.
        editor.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR);

        // The SDK is initialised before showSplash and before any ad callbacks run.
        StartAppSDK.init(this, getString(R.string.startapp_dev), getString(R.string.startapp_app), true);
        setContentView(R.layout.ramactivityboost_main);

        StartAppAd.showSplash(this, savedInstanceState);


        pager = findViewById(R.id.pager);
        pagerAdapter = new ramMemoryBoosterAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        // get the action bar
        bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(false);

        // create new tabs for the action bar
        bar.addTab(bar.newTab().setText(getString(R.string.tab1)).setTabListener(this));
        bar.addTab(bar.newTab().setText(getString(R.string.tab2)).setTabListener(this));
        bar.addTab(bar.newTab().setText(getString(R.string.tab3)).setTabListener(this));

        // set the action bar navigation mode to tabs
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // change tabs when dragging the pager
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // Selecting a tab calls onTabSelected, which sets the pager to the page it is
                // already on, so the two listeners settle after one round.
                bar.setSelectedNavigationItem(pos);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}

        });



        // The reset is overwritten by LoadPreferences, which falls back to 0 when "MEM2" is
        // missing.
        rated = 0;
        LoadPreferences();


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog cannot be cancelled, back presses and outside taps leave it open and
        // only the two buttons close it.
        builder.setMessage(getString(R.string.five_stars_text))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.five_stars_yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        rated = 1;

                        // The flag is saved before the store is opened, so the prompt stays hidden
                        // even when no store app is installed.
                        SavePreferences("MEM2", rated);


                        dialog.cancel();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No store app: the prompt just closes.
                        }




                    }
                })
                .setNegativeButton(getString(R.string.five_stars_no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Nothing is saved here, so the prompt appears again on the next onCreate,
                        // including after a configuration change.
                        dialog.cancel();

                    }
                });
        alerta = builder.create();


        if (rated != 1)
        {
            alerta.show();
        }









    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so that it does not outlive the activity's window; alerta is
        // always set in onCreate.
        alerta.dismiss();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }


    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction trans) {

        // when the given tab is selected, switch to the corresponding page in
        // the ViewPager
        pager.setCurrentItem(tab.getPosition(), true);

    }

    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

}
