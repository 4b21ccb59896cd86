// Library names: rememberComposableLambda under the invented name composition.ComposableLambdas
// that app/ui2/StatsCardsLambda.kt uses (remember: the content lambda of a call); base z0.b_2.
package composition;

public final class ComposableLambdas extends r0.LambdaFactory {
    private ComposableLambdas() {}
}
