// Library names: Coil 2's DefaultRequestOptions.copy (with copy$default's mask) under the name request.RequestDefaults, in
// the decompiled form copy(options, policy, mask): the mask is copy$default's, so the cache policy whose
// bit is clear (12 memory, 13 disk, 14 network) takes policy and every other field stays.
package request;

import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;

public final class RequestDefaults {
    private RequestDefaults() {}

    public static DefaultRequestOptions copy(DefaultRequestOptions options, CachePolicy policy, int mask) {
        DefaultRequestOptions o = options;
        return o.copy(o.getInterceptorDispatcher(), o.getFetcherDispatcher(), o.getDecoderDispatcher(), o.getTransformationDispatcher(),
                o.getTransitionFactory(), o.getPrecision(), o.getBitmapConfig(), o.getAllowHardware(), o.getAllowRgb565(),
                o.getPlaceholder(), o.getError(), o.getFallback(),
                (mask & (1 << 12)) == 0 ? policy : o.getMemoryCachePolicy(),
                (mask & (1 << 13)) == 0 ? policy : o.getDiskCachePolicy(),
                (mask & (1 << 14)) == 0 ? policy : o.getNetworkCachePolicy());
    }
}
