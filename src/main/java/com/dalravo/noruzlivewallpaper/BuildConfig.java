package com.dalravo.noruzlivewallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
