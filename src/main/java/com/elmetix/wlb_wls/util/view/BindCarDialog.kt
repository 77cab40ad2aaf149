/*
 * Shows a full-screen dialog for entering a car plate number and a phone number, with an in-dialog
 * grid keyboard for the plate instead of the system keyboard. initData fills two key lists, and
 * onCreate inflates the layout and wires a grid adapter whose clicks edit the plate through
 * setText. setText swaps the grid between the first-key list, used while the plate is empty, and
 * the later-key list, used once it has text, and keeps the shared ischepainput flag in step. On
 * confirm the input is checked, a second confirmation dialog appears, and accepted values go to
 * the OnDialogCallBack before this dialog closes.
 */
package com.elmetix.wlb_wls.util.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.ChepaiAdapter
import com.elmetix.wlb_wls.moudle.ChepaiMoudel
import com.elmetix.wlb_wls.util.isNotPhone
import java.lang.reflect.Method

class BindCarDialog constructor(
    var context: Activity,
    var chepaiInput: OnDialogCallBack
) :
    Dialog(context, R.style.DialogStyle1) {

    lateinit var view: View
    var confim: TextView? = null
    var cancel: TextView? = null
    var recyclerView: RecyclerView? = null
    var chepai: EditText? = null
    var phone: EditText? = null
    var showSwitch: SwitchView? = null
    /**
     * Keys shown while the plate is empty; initData pads this list to 36 entries, six full rows of
     * the six-column grid.
     */
    private val chepaiMoudels = ArrayList<ChepaiMoudel>()
    /**
     * Keys shown once the plate has text; the last padded entry is the delete key flagged
     * isIslast.
     */
    private val chepaiInputMoudels = ArrayList<ChepaiMoudel>()
    /**
     * Tells the click handler which list the adapter currently shows, so a clicked position is
     * looked up in the list that is on screen; only setText changes it.
     */
    private var ischepainput: Boolean = false
    private var adapter: ChepaiAdapter? = null
    var carlinear: LinearLayout? = null

    init {
        // Stretches the window over the whole screen and removes the decor padding; the soft-input
        // mode keeps the system keyboard hidden at open and lets the layout shrink when the phone
        // field brings it up.
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            val dm = context.windowManager.defaultDisplay
            val lp = it.attributes
            lp.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
            it.attributes = lp
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key lists must be filled before the adapter is built from chepaiMoudels below.
        initData()
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        view = inflater.inflate(R.layout.dialog_bindcar, null)
        view.apply {
            confim = findViewById(R.id.bindcar_confirm)
            cancel = findViewById(R.id.bindcar_cancel)
            chepai = findViewById(R.id.bindcar_number)
            phone = findViewById(R.id.bindcar_phone)
            carlinear = findViewById(R.id.carlinear)
            showSwitch = findViewById(R.id.bindcar_switch)
            recyclerView = findViewById(R.id.bindcar_recycler)
            // The plate field does not open the system keyboard on focus, so the grid is its
            // input.
            disableShowSoftInput(chepai!!)

            chepai?.let {
                // Gaining focus shows the grid container and closes any system keyboard the phone
                // field left open; losing focus hides the grid.
                it.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
                    if (b) {
                        carlinear?.let { it.visibility = View.VISIBLE }
                        closehideSoftInput(phone!!)
                    } else {
                        carlinear?.let { it.visibility = View.GONE }

                    }
                }
            }
        }
        adapter = ChepaiAdapter(context, chepaiMoudels)
        // A delete key drops the last character, an empty padding key does nothing, and any other
        // key appends its content unless the plate already holds 8 characters. Each edit goes
        // through setText, which can swap the key list, so the next press is read from the list
        // then on screen.
        adapter!!.setOnItemClickListenser { pos ->
            if (ischepainput) {
                if (chepaiInputMoudels[pos].isIslast) {
                    val text = StringBuffer(chepai?.text.toString())
                        .deleteCharAt(chepai?.text.toString().length - 1)
                    setText(text.toString())
                } else if (!chepaiInputMoudels[pos].isIsempty) {
                    val temp = chepaiInputMoudels[pos].content
                    val text = StringBuffer(chepai?.text.toString())
                    if (text.length == 8) {
                        return@setOnItemClickListenser
                    }
                    setText(text.append(temp).toString())
                }

            } else {
                if (chepaiMoudels[pos].isIslast) {
                    var text = StringBuffer(chepai?.text.toString())
                        .deleteCharAt(chepai?.text.toString().length - 1)
                    setText(text.toString())
                } else if (!chepaiMoudels[pos].isIsempty) {
                    val temp = chepaiMoudels[pos].content
                    val text = StringBuffer(chepai?.text.toString())
                    if (text.length == 8) {
                        return@setOnItemClickListenser
                    }
                    setText(text.append(temp).toString())
                }
            }

        }


        recyclerView?.let {
            // Six columns, matching the 36-slot padding done in initData.
            it.layoutManager = GridLayoutManager(it.context, 6)
            it.setHasFixedSize(true)
            it.addItemDecoration(DividerGridItemDecoration(it.context))
            it.adapter = adapter
        }
        // Focusing the plate field runs the focus listener above, so the grid is visible when the
        // dialog opens.
        chepai?.requestFocus()

        cancel?.setOnClickListener { dismiss() }

        confim?.setOnClickListener {
            // Checks run in order: a plate shorter than 6 characters, then a phone that is empty
            // or fails isNotPhone, each rejected with a toast; only input passing both reaches the
            // confirmation dialog.
            when {
                chepai?.text.toString().length < 6 -> MyToast.toastShow("车牌号不正确", context)
                phone?.text.toString().isEmpty() || isNotPhone(
                    phone?.text.toString()
                ) -> MyToast.toastShow(
                    "手机号不正确", context
                )
                else -> {
                    MaterialDialog.Builder(context)
                        .title("温馨提示")
                        .content("确定提交吗?")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive { materialDialog, _ ->
                            materialDialog.dismiss()
                            // Reports the plate, the phone and the switch state, which is false
                            // when the switch view is absent, then closes this dialog.
                            chepaiInput.onDialogCallBack(
                                chepai?.text.toString(),
                                phone?.text.toString(),
                                showSwitch?.isOpened ?: false
                            )
                            cancel()
                        }
                        .show()

                }
            }

        }

        setContentView(view)
    }

    /**
     * 设置文字
     */
    fun setText(chepaitext: String) {
         // The cursor moves to the end so the next key appends. Empty text switches the grid back
         // to the first-key list and any other text to the later-key list; if no adapter exists
         // yet, a fresh one is set on the grid instead.
         chepai?.setText(chepaitext)
         chepai?.setSelection(chepaitext.length)
        if (TextUtils.isEmpty(chepaitext)) {
            ischepainput = false
            adapter?.let {
                it.setData(chepaiMoudels)
            } ?: run {
                recyclerView?.adapter = ChepaiAdapter(context, chepaiMoudels)
            }
        } else {
            ischepainput = true
            adapter?.let {
                it.setData(chepaiInputMoudels)
            } ?: run {
                recyclerView?.adapter = ChepaiAdapter(context, chepaiInputMoudels)
            }
        }

    }

    fun initData() {
        val resChepai = context.resources.getStringArray(R.array.chepai)
        val resInputChepai = context.resources.getStringArray(R.array.chepaiinput);
        for (s: String in resChepai) {
            chepaiMoudels.add(ChepaiMoudel(s))
        }
        // Pads with empty keys for indices size-1 through 34, that is 36 - size keys, so the list
        // ends at 36; for example 31 strings give indices 30..34, five padding keys. An array of
        // 36 or more strings gets no padding.
        if (resChepai.size - 1 <= 34) {
            for (i in resChepai.size - 1..34) {
                chepaiMoudels.add(ChepaiMoudel(true))
            }
        }
        for (s: String in resInputChepai) {
            chepaiInputMoudels.add(ChepaiMoudel(s))
        }
        if (resInputChepai.size - 1 <= 34) {
            // Same padding, except that index 34, the final slot, becomes the delete key; with 30
            // strings, indices 29..33 add five empty keys and 34 adds the delete key, 36 in all.
            for (i in resInputChepai.size - 1..34) {
                if (i == 34) {
                    var moudel = ChepaiMoudel()
                    moudel.isIslast = true
                    chepaiInputMoudels.add(moudel)
                } else {
                    chepaiInputMoudels.add(ChepaiMoudel(true))
                }
            }
        }
    }

    /**
     * 通过反射禁止EditText获取焦点时弹出软键盘
     */
    fun disableShowSoftInput(editText:EditText) {
        try
        {
            // Looks up setShowSoftInputOnFocus(boolean) through reflection and calls it with
            // false; any exception in the lookup or the call is caught and ignored, leaving the
            // field as it was.
            val cls = EditText::class.java
            val method: Method
            method = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            method.setAccessible(true)
            method.invoke(editText, false)
        }
        catch (e:Exception) {
        }

    }

    /**
     * 关闭软键盘
     */
    private fun closehideSoftInput(editText: EditText){
        // Hides the keyboard of the window that holds the given field; HIDE_NOT_ALWAYS leaves it
        // open if the user explicitly opened it.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Receives the plate number, phone number and switch state once the user confirms.
     */
    interface OnDialogCallBack {
        fun onDialogCallBack(number: String, phone: String, show: Boolean)
    }
}
