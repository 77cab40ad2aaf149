/*
 * A bottom-anchored dialog for entering a cargo count with its own digit keys and picking a unit
 * from a grid. The constructor sets the window to full width at the bottom and fixes a height cap.
 * onCreate inflates the layout, limits its height and calls initView. initView wires the keys,
 * fills the unit grid and applies any preset value. Digit and delete keys edit the text at the
 * cursor through getPass, and OK checks the count, hands count and unit to the listener given
 * through setSelectInterface, then closes.
 */
package com.elmetix.wlb_wls.util.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.CargoNumberAdapter
import com.elmetix.wlb_wls.util.view.MyToast

class CargoNumberDialog(
        activity: Activity, var number: String)
    : Dialog(activity, R.style.BottomDialogStyle), View.OnClickListener {

    private lateinit var countEditText: EditText
    private lateinit var countText: TextView
    private lateinit var recyclerView: RecyclerView
    var numberList = listOf<String>()

    /**
     * Computed once in init. The layout-change listener in onCreate limits the content to this
     * height.
     */
    private val maxHeight: Int
    private var selectInterface: SelectNumberInterface? = null

    init {
        //去除默认内边距
        window!!.run {
            decorView.setPadding(0, 0, 0, 0)
        }
        //设置点击灰色区域是否消失
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Display height in pixels times 0.8, truncated by toInt. For example, 1999 gives 1599.2,
        // which becomes 1599.
        maxHeight = (activity.windowManager.defaultDisplay.height * .8).toInt()

        //设置弹出位置
        val windowParams = window!!.attributes.also {
            // Full width plus bottom gravity makes the dialog sit along the bottom edge like a
            // sheet.
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.gravity = Gravity.BOTTOM
        }
        window!!.attributes = windowParams
    }

    fun setSelectInterface(selectInterface: SelectNumberInterface) {
        this.selectInterface = selectInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.run { super.onCreate(savedInstanceState) }

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_cargonumber, null)
        // Runs after each layout pass. A view taller than maxHeight gets fixed layout params of
        // exactly maxHeight, so the next pass no longer matches.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (view.height > maxHeight) {
                view.layoutParams = FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, maxHeight)
            }
        }
        initView(view)
        setContentView(view)
    }

    fun initView(view: View) {
        // The adapter receives a copy of this list in the same order, so a grid position indexes
        // both lists alike.
        numberList = context.resources.getStringArray(R.array.numbers).toList()

        view.run {
            countEditText = findViewById(R.id.dialog_cargonumber_count)
            countText = findViewById(R.id.dialog_cargonumber_counttext)
            recyclerView = findViewById(R.id.dialog_cargonumber_recycler)
            findViewById<View>(R.id.pay_keyboard_one).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_two).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_three).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_four).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_five).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_sex).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_seven).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_eight).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_nine).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_zero).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_del).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.dialog_cargonumber_ok).setOnClickListener(this@CargoNumberDialog)
            findViewById<View>(R.id.pay_keyboard_cancel).setOnClickListener(this@CargoNumberDialog)
        }
        // Stops the system keyboard from opening, so input comes only from the dialog's keys while
        // the field still shows its cursor.
        disableShowSoftInput(countEditText)

        val itemAdapter = CargoNumberAdapter(0, numberList.toMutableList())
        // Marks the tapped unit as selected in the adapter and shows it as "/ unit". OK later
        // strips that prefix back off.
        itemAdapter.setOnItemChildClickListener { _, _, position ->
            itemAdapter.positions = position
            countText.text = "/ ${numberList[position]}"
        }
        //有默认值
        if (!TextUtils.isEmpty(number)) {
            val split = number.split(" ")
            if (split[0].toInt() != 0) {
                countEditText.setText(split[0])
            }
            countText.text = "/ ${split[1]}"
            itemAdapter.positions = numberList.indexOf(split[1])
        }
        // Units are laid out seven to a row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = itemAdapter

        countEditText.requestFocus()
        // Puts the cursor after any preset count, so the keys append to it.
        countEditText.setSelection(countEditText.text.length)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pay_keyboard_one -> {//1
                getPass("1", true)
            }
            R.id.pay_keyboard_two -> {//2
                getPass("2", true)
            }
            R.id.pay_keyboard_three -> {//3
                getPass("3", true)
            }
            R.id.pay_keyboard_four -> {//4
                getPass("4", true)
            }
            R.id.pay_keyboard_five -> {//5
                getPass("5", true)
            }
            R.id.pay_keyboard_sex -> {//6
                getPass("6", true)
            }
            R.id.pay_keyboard_seven -> {//7
                getPass("7", true)
            }
            R.id.pay_keyboard_eight -> {//8
                getPass("8", true)
            }
            R.id.pay_keyboard_nine -> {//9
                getPass("9", true)
            }
            R.id.pay_keyboard_zero -> {//0
                getPass("0", true)
            }
            R.id.pay_keyboard_del -> {//删除
                getPass("", false)
            }
            R.id.dialog_cargonumber_ok -> {//确定
                // This local shadows the countText field, so the unit label is reached below as
                // this.countText.
                val countText = countEditText.text.toString()
                if (TextUtils.isEmpty(countText)) {//编辑框为空
                    MyToast.toastShow("请填写货源件数", context)
                } else if (!TextUtils.isEmpty(countText) && countText.toInt() == 0) {//值为0
                    MyToast.toastShow("货源件数必须大于0", context)
                } else {
                    //货源件数单位
                    val cargoNumber = this.countText.text.toString()
                            .replace(" ", "")
                            .replace(" ", "")
                            .replace("/", "")
                    // The unit is the label with spaces and "/" removed, so "/ X" becomes "X". The
                    // listener gets "12 X", 12 and "X". The dialog is cancelled even when no
                    // listener was set.
                    selectInterface?.onCheck("$countText $cargoNumber", countText.toInt(), cargoNumber)
                    cancel()
                }
            }
            R.id.pay_keyboard_cancel -> {//取消
                cancel()
            }
        }
    }

    /**
     * 在光标处插入或删除字符
     */
    fun getPass(str: String, isAdd: Boolean) {
        // Works at selectionStart. Adding inserts there, and deleting removes the character just
        // before it. With "123" and the cursor at 2, adding "9" gives "1293" and deleting gives
        // "13". Delete does nothing at position 0.
        val editable = countEditText.text
        val start = countEditText.selectionStart
        if (isAdd) {//追加
            editable?.insert(start, str)
        } else {//删除
            if (start != 0 && editable != null) {
                editable.delete(start - 1, start)
            }
        }
    }


    /**
     * 禁止EditText显示软键盘
     */
    fun disableShowSoftInput(editText: EditText) {
        try {
            // Looks up the public setShowSoftInputOnFocus(boolean) by reflection and calls it with
            // false. Any exception is swallowed, which leaves the field's default keyboard
            // behavior in place.
            val cls = EditText::class.java
            val setShowSoftInputOnFocus =
                    cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType!!)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(editText, false)
        } catch (e: Exception) {
        }

    }

    /**
     * Receives the combined display string, the parsed count and the unit text, in that order.
     */
    interface SelectNumberInterface {
        fun onCheck(showvalue: String, number: Int, text: String)
    }

}
