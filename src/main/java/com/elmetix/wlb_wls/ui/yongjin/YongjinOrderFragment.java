/*
 * Shows a commission-income summary header above four status tabs, each backed by a child list
 * fragment in one shared frame. onCreateView inflates and binds the views. When the fragment first
 * initialises lazily, init reads the "type" and "leixing" arguments and builds the tabs and header
 * label. AddView then creates or recovers the four children, and the tab listener swaps the
 * visible one using prePosition. setValue later fills the date and amount, and it needs the bound
 * views and the type that init reads.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderCommissionPeriodCategoryEnum;
import com.elmetix.wlb_wls.util.constants.CargoOrderCommissionStatusEnum;

import java.math.BigDecimal;

import me.yokeyword.fragmentation.SupportFragment;

public class YongjinOrderFragment extends BaseRxDetailFragment {
    /**
     * Indexes into mFragments. They equal tab positions, so their order must match titles.
     */
    private static final int First = 0;
    private static final int Second = 1;
    private static final int Three = 2;
    private static final int Four = 3;
    @BindView(R.id.yongjin_ordertext)
    TextView yongjinOrdertext;
    @BindView(R.id.yongjin_orderdate)
    TextView yongjinOrderdate;
    @BindView(R.id.yongjin_orderprice)
    TextView yongjinOrderprice;
    @BindView(R.id.yonjgjin_tablayout)
    TabLayout yonjgjinTablayout;
    @BindView(R.id.yongjin_orderframe)
    FrameLayout yongjinOrderframe;
    private int type;
    private int leixing;
    /**
     * One child per tab, filled by AddView. A tab listener that runs before AddView would find
     * null entries.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    /**
     * Index of the child now shown, so the listener knows which one to hide. It starts at 0 to
     * match First, which loadMultipleRootFragment shows first.
     */
    private int prePosition = 0;
    /**
     * Tab labels, in the same order as the status codes given to the children: Unknown,
     * Transportation, Balanced, Cancel.
     */
    private String[] titles = {"全部", "运输中", "已结算", "已取消"};
    Unbinder unbinder;

    public YongjinOrderFragment() {
    }

    /**
     * No "leixing" key is stored, so init reads 0 and AddView takes the leixing != 1 branch.
     */
    public static YongjinOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        YongjinOrderFragment fragment = new YongjinOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A param2 of 1 makes AddView create the children without passing leixing on.
     */
    public static YongjinOrderFragment newInstance(int type, int param2) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("leixing", param2);
        YongjinOrderFragment fragment = new YongjinOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through the host activity with no parent view, then binds right away so the
        // fields are set before onLazyInitView uses them.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.fragment_yaoqingorder, null);

        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // init must come first because AddView reads type and leixing, which only init assigns.
        init();
        AddView(savedInstanceState);
    }

    public void init() {
        // Expects the arguments Bundle from a newInstance factory; a missing key falls back to 0.
        type = getArguments().getInt("type", 0);
        leixing = getArguments().getInt("leixing", 0);
        // Tabs are added in titles order, so tab position i maps to mFragments[i].
        for (int i = 0; i < titles.length; i++) {
            yonjgjinTablayout.addTab(yonjgjinTablayout.newTab());
            yonjgjinTablayout.getTabAt(i).setText(titles[i]);
        }
        // A height of 0 hides the selected-tab underline.
        yonjgjinTablayout.setSelectedTabIndicatorHeight(0);

        yonjgjinTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Switching from tab 0 to tab 2 shows mFragments[2], hides mFragments[0] and then
                // sets prePosition to 2.
                showHideFragment(mFragments[tab.getPosition()], mFragments[prePosition]);

                prePosition = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The header label is picked by period type; a type matching none of the four keeps the
        // layout's own text.
        if (type == CargoOrderCommissionPeriodCategoryEnum.Today.getCode()) {
            yongjinOrdertext.setText("本日预计收入（元）");
        } else if (type == CargoOrderCommissionPeriodCategoryEnum.Week.getCode()) {
            yongjinOrdertext.setText("本周预计收入（元）");
        } else if (type == CargoOrderCommissionPeriodCategoryEnum.Month.getCode()) {
            yongjinOrdertext.setText("本月预计收入（元）");
        } else if (type == CargoOrderCommissionPeriodCategoryEnum.Unknown.getCode()) {
            yongjinOrdertext.setText("累计预计收入（元）");
        }
    }

    public void AddView(Bundle savedInstanceState) {
        // No saved state means a first creation, so all four children are built fresh.
        if (savedInstanceState == null) {
            // For any leixing other than 1, it is passed to every child; 1 uses the two-argument
            // factory.
            if (leixing != 1) {
                mFragments[First] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Unknown.getCode(), leixing);
                mFragments[Second] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Transportation.getCode(), leixing);
                mFragments[Three] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Balanced.getCode(), leixing);
                mFragments[Four] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Cancel.getCode(), leixing);
            } else {
                mFragments[First] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Unknown.getCode());
                mFragments[Second] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Transportation.getCode());
                mFragments[Three] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Balanced.getCode());
                mFragments[Four] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Cancel.getCode());
            }
            // Adds all four children to the frame and shows index First while hiding the rest,
            // which matches prePosition 0.
            loadMultipleRootFragment(R.id.yongjin_orderframe, First,
                    mFragments[First],
                    mFragments[Second],
                    mFragments[Three],
                    mFragments[Four]);
        } else {
            // 恢复时取回已有的子Fragment引用,找不到则重新创建
            if (findChildFragment(YongjinOrderChildFragment.class) == null) {
                if (leixing != 1) {
                    mFragments[First] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Unknown.getCode(), leixing);
                    mFragments[Second] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Transportation.getCode(), leixing);
                    mFragments[Three] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Balanced.getCode(), leixing);
                    mFragments[Four] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Cancel.getCode(), leixing);
                } else {
                    mFragments[First] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Unknown.getCode());
                    mFragments[Second] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Transportation.getCode());
                    mFragments[Three] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Balanced.getCode());
                    mFragments[Four] = YongjinOrderChildFragment.newInstance(type, CargoOrderCommissionStatusEnum.Cancel.getCode());
                }
                loadMultipleRootFragment(R.id.yongjin_orderframe, First,
                        mFragments[First],
                        mFragments[Second],
                        mFragments[Three],
                        mFragments[Four]);
            } else {
                // Refills mFragments in the order the child manager lists them, taking at most
                // four matches; prePosition stays 0.
                int index = First;
                for (Fragment child : getChildFragmentManager().getFragments()) {
                    if (child instanceof YongjinOrderChildFragment && index <= Four) {
                        mFragments[index++] = (YongjinOrderChildFragment) child;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; setValue must not run after this.
        unbinder.unbind();

    }

    /**
     * Today shows only end as the date; Week, Month and Unknown show "start~end", e.g. "a~b".
     * money must be non-null because doubleValue is called on it.
     */
    public void setValue(String start, String end, BigDecimal money) {
        if (type == CargoOrderCommissionPeriodCategoryEnum.Today.getCode()) {
            yongjinOrdertext.setText("本日预计收入（元）");
            yongjinOrderdate.setText(end);
        } else if (type == CargoOrderCommissionPeriodCategoryEnum.Week.getCode()) {
            yongjinOrdertext.setText("本周预计收入（元）");
            yongjinOrderdate.setText(start + "~" + end);
        } else if (type == CargoOrderCommissionPeriodCategoryEnum.Month.getCode()) {
            yongjinOrdertext.setText("本月预计收入（元）");
            yongjinOrderdate.setText(start + "~" + end);
        } else if (type == CargoOrderCommissionPeriodCategoryEnum.Unknown.getCode()) {
            yongjinOrdertext.setText("累计预计收入（元）");
            yongjinOrderdate.setText(start + "~" + end);
        }
        // The amount goes to Utils.getValue as the text of its double value.
        yongjinOrderprice.setText( Utils.getValue(String.valueOf(money.doubleValue())));
    }
}
