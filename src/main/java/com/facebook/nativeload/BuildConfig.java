package com.facebook.nativeload;

public final class BuildConfig {}
