/*
 * Shows one drawable resource full-screen in a zoomable PhotoView, closing when the back icon is
 * tapped.
 */
package com.elmetix.wlb_wls.ui.company;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.photoview.PhotoView;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

public class PhotoSelectImageActivity extends BaseRxDetailActivity {
    @BindView(R.id.image_fragment_back)
    ImageView imageFragmentBack;
    @BindView(R.id.image_fragment_img)
    PhotoView imageFragmentImg;
    @BindView(R.id.image_fragment_rela)
    RelativeLayout imageFragmentRela;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_fragment);
        ButterKnife.bind(this);
        // The overlay layout is forced visible whatever the layout file sets.
        imageFragmentRela.setVisibility(View.VISIBLE);
        // A missing "resId" extra reads as 0, and so does an explicit 0. Both show the default
        // image.
        int resId = getIntent().getIntExtra("resId", 0);
        if (resId != 0){
            imageFragmentImg.setImageResource(resId);
        }else {
            imageFragmentImg.setImageResource(R.mipmap.default_image);
        }

    }


    /**
     * The back icon only closes the screen; nothing is returned to the caller.
     */
    @OnClick(R.id.image_fragment_back)
    public void onViewClicked() {
       finish();

    }
}
