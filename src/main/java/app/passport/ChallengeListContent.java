/*
 * Builds the padded, full-width lazy column of passport content inside a column scope. It takes
 * the Compose changed flags, skips when nothing relevant changed, and otherwise remembers a
 * MonthGroupsContent builder keyed on the plain captured values. The remembered builder is then
 * handed to the lazy column as its content. The MutableState fields are passed through for the
 * builder to read at composition time.
 */
package app.passport;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import layout.ArrangementSpacing2;
import androidx.compose.foundation.layout.ColumnScope;

import lazy.ReorderableList;

public final class ChallengeListContent implements Function3 {
    public boolean revealed;
    public List stampList;
    public List achievementList;
    public List challengeList;
    public List eventTickets;
    public int firstVisible;
    public List achievementId;
    public MutableState allUserStamps;
    public MutableState error;
    public MutableState pending;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean revealed = this.revealed;
        List stampList = this.stampList;
        List achievementList = this.achievementList;
        List challengeList = this.challengeList;
        List eventTickets = this.eventTickets;
        int firstVisible = this.firstVisible;
        List achievementId = this.achievementId;
        MutableState allUserStamps = this.allUserStamps;
        MutableState error = this.error;
        MutableState pending = this.pending;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        columnScope.getClass();
        // If the caller has not said whether the scope changed (bits 6 clear), 4 or 2 is added
        // from composer.changed. The body is skipped only when the masked flags equal 18: bit 16
        // is set, the scope is reported unchanged (2) and bit 1 is clear, and the composer also
        // allows skipping.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(columnScope) ? 4 : 2) : changedFlags) & 0x13) != 18 || !composer.getSkipping()) {
            Modifier modifier = PaddingKt.j(SizeKt.d(ModifierCompanion.INSTANCE, 1.0f), columnScope);
            ArrangementSpacing2 contentPadding = PaddingKt.c(0.0f, 0.0f, 0.0f, 40, 7);
            // Only the boolean, int and list captures form the key. A new MutableState instance
            // alone does not rebuild the remembered builder.
            boolean changed = composer.changed(revealed) | composer.changedInstance(stampList) | composer.changedInstance(achievementList) | composer.changedInstance(challengeList) | composer.changedInstance(eventTickets) | composer.changed(firstVisible) | composer.changedInstance(achievementId);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                MonthGroupsContent monthGroupsContent = new MonthGroupsContent();
                monthGroupsContent.revealed = revealed;
                monthGroupsContent.stampList = stampList;
                // The lists cross over between the two classes: eventTickets goes into
                // achievementList, achievementList into challengeList and challengeList into
                // eventTickets. Keep this mapping if either class changes.
                monthGroupsContent.achievementList = eventTickets;
                monthGroupsContent.challengeList = achievementList;
                monthGroupsContent.eventTickets = challengeList;
                monthGroupsContent.allUserStamps = allUserStamps;
                monthGroupsContent.error = error;
                monthGroupsContent.firstVisible = firstVisible;
                monthGroupsContent.achievementId = achievementId;
                monthGroupsContent.pending = pending;
                // Orders the field stores before the object is published through the composer's
                // slot table.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(monthGroupsContent);
                rememberedValue = monthGroupsContent;
            }
            // The remembered value is either the new builder or the one stored on an earlier pass,
            // so the cast to Function1 holds in both cases.
            ReorderableList.lazyColumn(modifier, null, contentPadding, null, null, null, false, (Function1) rememberedValue, composer, 384, 250);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
