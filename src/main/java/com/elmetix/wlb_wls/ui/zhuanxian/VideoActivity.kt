/*
 * Plays one video whose URL and title come from intent extras, which the companion start helper
 * sets. onCreate builds the player and its controller, then startPlay routes the URL through a
 * local caching proxy, puts the player in the container and registers it with the shared manager
 * under "list". Pausing the activity pauses playback. Destroying it releases the player, restores
 * portrait, unregisters the player only if it is still the one held, and shuts the proxy down.
 */
package com.elmetix.wlb_wls.ui.zhuanxian

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.video.player.OnVideoStateListener
import com.yc.video.player.VideoPlayer
import com.yc.video.player.VideoViewManager
import com.yc.video.tool.PlayerUtils
import com.yc.video.ui.view.BasisVideoController
import com.yc.video.ui.view.CustomPrepareView
import com.yc.videocache.HttpProxyCacheServer

/**
 * 视频播放页面
 */

class VideoActivity : BaseRxDetailActivity() {

    private lateinit var mVideoView: VideoPlayer<AbstractVideoPlayer>
    /**
     * Read lazily once. A missing extra yields null, which startPlay treats like an empty URL.
     */
    private val videoUrl by lazy {
        intent.getStringExtra("videoUrl")
    }
    private val videoTitle by lazy {
        intent.getStringExtra("title")
    }
    private lateinit var mController: BasisVideoController
    private val prepareView by lazy { findViewById<CustomPrepareView>(R.id.prepare_view) }
    private val playerContainer by lazy { findViewById<FrameLayout>(R.id.player_container) }
    private var proxyCacheServer: HttpProxyCacheServer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        initView()
        startPlay()
    }

    /**
     * 初始化布局控件
     */
    fun initView() {
        // The player is built in code, not inflated; startPlay later places it in the layout
        // container.
        mVideoView = VideoPlayer(this)
        mVideoView.setOnStateChangeListener(object : OnVideoStateListener {
            override fun onPlayerStateChanged(playerState: Int) {}
            override fun onPlayStateChanged(playState: Int) {
                // 0: idle state
                if (playState == 0) {
                    // When playback reaches the idle state, the player view is taken off screen.
                    PlayerUtils.removeViewFormParent(mVideoView)
                }
            }
        })
        //初始化控制器
        mController = BasisVideoController(this)
        mController.setTitle(videoTitle)
        // The controller's share button is hidden on this screen.
        mController.findViewById<View>(R.id.ll_share).visibility = View.GONE
        mVideoView.setController(mController)
    }
    companion object{
        /**
         * The current activity serves as both the Intent context and the launcher; the title
         * defaults to empty.
         */
        fun start(videoUrl: String,title:String=""){
            val intent=Intent(ActivityController.getCurrentActivity(),VideoActivity::class.java).apply {
                putExtra("videoUrl",videoUrl)
                putExtra("title",title)
            }
            ActivityController.getCurrentActivity().startActivity(intent)
        }
    }
    /**
     * 播放视频
     */
    protected fun startPlay() {
        // With no URL nothing is attached or started, and the proxy stays null, which onDestroy
        // handles through the safe call.
        if (TextUtils.isEmpty(videoUrl))return
        val httpProxyCacheServer = HttpProxyCacheServer(this)
        proxyCacheServer = httpProxyCacheServer
        // The player receives the local proxy address, and the proxy fetches and caches the real
        // stream.
        val proxyUrl = httpProxyCacheServer.getProxyUrl(videoUrl)
        mVideoView.setUrl(proxyUrl)

        mController.addControlComponent(prepareView, true)
        // A view that already has a parent cannot be added again, so it is detached first; index 0
        // places it beneath the container's other children.
        PlayerUtils.removeViewFormParent(mVideoView)
        playerContainer.addView(mVideoView, 0)
        VideoViewManager.instance().add(mVideoView, "list")

        mVideoView.start()
    }

    private fun releaseVideoView() {
        mVideoView.release()
        // Full screen is left after releasing, and the orientation is forced back to portrait if
        // it differs.
        if (mVideoView.isFullScreen) {
            mVideoView.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideoView()
        // Identity check: the "list" entry is removed only when it still holds this player, so a
        // player registered by another screen stays.
        if (VideoViewManager.instance().get("list") === mVideoView) {
            VideoViewManager.instance().remove("list")
        }
        // Shuts down the local proxy created in startPlay and drops the reference.
        proxyCacheServer?.shutdown()
        proxyCacheServer = null
    }
}
