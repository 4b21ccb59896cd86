// Library names: rememberComposableLambda under the invented name composables.ComposableLambdas
// (app/editorial/ComposeContentLambda); its members are r0.LambdaFactory's.
package composables;

public final class ComposableLambdas extends r0.LambdaFactory {
    private ComposableLambdas() {}
}
