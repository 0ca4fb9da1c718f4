// Stands in for me.yokeyword.fragmentation.SupportActivity (Fragmentation library): an AppCompat
// activity holding a stack of SupportFragments, with back presses offered to the top fragment.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment root) {
        SupportFragment.add(getSupportFragmentManager(), containerId, root).commitNowAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Offers the press to the visible fragments (innermost first); if none takes it, pops the top
     * fragment when one is started over another, else finishes.
     */
    @Override
    public void onBackPressed() {
        if (SupportFragment.dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        SupportFragment top = SupportFragment.topFragment(getSupportFragmentManager());
        if (top != null && top.wasStarted()) {
            top.pop();
        } else {
            finish();
        }
    }
}
