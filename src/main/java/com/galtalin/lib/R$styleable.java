package com.galtalin.lib;

public final class R$styleable {
    public static final int[] MaxHeightScrollView;
    public static final int MaxHeightScrollView_maxHeight;

    static {
        MaxHeightScrollView_maxHeight = 0;
        MaxHeightScrollView = new int[]{ 2130969376 };
    }
}
