package com.galtalin.lib;

public final class R$layout {
    public static final int activity_wechat_login;
    public static final int ahzx_dialog_common_confirm;
    public static final int ahzx_dialog_loading;
    public static final int ahzx_dialog_response_exception;
    public static final int dialog_clock_user;
    public static final int dialog_favorable_comment;
    public static final int dialog_privacy_policy_layout;
    /**
     * 选择意见反馈问题类型
     */
    public static final int dialog_select_question_type;
    /**
     * 应用更新弹框
     */
    public static final int dialog_update;
    public static final int fragment_account_setting;
    public static final int fragment_feedback;
    public static final int fragment_web_page;

    static {
        activity_wechat_login = 2131558434;
        ahzx_dialog_common_confirm = 2131558435;
        ahzx_dialog_loading = 2131558436;
        ahzx_dialog_response_exception = 2131558437;
        dialog_clock_user = 2131558583;
        dialog_favorable_comment = 2131558585;
        dialog_privacy_policy_layout = 2131558588;
        dialog_select_question_type = 2131558589;
        dialog_update = 2131558590;
        fragment_account_setting = 2131558603;
        fragment_feedback = 2131558606;
        fragment_web_page = 2131558618;
    }
}
