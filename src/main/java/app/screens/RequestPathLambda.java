/*
 * Two-string callbacks that turn a key and a value into a route for the captured NavHostController
 * and pass it to t6.s_2.k. Variants 1, 2 and 5 replace an empty key with "_empty_". Variant 3
 * builds a report path with a URL-encoded value. The remaining variants pass both strings to
 * RouteBuilder.build unchanged.
 */
package app.screens;

import androidx.navigation.NavHostController;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * navigator must be set before invoke, and both arguments must be non-null Strings, or getClass
 * throws NullPointerException.
 */
public final class RequestPathLambda implements Function2 {
    public NavHostController navigator;
    public final int variant;

    public RequestPathLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        try {
            NavHostController nav = this.navigator;
            String key = (String) obj1;
            String value = (String) obj2;
            switch (this.variant) {
                case 0: {
                    key.getClass();
                    value.getClass();
                    t6.s_2.k(nav, RouteBuilder.INSTANCE.build(key, value), null, 6);
                    break;
                }
                case 1: {
                    key.getClass();
                    value.getClass();
                    // An empty key becomes the literal "_empty_": key "" with value "x" reaches
                    // build as ("_empty_", "x"), while key "k" stays "k".
                    String routeKey = key.length() == 0 ? "_empty_" : key;
                    t6.s_2.k(nav, RouteBuilder.INSTANCE.build(routeKey, value), null, 6);
                    break;
                }
                case 2: {
                    key.getClass();
                    value.getClass();
                    String routeKey = key.length() == 0 ? "_empty_" : key;
                    t6.s_2.k(nav, RouteBuilder.INSTANCE.build(routeKey, value), null, 6);
                    break;
                }
                case 3: {
                    key.getClass();
                    value.getClass();
                    // Form-encodes the value as UTF-8, so "a b/c" becomes "a+b%2Fc" and adds no
                    // path separator; the key is concatenated without encoding, giving
                    // "report/event/e1/a+b%2Fc" for key "e1".
                    String encoded = URLEncoder.encode(value, "UTF-8");
                    encoded.getClass();
                    t6.s_2.k(nav, "report/event/" + key + "/" + encoded, null, 6);
                    break;
                }
                case 4: {
                    key.getClass();
                    value.getClass();
                    t6.s_2.k(nav, RouteBuilder.INSTANCE.build(key, value), null, 6);
                    break;
                }
                case 5: {
                    key.getClass();
                    value.getClass();
                    String routeKey = key.length() == 0 ? "_empty_" : key;
                    t6.s_2.k(nav, RouteBuilder.INSTANCE.build(routeKey, value), null, 6);
                    break;
                }
                case 6: {
                    key.getClass();
                    value.getClass();
                    t6.s_2.k(nav, RouteBuilder.INSTANCE.build(key, value), null, 6);
                    break;
                }
                default: {
                    key.getClass();
                    value.getClass();
                    t6.s_2.k(nav, RouteBuilder.INSTANCE.build(key, value), null, 6);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked encoding exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
