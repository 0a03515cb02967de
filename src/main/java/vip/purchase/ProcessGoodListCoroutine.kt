/*
 * Success path for loading goods: marks default goods as selected, scales their prices, stores the
 * list on the view model and reports true.
 */
package vip.purchase

import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel

class ProcessGoodListCoroutine(
    private val model: AhzxVipViewModel,
) {
    fun run(goodList: List<GoodInfo>?) {
        val list = goodList
        if (list != null) {
            for (goodInfo in list) {
                // If several goods are defaults, each is flagged and the last one ends up in
                // selectedGood.
                if (goodInfo.isDefault == true) {
                    goodInfo.selected = true
                    model.selectedGood.value = goodInfo
                }
                val originalPrice = goodInfo.originalPrice
                // Both prices are divided by 10000, so a stored 1980000 becomes 198, and a null
                // original price stays null.
                goodInfo.originalPrice = originalPrice?.div(10000)
                goodInfo.realPrice /= 10000
            }
        }
        model.goodList = goodList
        model.onLoadResult?.invoke(true)
    }
}
