/*
 * Displays invoice qualification details (company name, tax number, address, phone, bank and
 * account) passed in the starting Intent under the "zengpiao" extra. init fills the six text
 * fields from that object, locks them and hides the submit view. Tapping the edit view unlocks the
 * fields, and the close view finishes the activity. The fields must be bound by ButterKnife before
 * init runs, which onCreate ensures by binding first.
 */
package com.elmetix.wlb_wls.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.InvoiceQualificationResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

public class OrderZengpiaoActivity extends BaseRxDetailActivity {

    @BindView(R.id.zengpiao_companyname)
    EditText zengpiaoCompanyname;
    @BindView(R.id.zengpiao_shuino)
    EditText zengpiaoShuino;
    @BindView(R.id.zengpiao_address)
    EditText zengpiaoAddress;
    @BindView(R.id.zengpiao_phone)
    EditText zengpiaoPhone;
    @BindView(R.id.zengpiao_bank)
    EditText zengpiaoBank;
    @BindView(R.id.zengpiao_bankno)
    EditText zengpiaoBankno;
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.zengpiao_submit)
    TextView zengpiaoSubmit;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    private InvoiceQualificationResponse invoiceQualificationResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao);
        // Must come after setContentView, since binding looks up views in the layout that was just
        // set.
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        loadinglayout.setStatus(LoadingLayout.Success);
        toolbarTitle.setText("增票资质");
        zengpiaoSubmit.setVisibility(View.GONE);
        // If the extra is absent the cast yields null, and set then substitutes an empty response.
        invoiceQualificationResponse=(InvoiceQualificationResponse)getIntent().getSerializableExtra("zengpiao");
        setValue();
    }

    @OnClick({R.id.toolbar_close, R.id.zengpiao_submit, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        // Only close and edit have cases; a submit click matches neither and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_close:
                finish();
                break;
            case R.id.toolbar_bianji:
                setFocusable(true);
                break;

        }
    }

    public void setValue(){
        set();
        // Runs after set so the fields are filled before they are locked.
        setFocusable(false);
    }

    public void setFocusable(boolean isFocusable){
        zengpiaoCompanyname.setEnabled(isFocusable);
        if (isFocusable){
            // Moves the cursor to the end of the company name text when editing is turned on.
            zengpiaoCompanyname.setSelection(zengpiaoCompanyname.getText().length());
        }
        zengpiaoShuino.setEnabled(isFocusable);
        zengpiaoAddress.setEnabled(isFocusable);
        zengpiaoPhone.setEnabled(isFocusable);
        zengpiaoBank.setEnabled(isFocusable);
        zengpiaoBankno.setEnabled(isFocusable);
    }

    public void set(){
        if(invoiceQualificationResponse==null){
            // Keeps the getter calls below from running on a null object.
            invoiceQualificationResponse=new InvoiceQualificationResponse();
        }
        zengpiaoCompanyname.setText(invoiceQualificationResponse.getCompanyName());
        zengpiaoShuino.setText(invoiceQualificationResponse.getTaxNumber());
        zengpiaoAddress.setText(invoiceQualificationResponse.getAddress());
        zengpiaoPhone.setText(invoiceQualificationResponse.getPhone());
        zengpiaoBank.setText(invoiceQualificationResponse.getBankName());
        zengpiaoBankno.setText(invoiceQualificationResponse.getBankAccount());
    }
}
