package com.galtalin.lib;

public final class R$attr {
    public static final int maxHeight = 2130969376;
}
