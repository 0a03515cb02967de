package com.galtalin.lib;

public final class R$id {
    /**
     * 注销帐号
     */
    public static final int LogoffLayout = 2131361799;
    /**
     * 退出当前帐号
     */
    public static final int LogoutLayout = 2131361800;
    public static final int appName = 2131362160;
    public static final int btn_submit;
    public static final int contentLayout;
    public static final int divideLine;
    public static final int edit_feedback_cont;
    public static final int edit_phone = 2131362287;
    public static final int imgLogo = 2131362402;
    public static final int iv_checkbox = 2131362417;
    /**
     * 关闭弹框
     */
    public static final int iv_dialog_close;
    public static final int layout_edit_email;
    public static final int layout_type = 2131363099;
    /**
     * 注销帐号
     */
    public static final int logoff;
    /**
     * 注销箭头 提示
     */
    public static final int logoffArrow;
    /**
     * 退出当前帐号
     */
    public static final int logout;
    /**
     * 退出箭头 提示
     */
    public static final int logoutArrow;
    public static final int msg;
    public static final int parent = 2131363215;
    public static final int progressBar;
    public static final int qqLogin = 2131363262;
    public static final int title;
    public static final int topImage;
    /**
     * 同意
     */
    public static final int tv_agree;
    public static final int tv_disagree;
    public static final int tv_feedback;
    public static final int tv_handle_submit = 2131363461;
    public static final int tv_message;
    public static final int tv_phone;
    /**
     * 问题类型 1-6
     */
    public static final int tv_ques_01;
    public static final int tv_ques_02;
    public static final int tv_ques_03;
    public static final int tv_ques_04;
    public static final int tv_ques_05;
    public static final int tv_ques_06;
    public static final int tv_refresh;
    public static final int tv_show_message;
    public static final int tv_tit;
    public static final int tv_type_desc;
    public static final int tv_user;
    public static final int updateCancel;
    public static final int updateConfirm;
    public static final int updateContent;
    /**
     * 标题
     */
    public static final int updateTitle = 2131363494;
    public static final int webProgress;
    public static final int webview;
    public static final int wechatLogin = 2131363554;

    static {
        btn_submit = 2131362192;
        contentLayout = 2131362231;
        divideLine = 2131362270;
        edit_feedback_cont = 2131362285;
        iv_dialog_close = 2131362420;
        layout_edit_email = 2131363093;
        logoff = 2131363117;
        logoffArrow = 2131363118;
        logout = 2131363119;
        logoutArrow = 2131363120;
        msg = 2131363160;
        progressBar = 2131363233;
        title = 2131363405;
        topImage = 2131363412;
        tv_agree = 2131363446;
        tv_disagree = 2131363457;
        tv_feedback = 2131363459;
        tv_message = 2131363464;
        tv_phone = 2131363469;
        tv_ques_01 = 2131363470;
        tv_ques_02 = 2131363471;
        tv_ques_03 = 2131363472;
        tv_ques_04 = 2131363473;
        tv_ques_05 = 2131363474;
        tv_ques_06 = 2131363475;
        tv_refresh = 2131363476;
        tv_show_message = 2131363477;
        tv_tit = 2131363478;
        tv_type_desc = 2131363480;
        tv_user = 2131363481;
        updateCancel = 2131363491;
        updateConfirm = 2131363492;
        updateContent = 2131363493;
        webProgress = 2131363552;
        webview = 2131363553;
    }
}
