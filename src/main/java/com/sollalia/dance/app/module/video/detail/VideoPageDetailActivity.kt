/*
 * Shows a vertical list of dance videos one full page at a time, playing only the page that
 * matches the view model's bundlePosition. When a swipe settles on a new page,
 * onScrollStateChanged updates bundlePosition and rebinds that item, and the rebind starts its
 * player. Playback, pausing and teardown all go through the shared MediaPlayerManager singleton,
 * which the lifecycle callbacks and item taps drive. Non-VIP users (outside audit mode) see
 * try-out controls, VIP prompts and an ad-unlock dialog before a download. Downloads run as a flow
 * on the IO dispatcher, and each state is handled on the activity's lifecycle scope.
 */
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
import app.download.downloadFlow
import app.download.handleDownloadErrors
import app.download.DownloadState
import app.ui.list.ListScrollListener
import ads.AuditChecker
import util.ActivityInitializer
import com.galtalin.base.arch.list.adapter.BaseViewHolder
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.topon.TopOnGlobalCallBack
import com.google.gson.Gson
import com.sollalia.dance.app.R
import com.galtalin.base.arch.list.SimpleItemCallback
import com.sollalia.dance.app.data.bean.VideoModel
import com.sollalia.dance.app.databinding.ActivityVideoPageDetailBinding
import com.sollalia.dance.app.module.base.MYBaseListActivity
import com.sollalia.dance.app.module.mine.vip.VipFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.video.player.lib.view.VideoPlayerTrackView
import dialog.LoadingDialogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.Logger
import toast.ToastUtils
import storage.FileUtil
import storage.MediaScanner
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.ActivityClickListener
import player.MediaPlayerManager
import dialog.DialogHelper
import video.detail.actions.FinishPageClickListener
import video.detail.actions.InterstitialAdAction
import video.detail.actions.PlayerTrackClickListener
import video.detail.actions.VideoActionClickListener
import video.detail.actions.VipDialogConfigurator
import params.ArgsHelper
import com.sollalia.dance.app.databinding.DialogAdVideoUnlockBinding
import java.io.File

class VideoPageDetailActivity : MYBaseListActivity<ActivityVideoPageDetailBinding, VideoPageDetailViewModel, VideoModel>(),
    ListScrollListener {

    /**
     * One instance serves as the list's layout manager through createLayoutManager and also does
     * the initial jump to the starting page in onInit.
     */
    private val mLayoutManager: LinearLayoutManager by lazy { VideoPageLayoutManager(this) }
    private val snapHelper by lazy { PagerSnapHelper() }
    /**
     * The last page the list settled on. A swipe counts as a page change only when the snapped
     * position differs from this value.
     */
    private var mCurrentPosition: Int = 0
    internal var isInitialized = true
    internal var isAdShown = false

    /**
     * Added as a lifecycle observer in onInit, so its activity-result registration follows this
     * activity's lifecycle before requireVip hands it to the VIP flow.
     */
    private val vipObserver by lazy { AhzxVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry) }

    /**
     * While false, each bind hides the VIP hint layout and makes the player visible.
     */
    internal var isListVisible = false


    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        lifecycle.addObserver(vipObserver)
        mViewBinding.imgBack.setOnClickListener(FinishPageClickListener(this))
        mViewBinding.imgDownload.setOnClickListener(ActivityClickListener(1, this))

        // Starts from the position passed in through the launch arguments, so the first settled
        // page lines up with the video the user picked.
        mCurrentPosition = viewModel.bundlePosition
        if (!viewModel.bundleDanceList.isNullOrEmpty() && viewModel.bundleDanceList?.size!! > 0) {
            viewModel.postItems()
        }
        Logger.log("###########setRecyclerView##############")
        Logger.log(Gson().toJson(viewModel.bundleDanceList))
        snapHelper.attachToRecyclerView(mRecyclerView)
        // Up to six off-screen pages stay in the view cache and are reattached without calling
        // onBindViewHolder again. Swiping back to one of them therefore does not rerun the
        // play-or-skip decision.
        mRecyclerView.setItemViewCacheSize(6)
        // Routes the base list's scroll events to onScrollStateChanged and onScrolled below.
        scrollCallback = this
        if (mCurrentPosition != 0) {
            Logger.tag("TAG").debug("mCurrentPosition： $mCurrentPosition")
            // An offset of 0 puts the item's top at the list's top, so the page shown is exactly
            // the starting video and not a partly scrolled one.
            mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
        }
        // The interstitial is shown only when the audit checker allows this placement, and its
        // completion callback does nothing.
        if (AuditChecker.canShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inter_ad_vvideo_detail")) {
            showInterstitialAd(this, "inter_ad_vvideo_detail") {
            }
        }
    }

    internal val downloadDialog: LoadingDialogHolder by lazy { LoadingDialogHolder() }

    /**
     * Koin builds the view model with parameters parsed from the launching intent's extras. These
     * supply bundlePosition and bundleDanceList.
     */
    override val viewModel: VideoPageDetailViewModel by viewModel {
        ArgsHelper.parse(intent.extras)
    }



    /**
     * Item clicks go to this activity's onItemClick, which toggles play and pause.
     */
    private val mAdapter = object : CommonAdapter<VideoModel>(
        SimpleItemCallback(),
        20,
        clickListener = this@VideoPageDetailActivity
    ) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_page_play_video
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Binding reads from bundleDanceList rather than the adapter's own list, so positions
            // beyond that list are skipped.
            if (position >= viewModel.bundleDanceList!!.size) return

            // The try-out layout shows only for non-VIP users while not auditing. VIP members and
            // audit mode both hide it.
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


            val ivPlayStatus = holder.itemView.findViewById<ImageView>(R.id.iv_video_thumb)!!
            val rlControlCenter =
                holder.itemView.findViewById<LinearLayout>(R.id.layout_vip_hint)!!
            val exoPlayer =
                holder.itemView.findViewById<VideoPlayerTrackView?>(R.id.video_player)

            exoPlayer?.apply {
                val model = viewModel.bundleDanceList!![position]
                Logger.log("当前播放视频gson")
                Logger.log(Gson().toJson(model))
                // The URL is set on every bind, but playback starts only on the page equal to
                // bundlePosition. For example, after a swipe from page 2 to 3, only item 3's
                // rebind calls startPlayback.
                setVideoUrl(model.url, model.title)
                // 根据当前位置判断是否应该播放，只有当为当前播放位置时才播放
                if (viewModel.bundlePosition == position) {
                    // 播放
                    startPlayback()
                    resume()
                } else {
                    // This goes through getInstance(), so it changes looping on the shared manager
                    // rather than on this item's view.
                    MediaPlayerManager.getInstance().setLooping(false)
                }
                if (!this@VideoPageDetailActivity.isListVisible) {
                    rlControlCenter.visibility = View.GONE
                    visibility = View.VISIBLE
                }

                // The listener is given the thumbnail, the model, the player and the hint layout,
                // so it can update this page's UI as player events arrive.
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
            // Both VIP buttons get the same inputs: the page's player (which may be null), its
            // hint layout, the adapter and the bound position.
            holder.itemView.findViewById<TextView?>(R.id.tv_open_vip_01)?.setOnClickListener(
                PlayerTrackClickListener(
                    activity = this@VideoPageDetailActivity,
                    trackView = exoPlayer,
                    layout = rlControlCenter,
                    adapter = this,
                    position = position
                )
            )
            holder.itemView.findViewById<TextView?>(R.id.tv_open_vip_02)?.setOnClickListener(
                VideoActionClickListener(
                    activity = this@VideoPageDetailActivity,
                    trackView = exoPlayer,
                    layout = rlControlCenter,
                    adapter = this,
                    position = position
                )
            )
        }

    }

    override fun createAdapter(): CommonAdapter<VideoModel> = mAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.initWindow(this)
        ActivityInitializer.initSystemBars(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle callback is forwarded to the singleton player, so leaving the screen
        // pauses the video and destroying it tears the player down.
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

    override fun onItemClick(view: View, t: VideoModel, position: Int) {
        Logger.log("点击position:$position")
        // This returns null for a page that is not laid out. The pause icon update is then
        // skipped, but play or pause still toggles.
        val viewHolder = mViewBinding.recyclerView.findViewHolderForPosition(position)
        val itemImg: ImageView? = viewHolder?.itemView?.findViewById(R.id.iv_video_pause)


        // The singleton's current state decides the action. A playing video is paused and its
        // pause icon shown; otherwise playback resumes and the icon is hidden.
        if (MediaPlayerManager.getInstance().isPlaying()) {
            itemImg?.visibility = View.VISIBLE
            MediaPlayerManager.getInstance().onPause()
        } else {
            itemImg?.visibility = View.GONE
            MediaPlayerManager.getInstance().play()
        }
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager = mLayoutManager


    companion object {
        /**
         * Storage permissions are exposed as a static field so Java code can read them without the
         * Companion accessor.
         */
        @JvmField
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    internal fun requireVip(onSuccess: () -> Unit) {
        // On failure the interstitial ad action runs; on success the caller's callback runs.
        AhzxVipFragment.launchVipIfNeeded(
            vipObserver,
            context = this,
            fragmentClazz = VipFragment::class.java,
            tip = "开通会员，免费学习全部舞蹈课程~",
            failureCallback = InterstitialAdAction(this),
            successCallback = onSuccess
        )
    }

    internal fun openVipPurchase(onSuccess: () -> Unit, onCancel: (Boolean) -> Unit) {
        // Members only get a toast. The purchase dialog is built and shown only for non-members.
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
        // bundlePosition is the page the list last settled on, so this is the video currently on
        // screen.
        val currentVideo = viewModel.bundleDanceList!![viewModel.bundlePosition]

        if (!AppLaunchManager.isVipMember(this) && !AuditChecker.isAuditing()) {
            // Non-VIP users outside audit mode must go through the ad-unlock dialog. Neither the
            // back key nor a tap outside closes it, so only its own controls can.
            DialogHelper.bindDialog<DialogAdVideoUnlockBinding> {
                layoutId = R.layout.dialog_ad_video_unlock
                setWidthPercent(0.8f)
                setTouchOutsideCancelableFlag(false)
                setCancelableFlag(false)
                setDimAmount(0.7f)
                setOnBindingCreated(AdUnlockDialogBinder(this@VideoPageDetailActivity, this, currentVideo))
            }.showSafely(this)
        } else {
            // VIP users and audit mode download directly, and a video with a null URL is ignored.
            currentVideo.url?.let { downloadVideo(it) }
        }
    }

    /**
     * 下载视频的方法
     */
    fun downloadVideo(url: String) {
        // A millisecond timestamp gives each download its own name, for example video_<millis>.mp4
        // in the app's download directory.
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
            // flowOn moves the download and its error handling to the IO dispatcher, while collect
            // runs on the lifecycle scope's main dispatcher. The collection is cancelled when the
            // activity is destroyed.
            downloadFlow(url, saveFile)
                .handleDownloadErrors(saveFile)
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    when (state) {
                        is DownloadState.Progress -> {
                            // Progress is only logged; the loading dialog shows no percentage.
                            Logger.log("下载进度：" + state.value)
                        }

                        is DownloadState.Done -> {
                            // A failure while dismissing is printed and does not stop the media
                            // scan or the success toast.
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
                            // The toast shares the try block with dismiss, so if dismiss throws,
                            // no error toast appears.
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
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // findSnapView returns the page the PagerSnapHelper would settle on. It is null when there
        // is nothing to snap to, and then nothing happens.
        val snapView = snapHelper.findSnapView(mRecyclerView.layoutManager)
        if (snapView != null && mAdapter.currentList.isNotEmpty()) {
            val position = recyclerView.getChildAdapterPosition(snapView)
            // -1 is RecyclerView's NO_POSITION, returned when the view has no adapter position
            // yet, so the event is ignored.
            if (position == -1) return
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // relativePosition is only written to the log.
                val relativePosition = Math.abs(position - mCurrentPosition)
                Logger.tag("TAG").debug("position = $position  信息流  = relativePosition =  $relativePosition  ==== mCurrentPosition = $mCurrentPosition")
                // Trace: with mCurrentPosition 2 and an idle snap on 3, bundlePosition becomes 3
                // and item 3 is rebound, so its bind starts playback. mCurrentPosition moves to 3
                // even when 3 lies beyond bundleDanceList.
                if (mCurrentPosition != position) {
                    if (position < viewModel.bundleDanceList!!.size) {
                        viewModel.bundlePosition = position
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
    override fun onScrolled(recyclerView: RecyclerView) {
        // Looks up the page the snap helper would settle on at the current scroll offset, using
        // the same layout manager the list was created with.
        val snapView = snapHelper.findSnapView(mLayoutManager)
        if (snapView != null) {
            val position = recyclerView.getChildAdapterPosition(snapView)
            mLayoutManager.findViewByPosition(position)
        }
    }


}
