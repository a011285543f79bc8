package com.zalrotia.abtest;

public final class BuildConfig {
    public BuildConfig() {
    }
}
