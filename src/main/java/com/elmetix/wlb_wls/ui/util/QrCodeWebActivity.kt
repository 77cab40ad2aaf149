/*
 * Shows a web page inside an AgentWeb container, with the stored login token set as a cookie for
 * that site before the page is loaded. A long press on an image in the page opens a one-item
 * dialog. Choosing it requests storage permission, downloads the image URL through Glide on the IO
 * dispatcher and hands the resulting file to FileUtils.saveFileAlbum. The toolbar's right icon
 * shares a mini-program path built from the current user's id. A separate helper writes a file's
 * metadata into MediaStore and asks the media scanner to index a path.
 */
package com.elmetix.wlb_wls.ui.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.FileUtils
import com.elmetix.wlb_wls.util.PermissionUtil
import com.elmetix.wlb_wls.util.ShareUtil
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.ext.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class QrCodeWebActivity : BaseRxDetailActivity() {

    /**
     * Kept so the underlying WebView can be reached after creation to attach the long-press
     * handler.
     */
    var mAgentWeb: AgentWeb? = null
    var qrcode_bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text = "宣传码"
        findViewById<ImageView>(R.id.toolbar_rightimage).setImageResource(R.mipmap.ab_share)
        findViewById<ImageView>(R.id.toolbar_rightimage).visible()
        findViewById<ImageView>(R.id.toolbar_rightimage).setOnClickListener { share() }
        var token = SharedPrefsUtil.getToken(this)
        if (!TextUtils.isEmpty(token)) {
            // The token's "Bearer " prefix is stripped, so "Bearer abc" becomes the cookie
            // "WLB_loginToken=abc". It is synced before go() so the first page request can carry
            // it.
            AgentWebConfig.syncCookie("https://logistics.example", "WLB_loginToken=" + token!!.replace("Bearer ", ""))
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.webbiew_linear), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary), 2)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready().go("https://logistics.example/h5/index.html#/post-code")
        if(mAgentWeb!=null)
        {
            val webview =mAgentWeb!!.webCreator.webView
            webview.setOnLongClickListener {
                // The hit-test result describes what was under the finger. For image types, its
                // extra holds the image URL, which is read later inside the permission callback.
                val result = webview.hitTestResult
                // Long presses on anything other than an image skip the dialog entirely.
                if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { //handle the long click for image view
                    MaterialDialog.Builder(this)
                            .items("保存图片")
                            .itemsCallback { dialog, itemView, position, text ->
                                PermissionUtil.requestStoragePermission(this) {
                                    val pic = result.extra
                                    GlobalScope.launch(Dispatchers.Main) {
                                        // A null URL or a failed download both yield null, so
                                        // nothing is saved and no error is shown.
                                        val file = try { saveImage(pic!!) } catch (e: Exception) { null }
                                        file?.run {
                                            FileUtils.saveFileAlbum(this@QrCodeWebActivity,this)
                                        }
                                    }
                                }
                            }.show()
                }


                // Returning false leaves the WebView's own long-press handling in effect.
                false
            }
        }
    }


    private   fun share() {

        // For a user id of 42 this gives
        // "/pages/line/line-article/line-article?source=androidApp&userId=42".
        val path = String.format("/pages/line/line-article/line-article?source=androidApp&userId=%s",SharedPrefsUtil.getUser(this).id )
        ShareUtil.shareApplet(this,"","品牌物流|安全靠谱|天天发车",null,path)
    }


    /**
     * submit().get() blocks until Glide has fetched the image into its cache, which is why it runs
     * on the IO dispatcher. The returned File is the cached copy.
     */
    suspend fun  saveImage(pic: String): File? {
        return withContext(Dispatchers.IO) {
            Glide.with(this@QrCodeWebActivity).downloadOnly().load(pic).submit().get()
        }
    }

    //刷新相册
    fun voidaddMediaStore(context: Context, targetFile: File, path: String) {
        val resolver = context.contentResolver
        // The capacity is sized to the five columns put below.
        val values = ContentValues(5)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, targetFile.name)
        values.put(MediaStore.Images.ImageColumns.DATA, targetFile.path)
        // MediaStore expects seconds, so, for example, 1500 ms becomes 1.
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.ImageColumns.SIZE, targetFile.length())
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // The scan uses the separate path argument, not targetFile's path, so callers must pass a
        // matching path for both to refer to the same image.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

}
