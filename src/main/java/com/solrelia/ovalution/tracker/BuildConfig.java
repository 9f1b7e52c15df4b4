package com.solrelia.ovalution.tracker;

public final class BuildConfig {
}
