package app.wechat.login

import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean

internal suspend fun notifyUserInfo(
            wxTokenBean: WxTokenBean,
            wxUserInfoBean: WxUserInfoBean
        ) {

            WxApiHolder.onUserInfo?.run {
                invoke(Pair(wxTokenBean, wxUserInfoBean), wxTokenBean.access_token ?: "")
            }


        }
