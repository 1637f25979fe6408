package melvebex.melvebex.easyrambooster;

import android.support.v4.app.Fragment;

/**
 * The second page of the pager, served by ramMemoryBoosterAdapter at index 1.
 */
public class ramTaskFragmentboost extends Fragment {
}
