// Library names: rememberComposableLambda under the invented member names that the first commit's
// ComposableLambdaFactory classes use; each is z0.b_2.c (rememberComposableLambda(key, true, block)).
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public class LambdaFactory extends z0.b_2 {
    protected LambdaFactory() {}

    public static ComposableLambda create(int key, Object block, Composer composer) { return c(key, block, composer); }
    public static ComposableLambda remember(int key, Object block, Composer composer) { return c(key, block, composer); }
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) { return c(key, block, composer); }
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) { return c(key, block, composer); }
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) { return c(key, block, composer); }
}
