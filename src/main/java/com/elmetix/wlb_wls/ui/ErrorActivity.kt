/*
 * Serves as the crash screen that CustomActivityOnCrash opens after an uncaught exception. On
 * creation it hides the toolbar back button and sets a fixed title. It then copies the crash stack
 * trace from the launching intent to the clipboard and shows a toast. The restart button
 * relaunches the app using the crash config carried by that same intent.
 */
package com.elmetix.wlb_wls.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import androidx.core.content.ContextCompat
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.util.ext.gone
import com.elmetix.wlb_wls.util.view.MyToast
import android.view.View
import android.widget.TextView

class ErrorActivity : BaseRxDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        findViewById<View>(R.id.toolbar_back).gone()
        val tv = findViewById<TextView>(R.id.toolbar_title)
        tv.text = "错误页面"

        // Copy the crash stack trace to the clipboard
        val stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(intent)
        // A trace is only present when the crash library started this screen with one attached;
        // otherwise nothing is copied and no toast appears.
        if (stackTrace != null) {
            val clipData = ClipData.newPlainText("errorLog", stackTrace)
            val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)
            // If no clipboard service is returned, the copy is skipped, but the toast below still
            // shows.
            clipboardManager?.setPrimaryClip(clipData)
            MyToast.toastShow("已复制错误日志", this)
        }


        findViewById<View>(R.id.errorRestart).setOnClickListener { v ->
            val config = CustomActivityOnCrash.getConfigFromIntent(intent)
            // Without a config in the intent, tapping restart does nothing.
            if (config != null) {
                CustomActivityOnCrash.restartApplication(this, config)
            }
        }
    }
}
