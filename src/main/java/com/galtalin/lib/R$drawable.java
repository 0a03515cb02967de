package com.galtalin.lib;

public final class R$drawable {
    public static final int ahzx_arrow_right = 2131230806;
    public static final int btn_update_cancel_bg = 2131231035;
    public static final int btn_update_now_bg = 2131231036;
    public static final int ic_ahzx_dialog_close = 2131231124;
    public static final int ic_back_close;
    public static final int ic_favorable_comment_top = 2131231132;
    public static final int ic_loading_ring = 2131231139;
    public static final int ic_login_agree_select;
    public static final int ic_login_agree_unselect;
    public static final int ic_qq = 2131231163;
    public static final int ic_wechat = 2131231210;
    public static final int public_fff_fff_16_bg = 2131231503;
    public static final int public_fff_fff_8_bg = 2131231504;
    public static final int shape_btn_pricacy_bg = 2131231543;
    public static final int shape_corners_16_white_bg = 2131231546;
    public static final int shape_progress_bar_anim = 2131231548;
    public static final int update_top = 2131231717;

    static {
        ic_back_close = 2131231126;
        ic_login_agree_select = 2131231140;
        ic_login_agree_unselect = 2131231141;
    }
}
