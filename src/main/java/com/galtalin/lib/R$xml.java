package com.galtalin.lib;

public final class R$xml {
    public static final int file_paths = 2132017159;
}
