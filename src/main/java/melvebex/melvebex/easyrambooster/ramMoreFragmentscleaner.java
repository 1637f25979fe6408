package melvebex.melvebex.easyrambooster;

import android.support.v4.app.Fragment;

/**
 * The third page of the pager, served by ramMemoryBoosterAdapter at index 2.
 */
public class ramMoreFragmentscleaner extends Fragment {
}
