/*
 * Shows the images passed in the launching Intent as a swipeable full-screen pager, with one
 * CompanyImageFragment per image, a "position/total" counter and an optional delete button. init
 * reads the "images", "count", "islocation" and "showdel" extras, builds the fragments and the
 * adapter, and then keeps count and the counter text in step with the selected page. Deleting an
 * image removes the current entry from both Data and fragments and rebuilds the adapter. When the
 * activity closes, it posts the remaining Data list in an ImageEvent on the default EventBus so
 * that a subscriber can pick up the result.
 */
package com.elmetix.wlb_wls.ui.company;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.PagerAdapter;
import com.elmetix.wlb_wls.event.ImageEvent;
import com.elmetix.wlb_wls.moudle.MyLocalMedia;
import com.elmetix.wlb_wls.util.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyImageDelActivity extends FragmentActivity {
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_del)
    ImageView btnDel;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private PagerAdapter adapter;
    /**
     * Replaced by the "images" extra in init. Its indices line up with those of fragments, and
     * whatever remains in it is what onDestroy publishes.
     */
    List<MyLocalMedia> Data = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page to show. It is seeded from the "count" extra and updated on each page
     * selection.
     */
    private int count = 0;
    /**
     * When true, each image path holds an integer drawable resource id instead of a loadable
     * address.
     */
    private boolean islocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // If the extra is absent, Intent returns null and the loop below throws, so callers must
        // always supply "images".
        Data = (List<MyLocalMedia>) getIntent().getSerializableExtra("images");
        count = getIntent().getIntExtra("count", 0);
        islocation = getIntent().getBooleanExtra("islocation", false);
        // The delete button is shown unless the caller passes showdel=false.
        if (getIntent().getBooleanExtra("showdel", true)) {
            btnDel.setVisibility(View.VISIBLE);
        } else {
            btnDel.setVisibility(View.GONE);
        }
        for (LocalMedia bean : Data) {
            if (islocation) {
                // Integer.parseInt throws NumberFormatException for a non-numeric path, so in
                // location mode every path must be a decimal resource id.
                fragments.add(CompanyImageFragment.newInstance(Integer.parseInt(bean.getPath()), true));
            } else {
                fragments.add(CompanyImageFragment.newInstance(bean.getPath()));
            }
        }
        viewpager.setAdapter(adapter = new PagerAdapter(getSupportFragmentManager(), fragments));
        viewpager.setCurrentItem(count);
        // The counter is one-based: with count 2 and five images it reads "3/5".
        tvCount.setText(viewpager.getCurrentItem() + 1 + "/" + Data.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // count tracks the selected page so that the delete handler can restore the
                // position after rebuilding the adapter.
                count = position;
                tvCount.setText(count + 1 + "/" + Data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_del:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认删除这张图片吗？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        // Deleting the only remaining image closes the screen, and onDestroy then
                        // posts an empty list.
                        if (Data.size() == 1) {
                            Data.remove(viewpager.getCurrentItem());
                            finish();

                        } else {
                            // Both lists are trimmed at the same index before the adapter changes,
                            // which keeps Data and fragments aligned.
                            Data.remove(viewpager.getCurrentItem());
                            fragments.remove(viewpager.getCurrentItem());
                            // A fresh adapter makes the pager drop its cached pages and rebuild
                            // from the shortened list.
                            viewpager.setAdapter(adapter = new PagerAdapter(getSupportFragmentManager(), fragments));
                            adapter.setFragments(fragments);
                            // count still holds the deleted page's index, so the pager lands on
                            // the image that slid into that slot. Deleting the last page makes
                            // ViewPager clamp to the new final page.
                            viewpager.setCurrentItem(count);
                            tvCount.setText(viewpager.getCurrentItem() + 1 + "/" + Data.size());
                        }
                    }
                });
                builder.create().show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the post happens in onDestroy, the subscriber gets the list however the screen
        // was closed: the back button, the system back key or deleting the final image.
        EventBus.getDefault().post(new ImageEvent(Data));
    }
}
