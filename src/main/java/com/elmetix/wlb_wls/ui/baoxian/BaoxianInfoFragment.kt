/*
 * Shows one party of a cargo insurance order. The type from newInstance selects which party: 0
 * shows the applicant's name, certificate number and phone. Any other value shows the insured
 * party and relabels the name and number rows by insurantType. The host must call setData only
 * after the view exists, because every write goes through requireView.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoInsuranceOrderResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment

class BaoxianInfoFragment : BaseRxDetailFragment() {
    /**
     * Set from the arguments in onCreateView; 0 selects the applicant layout.
     */
    var type = 0
    companion object {
        fun newInstance(type: Int): BaoxianInfoFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val myFragment = BaoxianInfoFragment()
            myFragment.arguments = bundle
            return myFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_baoxianinfo, container, false)
           // Missing arguments fall back to 0, which shows the applicant.
           type = arguments?.getInt("type")?:0
        return view
    }


    /**
     * Calling this before onCreateView has returned, or after the view is destroyed, makes
     * requireView throw IllegalStateException.
     */
    public fun setData(data: CargoInsuranceOrderResponse){
        if(type==0){
            requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_name).text = data?.applicantName
            requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_number).text = data?.applicantCertificateNumber
            requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_phone).text = data?.applicantMobilePhone

        }
       else{
            // insurantType "0" labels the rows as company name and social credit code. Any other
            // value, including null, uses personal name and ID-number labels.
            if(data?.insurantType=="0"){
            requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_nametext).text = "公司名称"
                requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_numbertext).text = "社会信用码"
           }
            else{
                requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_nametext).text = "姓名"
                requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_numbertext).text = "身份证号码"
            }
            requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_name).text = data?.insurantName
            requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_number).text = data?.insurantCertificateNumber
            requireView().findViewById<TextView>(R.id.baoxianinfo_fragment_phone).text = data?.insurantMobilePhone
    }
    }






}
