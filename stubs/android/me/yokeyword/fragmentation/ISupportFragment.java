// Stands in for me.yokeyword.fragmentation.ISupportFragment (Fragmentation library): the type the
// app's fragments are started as, and the calls the activity and the stack make on them.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** Back press; true when the fragment consumed it. */
    boolean onBackPressedSupport();

    /** Result of a fragment this one started with startForResult, delivered when it pops. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
