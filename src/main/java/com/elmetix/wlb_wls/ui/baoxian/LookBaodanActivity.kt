/*
 * Downloads a PDF policy document from the "url" extra and shows it in a PDFView once the file is
 * on disk. On success the listener passes the File to displayPdpFromFile; on failure it only shows
 * a toast.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.os.Bundle
import android.os.Handler
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.pdf.Downloading
import com.elmetix.wlb_wls.util.pdf.DownloadingImplementation

import java.io.File

class LookBaodanActivity : BaseRxDetailActivity() {
    var url: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pdf)
        // If the extra is missing, it becomes an empty string, and download still receives it.
        url = intent.getStringExtra("url") ?: ""
        findViewById<TextView>(R.id.toolbar_title).text = "电子保单"
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener {
            finish()
        }
        download(url)
    }

    private fun download(url: String) {
        // lastIndexOf gives -1 when the url has no '/', so the start becomes 0 and the whole url
        // is taken; "a/b/c.pdf" gives start 4 and "c.pdf".
        val indexStartOfFileName = url.lastIndexOf('/') + 1
        val fileName = url.substring(indexStartOfFileName)

        val downloading = DownloadingImplementation(this, Handler() ,object : Downloading.Listener {
             override fun onSuccess(url: String, pdfFile: File)
            {
                displayPdpFromFile(pdfFile)
            }

            override fun onFailure(exception: Exception) {
                Toast.makeText(this@LookBaodanActivity, "电子保单加载失败", Toast.LENGTH_LONG).show()
            }

            // Progress is ignored, so no indicator appears while the file downloads.
            override fun onProgressUpdate(progress: Int, total: Int) {
            }
        })
        downloading.download(url)
    }

    private fun displayPdpFromFile(pdfFile: File) {
        findViewById<PDFView>(R.id.pdfView).fromFile(pdfFile)
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10) // in dp
            .load()
    }
}
