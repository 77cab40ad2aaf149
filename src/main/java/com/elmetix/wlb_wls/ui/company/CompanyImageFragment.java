/*
 * Shows a single zoomable image in a PhotoView. The image is either a drawable resource id or a
 * path loaded through GlideImageLoader, and which one is chosen by the arguments set in one of the
 * two factory methods.
 */
package com.elmetix.wlb_wls.ui.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.photoview.PhotoView;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.GlideImageLoader;

public class CompanyImageFragment extends Fragment {
    @BindView(R.id.image_fragment_img)
    PhotoView imageFragmentImg;
    Unbinder unbinder;

    private boolean isLocation;

    /**
     * This form leaves "isLocation" unset, so onCreateView falls back to loading the path through
     * GlideImageLoader.
     */
    public static CompanyImageFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);

        CompanyImageFragment fragment = new CompanyImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the resource id under the same "path" key, but as an int. The isLocation flag tells
     * onCreateView which type to read back.
     */
    public static CompanyImageFragment newInstance(int path, boolean isLocation) {
        Bundle bundle = new Bundle();
        bundle.putInt("path", path);
        bundle.putBoolean("isLocation", isLocation);

        CompanyImageFragment fragment = new CompanyImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root element's layout parameters are
        // not resolved against the pager container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_image_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments().getBoolean("isLocation", false)) {
            int currUrl = getArguments().getInt("path", 0);
            // An id of 0, whether missing or deliberately passed, shows the default placeholder
            // instead.
            if (currUrl != 0) {
                imageFragmentImg.setImageResource(currUrl);
            } else {
                imageFragmentImg.setImageResource(R.mipmap.default_image);
            }
        } else {
            String currUrl = getArguments().getString("path");
            GlideImageLoader.displayHttpImage(getActivity(), currUrl, imageFragmentImg);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound PhotoView when the view is torn down, since the fragment itself can
        // outlive its view inside the pager.
        unbinder.unbind();
    }
}
