/*
 * Draws the body of the screen for editing an existing feed post, in this order: an author header,
 * a description field with a suggestion list under it, a character counter, rows of existing and
 * newly picked photos, a button to add a photo, and an error dialog. The caller passes in every
 * piece of state as a MutableState holder or a plain value, and this composable only reads them.
 * It writes back through three paths: text edits, picking a suggestion, and closing the dialog.
 * The counter and the photo limit read the plain values description and photoCount, so they change
 * only when the caller recomputes and passes new values.
 */
package app.ui2

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.SuggestionList
import app.dialogs.ErrorDialog
import app.editorial.AppColors
import app.theme.Dimens
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.FeedPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Composable
fun PostEditContent(
    paddingValues: PaddingValues,
    existingPhotos: MutableState<List<String>>,
    photoCount: Int,
    post: FeedPost,
    descriptionState: MutableState<TextFieldValue>,
    suggestionQuery: MutableState<String?>,
    scope: CoroutineScope,
    suggestionsLoading: MutableState<Boolean>,
    searchJob: MutableState<Job?>,
    showSuggestions: MutableState<Boolean>,
    suggestions: MutableState<List<String>>,
    description: String,
    newPhotos: MutableState<List<Uri>>,
    photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
    showError: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // The caller's padding is applied before scrolling and the white background, so the scrollable
    // content stays inside the caller's insets.
    Column(modifier = Modifier.fillMaxSize()
        .padding(paddingValues)
        .verticalScroll(rememberScrollState())
        .background(Color.White)
        ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.large)
                .padding(top = Dimens.large),
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar: profile photo, or the author's initial on a tinted circle
            if (post.authorProfileImageURL != null) {
                // Crop fills the 44dp square before it is clipped to a circle, so photos that are
                // not square show no empty bands.
                AsyncImage(
                    model = post.authorProfileImageURL,
                    contentDescription = "Profilová fotka",
                    modifier = Modifier.size(44.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .background(AppColors.accent.copy(alpha = 0.15f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // take(1) on an empty author name gives an empty string, so the circle is
                    // drawn blank and nothing throws.
                    Text(post.authorName.take(1).uppercase(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = AppColors.accent)
                }
            }
            Column {
                Text(post.authorName, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Filled.Edit, contentDescription = null, modifier = Modifier.size(12.dp), tint = AppColors.accent)
                    Text("Upravujete příspěvek", style = MaterialTheme.typography.bodySmall, color = AppColors.accent)
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.large)
                .padding(top = Dimens.large)
        ) {
            // Every keystroke replaces descriptionState with a new value that carries the text and
            // the selection. The description parameter that the counter uses comes from the caller
            // and does not come from this field directly.
            OutlinedTextField(
                value = descriptionState.value,
                onValueChange = { descriptionState.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 150.dp),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = PostEditLambdas.descriptionPlaceholder,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AppColors.accent,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                ),
            )
            // The arguments are given by position: the suggestion list, whether to show it,
            // whether it is loading, and the callback that runs when one is chosen.
            SuggestionList(
                suggestions.value,
                showSuggestions.value,
                suggestionsLoading.value,
                { selected ->
                    // Replaces the typed query with the chosen suggestion
                    val text = descriptionState.value.text
                    val query = suggestionQuery.value.orEmpty()
                    // This assumes the pending query is the text's trailing characters. For
                    // example, text "ahoj ma" with query "ma" (length 2) and choice "martin"
                    // becomes "ahoj " + "martin" + " " = "ahoj martin ". With a null query nothing
                    // is removed, and the choice is appended.
                    val updated = text.dropLast(query.length) + selected + " "
                    // The cursor is placed at the new end of the text, after the added space, so
                    // typing continues straight after the inserted word.
                    descriptionState.value = TextFieldValue(updated, TextRange(updated.length))
                    // Clearing the query, the loading flag and the list ends this round of
                    // suggestions. showSuggestions is not changed here.
                    suggestionQuery.value = null
                    suggestionsLoading.value = false
                    suggestions.value = emptyList()
                }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.large),
            horizontalArrangement = Arrangement.End
        ) {
            // The counter is for display only. At 2001 characters it shows "2001/2000" in the
            // error color, and nothing in this composable blocks longer text.
            Text("${description.length}/2000", style = MaterialTheme.typography.labelSmall, color = if (description.length > 2000) AppColors.error else AppColors.textSecondary)
        }

        // The section for existing photos, with its spacing and heading, is left out when the list
        // is empty.
        if (existingPhotos.value.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.large))
            Text("Existující fotky", modifier = Modifier.padding(horizontal = Dimens.large), style = MaterialTheme.typography.bodySmall, color = AppColors.textSecondary)
            Spacer(modifier = Modifier.height(Dimens.small))
            LazyRow(
                contentPadding = PaddingValues(horizontal = Dimens.large),
                horizontalArrangement = Arrangement.spacedBy(Dimens.medium)
            ) {
                // No key is given, so items are tracked by their position in the list.
                items(existingPhotos.value) { photoUrl ->
                    AsyncImage(model = photoUrl, contentDescription = null)
                }
            }
        }

        // Nové fotky
        if (newPhotos.value.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.large))
            Text("Nové fotky", modifier = Modifier.padding(horizontal = Dimens.large), style = MaterialTheme.typography.bodySmall, color = AppColors.textSecondary)
            Spacer(modifier = Modifier.height(Dimens.small))
            LazyRow(
                contentPadding = PaddingValues(horizontal = Dimens.large),
                horizontalArrangement = Arrangement.spacedBy(Dimens.medium)
            ) {
                // New photos are local URIs, and AsyncImage loads them the same way it loads the
                // remote URLs above.
                items(newPhotos.value) { photoUri ->
                    AsyncImage(model = photoUri, contentDescription = null)
                }
            }
        }

        Spacer(modifier = Modifier.height(Dimens.large))

        // The whole row disappears once photoCount reaches 4, so the picker cannot be opened from
        // here for a fifth photo. The counter text shows only for counts from 1 to 3.
        if (photoCount < 4) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = { photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
                ) {
                    Icon(Icons.Outlined.Image, contentDescription = null, modifier = Modifier.size(18.dp))
                    Text("Přidat fotku", modifier = Modifier.padding(start = 6.dp))
                }
                // The weighted spacer takes up the free width, which pushes the counter to the
                // right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                if (photoCount > 0) {
                    Text("$photoCount/4", color = AppColors.textMuted, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp)
                }
            }
        }
    }

    // The dialog sits outside the scrolling Column, so it does not scroll with the content. Both
    // callbacks passed to it only set showError to false, and errorMessage may be null.
    if (showError.value) {
        ErrorDialog(
            { showError.value = false },
            "CHYBA",
            "Něco se pokazilo",
            errorMessage.value,
            "OK",
            null,
            false,
            { showError.value = false }
        )
    }
}
