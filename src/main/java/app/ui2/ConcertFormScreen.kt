package app.ui2

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import components.FormHeader
import app.firebase.FirebaseManager as ConcertRepository
import app.firebase.ImageUploader
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel
import viewmodel.UserViewModel

// ── Concert Creation Form ──────────────────────────────────────────────────────

@Composable
fun ConcertFormScreen(
    paddingValues: PaddingValues,
    title: MutableState<String>,
    imageUri: MutableState<Uri?>,
    photoCrop: MutableState<String>,
    photoSelection: MutableState<Uri?>,
    photoAltText: MutableState<String>,
    cropCenter: MutableState<Offset>,
    cropScale: MutableState<Float>,
    userId: String,
    videoUri: MutableState<Uri?>,
    videoUploading: MutableState<Boolean>,
    videoUrl: MutableState<String?>,
    eventType: MutableState<Set<String>>,
    concertDate: MutableState<String>,
    concertTime: MutableState<String>,
    concertEndTime: MutableState<String>,
    venueName: MutableState<String>,
    venueCity: MutableState<String>,
    coroutineScope: CoroutineScope,
    venueAddress: MutableState<String>,
    eventViewModel: EventViewModel,
    geocoder: MutableState<Pair<String, Double>?>,
    venueLatitude: MutableState<Double?>,
    venueLongitude: MutableState<Double?>,
    venueRadius: MutableState<Double>,
    programItems: MutableState<List<String>>,
    programTitle: MutableState<String>,
    programExtra: MutableState<String>,
    performerList: MutableState<List<String>>,
    performerNotes: MutableState<String>,
    ticketUrl: MutableState<String>,
    noteText: MutableState<String>,
    noteEnabled: Boolean,
    noteExpanded: MutableState<Boolean>,
    isEditing: Boolean,
    concertRepository: ConcertRepository,
    imageUploader: ImageUploader,
    userViewModel: UserViewModel,
    onCancel: () -> Unit,
    isSubmitting: MutableState<Boolean>,
    submitError: MutableState<String?>,
    showConfirmDialog: MutableState<Boolean>,
    uploadProgress: MutableState<Float>,
    createdConcertId: MutableState<String?>,
    showErrors: MutableState<Boolean>,
    saveButton: @Composable RowScope.() -> Unit = {}
) {
    // Form content scrolls vertically inside the scaffold padding; imePadding shrinks it while the
    // keyboard is open so focused fields stay reachable above it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .imePadding()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentPadding)
                .padding(top = AppDimens.headerTop, bottom = AppDimens.contentPadding)
        ) {
            // Header is laid out in its own column with a larger top inset than the sections
            // below, which only get horizontal padding.
            // The edit form's heading is the one of the first commit's edit form (ConcertScreenLambda 0).
            if (isEditing) FormHeader("ÚPRAVA", "Upravit ", "koncert", "Upravte údaje o vašem koncertě.")
            else FormHeader("NOVÝ KONCERT", "Přidejte ", "koncert", "Vyplňte všechny důležité údaje o vašem koncertě.")
        }
        // Sections are spaced by contentPadding; each optional section is labelled as such in its
        // title rather than by a separate flag.
        Column(
            modifier = Modifier.padding(horizontal = AppDimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.contentPadding)
        ) {
            // ── Koncert ──
            FormSection("NÁZEV", "Krátký, výstižný název – ideálně skladatel nebo téma", title.value.isNotBlank()) {
                FormTextField(text = title, placeholder = "např. Koncert Beethovenovy 7. symfonie")
            }
            FormSection("OBRÁZEK", "Vyberte hezkou fotografii umělců nebo sálu – první dojem se cení", imageUri.value != null) {
                // Every pick or removal resets the crop to the centre "0.5,0.5" so a focus point
                // chosen for the previous photo is never applied to a new one; photoSelection and
                // imageUri are always set together here.
                PhotoPickerButton(photoUri = imageUri, cropValue = photoCrop, altText = photoAltText,
                    onPickMedia = { uri -> photoSelection.value = uri; photoCrop.value = "0.5,0.5"; imageUri.value = uri },
                    onPickGallery = { uri -> photoSelection.value = uri; photoCrop.value = "0.5,0.5"; imageUri.value = uri },
                    onCropChanged = { photoCrop.value = it },
                    onRemove = { photoSelection.value = null; photoCrop.value = "0.5,0.5"; imageUri.value = null },
                    onAltTextChanged = { photoAltText.value = it },
                    modifier = Modifier.fillMaxWidth())
            }
            // The crop editor is shown only while a photo is selected, which is what makes the
            // non-null assertion below hold during this composition.
            if (imageUri.value != null) {
                FormSection("OSTŘENÍ FOTKY", "Klepnutím nebo tažením vyberte, která část fotky zůstane v centru při ořezu.") {
                    PhotoCropEditor(imageUri = imageUri.value!!, cropCenter = cropCenter, cropScale = cropScale)
                }
            }
            // Has no completion flag, unlike the required sections, and the video upload state is
            // owned by the picker through videoUploading and videoUrl.
            FormSection("VIDEOPOZVÁNKA (VOLITELNÉ)", "Krátké video s pozvánkou na koncert") {
                VideoPicker(userId = userId, videoUri = videoUri, isUploading = videoUploading, videoUrl = videoUrl)
            }
            FormSection("TYP UDÁLOSTI", "Vyberte, co nejlépe vystihuje váš koncert", eventType.value.isNotEmpty()) {
                EventTypeSelector(selectedTypes = eventType)
            }
            // Passes true as the completion flag, so this section is always marked as filled
            // regardless of the picked date and times.
            FormSection("DATUM A ČAS", "Kdy koncert začíná – klepněte na pole pro výběr", true) {
                DateTimePicker(dateValue = concertDate, startTimeValue = concertTime, endTimeValue = concertEndTime)
            }
            // Marked complete only when both hall and city are non-blank; the address and
            // coordinates set by the picker do not affect the mark.
            FormSection("MÍSTO KONÁNÍ", "Sál a město pomáhají posluchačům najít koncert v okolí",
                venueName.value.isNotBlank() && venueCity.value.isNotBlank()) {
                LocationPicker(placeName = venueName, city = venueCity, scope = coroutineScope,
                    address = venueAddress, eventViewModel = eventViewModel, geocodingResult = geocoder,
                    latitude = venueLatitude, longitude = venueLongitude, radius = venueRadius)
            }
            FormSection("PROGRAM", "Skladatelé a skladby, které se budou hrát", programItems.value.isNotEmpty()) {
                ProgramPicker(programName = programTitle, items = programItems, extraData = programExtra)
            }
            FormSection("ÚČINKUJÍCÍ", "Jména sólistů, dirigentů a souborů", performerList.value.isNotEmpty()) {
                PerformerPicker(items = performerList, extraData = performerNotes)
            }
            FormSection("ODKAZ NA VSTUPENKY (VOLITELNÉ)", "Kam posluchače poslat pro nákup lístků",
                ticketUrl.value.isNotBlank()) {
                FormTextField(text = ticketUrl, placeholder = "https://...")
            }
            // Whether the note can be edited is decided by the caller through noteEnabled; its
            // expanded state is kept in noteExpanded so it survives recomposition.
            FormSection("POZNÁMKA (VOLITELNÉ)", "Anotace nebo zajímavost ke koncertu", noteText.value.isNotBlank()) {
                FormTextField(text = noteText, placeholder = "Krátký text pro posluchače", isMultiline = true,
                    enabled = noteEnabled, expanded = noteExpanded)
            }

            // Keeps the last section from ending under the fixed bottom bar, which is drawn over
            // this column in the same space; if the bar grows taller than 72 dp, raise this value
            // with it.
            Spacer(Modifier.height(72.dp)) // prostor pro fixní bottom bar
        }
    }

    // ── Fixní spodní lišta ───────────────────────────────────────────────────
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The bar is 95 % opaque, so content scrolled under it stays faintly visible but does not
        // compete with the buttons.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.background.copy(alpha = 0.95f),
            tonalElevation = 8.dp
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Cancel Button
                androidx.compose.material3.Button(
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    // The cancel action calls onCancel directly, without touching isSubmitting or
                    // any form state.
                    Text("Zrušit")
                }
                saveButton()
            }
        }
    }
}
