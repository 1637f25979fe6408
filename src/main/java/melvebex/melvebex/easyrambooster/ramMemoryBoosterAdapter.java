/*
 * Hands the ViewPager a new fragment for each of its three positions. The state adapter can
 * destroy pages that are off screen and ask for them again, so getItem builds a fresh instance on
 * every call.
 */
package melvebex.melvebex.easyrambooster;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ramMemoryBoosterAdapter extends FragmentStatePagerAdapter {

	public ramMemoryBoosterAdapter(FragmentManager fm) {
		super(fm);

	}

	@Override
	public Fragment getItem(int index) {

		// An index outside 0 to 2 returns null; getCount keeps the pager within that range.
		Fragment frag = null;

		// create the fragment based on the supplied position
		if (index == 0) {
			frag = new ramBoostFragmentcleaner();
		}
		if (index == 1) {
			frag = new ramTaskFragmentboost();
		}
		if (index == 2) {
		    frag = new ramMoreFragmentscleaner();
        }

		return frag;
	}

	/**
	 * This must equal the number of branches in getItem and the three tabs.
	 */
	@Override
	public int getCount() {

		// show three pages
		return 3;
	}

}
