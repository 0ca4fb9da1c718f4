// Stands in for me.yokeyword.fragmentation.SupportActivity (Fragmentation library): an AppCompat
// activity holding a stack of SupportFragments, with back presses offered to the top fragment.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment root) {
        SupportFragment.add(getSupportFragmentManager(), containerId, root).commitNowAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Offers the press to the visible fragments (innermost first), else onBackPressedSupport. */
    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Pops the top fragment when one is started over another, else finishes. */
    public void onBackPressedSupport() {
        SupportFragment top = SupportFragment.topFragment(getSupportFragmentManager());
        if (top != null && top.wasStarted()) {
            top.pop();
        } else {
            finish();
        }
    }
}
