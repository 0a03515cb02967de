/*
 * Opens the video type list for a tapped category, handing its id and name to
 * VideoTypeListFragment in a Bundle from the HomeFragment.
 */
package app.home.actions

import android.os.Bundle
import android.view.View
import app.list.click.ItemClickCallback
import com.sollalia.dance.app.data.bean.VideoCategoryModel
import com.sollalia.dance.app.module.home.HomeFragment
import com.sollalia.dance.app.module.home.type.VideoTypeListFragment

class CategoryItemClickListener(private val fragment: HomeFragment) : ItemClickCallback<VideoCategoryModel> {
    override fun onItemClick(view: View, item: VideoCategoryModel, position: Int) {
        val bundle = Bundle()
        // A null category id throws here, so no navigation happens.
        bundle.putInt("intent_video_type_id", item.id!!)
        bundle.putString("intent_video_type_name", item.categoryName)
        VideoTypeListFragment.start(fragment, bundle)
    }
}
