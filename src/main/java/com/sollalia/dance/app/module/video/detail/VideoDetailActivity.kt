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
import binddialog.bindDialog
import app.download.DownloadErrorHandler
import app.download.DownloadFlow
import app.download.DownloadState
import permission.PermissionRequester
import viewmodelresolver.ViewModelResolver
import com.galtalin.base.arch.list.BaseListExtCreatePageAdapterClosure2
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.dance.app.R
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.module.base.MYBaseListActivity
import com.sollalia.dance.app.module.mine.vip.VipFragment
import dialog.LoadingDialogHolder
import java.io.File
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import files.FileUtil
import files.MediaScanner
import mediaplayer.MediaPlayerManager
import playerlistener.PlayerStateCallback
import ui.viewmodel.ViewModelStoreHolder
import video.detail.actions.FinishActivityClickListener
import video.detail.actions.VideoUrlObserver
import screen.ActivityInitializer
import navigation.IntentStarter
import params.ArgsHelper
import permissioncheck.PermissionChecker

class VideoDetailActivity : MYBaseListActivity() {

    private val viewModel: VideoDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(
            this,
            null,
            { ViewModelStoreHolder(viewModelStore) },
            VideoDetailViewModel::class,
            { ArgsHelper.parse(intent.extras) }
        ) as VideoDetailViewModel
    }

    private val vipObserver by lazy {
        AhzxVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry)
    }

    private val adapter =
        BaseListExtCreatePageAdapterClosure2(
            12,
            0,
            null,
            this,
            R.layout.item_home_video_listview,
            diffCallback,
            adapterLazy.value
        )

    fun runAfterVip(onGranted: () -> Unit) {
        AhzxVipFragment.launchIfMember(
            vipObserver,
            activity = this,
            fragmentClass = VipFragment::class.java,
            onInterstitialShown = {
                showInterstitialThen() { }
            },
            onGranted = onGranted
        )
    }

    //下载实现
    fun downloadVideo() {
        val fileName = "video_${System.currentTimeMillis()}.mp4"
        val targetFile = File(FileUtil.getDownloadDir(this), fileName)

        loadingDialog.show(this, "资源下载中...", touchCancel = true, cancelable = true)
        lifecycleScope.launch {
            flow(DownloadFlow(viewModel.videoModelLiveData.value?.url!!, targetFile))
                .catch(DownloadErrorHandler(targetFile)).flowOn(Dispatchers.IO).collect { st ->
                    when (st) {
                        is DownloadState.Progress -> {
                            Logger.log("下载进度：${st.value}")
                        }

                        is DownloadState.Done -> {
                            try {
                                loadingDialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            //通知媒体更新
                            if (Build.VERSION.SDK_INT <= 29) {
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
        if (PermissionChecker.hasAll(this, PERMISSIONS.toList())) {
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

    fun onClickLookAdVideo(view: View) {
        //广告开启时先看激励视频，奖励成功后再解锁视频播放
        if (!AuditChecker.isAppOnline()) return
        val option = AuditChecker.adOptionInfo
        if (option == null || !option.isShowAd) {
            if (AppLaunchManager.isVipMember(this)) {
                MainScope().launch {
                    //播放视频
                    viewModel.vipFlagLiveData.value = true
                    //主视频播放控件
                    binding.videoPlayer.visibility = View.VISIBLE
                    binding.layoutVipHint.visibility = View.GONE
                    binding.videoPlayer.startPlayback()
                    MediaPlayerManager.getPlayer().play()
                }
            } else {
                ToastUtils.show(this, "开通会员，享全部舞蹈课程~")
                runAfterVip { //播放视频
                    viewModel.vipFlagLiveData.value = true
                    //主视频播放控件
                    binding.videoPlayer.visibility = View.VISIBLE
                    binding.layoutVipHint.visibility = View.GONE
                    binding.videoPlayer.startPlayback()
                    MediaPlayerManager.getPlayer().play()

                }
            }
        } else {
            showRewardAd(this@VideoDetailActivity) { result ->
                if (result) {
                    MainScope().launch {
                        viewModel.vipFlagLiveData.value = true
                        //主视频播放控件
                        binding.videoPlayer.visibility = View.VISIBLE
                        binding.layoutVipHint.visibility = View.GONE
                        binding.videoPlayer.startPlayback()
                        MediaPlayerManager.getPlayer().play()
                    }
                }
            }

        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        ActivityInitializer.initStatusBar(this)
        //需要设置返回按钮什么的>>>>顶上工具栏
        ActivityInitializer.initToolbar(this)
        //数据绑定联动
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        lifecycle.addObserver(vipObserver)
        //设置返回监听
        binding.imgBack.setOnClickListener(
            FinishActivityClickListener(this)
        )
        viewModel.fetchFirst()
        viewModel.videoModelLiveData.observe(this, VideoUrlObserver(this))
        binding.videoPlayer.setOnVideoEventListener(object : PlayerStateCallback {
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

            override fun onProgressChanged(currentDurtion: Long, totalDurtion: Long) {
                Logger.log("currentDurtion>>>$currentDurtion;>>>>>>totalDurtion>>>$totalDurtion")
                //播放有5秒就显示VIP提示框...还未解锁的情况下
                if (currentDurtion >= 5000) {
                    if (AuditChecker.isAppOnline()) {
                        if (!viewModel.vipFlagLiveData.value!!) {
                            Logger.log("已经播放五秒，弹出VIP遮罩层")
                            binding.videoPlayer.setScrrenOrientation(0)
                            MediaPlayerManager.getPlayer().pause(false)
                            binding.videoPlayer.visibility = View.GONE
                            binding.layoutVipHint.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    var started = false

    override fun getViewModel(): VideoDetailViewModel {
        return viewModel
    }

    private fun showInterstitialThen(onClose: () -> Unit) {
        if (AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inter_ad_hvideo_detail")) {
            showInterstitialAd(
                this, "inter_ad_hvideo_detail", onClose
            )
        }
    }

    fun checkVipAndDownload() {
        if (!AppLaunchManager.isVipMember(this) && !AuditChecker.isAuditing()) {
            bindDialog {
                layoutId = R.layout.dialog_ad_video_unlock
                widthRatio = 0.8f
                touchCancelable = false
                cancelable = false
                dimAmount = 0.7f
                onBindingCreated =
                    UnlockDialogBinder(
                        activity = this@VideoDetailActivity,
                        dialog = this
                    )
            }.showSafely(this)
        } else {
            downloadVideo()
        }
    }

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
    override fun onItemClick(view: View, item: Any?, position: Int) {
        val model = item as VideoModel
        val bundle = Bundle()
        bundle.putParcelable("intent_video_model", model)
        LAUNCHER.start(this, bundle)
    }

    /**
     * 用户点击收藏按钮
     */
    fun onClickCollect(view: View) {

    }

    private val loadingDialog by lazy {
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
        bindDialog {
            layoutId = R.layout.dialog_open_vip
            widthRatio = 0.8f
            dimAmount = 0.7f
            cancelable = false
            touchCancelable = false
            onBindingCreated = OpenVipDialogBinder(this@VideoDetailActivity, this)
        }.showSafely(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerManager.getPlayer().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        MediaPlayerManager.getPlayer().onPause()
    }

    override fun onResume() {
        super.onResume()
        MediaPlayerManager.getPlayer().onResume()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): CommonAdapter<VideoModel> {
        return adapter as CommonAdapter<VideoModel>
    }

    companion object {
        val LAUNCHER: Launcher = Launcher()
        val PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }
}
