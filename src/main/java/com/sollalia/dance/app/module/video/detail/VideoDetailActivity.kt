/*
 * Shows one dance video with a vertical list of recommended videos, and gates full playback and
 * downloading behind membership, rewarded ads or an unlock dialog. The view model is built from
 * the intent extras, and its videoModelLiveData feeds the player through VideoUrlObserver, the
 * download URL and the collect toggle, while vipFlagLiveData records whether playback is unlocked.
 * A player callback hides the player behind layoutVipHint once the position reaches 5000 while
 * that flag is false, and each unlock path sets the flag and restores the player. Downloads go
 * through a permission check, then checkVipAndDownload, then downloadVideo. Activity pause, resume
 * and destroy are forwarded to the shared MediaPlayerManager singleton.
 */
package com.sollalia.dance.app.module.video.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AuditChecker
import app.AppLaunchManager
import dialog.DialogHelper
import app.download.downloadFlow
import app.download.handleDownloadErrors
import app.download.DownloadState
import app.request.PermissionRequester
import app.viewmodel.getViewModel
import com.galtalin.base.arch.list.ListActivityPageAdapter
import com.galtalin.base.arch.list.LoadMoreRetry
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.ActivityVideoDetailBinding
import com.sollalia.dance.app.databinding.DialogAdVideoUnlockBinding
import com.sollalia.dance.app.databinding.DialogOpenVipBinding
import com.sollalia.dance.app.module.base.MYBaseListActivity
import com.sollalia.dance.app.module.mine.vip.VipFragment
import com.sollalia.dance.app.module.mine.collect.VideoCollections
import dialog.LoadingDialogHolder
import java.io.File
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import storage.FileUtil
import storage.MediaScanner
import player.MediaPlayerManager
import callback.PlayerStateCallback
import ui.viewmodel.ViewModelStoreHolder
import video.detail.actions.FinishActivityClickListener
import video.detail.actions.VideoUrlObserver
import util.ActivityInitializer
import navigation.IntentStarter
import params.ArgsHelper
import app.permission.PermissionUtils

class VideoDetailActivity : MYBaseListActivity<ActivityVideoDetailBinding, VideoDetailViewModel, VideoModel>() {

    /**
     * Created lazily without locking, so it must only be touched from the main thread. Its
     * arguments are parsed from intent.extras, which onItemClick fills with a Parcelable under
     * "intent_video_model".
     */
    override val viewModel: VideoDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            null,
            { ViewModelStoreHolder(viewModelStore) },
            VideoDetailViewModel::class,
            { ArgsHelper.parse(intent.extras) }
        )
    }

    /**
     * Lazy so activityResultRegistry is read only after construction; onInit adds it to the
     * lifecycle before runAfterVip can launch through it.
     */
    private val vipObserver by lazy {
        AhzxVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry)
    }

    /**
     * The retry lambda reads viewModel only when it is invoked, so building the adapter during
     * construction does not force the lazy view model early.
     */
    private val pageAdapter =
        ListActivityPageAdapter(
            12,
            0,
            null,
            this,
            R.layout.item_video_recommend,
            diffCallback,
            LoadMoreRetry { viewModel }
        )

    /**
     * onGranted runs only through the success callback; on failure an interstitial may show, and
     * its close callback does nothing.
     */
    fun runAfterVip(onGranted: () -> Unit) {
        AhzxVipFragment.launchVipIfNeeded(
            vipObserver,
            context = this,
            fragmentClazz = VipFragment::class.java,
            failureCallback = {
                showInterstitialThen() { }
            },
            successCallback = onGranted
        )
    }

    //下载实现
    fun downloadVideo() {
        // The millisecond timestamp gives each download its own name, in the form
        // video_<millis>.mp4.
        val fileName = "video_${System.currentTimeMillis()}.mp4"
        val targetFile = File(FileUtil.getDownloadDir(this), fileName)

        // The dialog can be closed with back, but the download keeps running until lifecycleScope
        // is cancelled when the activity is destroyed.
        loadingDialog.show(this, "资源下载中...", isShowText = true, isCanBack = true)
        lifecycleScope.launch {
            // A missing model or URL becomes an empty string that is passed to downloadFlow as is.
            // flowOn moves only the upstream work to IO, so collect runs on lifecycleScope's main
            // dispatcher and may touch views.
            downloadFlow(viewModel.videoModelLiveData.value?.url.orEmpty(), targetFile)
                .handleDownloadErrors(targetFile).flowOn(Dispatchers.IO).collect { st ->
                    when (st) {
                        is DownloadState.Progress -> {
                            Logger.log("下载进度：${st.value}")
                        }

                        is DownloadState.Done -> {
                            // A failure while dismissing is only printed, so the media scan and
                            // the toast still run.
                            try {
                                loadingDialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            //通知媒体更新
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                val action = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                                val data: Uri = Uri.fromFile(targetFile.absoluteFile)
                                sendBroadcast(Intent(action, data))
                            } else {
                                MediaScanner.scanFile(this@VideoDetailActivity, targetFile.absoluteFile.toString())
                            }
                            ToastUtils.show(this@VideoDetailActivity, "已保存至相册")
                        }
                        else -> {
                            try {
                                loadingDialog.dismiss()
                                ToastUtils.show(this@VideoDetailActivity, "下载错误")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
        }
    }

    fun onClickDownload(view: View) {
        // Both entries of PERMISSIONS must be held to skip the request; a denial only shows a
        // toast and downloads nothing.
        if (PermissionUtils.hasPermissions(this, PERMISSIONS.toList())) {
            checkVipAndDownload()
            return
        }
        PermissionRequester.request(
            this,
            listOf(*PERMISSIONS),
            onDenied = { ToastUtils.show(this,"操作失败，请重新尝试~") },
            onGranted = {
                //直接下载
                checkVipAndDownload()
            }
        )
    }

    /**
     * Does nothing unless isAppOnline is true. Without an ad option or with isShowAd off, a member
     * unlocks at once and others go through the VIP flow; otherwise a rewarded ad unlocks only
     * when its result is true.
     */
    fun onClickLookAdVideo(view: View) {
        //广告开启时先看激励视频，奖励成功后再解锁视频播放
        if (!AuditChecker.isAppOnline()) return
        val option = AuditChecker.adOptionInfo
        if (option == null || !option.isShowAd) {
            if (AppLaunchManager.isVipMember(this)) {
                // Each unlock sets vipFlagLiveData to true first, so the 5000 check in
                // onPositionUpdate stops hiding the player.
                MainScope().launch {
                    //播放视频
                    viewModel.vipFlagLiveData.value = true
                    //主视频播放控件
                    mViewBinding.videoPlayer.visibility = View.VISIBLE
                    mViewBinding.layoutVipHint.visibility = View.GONE
                    mViewBinding.videoPlayer.startPlayback()
                    MediaPlayerManager.getInstance().play()
                }
            } else {
                ToastUtils.show(this, "开通会员，享全部舞蹈课程~")
                // The same unlock steps run only when the VIP flow reports success.
                runAfterVip { //播放视频
                    viewModel.vipFlagLiveData.value = true
                    //主视频播放控件
                    mViewBinding.videoPlayer.visibility = View.VISIBLE
                    mViewBinding.layoutVipHint.visibility = View.GONE
                    mViewBinding.videoPlayer.startPlayback()
                    MediaPlayerManager.getInstance().play()

                }
            }
        } else {
            showRewardAd(this@VideoDetailActivity) { result ->
                if (result) {
                    // The unlock steps run here only after the rewarded ad reports true.
                    MainScope().launch {
                        viewModel.vipFlagLiveData.value = true
                        //主视频播放控件
                        mViewBinding.videoPlayer.visibility = View.VISIBLE
                        mViewBinding.layoutVipHint.visibility = View.GONE
                        mViewBinding.videoPlayer.startPlayback()
                        MediaPlayerManager.getInstance().play()
                    }
                }
            }

        }

    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The binding gets its lifecycle owner, page and view model before fetchFirst, so layout
        // expressions can observe the data that the fetch loads.
        super.onInit(savedInstanceState)
        ActivityInitializer.initWindow(this)
        //需要设置返回按钮什么的>>>>顶上工具栏
        ActivityInitializer.initSystemBars(this)
        //数据绑定联动
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        lifecycle.addObserver(vipObserver)
        //设置返回监听
        mViewBinding.imgBack.setOnClickListener(
            FinishActivityClickListener(this)
        )
        viewModel.fetchFirst()
        viewModel.videoModelLiveData.observe(this, VideoUrlObserver(this))
        // started becomes true on state 1; a later state 3 shows an interstitial, and started is
        // cleared only when that ad closes.
        mViewBinding.videoPlayer.setOnVideoEventListener(object : PlayerStateCallback {
            override fun onStateChanged(state: Int) {
                Logger.log("videoPlayerState>>>>$state")
                if (state == 1) {
                    started = true
                }
                if (started) {
                    if (state == 3) {
                        showInterstitialThen() {
                            started = false
                        }
                    }
                }

            }

            override fun onPositionUpdate(currentDurtion: Long, totalDurtion: Long) {
                Logger.log("currentDurtion>>>$currentDurtion;>>>>>>totalDurtion>>>$totalDurtion")
                //播放有5秒就显示VIP提示框...还未解锁的情况下
                if (currentDurtion >= 5000) {
                    if (AuditChecker.isAppOnline()) {
                        if (!viewModel.vipFlagLiveData.value!!) {
                            Logger.log("已经播放五秒，弹出VIP遮罩层")
                            // The orientation is set before the player is hidden and the VIP hint
                            // layout shown.
                            mViewBinding.videoPlayer.setScrrenOrientation(0)
                            MediaPlayerManager.getInstance().pause()
                            mViewBinding.videoPlayer.visibility = View.GONE
                            mViewBinding.layoutVipHint.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * Shared between onStateChanged calls; only the interstitial close callback resets it.
     */
    var started = false

    /**
     * When canShowAd is false, nothing is shown and onClose is never called.
     */
    fun showInterstitialThen(onClose: () -> Unit) {
        if (AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inter_ad_hvideo_detail")) {
            showInterstitialAd(
                this, "inter_ad_hvideo_detail", onClose
            )
        }
    }

    fun checkVipAndDownload() {
        // Non-members get a dialog that cannot be dismissed by touch or back, handled by
        // UnlockDialogBinder; members, or any user while isAuditing is true, download at once.
        if (!AppLaunchManager.isVipMember(this) && !AuditChecker.isAuditing()) {
            DialogHelper.bindDialog<DialogAdVideoUnlockBinding> {
                layoutId = R.layout.dialog_ad_video_unlock
                setWidthPercent(0.8f)
                touchOutsideCancelable = false
                cancelable = false
                dimAmount = 0.7f
                setOnBindingCreated(
                    UnlockDialogBinder(
                        this@VideoDetailActivity,
                        this
                    ))
            }.showSafely(this)
        } else {
            downloadVideo()
        }
    }

    /**
     * Sends the given bundle as the extras of a VideoDetailActivity start, using any as the source
     * passed to IntentStarter.
     */
    class Launcher {
        fun start(any: Any, bundle: Bundle) {
            val starter = IntentStarter(any)
            starter.extras = bundle
            starter.startActivity(VideoDetailActivity::class.java, null)
        }
    }

    /**
     * 用户点击列表某个廖
     */
    override fun onItemClick(view: View, item: VideoModel, position: Int) {
        val bundle = Bundle()
        // The tapped item opens in a new VideoDetailActivity on top of this one.
        bundle.putParcelable("intent_video_model", item)
        LAUNCHER.start(this, bundle)
    }

    /**
     * 用户点击收藏按钮
     */
    fun onClickCollect(view: View) {
        // Nothing is toggled when no model is loaded yet; invalidateAll makes the layout re-read
        // its bound values after the toggle.
        viewModel.videoModelLiveData.value?.let { VideoCollections.toggle(this, it) }
        mViewBinding.invalidateAll()
    }

    private val loadingDialog by lazy {
        // One holder instance is reused across all downloads from this activity.
        LoadingDialogHolder()
    }

    /**
     * 用户点击开通会员
     */
    fun onClickOpenVip(view: View) {
        //会员：toast
        if (AppLaunchManager.isVipMember(this)) {
            //吐司---->已经是VIP提示
            ToastUtils.show(this, "您已是会员，无需重复开通~")
            return
        }
        // Reached only by non-members; the dialog is non-cancellable and is handled by
        // OpenVipDialogBinder.
        DialogHelper.bindDialog<DialogOpenVipBinding> {
            layoutId = R.layout.dialog_open_vip
            setWidthPercent(0.8f)
            dimAmount = 0.7f
            cancelable = false
            touchOutsideCancelable = false
            setOnBindingCreated(OpenVipDialogBinder(this@VideoDetailActivity, this))
        }.showSafely(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is a singleton, so every detail activity in the back stack forwards to the
        // same player.
        MediaPlayerManager.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        MediaPlayerManager.getInstance().onPause()
    }

    override fun onResume() {
        super.onResume()
        MediaPlayerManager.getInstance().onResume()
    }

    override fun createAdapter(): CommonAdapter<VideoModel> {
        // Returns the same adapter instance on every call.
        return pageAdapter
    }

    companion object {
        val LAUNCHER: Launcher = Launcher()
        /**
         * Used by onClickDownload both to check the permissions and to request them.
         */
        val PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Recommendations scroll vertically in normal order.
        return LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }
}
