/*
 * Shows one party of a contract in a fragment whose layout is reused for two roles, chosen by the
 * "type" argument. Type 0 fills the name, avatar, phone, address and time rows from the user-side
 * fields of a CargoContractResponse. Any other value fills them from the shipper-side fields.
 * Views are bound through ButterKnife in onCreateView and released in onDestroyView. setData
 * relies on the bound views and on the type read in onCreateView, so it must be called between
 * those two.
 */
package com.elmetix.wlb_wls.ui.xieyi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoContractResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.constants.CargoContractStatusEnum;

public class XieyiFragment extends BaseRxDetailFragment {

    @BindView(R.id.xieyi_fragment_iamg)
    ImageView xieyiFragmentIamg;
    @BindView(R.id.xieyi_fragment_name)
    TextView xieyiFragmentName;
    @BindView(R.id.xieyi_fragment_phone)
    TextView xieyiFragmentPhone;
    @BindView(R.id.xieyi_fragment_address)
    TextView xieyiFragmentAddress;
    @BindView(R.id.xieyi_fragment_time)
    TextView xieyiFragmentTime;
    @BindView(R.id.xieyi_fragment_timetext)
    TextView xieyiFragmentTimeText;
    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.xieyi_fragment_nametext)
    TextView xieyiFragmentNametext;
    @BindView(R.id.xieyi_fragment_addtext)
    TextView xieyiFragmentAddtext;
    /**
     * Defaults to 0 and is overwritten from the arguments in onCreateView.
     */
    private int type = 0;

    /**
     * Passes the role through the arguments Bundle so it survives re-creation of the fragment by
     * the framework.
     */
    public static XieyiFragment newInstance(int  type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        XieyiFragment fragment = new XieyiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xieyi, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Requires the fragment to have been created through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        type = getArguments().getInt("type");
        return view;
    }

    public void setData(CargoContractResponse contractResponse) {
        // With type 0 and initiatorType 0, gmtCreate appears under the first time label; with
        // initiatorType 1, the status description appears instead. For any other type the test is
        // reversed, and initiatorType 1 shows gmtCreate.
        if (type == 0) {
            xieyiFragmentNametext.setText("货主名字");
            GlideImageLoader.displayyuanImage(_mActivity, contractResponse.getUserAvatar(), xieyiFragmentIamg, R.mipmap.head_icon);
            xieyiFragmentName.setText(contractResponse.getUserName());
            xieyiFragmentPhone.setText(contractResponse.getUserPhone());
            xieyiFragmentAddress.setText(contractResponse.getUserCompanyAddress());
            if (contractResponse.getInitiatorType()==0) {
                xieyiFragmentTimeText.setText("发起时间");
                xieyiFragmentTime.setText(contractResponse.getGmtCreate());
            } else {
                xieyiFragmentTimeText.setText("确认时间");
                // Under this label the row shows the description of the contract status, not a
                // time value.
                xieyiFragmentTime.setText(CargoContractStatusEnum.byCode(contractResponse.getStatus()).getDescription());
            }
        } else {
            // A non-empty plate number puts the plate in the address row and relabels it. When the
            // plate number is null or empty, the company name and company address are shown
            // instead.
            if (!TextUtils.isEmpty(contractResponse.getShipperPlateNumber())) {//个人
                xieyiFragmentNametext.setText("司机姓名");
                xieyiFragmentName.setText(contractResponse.getShipperName());
                xieyiFragmentAddress.setText(contractResponse.getShipperPlateNumber());
                xieyiFragmentAddtext.setText("车牌号　");
            } else {//机构
                xieyiFragmentName.setText(contractResponse.getShipperCompanyName());
                xieyiFragmentNametext.setText("公司姓名");
                xieyiFragmentAddress.setText(contractResponse.getShipperCompanyAddress());
                xieyiFragmentAddtext.setText("公司地址");
            }
            if (contractResponse.getInitiatorType()==1) {
                xieyiFragmentTimeText.setText("发起时间");
                xieyiFragmentTime.setText(contractResponse.getGmtCreate());
            } else {
                xieyiFragmentTimeText.setText("确认时间");
                xieyiFragmentTime.setText(CargoContractStatusEnum.byCode(contractResponse.getStatus()).getDescription());
            }
            // Avatar and phone are set after the branches because both branches take them from the
            // same shipper fields.
            GlideImageLoader.displayyuanImage(_mActivity, contractResponse.getShipperAvatar(), xieyiFragmentIamg, R.mipmap.head_icon);
            xieyiFragmentPhone.setText(contractResponse.getShipperPhone());
        }
    }

    @Override
    public void onDestroyView() {
        // After unbinding, the view fields are null, so setData must not be called until a new
        // onCreateView binds them again.
        super.onDestroyView();
        unbinder.unbind();
    }
}
