/*
 * Checks how AdFlowAdapter wraps a plain list adapter and slips native ad rows in among its items.
 * Each test builds an AdFlowAdapter over the small Titles adapter together with a check that
 * decides whether ads may show. The first test sets the global ad option info in AuditChecker and
 * lays out a real RecyclerView to inspect the row views. The second test only watches the change
 * notifications the wrapper forwards. tearDown stops Koin, unregisters the application from
 * EventBus and clears the ad option info, so none of this state carries into the next test.
 */
package com.sollalia.dance.app.module.base

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ads.AuditChecker
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.galtalin.lib.data.bean.AdConfigInfo
import com.galtalin.lib.data.bean.AdOption
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.dance.app.module.home.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feed lists' native rows (AdFlowAdapter with the list's switch, `native_ad_video_list`). */
@RunWith(RobolectricTestRunner::class)
class AdFlowAdapterTest {

    @After
    fun tearDown() {
        stopKoin()
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication())
        AuditChecker.adOptionInfo = null
    }

    /**
     * The inner adapter treats each string as its own identity and content, and every one of its
     * rows is a bare TextView, so any row that is not a TextView came from the wrapper.
     */
    private class Titles : ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(a: String, b: String) = a == b
        override fun areContentsTheSame(a: String, b: String) = a == b
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position)
        }
    }

    /** The rows a list of five videos shows. */
    private fun rows(): List<View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val titles = Titles()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // The third argument is the per-list check for ads: HomeViewModel.NativeAdCheck here,
            // a lambda answering true in the second test.
            adapter = AdFlowAdapter("b_native", titles, HomeViewModel.NativeAdCheck)
        }
        activity.setContentView(list)
        titles.submitList((1..5).map { "video $it" })
        // The looper is idled before layout so the submitted list is in place, and again after
        // layout so work posted while binding the rows also runs.
        shadowOf(Looper.getMainLooper()).idle()
        // An exact height of 4000 pixels leaves room for all six rows, so childCount covers every
        // row and not only those on a first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun aNativeRowFollowsEveryThreeVideosOnlyWhenItsSwitchIsOn() {
        AuditChecker.adOptionInfo = AdOptionInfo("ONLINE", true, true, null, listOf(AdConfigInfo(adType = AdType.NATIVE, adLocationCode = "b_native",
            adOpList = mutableListOf(AdOption(false, true, false, null, "native_ad_video_list")))))
        val on = rows()
        // With the switch on, five videos give six rows: videos 1 to 3, the ad at position 3, then
        // videos 4 and 5.
        assertEquals(listOf(false, false, false, true, false, false), on.map { it is ATNativeAdView })
        assertEquals("the ad rendered in its row", 1, (on[3] as ATNativeAdView).childCount)
        // The same option is switched off in place, and rows() then builds a fresh activity and
        // adapter; with no ad row every row casts to TextView.
        AuditChecker.adOptionInfo!!.adConfig[0].adOpList!![0].onlineStatus = false
        assertEquals(listOf("video 1", "video 2", "video 3", "video 4", "video 5"), rows().map { (it as TextView).text.toString() })
    }

    @Test
    fun aChangeOverVideosAroundAnAdRowReachesEveryRowItSpans() {
        val titles = Titles()
        val changed = mutableListOf<Pair<Int, Int>>()
        // No RecyclerView is attached; only the wrapper's forwarded notifications are recorded,
        // and AuditChecker is left unset.
        AdFlowAdapter("b_native", titles) { true }.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart to itemCount }
        })
        titles.submitList((1..5).map { "video $it" })
        titles.notifyItemRangeChanged(1, 4) // videos 2 to 5: rows 1 to 5, the ad row 3 among them
        // Inner rows 1 and 2 map to outer 1 and 2, and inner 3 and 4 map to outer 4 and 5, so the
        // change is forwarded as the single range 1 to 5 that also covers ad row 3; toSet ignores
        // a repeated report.
        assertEquals(setOf(1 to 5), changed.toSet())
    }
}
