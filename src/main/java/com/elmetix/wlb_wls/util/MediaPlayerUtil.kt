/*
 * Plays audio through one shared MediaPlayer held by this singleton: a single URL, a raw resource
 * id, or a list of URLs, each repeated a set number of times with a pause between plays. Every
 * start method cancels the previous Timer and makes a new one, so only the latest sequence can
 * schedule repeats. Repeats are driven from the completion listener, which schedules a TimerTask
 * that reloads or re-prepares the player under the object's lock. stop() ends a sequence by
 * calling the stop listener, cancelling the timer and releasing the player, so the next
 * getInstance call builds a fresh one.
 */
package com.elmetix.wlb_wls.util

import android.media.MediaPlayer
import com.elmetix.wlb_wls.App
import java.util.Timer
import java.util.TimerTask

object MediaPlayerUtil {
    /**
     * Shared by all start methods and timer tasks; it is null after stop() until getInstance
     * creates it again.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Replaced on every start, because a cancelled Timer throws if asked to schedule again.
     */
    private var time: Timer? = null
    private var onActive = true
    private var isStop = true

    /**
     * Run by stop(), which also covers sequences that end on their own; replaced through
     * setStopListener.
     */
    private var stopListener = {}
    @Synchronized
    private fun getInstance(path: Int? = null): MediaPlayer {
        path?.run {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(App.getIntence(), this)
        }
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        return mediaPlayer!!
    }


    fun setStopListener(stopListener: () -> Unit) {
        this.stopListener = stopListener
    }
    /**
     * 播放网络音频
     * @param path 音频地址
     * @param count 播放的次数
     * @param onCompletionAction 播放完成后的操作
     */
    fun startHttpSingle(
            path: String,
            count: Int = 1,
            onCompletionAction: () -> Unit = {}
    ) {
        // Play counter captured by the completion listener, so it persists across repeats. For
        // example, count = 3 plays at c = 1, 2 and 3, and the third completion sees c >= 3 and
        // finishes.
        var c = 1
        time?.cancel()
        time = Timer()
        //获取media player
        val mediaPlayer = getInstance()
        //判断media player是否在运行
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        //清空播放器内容
        mediaPlayer.reset()
        try {
            //设置媒体文件来源路径
            mediaPlayer.setDataSource(path)
            //准备文件
            mediaPlayer.prepare()
            //播放音频
            mediaPlayer.start()
            isStop = false
        } catch (exception: Exception) {
            exception.printStackTrace()
            //播放失败释放资源
            stop()
        }
        // Each completion either ends the sequence or schedules the next play one second later on
        // the timer thread; count <= 1 ends after the first play.
        mediaPlayer.setOnCompletionListener {
            if (c >= count) {
                //播放完成后执行的操作
                onCompletionAction()
                c = 1
                stop()
                return@setOnCompletionListener
            }
            c++
            time?.schedule(object : TimerTask() {
                // Holds the object's lock so it cannot interleave with stop() or getInstance. It
                // reads the field rather than the local player, so after stop() has set the field
                // to null the ?. calls do nothing.
                override fun run(): Unit = synchronized(this@MediaPlayerUtil) {
                    try {
                        //清空播放器内容
                        this@MediaPlayerUtil.mediaPlayer?.stop()
                        this@MediaPlayerUtil.mediaPlayer?.reset()
                        //设置媒体文件来源路径
                        this@MediaPlayerUtil.mediaPlayer?.setDataSource(path)
                        //准备文件
                        this@MediaPlayerUtil.mediaPlayer?.prepare()
                        //播放音频
                        if (onActive) {
                            // Restarts only while onActive is true; otherwise the player is left
                            // prepared.
                            this@MediaPlayerUtil.mediaPlayer?.start()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }, 1000L)
        }
    }

    /**
     * 播放资源音频
     * @param path 本地音频地址的id
     * @param count 播放的次数
     * @param onCompletionAction 播放完成后的操作
     */
    fun startResSingle(
            path: Int,
            count: Int = 1,
            onCompletionAction: () -> Unit = {}
    ) {
        var c = 1
        time?.cancel()
        time = Timer()
        //获取media player
        val mediaPlayer = getInstance(path)
        //判断media player是否在运行
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // getInstance(path) returned a player already prepared by MediaPlayer.create, so no
        // setDataSource or prepare is needed before start().
        try {
            //播放音频
            mediaPlayer.start()
            isStop = false
        } catch (exception: Exception) {
            exception.printStackTrace()
            //播放失败释放资源
            stop()
        }
        mediaPlayer.setOnCompletionListener {
            if (c >= count) {
                //播放完成后执行的操作
                onCompletionAction()
                c = 1
                stop()
                return@setOnCompletionListener
            }
            c++
            time?.schedule(object : TimerTask() {
                // Repeats reuse the same resource: stop() leaves the player stopped, and prepare()
                // is required before start() can run again.
                override fun run(): Unit = synchronized(this@MediaPlayerUtil) {
                    //停止并重新准备播放器
                    this@MediaPlayerUtil.mediaPlayer?.stop()
                    this@MediaPlayerUtil.mediaPlayer?.prepare()
                    //播放音频
                    if (onActive) {
                        this@MediaPlayerUtil.mediaPlayer?.start()
                    }
                }
            }, 1000L)
        }
    }

    /**
     * 多次播放一组网络音频
     * @param paths 音频网络地址列表
     * @param count 播放的次数
     * @param position 音频网络地址列表的索引
     * @param onCompletionAction 播放完成后的操作
     */
    fun startMultiple(
            paths: ArrayList<String>,
            count: Int = 3,
            position: Int = 0,
            onCompletionAction: (position: Int) -> Unit
    ) {
        // c counts plays of the current item and p is its index; both are captured by the listener
        // and change across completions.
        var c = 1
        time?.cancel()
        time = Timer()
        var p = position
        // An out-of-range position returns before touching the player, although the previous timer
        // is already cancelled.
        if (p > paths.size - 1) {
            return
        }
        //获取media player
        val mediaPlayer = getInstance()
        //判断media player是否在运行
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        //清空播放器内容
        mediaPlayer.reset()
        try {
            //设置媒体文件来源路径
            mediaPlayer.setDataSource(paths[p])
            //准备文件
            mediaPlayer.prepare()
            //播放音频
            mediaPlayer.start()
            isStop = false
        } catch (exception: Exception) {
            // A failed item is reported to onCompletionAction as if it had finished, and the
            // method recurses on the next index. A run of failing URLs is skipped one by one until
            // a playable one or the end of the list.
            exception.printStackTrace()
            //播放失败则移到下一条记录
            onCompletionAction(p)
            c = 1
            //播放完成后移动到下一条记录
            p++
            //判断是否还有下一条记录
            if (p > paths.size - 1) {
                stop()
                return
            }
            startMultiple(paths, count, p, onCompletionAction)
            return
        }
        // With count = 2 and two paths, item 0 plays at c = 1, c becomes 2 and it plays again.
        // That completion passes 0 to the callback, sets p to 1 and c to 1, and paths[1] plays
        // next. After its second play p becomes 2 and stop() ends the sequence.
        mediaPlayer.setOnCompletionListener {
            if (c >= count) {
                //播放完成后执行的操作
                onCompletionAction(p)
                c = 1
                //播放完成后移动到下一条记录
                p++
                //判断是否还有下一条记录
                if (p > paths.size - 1) {
                    stop()
                    return@setOnCompletionListener
                }
            } else {
                //播放完成后移动到下一次播放
                c++
            }
            //休息1.5秒后播放
            time?.schedule(object : TimerTask() {
                // Loads paths[p] afresh after 1.5 s, because p may have just moved to the next
                // item.
                override fun run(): Unit = synchronized(this@MediaPlayerUtil) {
                    try {
                        //清空播放器内容
                        this@MediaPlayerUtil.mediaPlayer?.stop()
                        this@MediaPlayerUtil.mediaPlayer?.reset()
                        //设置媒体文件来源路径
                        this@MediaPlayerUtil.mediaPlayer?.setDataSource(paths[p])
                        //准备文件
                        this@MediaPlayerUtil.mediaPlayer?.prepare()
                        //播放音频
                        if (onActive) {
                            this@MediaPlayerUtil.mediaPlayer?.start()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        // Failure handling is posted to the current activity's UI thread and runs
                        // only if getCurrentActivity returns an activity.
                        ActivityController.getCurrentActivity()?.runOnUiThread {
                            //播放失败则移到下一条记录
                            onCompletionAction(p)
                            c = 1
                            //播放完成后移动到下一条记录
                            p++
                            //判断是否还有下一条记录
                            if (p > paths.size - 1) {
                                stop()
                                return@runOnUiThread
                            }
                            // Cancels this timer before startMultiple replaces it.
                            time?.cancel()
                            //重新开始
                            startMultiple(paths, count, p, onCompletionAction)
                        }
                    }
                }
            }, 1500L)
        }
    }

    /**
     * 停止音频播放
     */
    @Synchronized
    fun stop() {
        // The flag, listener and timer are handled even when no player exists.
        isStop = true
        stopListener()
        time?.cancel()
        mediaPlayer ?: return
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.reset()
        mediaPlayer?.release()
        // Cleared so the next getInstance call creates a new player.
        mediaPlayer = null
    }
}
