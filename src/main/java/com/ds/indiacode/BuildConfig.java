package com.ds.indiacode;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
