package com.quavofen.tmzf;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
