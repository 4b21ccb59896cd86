/*
 * Handles each edit of a mention-aware text field. It stores FeedComposables.highlightMentions'
 * result in $highlightedText, asks detectMentionQuery for a query at the cursor, and then shows
 * suggestions and starts a search, shows an empty list, or hides suggestions. All four kinds share
 * this flow through the seven MutableState fields. They differ only in the LoadItemsAction variant
 * they start (1 to 4) and in whether edits over 2100 characters are dropped. The search kept in
 * $searchJob is cancelled before each new search is stored, so a newer query replaces the previous
 * load.
 */
package app.feed2;

import app.ui.screens.LoadItemsAction;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SearchLambda implements Function1 {
    public final int kind;
    public kotlinx.coroutines.CoroutineScope $scope;
    public androidx.compose.runtime.MutableState $selectedTags;
    public androidx.compose.runtime.MutableState $highlightedText;
    public androidx.compose.runtime.MutableState $suggestionsVisible;
    /**
     * Holds the current search handle, or null before the first search.
     */
    public androidx.compose.runtime.MutableState $searchJob;
    public androidx.compose.runtime.MutableState $searchState;
    public androidx.compose.runtime.MutableState $resultsState;

    public SearchLambda(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 path, with no length limit, starting LoadItemsAction variant 1. highlightMentions
     * gets the whole packed selection, while detectMentionQuery gets only its start.
     */
    private Unit invoke$lambda$0(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedTags, androidx.compose.runtime.MutableState highlightedText, androidx.compose.runtime.MutableState suggestionsVisible, androidx.compose.runtime.MutableState searchJob, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState resultsState, androidx.compose.ui.text.input.TextFieldValue value) {
        androidx.compose.ui.text.AnnotatedString annotated = value.getAnnotatedString();
        String text = annotated.getText();
        // Packs the selection into one long. For example, a cursor at offset 5 has 5 in the upper
        // 32 bits, so the shift below yields 5.
        long selection = q2.TextFieldValues.selection(value);
        // The highlight is recomputed on every edit, before the query check, so it updates even
        // when suggestions end up hidden.
        highlightedText.setValue(FeedComposables.highlightMentions(text, selection, (Set) selectedTags.getValue()));
        String mentionText = annotated.getText();
        // the upper 32 bits hold the selection start
        String query = FeedComposables.detectMentionQuery(mentionText, (int) (selection >> 32), (Set) selectedTags.getValue());
        // There are three outcomes. A query of two or more characters, such as "jo", shows
        // suggestions and starts a search. A shorter non-null query, such as "j", shows
        // suggestions with an empty list. A null query hides suggestions and empties the list.
        if (query != null && query.length() >= 2) {
            suggestionsVisible.setValue(Boolean.TRUE);
            // A stale search is cancelled before the newer one replaces it in $searchJob.
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) searchJob.getValue();
            if (job != null) {
                job.cancel(null);
            }
            // The value from kc.o0_2.o is kept as the Job that the next long-enough query cancels.
            searchJob.setValue(kc.o0_2.o(scope, null, new LoadItemsAction(query, searchState, resultsState, null, 1), 3));
        } else if (query != null) {
            suggestionsVisible.setValue(Boolean.TRUE);
            // Here $searchJob is left untouched; only a query of two or more characters cancels
            // the stored search.
            resultsState.setValue(EmptyList.INSTANCE);
        } else {
            suggestionsVisible.setValue(Boolean.FALSE);
            resultsState.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the kind 0 path; the only difference is that it starts LoadItemsAction variant
     * 2.
     */
    private Unit invoke$lambda$1(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedTags, androidx.compose.runtime.MutableState highlightedText, androidx.compose.runtime.MutableState suggestionsVisible, androidx.compose.runtime.MutableState searchJob, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState resultsState, androidx.compose.ui.text.input.TextFieldValue value) {
        androidx.compose.ui.text.AnnotatedString annotated = value.getAnnotatedString();
        String text = annotated.getText();
        long selection = q2.TextFieldValues.selection(value);
        highlightedText.setValue(FeedComposables.highlightMentions(text, selection, (Set) selectedTags.getValue()));
        String mentionText = annotated.getText();
        // the upper 32 bits hold the selection start
        String query = FeedComposables.detectMentionQuery(mentionText, (int) (selection >> 32), (Set) selectedTags.getValue());
        if (query != null && query.length() >= 2) {
            suggestionsVisible.setValue(Boolean.TRUE);
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) searchJob.getValue();
            if (job != null) {
                job.cancel(null);
            }
            searchJob.setValue(kc.o0_2.o(scope, null, new LoadItemsAction(query, searchState, resultsState, null, 2), 3));
        } else if (query != null) {
            suggestionsVisible.setValue(Boolean.TRUE);
            resultsState.setValue(EmptyList.INSTANCE);
        } else {
            suggestionsVisible.setValue(Boolean.FALSE);
            resultsState.setValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 path: the same flow with LoadItemsAction variant 3, run only when the text is at most
     * 2100 characters long.
     */
    private Unit invoke$lambda$2(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedTags, androidx.compose.runtime.MutableState highlightedText, androidx.compose.runtime.MutableState suggestionsVisible, androidx.compose.runtime.MutableState searchJob, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState resultsState, androidx.compose.ui.text.input.TextFieldValue value) {
        long selection = q2.TextFieldValues.selection(value);
        androidx.compose.ui.text.AnnotatedString annotated = value.getAnnotatedString();
        String text = annotated.getText();
        // text and mentionText read the same string; text is used only for the length check.
        String mentionText = annotated.getText();
        // text longer than 2100 characters is ignored
        if (text.length() <= 2100) {
            // At exactly 2100 characters the edit is still processed. At 2101, every state,
            // including any running search, keeps its previous value.
            highlightedText.setValue(FeedComposables.highlightMentions(mentionText, selection, (Set) selectedTags.getValue()));
            // the upper 32 bits hold the selection start
            String query = FeedComposables.detectMentionQuery(mentionText, (int) (selection >> 32), (Set) selectedTags.getValue());
            if (query != null && query.length() >= 2) {
                suggestionsVisible.setValue(Boolean.TRUE);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) searchJob.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                searchJob.setValue(kc.o0_2.o(scope, null, new LoadItemsAction(query, searchState, resultsState, null, 3), 3));
            } else if (query != null) {
                suggestionsVisible.setValue(Boolean.TRUE);
                resultsState.setValue(EmptyList.INSTANCE);
            } else {
                suggestionsVisible.setValue(Boolean.FALSE);
                resultsState.setValue(EmptyList.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapter for kind 0: it casts the untyped argument to TextFieldValue, so any other type fails
     * with ClassCastException before any state changes.
     */
    private Unit invoke$lambda$3(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedTags, androidx.compose.runtime.MutableState highlightedText, androidx.compose.runtime.MutableState suggestionsVisible, androidx.compose.runtime.MutableState searchJob, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState resultsState, Object p0) {
        return invoke$lambda$0(scope, selectedTags, highlightedText, suggestionsVisible, searchJob, searchState, resultsState, (androidx.compose.ui.text.input.TextFieldValue) p0);
    }

    /**
     * Kind 1 adapter, with the same cast.
     */
    private Unit invoke$lambda$4(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedTags, androidx.compose.runtime.MutableState highlightedText, androidx.compose.runtime.MutableState suggestionsVisible, androidx.compose.runtime.MutableState searchJob, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState resultsState, Object p0) {
        return invoke$lambda$1(scope, selectedTags, highlightedText, suggestionsVisible, searchJob, searchState, resultsState, (androidx.compose.ui.text.input.TextFieldValue) p0);
    }

    /**
     * Kind 2 adapter, with the same cast.
     */
    private Unit invoke$lambda$5(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedTags, androidx.compose.runtime.MutableState highlightedText, androidx.compose.runtime.MutableState suggestionsVisible, androidx.compose.runtime.MutableState searchJob, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState resultsState, Object p0) {
        return invoke$lambda$2(scope, selectedTags, highlightedText, suggestionsVisible, searchJob, searchState, resultsState, (androidx.compose.ui.text.input.TextFieldValue) p0);
    }

    /**
     * Path for kind 3 and every unlisted kind: it does its own cast, then follows the kind 2 flow
     * with the 2100-character limit, but starts LoadItemsAction variant 4.
     */
    private Unit invoke$lambda$6(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedTags, androidx.compose.runtime.MutableState highlightedText, androidx.compose.runtime.MutableState suggestionsVisible, androidx.compose.runtime.MutableState searchJob, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState resultsState, Object p0) {
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) p0;
        long selection = q2.TextFieldValues.selection(value);
        androidx.compose.ui.text.AnnotatedString annotated = value.getAnnotatedString();
        String text = annotated.getText();
        String mentionText = annotated.getText();
        // text longer than 2100 characters is ignored
        if (text.length() <= 2100) {
            // For instance, a 3000-character paste leaves highlighting, suggestions and results as
            // they were.
            highlightedText.setValue(FeedComposables.highlightMentions(mentionText, selection, (Set) selectedTags.getValue()));
            // the upper 32 bits hold the selection start
            String query = FeedComposables.detectMentionQuery(mentionText, (int) (selection >> 32), (Set) selectedTags.getValue());
            if (query != null && query.length() >= 2) {
                suggestionsVisible.setValue(Boolean.TRUE);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) searchJob.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                searchJob.setValue(kc.o0_2.o(scope, null, new LoadItemsAction(query, searchState, resultsState, null, 4), 3));
            } else if (query != null) {
                suggestionsVisible.setValue(Boolean.TRUE);
                resultsState.setValue(EmptyList.INSTANCE);
            } else {
                suggestionsVisible.setValue(Boolean.FALSE);
                resultsState.setValue(EmptyList.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * All seven captured fields are passed on each call, so they must be set before the first edit
     * arrives.
     */
    @Override
    public final Object invoke(Object obj) {
        // Kind 0 maps to variant 1 and kind 1 to variant 2, both without a limit. Kind 2 maps to
        // variant 3 with the length limit. Every other value, including negatives, maps to variant
        // 4 with the limit.
        switch (this.kind) {
            case 0:
                return invoke$lambda$3(this.$scope, this.$selectedTags, this.$highlightedText, this.$suggestionsVisible, this.$searchJob, this.$searchState, this.$resultsState, obj);
            case 1:
                return invoke$lambda$4(this.$scope, this.$selectedTags, this.$highlightedText, this.$suggestionsVisible, this.$searchJob, this.$searchState, this.$resultsState, obj);
            case 2:
                return invoke$lambda$5(this.$scope, this.$selectedTags, this.$highlightedText, this.$suggestionsVisible, this.$searchJob, this.$searchState, this.$resultsState, obj);
            default:
                return invoke$lambda$6(this.$scope, this.$selectedTags, this.$highlightedText, this.$suggestionsVisible, this.$searchJob, this.$searchState, this.$resultsState, obj);
        }
    }
}
