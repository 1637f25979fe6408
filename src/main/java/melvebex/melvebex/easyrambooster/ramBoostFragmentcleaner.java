package melvebex.melvebex.easyrambooster;

import android.support.v4.app.Fragment;

/**
 * The first page of the pager, served by ramMemoryBoosterAdapter at index 0.
 */
public class ramBoostFragmentcleaner extends Fragment {
}
