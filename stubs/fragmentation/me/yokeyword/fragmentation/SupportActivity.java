// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: an
// AppCompatActivity that loads/shows/hides/finds its SupportFragments (tagged with their class
// name) and offers back to the visible fragment before onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        if (SupportFragment.dispatchBackPressed(getSupportFragmentManager())) return;
        onBackPressedSupport();
    }

    /** Back that no fragment handled: pops the fragment back stack, else finishes. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        SupportFragment.loadRoots(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        SupportFragment.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }
}
