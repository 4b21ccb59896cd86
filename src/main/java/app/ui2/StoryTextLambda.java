/*
 * Click handler that loads a StoryTextLayer into the text editor: it passes the layer and five
 * editor states to CreateStoryScreenKt.populateTextEditor, which receives the states in field
 * order.
 */
package app.ui2;

import com.lanroria.promusica.models.StoryTextLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StoryTextLambda implements Function0 {
    public final int kind;
    public StoryTextLayer layer;
    public MutableState firstState, secondState, thirdState, fourthState, fifthState;

    public StoryTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CreateStoryScreenKt.populateTextEditor(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.layer);
        return Unit.INSTANCE;
    }
}
