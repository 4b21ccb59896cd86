// Library names: Coil 2's DefaultRequestOptions.copy$default under the name request.RequestDefaults, in
// the decompiled form copy(options, policy, mask): the mask is copy$default's, so the cache policy whose
// bit is clear (12 memory, 13 disk, 14 network) takes policy and every other field stays.
package request;

import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;

public final class RequestDefaults {
    private RequestDefaults() {}

    public static DefaultRequestOptions copy(DefaultRequestOptions options, CachePolicy policy, int mask) {
        return DefaultRequestOptions.copy$default(options, null, null, null, null, null, null, null, false, false, null, null, null, policy, policy, policy, mask, null);
    }
}
