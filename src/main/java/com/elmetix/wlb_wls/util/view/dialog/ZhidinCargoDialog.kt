/*
 * Collects cargo weight and volume in a bottom sheet driven by its own on-screen digit keypad,
 * then reports the parsed numbers and a summary string through a callback. The constructor sizes
 * the window, onCreate inflates the layout and caps its height, and initView wires every key,
 * toggle, tab and wheel before any field is used. Keypad presses go through onClick to getPass,
 * which edits whichever input has focus. The OK button validates the fields, builds the summary
 * and calls SelectInterface.onCheck before closing. The wheel's current item decides which unit
 * each field is read in and which callback parameter each value lands in.
 */
package com.elmetix.wlb_wls.util.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.ext.isVisible
import com.elmetix.wlb_wls.util.view.MyEditText3
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.XTabHost

/**
 * Handles its own clicks: every key, toggle and action view registered in initView is routed to
 * onClick.
 */
class ZhidinCargoDialog : Dialog, View.OnClickListener {
    /**
     * Receiver for the OK result; when it is null, OK still validates and closes the dialog
     * without reporting anything.
     */
    private var selectInterface: SelectInterface? = null
    /**
     * zhonghuo and paohuo form the first input row, which is read on every OK from the input tab.
     */
    private lateinit var zhonghuo: MyEditText3
    private lateinit var paohuo: MyEditText3
    private lateinit var paohuotext: TextView
    private lateinit var paohuotext1: TextView
    /**
     * Second input row, placed inside layout2; OK reads it only while layout2 is visible.
     */
    private lateinit var zhonghuo1: MyEditText3
    private lateinit var paohuo1: MyEditText3
    private lateinit var paohuotext2: TextView
    /**
     * Two cyclic items; the selected item swaps the unit labels and decides how values map onto
     * the callback.
     */
    private lateinit var wheelView: WheelView
    private lateinit var layout2: ConstraintLayout
    /**
     * Index 0 shows the input panel and accepts keypad input; any other index hides it and makes
     * OK report an unknown result.
     */
    private lateinit var tab: XTabHost
    private lateinit var include1: LinearLayout
    private lateinit var include2: TextView
    /**
     * Upper bound in pixels for the content height, 80% of the display height; a 2000 px display
     * gives 1600.
     */
    private val maxHeight: Int

    /**
     * Window setup runs here, before onCreate, so the content set later is laid out full width at
     * the bottom of the screen.
     */
    constructor(activity: Activity) : super(activity, R.style.BottomDialogStyle) { //设置对话框的样式
        //获得dialog的window窗口
        val window = window!!
        // Removing the decor padding lets the sheet reach the screen edges instead of keeping the
        // theme's inset.
        window.decorView.setPadding(0, 0, 0, 0)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val defaultDisplay = activity.windowManager.defaultDisplay
        maxHeight = (defaultDisplay.height * 0.8).toInt()
        //获得window窗口的属性
        val lp = window.attributes
        //设置窗口宽度为充满全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        //将属性设置给窗口
        window.attributes = lp
    }

    fun setSelectInterface(selectInterface: SelectInterface) {
        this.selectInterface = selectInterface
    }

    /**
     * 获得dialog对话框
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let { super.onCreate(savedInstanceState) }
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_zhidin_cargo, null as ViewGroup?)
        // Runs after each layout pass; once the content is measured taller than maxHeight, its
        // params are replaced with a fixed maxHeight, and the next pass at that height no longer
        // meets the condition.
        rootView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (rootView.height > maxHeight) {
                rootView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
            }
        }
        // Views are bound and wired before the root is set as the dialog content.
        initView(rootView)
        setContentView(rootView)
    }

    /**
     * Must run before any click or keypad handling, since onClick and getPass read the lateinit
     * views assigned here.
     */
    fun initView(view: View) {
        zhonghuo = view.findViewById(R.id.dialog_cargoinfo_dun)
        zhonghuo1 = view.findViewById(R.id.dialog_cargoinfo_dun1)
        paohuo = view.findViewById(R.id.dialog_cargoinfo_fang)
        paohuo1 = view.findViewById(R.id.dialog_cargoinfo_fang1)
        paohuotext = view.findViewById(R.id.dialog_cargoinfo_fangtext)
        paohuotext1 = view.findViewById(R.id.dialog_cargoinfo_fangtext1)
        paohuotext2 = view.findViewById(R.id.dialog_cargoinfo_fangtext2)
        wheelView = view.findViewById(R.id.zhidin_wheelView)
        layout2 = view.findViewById(R.id.dialog_cargo_layout2)
        tab = view.findViewById(R.id.dialog_zhidin_tab)
        include1 = view.findViewById(R.id.dialog_zhidin_include1)
        include2 = view.findViewById(R.id.dialog_zhidin_include2)

        // Digit, decimal point and delete keys all feed onClick, which forwards them to getPass.
        view.findViewById<View>(R.id.pay_keyboard_one).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_two).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_three).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_four).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_five).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_sex).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_seven).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_eight).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_nine).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_zero).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_del).setOnClickListener(this)
        view.findViewById<View>(R.id.pay_keyboard_dian).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_cargoinfo_ok).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_cargoinfo_cancel).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_cargoinfo_add1).setOnClickListener(this)
        view.findViewById<View>(R.id.dialog_cargoinfo_add2).setOnClickListener(this)

        // With the system keyboard suppressed, tapping a field only moves focus and the cursor, so
        // the dialog's keypad is the only way to type.
        disableShowSoftInput(zhonghuo)
        disableShowSoftInput(paohuo)
        disableShowSoftInput(zhonghuo1)
        disableShowSoftInput(paohuo1)

        // Item 0 is selected at start, so OK uses the item-0 unit mapping until the user scrolls
        // the wheel.
        wheelView.setAdapter(ArrayWheelAdapter(arrayListOf("吨", "方")))
        wheelView.currentItem = 0
        wheelView.setCyclic(true)
        // Only index 0 shows the input panel include1; every other index shows include2 instead.
        tab.setOnSelectListener { index, _, _ ->
            if (index == 0) {
                include1.visibility = View.VISIBLE
                include2.visibility = View.GONE
            } else {
                include1.visibility = View.GONE
                include2.visibility = View.VISIBLE
            }
        }
        // Item 0 sets paohuotext1 to 吨 and the other two labels to 方; item 1 swaps them, mirroring
        // the T and M³ strings chosen on OK.
        wheelView.setOnItemSelectedListener {
            if (it == 0) {
                paohuotext1.text = "吨"
                paohuotext.text = "方"
                paohuotext2.text = "方"
            } else {
                paohuotext1.text = "方"
                paohuotext.text = "吨"
                paohuotext2.text = "吨"
            }
        }
        // Default focus on the first weight field, so getPass writes there until another field is
        // tapped; the cursor is placed after any existing text.
        zhonghuo.requestFocus()
        zhonghuo.setSelection(zhonghuo.text!!.length)
    }

    /**
     * Forwards keypad keys to getPass and handles the row toggles, cancel and the OK submission.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Toggles the second row; hiding it here keeps its text, but OK ignores the row while
            // it is hidden.
            R.id.dialog_cargoinfo_add1 -> {
                if (layout2.visibility == View.GONE) {
                    layout2.visibility = View.VISIBLE
                } else {
                    layout2.visibility = View.GONE
                }
            }
            // Hides and clears the second row so it reappears empty.
            R.id.dialog_cargoinfo_add2 -> {
                layout2.visibility = View.GONE
                zhonghuo1.setText("")
                paohuo1.setText("")
            }
            R.id.pay_keyboard_one -> getPass("1", true)
            R.id.pay_keyboard_two -> getPass("2", true)
            R.id.pay_keyboard_three -> getPass("3", true)
            R.id.pay_keyboard_four -> getPass("4", true)
            R.id.pay_keyboard_five -> getPass("5", true)
            R.id.pay_keyboard_sex -> getPass("6", true)
            R.id.pay_keyboard_seven -> getPass("7", true)
            R.id.pay_keyboard_eight -> getPass("8", true)
            R.id.pay_keyboard_nine -> getPass("9", true)
            R.id.pay_keyboard_zero -> getPass("0", true)
            R.id.pay_keyboard_dian -> getPass(".", true)
            // Delete passes an empty string with isAdd false, so getPass removes one character
            // before the cursor.
            R.id.pay_keyboard_del -> getPass("", false)
            R.id.dialog_cargoinfo_ok -> {
                // A field is kept only if it parses as a Double; text such as "." or "1..2"
                // becomes empty and counts as missing. Second-row fields are forced empty while
                // layout2 is hidden.
                val dun = zhonghuo.getText().toString().let { if (it.toDoubleOrNull() == null) "" else it }
                val dun1 = if (layout2.isVisible()) zhonghuo1.getText().toString().let { if (it.toDoubleOrNull() == null) "" else it } else ""
                val fang = paohuo.getText().toString().let { if (it.toDoubleOrNull() == null) "" else it }
                val fang1 = if (layout2.isVisible()) paohuo1.getText().toString().let { if (it.toDoubleOrNull() == null) "" else it } else ""
                // Tab 0 validates and reports the typed values; any other tab skips all checks and
                // reports zeros with a fixed label.
                if (tab.curIndex == 0) {
                    val enablch = if (layout2.isVisible()) {
                        !TextUtils.isEmpty(dun) && dun.toDouble() != 0.0
                                && !TextUtils.isEmpty(fang) && fang.toDouble() != 0.0
                                && !TextUtils.isEmpty(dun1) && dun1.toDouble() != 0.0
                                && !TextUtils.isEmpty(fang1) && fang1.toDouble() != 0.0
                    } else {
                        !TextUtils.isEmpty(dun) && dun.toDouble() != 0.0
                                && !TextUtils.isEmpty(fang) && fang.toDouble() != 0.0
                    }
                    // The range check runs before the completeness check, so a value above 1000
                    // shows the alert even while other fields are empty; exactly 1000 passes.
                    if (!TextUtils.isEmpty(dun) && dun.toDouble() > 1000
                            || !TextUtils.isEmpty(dun1) && dun1.toDouble() > 1000
                            || !TextUtils.isEmpty(fang) && fang.toDouble() > 1000
                            || !TextUtils.isEmpty(fang1) && fang1.toDouble() > 1000) {
                        MaterialDialog.Builder(ActivityController.getCurrentActivity())
                                .title("温馨提示").content("填写的重量体积不能超过1000吨或1000方").contentColorRes(R.color.black).positiveText("确定").show()
                        return
                    }

                    // Every visible field must hold a non-zero number, e.g. dun "5" with fang "0"
                    // fails; both error paths return with the dialog still open.
                    if (!enablch) {
                        MyToast.toastShow("重量体积必须全部填写", context)
                        return
                    }

                    val huo: String
                    val danwei: String
                    val showdun: String
                    val showfang: String
                    // Item 0 reads the first row as T then M³ and the second row as M³ then T;
                    // item 1 reverses both rows.
                    if (wheelView.currentItem == 1) {
                        danwei = "M³"
                        showfang = "T"
                        huo = "M³"
                        showdun = "T"
                    } else {
                        danwei = "T"
                        showfang = "M³"
                        huo = "T"
                        showdun = "M³"
                    }

                    val showdunui: String
                    // Builds "value unit 约 value unit" for each row, e.g. item 0 with dun "5" and
                    // fang "2" gives "5 T 约 2 M³".
                    if (!TextUtils.isEmpty(dun) && dun.toDouble() != 0.0 && !TextUtils.isEmpty(fang) && fang.toDouble() != 0.0) {
                        showdunui = "${dun}" + " " + danwei + " 约 ${fang}" + " " + showfang
                    } else if (!TextUtils.isEmpty(dun) && dun.toDouble() != 0.0) {
                        showdunui = "${dun}" + " " + danwei
                    } else if (!TextUtils.isEmpty(fang) && fang.toDouble() != 0.0) {
                        showdunui = "${fang}" + " " + showfang
                    } else {
                        showdunui = ""
                    }

                    val showdun1ui: String
                    if (!TextUtils.isEmpty(dun1) && dun1.toDouble() != 0.0 && !TextUtils.isEmpty(fang1) && fang1.toDouble() != 0.0) {
                        showdun1ui = "${dun1}" + " " + showdun + " 约 ${fang1}" + " " + huo
                    } else if (!TextUtils.isEmpty(dun1) && dun1.toDouble() != 0.0) {
                        showdun1ui = "${dun1}" + " " + showdun
                    } else if (!TextUtils.isEmpty(fang1) && fang1.toDouble() != 0.0) {
                        showdun1ui = "${fang1}" + " " + huo
                    } else {
                        showdun1ui = ""
                    }

                    // Joins both row summaries with " + " when both exist, otherwise uses
                    // whichever is non-empty.
                    val showdange = if (!TextUtils.isEmpty(showdunui) && !TextUtils.isEmpty(showdun1ui)) {
                        showdunui + " + " + showdun1ui
                    } else if (TextUtils.isEmpty(showdun1ui)) {
                        showdunui
                    } else {
                        showdun1ui
                    }

                    if (selectInterface != null) {
                        val showdunvalue: Double
                        val showfangvalue: Double
                        val showdun1value: Double
                        val showfang1value: Double
                        // Sorts the four fields by unit so the callback's dun and dun2 receive the
                        // values shown with T, and fang and fang2 those shown with M³; empty
                        // fields become 0.0. Example: item 1, dun "5", fang "2", second row hidden
                        // gives onCheck(2.0, 5.0, "5 M³ 约 2 T", 0.0, 0.0, true).
                        if (wheelView.currentItem == 0) {
                            showdunvalue = if (TextUtils.isEmpty(dun)) 0.0 else dun.toDouble()
                            showfangvalue = if (TextUtils.isEmpty(fang1)) 0.0 else fang1.toDouble()
                            showdun1value = if (TextUtils.isEmpty(fang)) 0.0 else fang.toDouble()
                            showfang1value = if (TextUtils.isEmpty(dun1)) 0.0 else dun1.toDouble()
                        } else {
                            showdunvalue = if (TextUtils.isEmpty(fang)) 0.0 else fang.toDouble()
                            showfangvalue = if (TextUtils.isEmpty(dun1)) 0.0 else dun1.toDouble()
                            showdun1value = if (TextUtils.isEmpty(dun)) 0.0 else dun.toDouble()
                            showfang1value = if (TextUtils.isEmpty(fang1)) 0.0 else fang1.toDouble()
                        }
                        selectInterface!!.onCheck(showdunvalue, showdun1value,
                                showdange, showfangvalue, showfang1value, tab.curIndex == 0)
                    }
                    // The dialog closes only after a complete submit; the error paths above return
                    // before reaching this.
                    cancel()
                } else {
                    if (selectInterface != null) {
                        // Unknown-quantity result: all numbers are 0.0 and infoType is false,
                        // since this branch runs only when the tab index is not 0.
                        selectInterface!!.onCheck(0.0, 0.0, "重量体积未知", 0.0, 0.0, tab.curIndex == 0)
                    }
                    cancel()
                }

            }
            // Closes without calling the callback.
            R.id.dialog_cargoinfo_cancel -> cancel()
            else -> {
            }
        }
    }

    /**
     * Edits the focused input at its cursor: inserts str when isAdd is true, otherwise deletes the
     * one character before the cursor.
     */
    fun getPass(str: String, isAdd: Boolean) {
        var curIndex: Int
        var editable: Editable?
        if (tab.curIndex == 1) {
            // Keypad input is ignored while the non-input tab is shown.
            return
        }
        // Fields are tested in this order; when none of zhonghuo, zhonghuo1 or paohuo1 has focus,
        // input goes to paohuo.
        if (zhonghuo.isFocused) {
            curIndex = zhonghuo.selectionStart
            editable = zhonghuo.text
        } else if (zhonghuo1.isFocused) {
            curIndex = zhonghuo1.selectionStart
            editable = zhonghuo1.text
        } else if (paohuo1.isFocused) {
            curIndex = paohuo1.selectionStart
            editable = paohuo1.text
        } else if (paohuo1.isFocused) {
            curIndex = paohuo1.selectionStart
            editable = paohuo1.text
        } else {
            curIndex = paohuo.selectionStart
            editable = paohuo.text
        }
        // No length or decimal-point limit is applied here; text that does not parse is treated as
        // empty later, on OK.
        if (isAdd) {
            editable?.insert(curIndex, str)
        } else {
            // At the start of the text there is no character before the cursor to delete.
            if (curIndex == 0) {
                return
            }
            editable?.delete(curIndex - 1, curIndex)
        }
    }

    /**
     * Values shown with T go to dun and dun2, those with M³ to fang and fang2; showvalue is the
     * display summary and infoType is true when the input tab was used.
     */
    interface SelectInterface {
        fun onCheck(dun: Double, fang: Double, showvalue: String, dun2: Double, fang2: Double, infoType: Boolean)
    }

    companion object {
        /**
         * Calls EditText.setShowSoftInputOnFocus(false) through reflection; any failure is
         * swallowed, leaving the field's default soft-input behaviour.
         */
        fun disableShowSoftInput(editText: EditText) {
            val cls: Class<EditText> = EditText::class.java
            try {
                val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", java.lang.Boolean.TYPE)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(editText, false)
            } catch (e: Exception) {
            }
        }
    }
}
