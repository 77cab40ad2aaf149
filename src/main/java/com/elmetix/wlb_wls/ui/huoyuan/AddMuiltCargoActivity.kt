/*
 * Lets the user fill in or edit one cargo entry and hands it back to the calling screen as a
 * CargoChildResponse; the entry holds start and end address, weight and volume, vehicle length and
 * type, and goods name. init fills the form from an optional "data" extra, or for a new entry
 * seeds the start city from the app's stored location. onViewClicked opens the address pickers,
 * the vehicle picker and two dialogs, and onActivityResult writes the picker results into the
 * fields and labels. The fields hold the current values, and submit checks them before returning
 * them with the received "position".
 */
package com.elmetix.wlb_wls.ui.huoyuan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife
import butterknife.OnClick

import com.elmetix.wlb_wls.App
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoChildResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.view.GoodsNameDialog
import com.elmetix.wlb_wls.util.view.dialog.CargoInfoDialog

class AddMuiltCargoActivity : BaseRxDetailActivity() {
    /**
     * Dash-separated address, for example "province-city-district"; submit counts its parts with
     * split("-"), and Utils.removeOtherCity is applied only to what is displayed.
     */
    var startadd = ""
    var endadd = ""
    /**
     * Weight and volume, where 0.0 means not entered; submit rejects the entry only when both are
     * 0.0.
     */
    var dun = 0.0
    var fang = 0.0
    var childResponse: CargoChildResponse? = null
    /**
     * Vehicle length and type as returned by CarlenTypeActivity; they are sent back to it so the
     * current choice is passed in again.
     */
    var cartlenStr = ""
    var cartypeStr = ""
    /**
     * Request codes that onActivityResult uses to tell which picker a result came from.
     */
    val STARTCODE = 0x111
    val ENDCODE = 0x222
    val CAR = 0x333
    /**
     * -1 when the caller sent no "position"; the value is returned unchanged on submit.
     */
    internal var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_muiltcargo)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        initToolBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.toolbar_title).text = "添加货源"
        // A non-null "data" extra puts the screen in edit mode, and every field below is copied
        // from it.
        val obj = intent.getSerializableExtra("data")
        if (obj != null) {
            childResponse = obj as CargoChildResponse
        }
        position = intent.getIntExtra("position", -1)
        if (childResponse != null) {
            startadd = childResponse!!.startCity
            endadd = childResponse!!.endCity
            findViewById<TextView>(R.id.muiltcargo_startCity).text = Utils.removeOtherCity(startadd)
            findViewById<TextView>(R.id.muiltcargo_endCity).text = Utils.removeOtherCity(endadd)
            findViewById<EditText>(R.id.muiltcargo_startCityInfo).setText(childResponse!!.startAddress)
            findViewById<EditText>(R.id.muiltcargo_endCityInfo).setText(childResponse!!.endAddress)
            dun = childResponse!!.weight
            fang = childResponse!!.volume
            // If only one of weight or volume is non-zero, only that value is shown; if both are
            // set they appear together, separated by a full-width space. If both are 0.0 the
            // volume branch is taken, showing 0 方.
            findViewById<TextView>(R.id.muiltcargo_info).text = if (dun == 0.0 || fang == 0.0) {
                (if (dun != 0.0)
                    Utils.getValue(dun) + " 吨"
                else
                    Utils.getValue(fang) + " 方"
                        )
            } else
                Utils.getValue(dun) + " 吨　" + Utils.getValue(fang) + " 方"
            cartypeStr = childResponse!!.model
            cartlenStr = childResponse!!.length
            // Builds the vehicle label as length, "/", then type. 米 is appended to the length
            // unless it already contains it, an empty length gives "配货/", and an empty type gives
            // "车型不限"; for example length "9.6" with no type shows "9.6米/车型不限".
            val stringBuffer = StringBuffer()
            if (TextUtils.isEmpty(cartlenStr)) {
                stringBuffer.append("配货/")
            } else {
                if (cartlenStr.contains("米")) {
                    stringBuffer.append(cartlenStr + "/")
                } else {
                    stringBuffer.append(cartlenStr + "米/")
                }
            }
            if (TextUtils.isEmpty(cartypeStr)) {
                stringBuffer.append("车型不限")
            } else {
                stringBuffer.append(cartypeStr)
            }
            findViewById<TextView>(R.id.muiltcargo_car).text = stringBuffer.toString()
            findViewById<TextView>(R.id.muiltcargo_name).text = childResponse!!.name
        }

        if (childResponse != null) {
            findViewById<TextView>(R.id.toolbar_title).text = "修改货源"
            findViewById<TextView>(R.id.muiltcargo_submit).text = "修改货源"
        } else {
            // For a new entry, the start address is seeded from the stored location as
            // "province-city-district" through Utils.getLocalAddress, but only when the province
            // is non-empty.
            if (App.getIntence().bdLocation != null) {
                if (!TextUtils.isEmpty(App.getIntence().bdLocation.province)) {
                    startadd = Utils.getLocalAddress(this,
                            App.getIntence().bdLocation.province + "-" + App.getIntence().bdLocation.city + "-" + App.getIntence().bdLocation.district, false)
                    findViewById<TextView>(R.id.muiltcargo_startCity).text = Utils.removeOtherCity(startadd)
                }
            }
        }
    }

    @OnClick(R.id.question, R.id.muiltcargo_startCity, R.id.muiltcargo_endCity, R.id.muiltcargo_car, R.id.muiltcargo_info, R.id.muiltcargo_name, R.id.muiltcargo_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            // Closes without setting a result, so the caller receives no entry.
            R.id.question -> finish()
            R.id.muiltcargo_name -> {
                val dialog = GoodsNameDialog(this)
                // The chosen name is kept only in the TextView; submit reads it back from there.
                dialog.setGoodsSelectInterFace { s -> findViewById<TextView>(R.id.muiltcargo_name).text = s }
                dialog.show()
            }
            R.id.muiltcargo_startCity -> {
                val in_addr = Intent(this, SelectAddressActivity::class.java)
                val bundle = Bundle()
                in_addr.putExtra("title", "选择装货地址")
                in_addr.putExtra("showsearch", true)
                in_addr.putExtra("buxian", false)
                // When the opposite end is an area, its city is passed so the picker can start
                // from it.
                if (Utils.isArea(endadd)) {
                    in_addr.putExtra("city", Utils.getCity(endadd))
                }
                in_addr.putExtras(bundle)
                startActivityForResult(in_addr, STARTCODE)
            }
            R.id.muiltcargo_endCity -> {
                val inaddrs = Intent(this, SelectAddressActivity::class.java)
                val bundles = Bundle()
                inaddrs.putExtra("title", "选择收货地址")
                inaddrs.putExtra("showsearch", true)
                inaddrs.putExtra("buxian", false)
                if (Utils.isArea(startadd)) {
                    inaddrs.putExtra("city", Utils.getCity(startadd))
                }
                inaddrs.putExtras(bundles)
                startActivityForResult(inaddrs, ENDCODE)
            }

            R.id.muiltcargo_info -> {

                // The dialog starts from the current values; its callback replaces both, and the
                // label shows the dialog's own text rather than the format built in init.
                val dialog = CargoInfoDialog(this, dun, fang)
                dialog.setSelectInterface(object : CargoInfoDialog.SelectInterface {
                    override fun onCheck(dun: Double, fang: Double, showvalue: String) {
                        this@AddMuiltCargoActivity.dun = dun
                        this@AddMuiltCargoActivity.fang = fang
                        findViewById<TextView>(R.id.muiltcargo_info).text = showvalue
                    }
                })
                dialog.show()
            }

            R.id.muiltcargo_car -> {
                val intent = Intent(this, CarlenTypeActivity::class.java)
                intent.putExtra("carlen", cartlenStr)
                intent.putExtra("cartype", cartypeStr)
                startActivityForResult(intent, CAR)
            }
            R.id.muiltcargo_submit -> {
                // A fresh object is built on every submit; this local shadows the field, so the
                // object received for editing is not changed.
                val childResponse = CargoChildResponse()
                val goodsName = findViewById<TextView>(R.id.muiltcargo_name).text.toString()
                if (TextUtils.isEmpty(startadd)) {
                    showDialog("请选择发货城市")
                    return
                }
                if (TextUtils.isEmpty(endadd)) {
                    showDialog("请选择收货城市")
                    return
                }
                // Within the same city both addresses must be given to the same level of detail
                if (Utils.getCity(startadd) == Utils.getCity(endadd)) {
                    // Same city but different depth is rejected; for example "A-B-C" against "A-B"
                    // gives 3 versus 2 parts.
                    if (startadd.split("-").size != endadd.split("-").size) {
                        showDialog("市内货源请精确到区\\县后提交")
                        return
                    }
                }
                if (dun == 0.0 && fang == 0.0) {
                    showDialog("重泡货必须填写一项")
                    return
                }

                childResponse.weight = dun
                childResponse.volume = fang
                childResponse.startCity = startadd
                childResponse.endCity = endadd
                // Blank detail text leaves the address unset on the new object instead of storing
                // an empty string.
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.muiltcargo_startCityInfo).text.toString())) {
                    childResponse.startAddress = findViewById<EditText>(R.id.muiltcargo_startCityInfo).text.toString()
                }
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.muiltcargo_endCityInfo).text.toString())) {
                    childResponse.endAddress = findViewById<EditText>(R.id.muiltcargo_endCityInfo).text.toString()
                }
                childResponse.length = cartlenStr
                childResponse.model = cartypeStr
                childResponse.name = goodsName

                val data = Intent()
                val bundle = Bundle()
                // The caller gets back the position it sent, or -1 for a new entry, alongside the
                // entry under "duopiao".
                bundle.putInt("position", position)
                bundle.putSerializable("duopiao", childResponse)
                data.putExtras(bundle)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data are ignored, so the current values remain.
        if (null != data && resultCode == Activity.RESULT_OK) {
            if (requestCode == STARTCODE) {
                startadd = data.getStringExtra("address") ?: ""
                findViewById<TextView>(R.id.muiltcargo_startCity).text = Utils.removeOtherCity(startadd)
            } else if (requestCode == ENDCODE) {
                endadd = data.getStringExtra("address") ?: ""
                findViewById<TextView>(R.id.muiltcargo_endCity).text = Utils.removeOtherCity(endadd)
            } else if (requestCode == CAR) {
                // The label is taken straight from the "car" extra and not rebuilt as in init;
                // missing extras become empty strings.
                findViewById<TextView>(R.id.muiltcargo_car).text = data.getStringExtra("car") ?: ""
                cartlenStr = data.getStringExtra("carlen") ?: ""
                cartypeStr = data.getStringExtra("cartype") ?: ""
            }
        }
    }

}
