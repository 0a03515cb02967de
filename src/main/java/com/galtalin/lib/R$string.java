package com.galtalin.lib;

public final class R$string {
    /**
     * 注销帐号
     */
    public static final int ahzx_account_manage_logoff = 2131820571;
    /**
     * 退出当前帐号
     */
    public static final int ahzx_account_manage_logout = 2131820572;
    /**
     * 同意
     */
    public static final int ahzx_dialog_btn_agree = 2131820573;
    /**
     * 同意并继续
     */
    public static final int ahzx_dialog_btn_agree_and_continue = 2131820574;
    /**
     * 取消
     */
    public static final int ahzx_dialog_btn_cancel = 2131820575;
    /**
     * 不同意
     */
    public static final int ahzx_dialog_btn_disagree = 2131820576;
    /**
     * 意见反馈
     */
    public static final int ahzx_dialog_btn_feedback = 2131820577;
    /**
     * 给我五星好评
     */
    public static final int ahzx_dialog_btn_five_stars = 2131820578;
    /**
     * 确定
     */
    public static final int ahzx_dialog_btn_sure = 2131820579;
    /**
     * 内部调试弹框
     */
    public static final int ahzx_dialog_debug_tit = 2131820580;
    public static final int ahzx_dialog_favorable_msg_01 = 2131820581;
    public static final int ahzx_dialog_favorable_msg_02 = 2131820582;
    public static final int ahzx_dialog_favorable_tit = 2131820583;
    /**
     * 加载中
     */
    public static final int ahzx_dialog_loading_text = 2131820584;
    public static final int ahzx_dialog_privacy_policy_title = 2131820585;
    public static final int ahzx_dialog_update_title = 2131820586;
    /**
     * 温馨提示
     */
    public static final int ahzx_dialog_warm_tips_tit = 2131820587;
    public static final int btn_submit_feedback = 2131820746;
    /**
     * 应用更新 -- 稍后更新
     */
    public static final int btn_update_later = 2131820747;
    /**
     * 应用更新 -- 立即更新
     */
    public static final int btn_update_now = 2131820748;
    /**
     * 微信登录
     */
    public static final int btn_wechat_login = 2131820749;
    public static final int contact_tit = 2131820755;
    public static final int input_contact_hint = 2131820820;
    public static final int input_feedback_hint = 2131820821;
    public static final int please_read_and_agree_agreement = 2131820933;
    /**
     * 问题及意见反馈
     */
    public static final int ques_and_opinions = 2131820936;
    public static final int read_and_agree_agreement = 2131820939;
    /**
     * 选择意见反馈问题类型 -- 弹框标题
     */
    public static final int select_ques_type_tit = 2131820941;
    public static final int user_feedback_ques_01 = 2131821118;
    public static final int user_feedback_ques_02 = 2131821119;
    public static final int user_feedback_ques_03 = 2131821120;
    public static final int user_feedback_ques_04 = 2131821121;
    public static final int user_feedback_ques_05 = 2131821122;
    public static final int user_feedback_ques_06 = 2131821123;
}
