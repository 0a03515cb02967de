package com.sollalia.dance.app.module.video.detail

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.AppLaunchManager
import app.download.DownloadErrorHandler
import app.download.DownloadFlow
import app.download.DownloadState
import app.ui.list.ListScrollListener
import ads.AuditChecker
import startup.ActivityInitializer
import com.galtalin.base.arch.list.adapter.BaseViewHolder
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.topon.TopOnGlobalCallBack
import com.google.gson.Gson
import com.sollalia.dance.app.R
import com.sollalia.dance.app.common.ListHelperGetSimpleItemCallbackClosure
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.ActivityVideoPageDetailBinding
import com.sollalia.dance.app.module.base.MYBaseListActivity
import com.sollalia.dance.app.module.mine.vip.VipFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.video.player.lib.view.VideoPlayerTrackView
import dialog.LoadingDialogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.Logger
import toast.ToastUtils
import storage.FileUtil
import storage.MediaScanner
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.ActivityClickListener
import player.MediaPlayerManager
import dialogbuilder.DialogHelper
import video.detail.actions.FinishPageClickListener
import video.detail.actions.InterstitialAdAction
import video.detail.actions.PlayerTrackClickListener
import video.detail.actions.VideoActionClickListener
import video.detail.actions.VipDialogConfigurator
import params.ArgsHelper
import java.io.File

class VideoPageDetailActivity : MYBaseListActivity<VideoPageDetailViewModel, VideoModel>(),
    ListScrollListener {

    private val mLayoutManager: LinearLayoutManager by lazy { VideoPageDetailActivityMLayoutManagerClosure2x1(this) }
    private val snapHelper by lazy { PagerSnapHelper() }
    private var mCurrentPosition: Int = 0
    private var isInitialized = true
    private var isAdShown = false

    private val vipObserver by lazy { AhzxVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry) }

    private var isListVisible = false


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        (binding as ActivityVideoPageDetailBinding).setLifecycleOwner(this)
        (binding as ActivityVideoPageDetailBinding).setPage(this)
        (binding as ActivityVideoPageDetailBinding).setViewModel(mViewModel)
        lifecycle.addObserver(vipObserver)
        (binding as ActivityVideoPageDetailBinding).imgBack.setOnClickListener(FinishPageClickListener(this))
        (binding as ActivityVideoPageDetailBinding).imgDownload.setOnClickListener(ActivityClickListener(this, 1))

        mCurrentPosition = mViewModel.bundlePosition
        if (!mViewModel.bundleDanceList.isNullOrEmpty() && mViewModel.bundleDanceList?.size!! > 0) {
            mAdapter.submitList(mViewModel.bundleDanceList)
        }
        Logger.log("###########setRecyclerView##############")
        Logger.log(Gson().toJson(mViewModel.bundleDanceList))
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.setItemViewCacheSize(6)
        scrollCallback = this
        if (mCurrentPosition != 0) {
            Logger.tag("TAG").debug("mCurrentPosition： $mCurrentPosition")
            mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
        }
        if (AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inter_ad_vvideo_detail")) {
            showInterstitialAd(this, "inter_ad_vvideo_detail") {
            }
        }
    }

    internal val downloadDialog: LoadingDialogHolder by lazy { LoadingDialogHolder() }

    override val mViewModel: VideoPageDetailViewModel by viewModel {
        ArgsHelper.parseArgs(intent.extras)
    }



    private val mAdapter = object : CommonAdapter<VideoModel>(
        ListHelperGetSimpleItemCallbackClosure(),
        20,
        listener = this@VideoPageDetailActivity
    ) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_page_play_video
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            if (position >= mViewModel.bundleDanceList!!.size) return

            holder.itemView.findViewById<QMUIRoundRelativeLayout?>(R.id.layout_try_see)?.let { rlTrack ->
                if (!AppLaunchManager.isVipMember(this@VideoPageDetailActivity)) {
                    if (AuditChecker.isAuditing()) {
                        rlTrack.visibility = View.GONE
                    } else {
                        rlTrack.visibility = View.VISIBLE
                    }
                } else {
                    rlTrack.visibility = View.GONE
                }
            }


            val ivPlayStatus = holder.itemView.findViewById<ImageView>(R.id.iv_video_pause)
            val rlControlCenter =
                holder.itemView.findViewById<LinearLayout>(R.id.layout_vip_hint)
            val exoPlayer =
                holder.itemView.findViewById<VideoPlayerTrackView?>(R.id.video_player)

            exoPlayer?.apply {
                val model = mViewModel.bundleDanceList!![position]
                Logger.log("当前播放视频gson")
                Logger.log(Gson().toJson(model))
                setVideoUrl(model.url, model.title)
                // 根据当前位置判断是否应该播放，只有当为当前播放位置时才播放
                if (mViewModel.bundlePosition == position) {
                    // 播放
                    start()
                    resume()
                } else {
                    MediaPlayerManager.player.setLooping(false)
                }
                if (!this@VideoPageDetailActivity.isListVisible) {
                    rlControlCenter.visibility = View.GONE
                    visibility = View.VISIBLE
                }

                setOnVideoEventListener(
                    PlayerStateListener(
                        this@VideoPageDetailActivity,
                        ivPlayStatus,
                        model,
                        this,
                        rlControlCenter
                    )
                )
            }
            holder.itemView.findViewById<TextView?>(R.id.tv_open_vip_01)?.setOnClickListener(
                PlayerTrackClickListener(
                    activity = this@VideoPageDetailActivity,
                    player = exoPlayer,
                    controlCenter = rlControlCenter,
                    adapter = this,
                    position = position
                )
            )
            holder.itemView.findViewById<TextView?>(R.id.tv_open_vip_02)?.setOnClickListener(
                VideoActionClickListener(
                    activity = this@VideoPageDetailActivity,
                    player = exoPlayer,
                    controlCenter = rlControlCenter,
                    adapter = this,
                    position = position
                )
            )
        }

    }

    override val adapter: CommonAdapter<VideoModel> get() = mAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.initPrimary(this)
        ActivityInitializer.initSecondary(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerManager.player.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        MediaPlayerManager.player.onPause()
    }

    override fun onResume() {
        super.onResume()
        MediaPlayerManager.player.onResume()
    }

    override fun onItemClick(view: View, t: Any, position: Int) {
        val video = t as VideoModel
        Logger.log("点击position:$position")
        val viewHolder = (binding as ActivityVideoPageDetailBinding).recyclerView.findViewHolderForPosition(position)
        val itemImg: ImageView? = viewHolder?.itemView?.findViewById(R.id.iv_video_thumb)
        val player: VideoPlayerTrackView? = viewHolder?.itemView?.findViewById(R.id.video_player)


        if (MediaPlayerManager.player.isPlaying()) {
            itemImg?.visibility = View.VISIBLE
            MediaPlayerManager.player.onPause()
        } else {
            itemImg?.visibility = View.GONE
            MediaPlayerManager.player.play()
        }
    }


    override val linearLayoutManager get() = mLayoutManager


    companion object {
        @JvmField
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    internal fun requireVip(onSuccess: () -> Unit) {
        AhzxVipFragment.launchIfMember(
            vipObserver,
            activity = this,
            targetFragmentClass = VipFragment::class.java,
            message = "开通会员，免费学习全部舞蹈课程~",
            interstitialAdAction = InterstitialAdAction(this),
            onSuccess = onSuccess
        )
    }

    internal fun openVipPurchase(onSuccess: () -> Unit, onCancel: (Any?) -> Unit) {
        if (AppLaunchManager.isVipMember(this)) {
            ToastUtils.show(
                this,
                "您已是会员，无需重复开通~"
            )
        } else {
            DialogHelper.bindDialog(
                VipDialogConfigurator(
                    this,
                    onSuccess,
                    onCancel
                )
            ).showSafely(this)

        }
    }


    /**
     * 下载当前视频
     */
    fun downloadCurrentVideo() {
        val currentVideo = mViewModel.bundleDanceList!![mViewModel.bundlePosition]

        if (!AppLaunchManager.isVipMember(this) && !AuditChecker.isAuditing()) {
            DialogHelper.bindDialog {
                setLayoutId(R.layout.dialog_ad_video_unlock)
                setWidthPercent(0.8f)
                setTouchOutsideCancelableFlag(false)
                setCancelableFlag(false)
                setDimAmount(0.7f)
                onBindingCreated = VipDialogAction(this@VideoPageDetailActivity, this, currentVideo)
            }.showSafely(this)
        } else {
            currentVideo.url?.let { downloadVideo(it) }
        }
    }

    /**
     * 下载视频的方法
     */
    fun downloadVideo(url: String) {
        val downloadFileName = "video_${System.currentTimeMillis()}.mp4"

        val saveFile: File = File(FileUtil.getDownloadDir(this), downloadFileName)

        // 显示下载对话框
        downloadDialog.show(
            this@VideoPageDetailActivity,
            "资源下载中...",
            true,
            true
        )

        // 启动协程进行下载
        lifecycleScope.launch {
            flow(DownloadFlow(url, saveFile))
                .catch(DownloadErrorHandler(saveFile))
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    when (state) {
                        is DownloadState.Progress -> {
                            Logger.log("下载进度：" + state.value)
                        }

                        is DownloadState.Done -> {
                            try {
                                downloadDialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // 下载完成后扫描文件，使其在相册中可见
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                val fileUri: Uri = Uri.fromFile(saveFile.getAbsoluteFile())
                                this@VideoPageDetailActivity.sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        fileUri
                                    )
                                )
                            } else {
                                MediaScanner.scanFile(
                                    this@VideoPageDetailActivity,
                                    saveFile.getAbsoluteFile().toString()
                                )
                            }
                            ToastUtils.show(this@VideoPageDetailActivity, "已保存至相册")
                        }

                        is DownloadState.Error -> {
                            try {
                                downloadDialog.dismiss()
                                ToastUtils.show(this@VideoPageDetailActivity, "下载错误")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
        }
    }


    /**
     * 滑动完成的回调，显示当前播放的视频
     * @param recyclerView
     * @param newState
     */
    override fun onScrollStateChanged3(recyclerView: RecyclerView, newState: Int) {
        val snapView = snapHelper.findSnapView(this.recyclerView.layoutManager)
        if (snapView != null && mAdapter.currentList.isNotEmpty()) {
            val position = recyclerView.getChildAdapterPosition(snapView)
            if (position == -1) return
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val relativePosition = Math.abs(position - mCurrentPosition)
                Logger.tag("TAG").debug("position = $position  信息流  = relativePosition =  $relativePosition  ==== mCurrentPosition = $mCurrentPosition")
                if (mCurrentPosition != position) {
                    if (position < mViewModel.bundleDanceList!!.size) {
                        mViewModel.bundlePosition = position
                        mAdapter.notifyItemChanged(position)
                    }
                    mCurrentPosition = position
                }

            } else if (mCurrentPosition != -1 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                recyclerView.getChildAdapterPosition(snapView)
            }
        }
    }

    /**
     * 滑动停止后定位吸附的条目
     */
    override fun onScrollSettled(recyclerView: RecyclerView) {
        val snapView = snapHelper.findSnapView(mLayoutManager)
        if (snapView != null) {
            val position = recyclerView.getChildAdapterPosition(snapView)
            mLayoutManager.findViewByPosition(position)
        }
    }


}
