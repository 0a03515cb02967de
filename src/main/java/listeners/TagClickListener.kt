package listeners

import com.sollalia.dance.app.module.home.search.SearchVideoFragment
import com.zhy.view.flowlayout.TagFlowLayout

/** A hot-search tag clicked: searches for its word (the tag without its '#'). The third argument has no use in the code. */
class TagClickListener(
    private val titles: Array<String>,
    private val fragment: SearchVideoFragment,
    @Suppress("UNUSED_PARAMETER") unused: Int
) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(position: Int) {
        fragment.search(titles[position].removePrefix("#"))
    }
}
