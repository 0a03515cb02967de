/*
 * Page display state: a type, an optional message or error, and a load kind that defaults to
 * FETCH.
 */
package pagestate

import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageStateType

data class PageState(val pageStateType: PageStateType,var msg: String?=null,var throwable: Throwable?=null,@JvmField var loadType: LoadType=LoadType.FETCH) : Cloneable {
    fun setLoadType(loadType: LoadType):PageState{
        this.loadType=loadType
        return this
    }

    fun getMsgOrThrowableMsg(): String? = msg ?: throwable?.message

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun toString(): String =
        "PageState(pageStateType=$pageStateType, msg=$msg, throwable=$throwable, loadType=$loadType)"
}
