/*
 * Collects optional request settings and, in build, turns them into a ViewState by resolving each
 * setting against RequestDefaults or a computed fallback. Values left null on the builder are
 * filled in: data, precision, transition factory, headers, parameters, tags, lifecycle, size
 * resolver and scale. Cache policies, dispatchers and bitmap config always come from the defaults.
 * The builder's own raw values are kept alongside, in a ResolvedOptions.
 */
package app.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

import common.FontFamilyDefaults;

import kc.e0_2;

import kotlin.collections.EmptyList;

import okhttp3.Headers;

import size.Precision;
import size.Scale;
import app.display.ScaleProvider;
import app.display.ScreenSizeProvider;
import size.ViewSizeResolver;

import tagging.Tags;

import transition.TransitionFactory;

import util.Defaults;
import util.SizeUtils;

public final class RequestBuilder {
    /**
     * Set to true by the context constructor, and left false by the no-arg one.
     */
    public boolean allowHardware;
    /**
     * Null means unset, in which case build uses true.
     */
    public Boolean allowRgb565;
    public boolean allowInexactSize;
    public Context context;
    public Lifecycle lifecycle;
    public LinkedHashMap parameters;
    public Precision precision;
    public Scale scale;
    public Scale defaultScale;
    /**
     * Fallback resolver, tried after sizeResolver and before a new ScreenSizeProvider.
     */
    public ScaleProvider defaultSizeResolver;
    public ScaleProvider sizeResolver;
    public EmptyList transformations;
    public TransitionFactory transitionFactory;
    public Object data;
    public RequestDefaults defaults;
    public Tags tags;
    public com.google.android.gms.auth.api.signin.internal.h_2 target;

    /**
     * Starts from Defaults.requestDefaults with empty transformations, hardware and inexact sizes
     * allowed, and every other option unset.
     */
    public RequestBuilder(Context context) {
        this.context = context;
        this.defaults = Defaults.requestDefaults;
        this.data = null;
        this.target = null;
        this.precision = null;
        this.transformations = EmptyList.INSTANCE;
        this.transitionFactory = null;
        this.headers = null;
        this.parameters = null;
        this.allowHardware = true;
        this.allowRgb565 = null;
        this.allowInexactSize = true;
        this.tags = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }

    public Headers.Builder headers;

    /**
     * Reads defaults first, so defaults must be non-null. Each builder value left null is replaced
     * in turn. The builder is only read, never changed, so build can be called again.
     */
    public final ViewState build() {
        Context context = this.context;
        Object dataOrNull = this.data;
        // Null data becomes NullRequestData.INSTANCE, so the request never holds null data.
        if (dataOrNull == null) {
            dataOrNull = NullRequestData.INSTANCE;
        }
        com.google.android.gms.auth.api.signin.internal.h_2 target = this.target;
        RequestDefaults defaults = this.defaults;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        Precision precision = this.precision;
        if (precision == null) {
            precision = defaults.precision;
        }
        EmptyList transformations = this.transformations;
        TransitionFactory transitionFactory = this.transitionFactory;
        if (transitionFactory == null) {
            transitionFactory = defaults.transitionFactory;
        }
        // An unset headers builder yields SizeUtils.emptyHeaders. Otherwise a fresh Headers is
        // built from the builder's current entries.
        Headers headersOf = headers != null ? headers.build() : null;
        if (headersOf == null) {
            headersOf = SizeUtils.emptyHeaders;
        } else {
            Bitmap.Config config = SizeUtils.defaultConfig;
        }
        Parameters parameters = null;
        // The parameter map goes through FontFamilyDefaults.toMap into a new Parameters; if unset,
        // Parameters.empty is used.
        if (this.parameters != null) {
            parameters = new Parameters(FontFamilyDefaults.toMap(this.parameters));
        }
        if (parameters == null) {
            parameters = Parameters.empty;
        }
        boolean allowHardware = this.allowHardware;
        Boolean allowRgb565 = this.allowRgb565;
        boolean allowRgb565Value;
        if (allowRgb565 != null) {
            allowRgb565Value = allowRgb565.booleanValue();
        } else {
            defaults.getClass();
            allowRgb565Value = true;
        }
        defaults.getClass();
        boolean allowInexactSize = this.allowInexactSize;
        // Cache policies and the four dispatchers have no builder field, so they are taken from
        // defaults unchanged.
        CachePolicy memoryCachePolicy = defaults.memoryCachePolicy;
        CachePolicy diskCachePolicy = defaults.diskCachePolicy;
        CachePolicy networkCachePolicy = defaults.networkCachePolicy;
        e0_2 interceptorDispatcher = defaults.interceptorDispatcher;
        e0_2 fetcherDispatcher = defaults.fetcherDispatcher;
        e0_2 decoderDispatcher = defaults.decoderDispatcher;
        e0_2 transformationDispatcher = defaults.transformationDispatcher;
        Lifecycle lifecycle = this.lifecycle;
        // Unwraps ContextWrapper layers until a LifecycleOwner appears. A LifecycleOwner wrapped
        // once yields its lifecycle after one step. A context that is neither an owner nor a
        // wrapper ends at GlobalLifecycle.instance.
        if (lifecycle == null) {
            // walk the context wrappers until a lifecycle owner is found
            Context context2 = context;
            while (true) {
                Lifecycle found;
                if (context2 instanceof LifecycleOwner) {
                    found = ((LifecycleOwner) context2).getLifecycle();
                } else if (context2 instanceof ContextWrapper) {
                    context2 = ((ContextWrapper) context2).getBaseContext();
                    continue;
                } else {
                    found = null;
                }
                lifecycle = found == null ? GlobalLifecycle.instance : found;
                break;
            }
        }
        ScaleProvider sizeResolver = this.sizeResolver;
        ScaleProvider resolvedSizeResolver;
        // Uses the explicit resolver first, then defaultSizeResolver, then a new
        // ScreenSizeProvider bound to the builder's context.
        if (sizeResolver == null) {
            resolvedSizeResolver = this.defaultSizeResolver;
            if (resolvedSizeResolver == null) {
                ScreenSizeProvider screenSizeProvider = new ScreenSizeProvider();
                resolvedSizeResolver = screenSizeProvider;
                screenSizeProvider.context = context;
                // The fence keeps the context store ordered before later stores that could publish
                // the provider.
                VarHandle.storeStoreFence();
            }
        } else {
            resolvedSizeResolver = sizeResolver;
        }
        Scale scale = this.scale;
        // Uses the explicit scale first, then defaultScale, then Scale.FIT.
        if (scale == null) {
            scale = this.defaultScale;
            if (scale == null) {
                // a view-based size resolver without an explicit scale is not handled here
                if ((sizeResolver instanceof ViewSizeResolver ? (ViewSizeResolver) sizeResolver : null) != null) {
                    throw null;
                }
                scale = Scale.FIT;
            }
        }
        Tags tags = this.tags;
        StatsSectionLambda tagMap;
        // Tag values, cast to LinkedHashMap, go through toMap; unset tags give
        // StatsSectionLambda.empty.
        if (tags != null) {
            tagMap = new StatsSectionLambda(FontFamilyDefaults.toMap((LinkedHashMap) tags.values));
        } else {
            tagMap = null;
        }
        StatsSectionLambda resolvedTags = tagMap == null ? StatsSectionLambda.empty : tagMap;
        // Records the builder's raw, possibly null values rather than the resolved ones, so the
        // request keeps which options were set explicitly.
        ResolvedOptions options = new ResolvedOptions();
        options.sizeResolver = this.sizeResolver;
        options.scale = this.scale;
        options.transitionFactory = this.transitionFactory;
        options.precision = this.precision;
        options.allowRgb565 = this.allowRgb565;
        VarHandle.storeStoreFence();
        RequestDefaults adr = this.defaults;
        // Every resolved value is assigned into the request field by field. premultipliedAlpha is
        // always false, since the builder has no setting for it.
        ViewState request = new ViewState();
        request.context = context;
        request.data = dataOrNull;
        request.target = target;
        request.bitmapConfig = bitmapConfig;
        request.precision = precision;
        request.transformations = transformations;
        request.transitionFactory = transitionFactory;
        request.headers = headersOf;
        request.parameters = parameters;
        request.allowHardware = allowHardware;
        request.allowRgb565 = allowRgb565Value;
        request.premultipliedAlpha = false;
        request.allowInexactSize = allowInexactSize;
        request.memoryCachePolicy = memoryCachePolicy;
        request.diskCachePolicy = diskCachePolicy;
        request.networkCachePolicy = networkCachePolicy;
        request.interceptorDispatcher = interceptorDispatcher;
        request.fetcherDispatcher = fetcherDispatcher;
        request.decoderDispatcher = decoderDispatcher;
        request.transformationDispatcher = transformationDispatcher;
        request.lifecycle = lifecycle;
        request.sizeResolver = resolvedSizeResolver;
        request.scale = scale;
        request.tags = resolvedTags;
        request.defined = options;
        request.defaults = adr;
        // Orders these plain field stores before any later store of the returned reference.
        VarHandle.storeStoreFence();
        return request;
    }

    /**
     * Leaves every field at its Java default, including allowHardware false and a null defaults,
     * which build dereferences.
     */
    public RequestBuilder() {}
}
