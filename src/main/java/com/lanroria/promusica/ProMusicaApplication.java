/*
 * Creates the app's process-wide application object and the image loader for Coil. On creation it
 * stores itself in a static field, logs start-up, and puts the Firebase Analytics instance into
 * AnalyticsTracker. As Coil's loader factory, it builds a loader whose memory and disk cache
 * factories are bound to this application, with changed request defaults and an options flag
 * switched on.
 */
package com.lanroria.promusica;

import android.app.Application;
import android.util.Log;

import app.firebase.AnalyticsTracker;

import app.screens.ImageLoaderFactory;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import common.AchievementCategory;

import coil.decode.ExifOrientationPolicy;

import coil.ImageLoader;
import imageloader.ImageLoaderBuilder;

import java.lang.invoke.VarHandle;

import coil.request.CachePolicy;
import request.RequestDefaults;

import util.ImageOptions;

public final class ProMusicaApplication extends Application implements coil.ImageLoaderFactory {
    public static ProMusicaApplication instance;

    /**
     * Two ImageLoaderFactory objects, made with 0 and 1, each get this application before being
     * wrapped and set as the memory and disk cache factories.
     */
    public final ImageLoader createImageConfig() {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(this);
        ImageLoaderFactory memoryFactory = new ImageLoaderFactory(0);
        memoryFactory.application = this;
        // The store-store fence stops the write of application from being reordered after the
        // store that hands the factory to its wrapper.
        VarHandle.storeStoreFence();
        builder.memoryCacheFactory = new AchievementCategory(memoryFactory);
        ImageLoaderFactory diskFactory = new ImageLoaderFactory(1);
        diskFactory.application = this;
        VarHandle.storeStoreFence();
        builder.diskCacheFactory = new AchievementCategory(diskFactory);
        CachePolicy cachePolicy = CachePolicy.ENABLED;
        // Each copy overrides the request defaults selected by its bit mask
        builder.requestDefaults = RequestDefaults.copy(builder.requestDefaults = RequestDefaults.copy(builder.requestDefaults = RequestDefaults.copy(builder.requestDefaults, cachePolicy, 28671), cachePolicy, 24575), cachePolicy, 16383);
        builder.setMaxConcurrency(100);
        builder.setMaxConcurrency(200);
        // Rebuild the options with the third flag switched on
        ImageOptions options = builder.options;
        // The other four fields are read back so that the rebuilt options keep their memory, disk,
        // size and resize settings.
        boolean memoryEnabled = options.memoryEnabled;
        boolean diskEnabled = options.diskEnabled;
        int maxSize = options.maxSize;
        ExifOrientationPolicy resizeMode = options.resizeMode;
        builder.options = new ImageOptions(memoryEnabled, diskEnabled, true, maxSize, resizeMode);
        return builder.build();
    }

    /** Coil asks the application for its image loader once, on first use. */
    @Override
    public final ImageLoader newImageLoader() {
        return createImageConfig();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // The static instance is set after super.onCreate() and is null until then.
        instance = this;
        Log.d("ProMusicaApplication", "ProMusica Application started");
        Log.d("ProMusicaApplication", "Image cache: 250MB disk, 25% memory");
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        // Analytics is fetched once at start and kept in AnalyticsTracker's static
        // firebaseAnalytics field.
        AnalyticsTracker.firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }
}
