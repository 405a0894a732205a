package com.galrelin.sabribrotherqawwalismp3;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
