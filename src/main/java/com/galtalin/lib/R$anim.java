package com.galtalin.lib;

/**
 * 各类动画效果
 */
public final class R$anim {
    public static final int scale_in;
    public static final int sheet_dialog_in = 2130772041;
    public static final int sheet_dialog_out = 2130772042;

    static {
        scale_in = 2130772038;
    }
}
