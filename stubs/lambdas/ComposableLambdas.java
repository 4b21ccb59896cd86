// Library names: rememberComposableLambda under the invented holder lambdas.ComposableLambdas that
// app/feed2/ScreenContentLambda uses (remember); base z0.b_2.
package lambdas;

public final class ComposableLambdas extends r0.LambdaFactory {
    private ComposableLambdas() {}
}
