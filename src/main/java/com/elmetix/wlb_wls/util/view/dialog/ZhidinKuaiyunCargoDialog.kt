/*
 * A bottom-anchored dialog collects cargo weight in tons, volume and an order count through its
 * own digit pad, with the system keyboard suppressed on all three fields. Each pad button goes
 * through onClick to getPass, which inserts or deletes at the cursor of whichever field has focus.
 * A tab host switches between two included layouts. On confirm, the first tab validates the fields
 * and the second skips validation. In both cases the result goes to the registered SelectInterface
 * and the dialog cancels. While the weight is typed, a listener shows the same value converted to
 * kilograms.
 */
package com.elmetix.wlb_wls.util.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.util.textString
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.view.MyEditText3
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.XTabHost

class ZhidinKuaiyunCargoDialog(activity: Activity) : Dialog(activity, R.style.BottomDialogStyle),
    View.OnClickListener {
    private lateinit var zhonghuo: MyEditText3
    private lateinit var paohuo: MyEditText3
    private lateinit var dan: EditText
    private lateinit var dunKg: TextView
    private lateinit var tab: XTabHost
    private lateinit var include1: LinearLayout
    private lateinit var include2: TextView
    /**
     * Height cap for the content view, set once in init to 80% of the display height; for example,
     * a 2000-pixel-tall display gives 1600.
     */
    private val maxHeight: Int

    init {
        // Zero decor padding, together with MATCH_PARENT width and BOTTOM gravity, makes the
        // dialog span the full width and sit on the bottom edge.
        window!!.decorView.setPadding(0, 0, 0, 0)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        maxHeight = (activity.windowManager.defaultDisplay.height * 0.8).toInt()
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window!!.attributes = lp

    }

    private var selectInterface: SelectInterface? = null
    fun setSelectInterface(selectInterface: SelectInterface) {
        this.selectInterface = selectInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            super.onCreate(savedInstanceState)
        }
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_zhidin_kuaiyun_cargo, null)

        // Runs after each layout pass. When the inflated view is taller than maxHeight, its layout
        // params are replaced with a fixed maxHeight height, which clamps the sheet.
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (view.height > maxHeight) {
                view.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    maxHeight
                )
            }
        }
        initView(view)
        setContentView(view)
    }

    /**
     * Assigns every lateinit field, so it must run before any click or getPass call can reach
     * them.
     */
    fun initView(it: View) {
        zhonghuo = it.findViewById(R.id.dialog_zhidin_kuaiyun_dun)
        paohuo = it.findViewById(R.id.dialog_zhidin_kuaiyun_fang)
        dunKg = it.findViewById(R.id.dialog_zhidin_kuaiyun_kg)
        dan = it.findViewById(R.id.dialog_zhidin_kuaiyun_dan)
        tab = it.findViewById(R.id.dialog_zhidin_tab)
        include1 = it.findViewById(R.id.dialog_zhidin_include1)
        include2 = it.findViewById(R.id.dialog_zhidin_include2)

        it.findViewById<View>(R.id.pay_keyboard_one).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_two).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_three).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_four).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_five).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_sex).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_seven).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_eight).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_nine).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_zero).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_del).setOnClickListener(this)
        it.findViewById<View>(R.id.pay_keyboard_dian).setOnClickListener(this)
        it.findViewById<View>(R.id.dialog_cargoinfo_ok).setOnClickListener(this)
        it.findViewById<View>(R.id.dialog_cargoinfo_cancel).setOnClickListener(this)

        // Keeps the fields focusable with a visible cursor while the pad stays the only input.
        disableShowSoftInput(zhonghuo)
        disableShowSoftInput(paohuo)
        disableShowSoftInput(dan)

        // Index 0 shows include1 and hides include2. Any other index does the reverse.
        tab.setOnSelectListener { index: Int, text: String, key: Int ->
            if (index == 0) {
                include1.visibility = View.VISIBLE
                include2.visibility = View.GONE
            } else {
                include1.visibility = View.GONE
                include2.visibility = View.VISIBLE
            }
        }

        // With the weight field focused and its cursor at the end, the first pad press appends to
        // the weight.
        zhonghuo.requestFocus()
        zhonghuo.setSelection(zhonghuo.text!!.length)

        // Empty, ".", unparseable or zero text shows "0 KG". Otherwise tons are multiplied by
        // 1000, so "1.5" becomes 1500 before Utils.getValue formats it.
        zhonghuo.setOnTextChangedListener {
            if (it.isNotEmpty() && it != "." && (it.toDoubleOrNull() ?: 0.0) != 0.0) {
                dunKg.text = Utils.getValue(it.toDouble() * 1000) + " KG"
            } else {
                dunKg.text = "0 KG"
            }
        }

    }

    /**
     * Each digit button calls getPass with its digit, and pay_keyboard_sex supplies "6". The
     * delete button passes isAdd false to remove one character.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.pay_keyboard_one -> {
                getPass("1", true);
            }
            R.id.pay_keyboard_two -> {
                getPass("2", true);
            }
            R.id.pay_keyboard_three -> {
                getPass("3", true);
            }
            R.id.pay_keyboard_four -> {
                getPass("4", true);
            }
            R.id.pay_keyboard_five -> {
                getPass("5", true);
            }
            R.id.pay_keyboard_sex -> {
                getPass("6", true);
            }
            R.id.pay_keyboard_seven -> {
                getPass("7", true);
            }
            R.id.pay_keyboard_eight -> {
                getPass("8", true);
            }
            R.id.pay_keyboard_nine -> {
                getPass("9", true);
            }

            R.id.pay_keyboard_zero -> {
                getPass("0", true);

            }
            R.id.pay_keyboard_del -> {
                getPass("", false);

            }
            R.id.pay_keyboard_dian -> {
                getPass(".", true);
            }
            R.id.dialog_cargoinfo_cancel -> {
                this@ZhidinKuaiyunCargoDialog.cancel()
            }
            R.id.dialog_cargoinfo_ok -> {
                val z = zhonghuo.text.toString()
                val d = dan.text.toString()
                val p = paohuo.text.toString()
                if (tab.curIndex == 0) {
                    if (z.isEmpty() || (z.toDoubleOrNull() ?: 0.0) == 0.0) {
                        MyToast.toastShow("请填写重量", context)
                    } else if (z.toDouble() > 1000) {
                        MyToast.toastShow("重量不能大于1000吨", context)
                    } else if (p.isEmpty() || (p.toDoubleOrNull() ?: 0.0) == 0.0) {
                        MyToast.toastShow("请填写立方", context)
                    } else if (p.toDouble() > 1000) {
                        MyToast.toastShow("不能大于1000方", context)
                    } else if (d.isEmpty() || (d.toIntOrNull() ?: 0) == 0) {
                        MyToast.toastShow("请填写单数", context)
                    } else {
                        // Weight is shown in kilograms, so z "2", p "3.5" and a count of 4 give
                        // 2000 kg, 3.5 and 4, each number formatted by Utils.getValue.
                        val showvalue =
                            "${Utils.getValue((z.toDouble() * 1000))}千克 / ${Utils.getValue(p.toDouble())}方 / ${dan.textString()} 单"

                        // The callback receives the weight in tons, not the kilogram figure shown
                        // in the summary.
                        selectInterface?.onCheck(z.toDouble(), showvalue, d.toInt(), tab.curIndex==0, p.toDouble())
                        this@ZhidinKuaiyunCargoDialog.cancel()
                    }
                } else {
                    // The second tab skips validation. It reports zero weight and volume, and an
                    // empty count, or one that is not a whole number, is sent as 0.
                    selectInterface?.onCheck(0.0, "重量未知", d.toIntOrNull() ?: 0, tab.curIndex==0, 0.0)
                    this@ZhidinKuaiyunCargoDialog.cancel()
                }

            }
        }
    }

    /**
     * Receives the confirmed result. infoType is true only when the first tab was selected.
     */
    interface SelectInterface {
        fun onCheck(dun: Double, showvalue: String, dan: Int, infoType: Boolean, fang: Double)
    }

    /**
     * Does nothing while tab index 1 is selected. The target is the weight field if focused, else
     * the volume field if focused, else the count field. Only selectionStart is used, so a
     * selected range is not replaced: text is inserted at its start, and delete removes the
     * character before it. Delete at position 0 does nothing.
     */
    fun getPass(str: String, isAdd: Boolean) {
        if (tab.curIndex == 1) return
        var position = 0
        var edit: Editable? = null
        if (zhonghuo.isFocused) {
            position = zhonghuo.selectionStart
            edit = zhonghuo.text
        } else if (paohuo.isFocused) {
            position = paohuo.selectionStart
            edit = paohuo.text
        } else {
            position = dan.selectionStart
            edit = dan.text
        }
        if (isAdd) {
            edit?.insert(position, str);
        } else {
            if (position != 0) {
                edit?.delete(position - 1, position)
            }
        }

    }


    companion object {
        /**
         * Calls EditText.setShowSoftInputOnFocus(false) by reflection. Any exception, such as the
         * method not being found, is swallowed, which leaves keyboard behavior unchanged.
         */
        fun disableShowSoftInput(editText: EditText) {
            try {
                val cls = EditText::class.java
                val method = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
                method.isAccessible = true
                method.invoke(editText, false)
            } catch (e: Exception) {
            }
        }
    }
}
