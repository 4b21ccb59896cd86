/*
 * Fills a lazy list with a header item followed by one row per entry in items. The header gets
 * index, reaction and onSelect, and each row gets reaction and onSelect, so a choice in either
 * place reports through the same callback. All fields must be set before invoke.
 */
package app.feed2;

import com.lanroria.promusica.models.ReactionType;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import keys.ItemKeyFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ReactionsLambda implements Function1 {
    public List items;
    public int index;
    public ReactionType reaction;
    public Function1 onSelect;

    @Override
    public final Object invoke(Object obj) {
        List items = this.items;
        LazyListScope scope = (LazyListScope) obj;
        StampContentLambda stampContent = new StampContentLambda(0);
        stampContent.setNumber(index);
        stampContent.setValue(reaction);
        stampContent.setCallback(onSelect);
        // The fence makes the three setter writes visible before the content lambda is published
        // to Compose.
        VarHandle.storeStoreFence();
        // Header item above the list of reactions
        lazy.ListContentScope.item(scope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(360218369, true, stampContent), 3);
        // Rows have no key lambda, so Compose tracks them by position.
        scope.items(items.size(), null, new ItemKeyFunction(items, 5), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(items, reaction, onSelect, 0)));
        return Unit.INSTANCE;
    }

    public ReactionsLambda() {
    }
}
