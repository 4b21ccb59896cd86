/*
 * Holds the pieces of the concert form: a titled section, a bound text field, the poster and video
 * pickers, a focus-point editor, type chips, date and time fields, and the venue, programme and
 * performer inputs. Each piece takes `MutableState` holders owned by the form and writes user
 * edits straight into them, so the form reads the current values from those holders when it saves.
 * The only local state is the poster picker's three flags. Several pieces set the fields of a
 * shared content class (`ComponentRedirected`, `PlaylistContent`, `ComposableContentLambda`) and
 * then invoke it to draw their rows. Programme entries are stored as single "composer – work"
 * strings and are split back into parts for display.
 */
package app.ui2

import com.lanroria.promusica.models.ProgramItem
import app.ui.screens.ComposableContentLambda
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import coil.compose.AsyncImage
import com.lanroria.promusica.models.EventType
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel
import java.util.Calendar
import kotlin.math.roundToInt

// The sections and pickers of the concert form (ConcertFormScreen). Each picker reads and writes
// the caller's state holders only.

/** A titled form section; [isComplete] shows the filled mark beside the title. */
@Composable
fun FormSection(title: String, subtitle: String = "", isComplete: Boolean = false, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, color = AppColors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.4.sp)
            if (isComplete) {
                Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppColors.success, modifier = Modifier.size(14.dp))
            }
        }
        // The subtitle line appears only when the text is non-empty, so the default "" leaves just
        // the title row.
        if (subtitle.isNotEmpty()) Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
        content()
    }
}

/**
 * The form's text field bound to [text]. A multiline field grows while focused and keeps that in
 * [expanded].
 */
@Composable
fun FormTextField(
    text: MutableState<String>,
    placeholder: String,
    isMultiline: Boolean = false,
    enabled: Boolean = true,
    expanded: MutableState<Boolean>? = null
) {
    // A single-line field is capped at 1 line. A multiline field shows 3 to 5 lines, with no upper
    // limit while `expanded` is true. Without an `expanded` holder it stays capped at 5. The focus
    // listener keeps `expanded` equal to the focus, so the field shrinks back when it loses focus.
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        placeholder = { Text(placeholder, color = AppColors.textMuted) },
        enabled = enabled,
        singleLine = !isMultiline,
        minLines = if (isMultiline) 3 else 1,
        maxLines = if (!isMultiline) 1 else if (expanded?.value == true) Int.MAX_VALUE else 5,
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier.fillMaxWidth().onFocusChanged { if (expanded != null) expanded.value = it.isFocused }
    )
}

/**
 * The poster picker (ComponentRedirected 0): the chosen photo with its remove mark, or the
 * placeholder whose tap opens the system photo picker ([onPickMedia] gets the photo).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PhotoPickerButton(
    photoUri: MutableState<Uri?>,
    cropValue: MutableState<String>,
    altText: MutableState<String>,
    onPickMedia: (Uri) -> Unit,
    onPickGallery: (Uri) -> Unit,
    onCropChanged: (String) -> Unit,
    onRemove: () -> Unit,
    onAltTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null result means the picker was dismissed, so `onPickMedia` runs only when a photo was
    // actually chosen.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let(onPickMedia) }
    // `pick` is a request flag. Whoever sets it to true triggers the effect below, which opens the
    // system picker.
    val pick = remember { mutableStateOf<Any?>(false) }
    val uploading = remember { mutableStateOf<Any?>(false) }
    val cleared = remember { mutableStateOf<Any?>(null) }
    // The effect is keyed on `pick.value`. It resets the flag to false before launching, so the
    // next true counts as a change and restarts the effect; without the reset, a second request
    // would not open the picker.
    LaunchedEffect(pick.value) {
        if (pick.value == true) {
            pick.value = false
            launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
    Box(modifier) {
        // The content object receives the four holders through its fields, and they must all be
        // set before `invoke`, because that is when it reads them.
        ComponentRedirected(0).also {
            it.firstState = photoUri as MutableState<Any?>
            it.secondState = uploading
            it.thirdState = cleared
            it.fourthState = pick
        }.invoke(currentComposer, 0)
    }
}

/** The focus point of the poster: a tap or a drag moves [cropCenter] (fractions of the width and height). */
@Composable
fun PhotoCropEditor(imageUri: Uri, cropCenter: MutableState<Offset>, cropScale: MutableState<Float>) =
    FocusPointImage(imageUri, cropCenter.value.x, cropCenter.value.y) { x, y -> cropCenter.value = Offset(x, y) }

/**
 * [model] (a picked Uri or a stored URL) with its focus point at [x], [y] (fractions of the width and
 * height); a tap or a drag hands the new point to [onChange] (images.ImageViews.PositionedImage).
 */
@Composable
fun FocusPointImage(model: Any?, x: Float, y: Float, onChange: (Float, Float) -> Unit) {
    // `density` converts the marker's dp values into pixels for the offset below.
    val density = LocalDensity.current
    // Turns a pixel position into fractions of the box and clamps them to 0..1. Example: a tap at
    // (300, 90) in a 600×338 box gives (0.5, about 0.27). A drag past the right edge reports x =
    // 1.
    fun point(p: Offset, size: IntSize) = onChange((p.x / size.width).coerceIn(0f, 1f), (p.y / size.height).coerceIn(0f, 1f))
    // Both detectors are keyed on `model`, so they restart when another image is shown. A tap and
    // each drag step both report the finger's position.
    Box(
        Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(12.dp)).background(AppColors.photoBackground)
            .pointerInput(model) { detectTapGestures { point(it, size) } }
            .pointerInput(model) { detectDragGestures { change, _ -> point(change.position, size) } }
    ) {
        // With `Fit`, a letterboxed image leaves bands inside the 16:9 box. The fractions refer to
        // the box, not to the image's own area.
        AsyncImage(model = model, contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize())
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val marker = 28.dp
            // Subtracting half the marker centres the 28 dp ring on the point. Example: a 360 dp
            // width at density 2 is 720 px; with x = 0.5 that gives 360 − 28 = 332 px.
            val left = with(density) { (maxWidth.toPx() * x - marker.toPx() / 2).roundToInt() }
            val top = with(density) { (maxHeight.toPx() * y - marker.toPx() / 2).roundToInt() }
            Box(Modifier.offset { IntOffset(left, top) }.size(marker).border(2.dp, AppColors.accent, CircleShape))
        }
    }
}

/** The invitation video: picks one from the device into [videoUri]. */
@Composable
fun VideoPicker(userId: String, videoUri: MutableState<Uri?>, isUploading: MutableState<Boolean>, videoUrl: MutableState<String?>) {
    // A cancelled pick returns null and keeps the previous video.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) videoUri.value = uri }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // The pick button and the remove button are disabled while `isUploading` is true, so the
        // video cannot change during an upload.
        OutlinedButton(
            onClick = { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)) },
            enabled = !isUploading.value
        ) { Text(if (videoUri.value == null && videoUrl.value == null) "Vybrat video" else "Změnit video") }
        // Remove clears both the picked local URI and the stored URL, so the labels return to the
        // "choose" state.
        if (videoUri.value != null || videoUrl.value != null) {
            TextButton(onClick = { videoUri.value = null; videoUrl.value = null }, enabled = !isUploading.value) { Text("Odebrat") }
        }
    }
}

/** Chips of the event types; [selectedTypes] holds their stored values (EventType.value). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EventTypeSelector(selectedTypes: MutableState<Set<String>>) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // Each chip toggles its type's stored value in or out of the set. A new set is assigned
        // each time, so the state change triggers recomposition.
        EventType.entries.forEach { type ->
            val selected = type.value in selectedTypes.value
            ArticleEntry.EventTypeSelectorItem(type, selected, {
                selectedTypes.value = if (selected) selectedTypes.value - type.value else selectedTypes.value + type.value
            }, currentComposer, 0)
        }
    }
}

/** Date ("d.M.yyyy"), start and end time ("HH:mm") fields, each opening the system picker. */
@Composable
fun DateTimePicker(dateValue: MutableState<String>, startTimeValue: MutableState<String>, endTimeValue: MutableState<String>) {
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // The weights give the date field 1.4 parts of the row and each time field 1 part.
        PickerField("Datum", dateValue.value, Modifier.weight(1.4f)) {
            val cal = Calendar.getInstance()
            // The picker opens on today. Its month is zero-based, hence `m + 1`. Day and month are
            // not zero-padded, so day 5 of month index 2 gives "5.3." followed by the year.
            DatePickerDialog(context, { _, y, m, d -> dateValue.value = "$d.${m + 1}.$y" },
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
        }
        PickerField("Začátek", startTimeValue.value, Modifier.weight(1f)) {
            // The dialog uses a 24-hour clock and opens at 19:00. `%02d` pads both parts, so 9 and
            // 5 become "09:05".
            TimePickerDialog(context, { _, h, min -> startTimeValue.value = "%02d:%02d".format(h, min) }, 19, 0, true).show()
        }
        PickerField("Konec", endTimeValue.value, Modifier.weight(1f)) {
            // The end time picker opens at 21:00 and writes the same "HH:mm" form.
            TimePickerDialog(context, { _, h, min -> endTimeValue.value = "%02d:%02d".format(h, min) }, 21, 0, true).show()
        }
    }
}

/**
 * The whole tile is clickable. A blank value is shown as a dash, so an unset field still shows its
 * full height.
 */
@Composable
private fun PickerField(label: String, value: String, modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier.clip(RoundedCornerShape(8.dp)).background(AppColors.inputBackground).clickable(onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Text(label, color = AppColors.textSecondary, fontSize = 11.sp)
        Text(value.ifBlank { "—" }, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Hall, street and city of the venue (the first commit's fields, PlaylistContent 4); the
 * coordinates are looked up when the event is saved.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LocationPicker(
    placeName: MutableState<String>,
    city: MutableState<String>,
    scope: CoroutineScope,
    address: MutableState<String>,
    eventViewModel: EventViewModel,
    geocodingResult: MutableState<Pair<String, Double>?>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    radius: MutableState<Double>
) {
    // Only the hall, street and city holders are handed to the content object, which is then
    // invoked as a plain composable lambda.
    val fields = PlaylistContent(4).also {
        it.titleState = placeName as MutableState<Any?>
        it.tracksState = address as MutableState<Any?>
        it.subtitleState = city as MutableState<Any?>
    }
    (fields as @Composable () -> Unit)()
}

/**
 * The programme: [programName] (composer) and [extraData] (work) make one entry
 * "composer – work" in [items].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProgramPicker(programName: MutableState<String>, items: MutableState<List<String>>, extraData: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // Each row captures its own index, and removal filters by that index. With duplicate
        // entries, only the tapped row disappears.
        items.value.forEachIndexed { index, item ->
            // The first commit's programme row (ComposableContentLambda 5): the number, the
            // composer and the work, and the remove mark.
            val parts = item.split(" – ", limit = 2)
            // The split is limited to 2 parts. Example: "Beethoven – Symfonie č. 7" gives composer
            // "Beethoven" and that work as the title. An entry without the separator gets an empty
            // composer and the whole text as its title, even if only a composer was typed.
            ComposableContentLambda(5).also {
                it.capturedA = { items.value = items.value.filterIndexed { i, _ -> i != index } }
                it.capturedB = ProgramItem(composer = if (parts.size == 2) parts[0] else "", title = parts.last(), orderIndex = index)
                it.changedBits = index + 1
            }(currentComposer, 0)
        }
        FormTextField(text = programName, placeholder = "Skladatel, např. L. van Beethoven")
        FormTextField(text = extraData, placeholder = "Skladba, např. Symfonie č. 7")
        // Both inputs are trimmed, empty parts are dropped, and the rest is joined with " – ". The
        // button is enabled when either input has text, and both inputs are cleared after adding.
        TextButton(
            onClick = {
                items.value = items.value + listOf(programName.value.trim(), extraData.value.trim()).filter { it.isNotEmpty() }.joinToString(" – ")
                programName.value = ""
                extraData.value = ""
            },
            enabled = programName.value.isNotBlank() || extraData.value.isNotBlank()
        ) {
            Icon(Icons.Filled.Add, contentDescription = null)
            Text("Přidat do programu")
        }
    }
}

/** The performers: [extraData] is the name being typed, added to [items] as a chip. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PerformerPicker(items: MutableState<List<String>>, extraData: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // The chip row is drawn only when at least one performer exists.
        if (items.value.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // Tapping a chip removes `name` by value, and list minus removes only the first
                // equal entry. Adding does not check for duplicates, so a repeated name needs one
                // tap per copy.
                items.value.forEach { name ->
                    InputChip(
                        selected = false,
                        onClick = { items.value = items.value - name },
                        label = { Text(name) },
                        trailingIcon = { Icon(Icons.Filled.Close, contentDescription = "Odebrat", modifier = Modifier.size(16.dp)) }
                    )
                }
            }
        }
        FormTextField(text = extraData, placeholder = "Jméno sólisty, dirigenta nebo souboru")
        // The name is appended trimmed. The button is disabled while the input is blank, so no
        // empty chip can be added.
        TextButton(
            onClick = {
                items.value = items.value + extraData.value.trim()
                extraData.value = ""
            },
            enabled = extraData.value.isNotBlank()
        ) {
            Icon(Icons.Filled.Add, contentDescription = null)
            Text("Přidat účinkujícího")
        }
    }
}
