package com.elmetix.wlb_wls.util

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Date

/** The view's text as a String. */
fun TextView.textString(): String = text.toString()

/** Sets the text and puts the cursor at its end. */
fun EditText.setTextString(value: String?) {
    setText(value ?: "")
    setSelection(text.length)
}

/** Calls block with the new text after every edit. */
fun TextView.afterTextChange(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            block(s?.toString() ?: "")
        }
    })
}

/** Whether the text is not a mobile phone number (Utils.phone). */
fun isNotPhone(phone: String?): Boolean = phone == null || !phone.matches(Regex(Utils.phone))

@JvmName("isNotPhoneText")
fun String?.isNotPhone(): Boolean = isNotPhone(this)

/**
 * An amount without trailing zeros: 12.50 gives "12.5", 3.0 gives "3". Text that is not a number
 * comes back as it is; null gives "".
 */
fun removeZero(value: Any?): String {
    if (value == null) return ""
    return try {
        BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
    } catch (e: NumberFormatException) {
        value.toString()
    }
}

fun String?.removeZero(): String = removeZero(this as Any?)

/** The date in the pattern (see DatetimeUtil); null gives "". */
fun toDateString(date: Date?, pattern: String): String = DatetimeUtil.formatDate(date, pattern)

/** This object as JSON (Gson). */
fun Any.toJson(): String = Gson().toJson(this)

/** Logs the text (tag "toLog"). */
fun String.toLog() {
    Log.i("toLog", this)
}
