// Stands in for me.yokeyword.fragmentation.SupportFragment (Fragmentation library), on androidx
// fragments: start/pop of fragments in one container (the started one hides the starter), results
// between them, tab roots shown one at a time, and visibility callbacks.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment {
    // Argument keys: the fragment to show again on pop, and the request code of startForResult.
    private static final String KEY_FROM = "fragmentation_from";
    private static final String KEY_REQUEST_CODE = "fragmentation_request_code";

    protected FragmentActivity _mActivity;

    private Bundle savedState;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private int resultCode;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    /** Called once, the first time the fragment becomes visible, before onSupportVisible. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    /** Back press; true when the fragment consumed it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Result of a fragment this one started with startForResult, delivered when it pops. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Result handed to the starter when this fragment, started with startForResult, pops. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    /** Shows toFragment in this fragment's container, over this one (hidden until toFragment pops). */
    public void start(SupportFragment toFragment) {
        startFrom(toFragment, this).hide(this).commitNowAllowingStateLoss();
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        FragmentTransaction transaction = startFrom(toFragment, this).hide(this);
        toFragment.getArguments().putInt(KEY_REQUEST_CODE, requestCode);
        transaction.commitNowAllowingStateLoss();
    }

    /** Replaces this fragment with toFragment; popping toFragment shows what this one would have. */
    public void startWithPop(SupportFragment toFragment) {
        Fragment from = wasStarted() ? getParentFragmentManager().getFragment(getArguments(), KEY_FROM) : null;
        startFrom(toFragment, from).remove(this).commitNowAllowingStateLoss();
    }

    /**
     * Removes this started fragment and shows the one under it; does nothing for a root fragment.
     * As in the library, the removal is queued: the caller still has its activity when pop returns.
     */
    public void pop() {
        // A late network callback may pop a fragment already gone.
        if (!isAdded() || !wasStarted()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        Fragment from = manager.getFragment(getArguments(), KEY_FROM);
        manager.beginTransaction().remove(this).show(from).commitAllowingStateLoss();
        if (getArguments().containsKey(KEY_REQUEST_CODE)) {
            ((SupportFragment) from).onFragmentResult(getArguments().getInt(KEY_REQUEST_CODE), resultCode, resultData);
        }
    }

    /** Adds the fragments as children in containerId, all hidden but the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    public void showHideFragment(SupportFragment show, SupportFragment hide) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(show);
        if (hide != show) {
            transaction.hide(hide);
        }
        transaction.commitNowAllowingStateLoss();
    }

    boolean wasStarted() {
        return getArguments() != null && getArguments().containsKey(KEY_FROM);
    }

    // A transaction adding toFragment to this fragment's container, to pop back to from (if any).
    private FragmentTransaction startFrom(SupportFragment toFragment, Fragment from) {
        FragmentManager manager = getParentFragmentManager();
        if (toFragment.getArguments() == null) {
            toFragment.setArguments(new Bundle());
        }
        if (from != null) {
            manager.putFragment(toFragment.getArguments(), KEY_FROM, from);
        }
        return add(manager, getId(), toFragment);
    }

    static FragmentTransaction add(FragmentManager manager, int containerId, SupportFragment fragment) {
        return manager.beginTransaction().add(containerId, fragment, fragment.getClass().getName());
    }

    // Visible: resumed, not hidden, and the parent SupportFragment (if any) visible.
    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible);
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateVisibility();
            }
        }
    }

    // The last added visible SupportFragment of the manager.
    static SupportFragment topFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).supportVisible) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }

    // Offers a back press to the top fragment's children first, then to the top fragment.
    static boolean dispatchBackPressed(FragmentManager manager) {
        SupportFragment top = topFragment(manager);
        return top != null && (dispatchBackPressed(top.getChildFragmentManager()) || top.onBackPressedSupport());
    }
}
