// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: an androidx
// Fragment that knows when the user can see it (resumed, not hidden, visible hint set, parent
// visible), runs onLazyInitView the first time it is seen, tells onSupportInvisible when it stops
// being seen, and loads/shows/hides/finds child fragments (tagged with their class name).
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment {

    protected AppCompatActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        _mActivity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /** Runs once, the first time the fragment is visible (again after its view was rebuilt). */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** The fragment was visible and no longer is. */
    public void onSupportInvisible() {
    }

    /** Back was pressed while this fragment is visible; true when it handled it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    @SuppressWarnings("deprecation")
    private boolean shouldBeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) return ((SupportFragment) parent).supportVisible;
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void updateVisibility() {
        setSupportVisible(shouldBeVisible());
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) ((SupportFragment) child).updateVisibility();
            }
        }
    }

    /**
     * Offers back to the top-most visible SupportFragment of fm: its children first, then itself.
     */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).supportVisible) {
                SupportFragment top = (SupportFragment) fragment;
                return dispatchBackPressed(top.getChildFragmentManager()) || top.onBackPressedSupport();
            }
        }
        return false;
    }

    /** Adds the fragments to the container (tag: class name), all hidden but the one at showPosition. */
    static void loadRoots(FragmentManager fm, int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) transaction.hide(fragments[i]);
        }
        transaction.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction transaction = fm.beginTransaction().show(showFragment);
        if (hideFragment != null && hideFragment != showFragment) transaction.hide(hideFragment);
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        return (T) fm.findFragmentByTag(fragmentClass.getName());
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        loadRoots(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows showFragment and hides hideFragment, both children of this fragment. */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** A fragment of this class beside this one (same FragmentManager), or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return find(getParentFragmentManager(), fragmentClass);
    }

    /** A child fragment of this class, or null. */
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }
}
