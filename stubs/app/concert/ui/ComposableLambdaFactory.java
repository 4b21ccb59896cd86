// Library names: rememberComposableLambda under the invented name app.concert.ui.ComposableLambdaFactory
// that the first commit's files use (create, remember, composableLambda, rememberLambda ...: the
// content lambda of a call, remembered in the caller's composition); base z0.b_2.
package app.concert.ui;

public final class ComposableLambdaFactory extends r0.LambdaFactory {
    private ComposableLambdaFactory() {}
}
