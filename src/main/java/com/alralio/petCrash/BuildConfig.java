package com.alralio.petCrash;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
