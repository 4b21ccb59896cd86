// Library names: rememberComposableLambda under the invented holder name composables.LambdaFactory;
// its members are r0.LambdaFactory's.
package composables;

public final class LambdaFactory extends r0.LambdaFactory {
    private LambdaFactory() {}
}
