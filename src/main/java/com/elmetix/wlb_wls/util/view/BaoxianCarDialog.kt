/*
 * A dialog for entering a plate number and picking one of two CarNumberView options. Before
 * anything is passed to OnDialogCallBack, the user confirms in a second MaterialDialog.
 * Construction inflates the layout, wires the buttons, stores the root in views, and only then
 * touches the lazy carnumber fields, since their delegates read views. On confirmation this dialog
 * is dismissed first, and then the plate text and a type code go to the callback.
 */
package com.elmetix.wlb_wls.util.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.elmetix.wlb_wls.R

/**
 * onDialogCallBack is a var, so it can be swapped after construction; each confirmation calls
 * whichever callback is current at that moment.
 */
class BaoxianCarDialog(context: Context, var onDialogCallBack: OnDialogCallBack) : Dialog(context) {
    lateinit var views: View
    val carnumber: EditText by lazy {
        views.findViewById<EditText>(R.id.dialog_baoxiancar_carnumber)
    }
    val carnumber1: CarNumberView by lazy {
        views.findViewById<CarNumberView>(R.id.dialog_baoxiancar_carnumber1)
    }
    val carnumber2: CarNumberView by lazy {
        views.findViewById<CarNumberView>(R.id.dialog_baoxiancar_carnumber2)
    }

    init {
        initalize()
    }

    private fun initalize() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_baoxiancar, null)
        view.findViewById<TextView>(R.id.dialog_baoxiancar_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.dialog_baoxiancar_confirm).setOnClickListener {
            // An empty plate shows a toast and returns here, so neither the confirmation dialog
            // nor the callback runs.
            if (view.findViewById<TextView>(R.id.dialog_baoxiancar_carnumber).text.isEmpty()) {
                MyToast.toastShow("请填写车牌号", view.context)
                return@setOnClickListener
            }
            MaterialDialog.Builder(view.context).title("温馨提示")
                    .content("确定提交吗?")
                    .contentColorRes(R.color.black)
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            dismiss()
                            // The type is "2" when carnumber1 is selected and "1" otherwise,
                            // including when neither option was ever tapped.
                            onDialogCallBack.onDialogCallBack(view.findViewById<TextView>(R.id.dialog_baoxiancar_carnumber).text.toString(), if (carnumber1.isSelected) "2" else "1")
                        }
                    }).show()
        }
        // This must come before the carnumber1 and carnumber2 accesses below, because a lazy
        // delegate read earlier would hit an uninitialized lateinit and throw.
        views = view
        // The two options act as a radio pair: tapping one selects it and clears the other.
        carnumber1.setOnClickListener {
            carnumber1.isSelected = true
            carnumber2.isSelected = false
        }
        carnumber2.setOnClickListener {
            carnumber1.isSelected = false
            carnumber2.isSelected = true
        }
        setContentView(views)
        initWindow()
    }

    private fun initWindow() {
        setCanceledOnTouchOutside(false)
        val mwindow: Window = this.window!!
        // A colour value of 0 is fully transparent, so only the layout's own background is drawn.
        mwindow.setBackgroundDrawable(ColorDrawable(0))
        mwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val wl = mwindow.attributes
        // The width is 80% of the screen width, e.g. a 1080 px wide screen gives 864 px.
        wl.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        mwindow.attributes = wl
    }

    interface OnDialogCallBack {
        fun onDialogCallBack(number: String, type: String)
    }

    private fun closehideSoftInput(editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
