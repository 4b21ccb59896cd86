/*
 * Holds every argument of one StoryGroupContent call in public fields and replays that call when
 * invoked with a Composer, ignoring the second argument and returning Unit. The class never
 * assigns the fields itself.
 */
package app.ui2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import com.lanroria.promusica.models.Story;
import com.lanroria.promusica.models.StoryGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryGroupLambda implements Function2 {
    public Function0 confirmAction;
    public Function0 secondaryAction;
    public int activeStoryIndex;
    public StoryGroup storyGroup;
    public Story story;
    public boolean checked;
    public boolean selected;
    public boolean enabled;
    public Function0 primaryAction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low bit is forced on before updateChangedFlags whatever was stored, so a stored 6 is
        // passed as 7.
        ComposeCommon.StoryGroupContent(this.storyGroup, this.story, this.checked, this.selected, this.enabled, this.primaryAction, this.confirmAction, this.secondaryAction, (Composer) obj, ComposeUtils.updateChangedFlags(this.activeStoryIndex | 1));
        return Unit.INSTANCE;
    }
}
