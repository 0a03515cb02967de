package com.galtalin.lib;

public final class R$color {
    public static final int colorAccent;
    public static final int transparent = 2131100025;
    public static final int white = 2131100101;

    static {
        colorAccent = 2131099737;
    }
}
