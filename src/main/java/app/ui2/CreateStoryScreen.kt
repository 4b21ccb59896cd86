/*
 * Holds the story editor's composables and the helpers that change its state. CreateStoryScreen
 * remembers every editor state holder and passes the same holders to StoryEditorContent, the
 * bottom bar, the text editor and the publish action. Helpers such as populateTextEditor,
 * commitTextLayer and the transform updaters write new lists or values into those holders, and the
 * composables show the result on the next recomposition. Layer positions are stored as fractions
 * (0 to 1) of the frame. storyLayer turns them into pixels and reports gestures back as fractions.
 * loadBitmap decodes a picked image with a power-of-two sample size.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.TextFields
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.editorial.AppColors
import app.editorial.StoryFontStyleMapper
import app.feed2.EventActionLambda
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryPhotoLayer
import com.lanroria.promusica.models.StoryTextColor
import com.lanroria.promusica.models.StoryTextLayer
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import launcher.ActionButton
import media.MediaPlayer
import r0.compose
import viewmodel.StoryManager
import androidx.compose.ui.graphics.ColorFilter as GraphicsColorFilter

/**
 * The layered story editor: a photo or a video from the device; over a photo more photos
 * (moved, scaled, turned, one colour filter for all) and text layers in the story fonts and
 * colours, an optional link; published for 24 hours through [storyManager] (a photo story is
 * rendered to one image, a video is uploaded in the background). [onDismiss] closes it, also
 * after publishing. The first commit's StoryEditorContent lays it out.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CreateStoryScreen(storyManager: StoryManager, user: User?, onDismiss: () -> Unit) {
    // The context serves the pickers' content reads and the ExoPlayer builder.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Photo layers in list order. The first layer's bitmap doubles as the filter grid's preview at
    // 429.
    val photoLayers = remember { mutableStateOf<List<StoryPhotoLayer>>(emptyList()) }
    val textLayers = remember { mutableStateOf<List<StoryTextLayer>>(emptyList()) }
    // The id of the photo layer that the delete tool of the bottom bar removes.
    val selectedLayerId = remember { mutableStateOf<String?>(null) }
    // A picked photo becomes a new layer on top and the selected one (the first commit's ActionHandler 2).
    val addPhotoLayer = remember { ActionHandler(2).apply { firstParam = context; secondParam = photoLayers; thirdParam = selectedLayerId } }
    // One filter shared by all photo layers, not one per layer.
    val colorFilter = remember { mutableStateOf(ColorFilter.NONE) }
    // Draft text of the layer being edited. It reaches textLayers only through commitTextLayer.
    val editText = remember { mutableStateOf("") }
    // The layer that the draft replaces. A layer not yet in textLayers is added on commit.
    val editingLayer = remember { mutableStateOf<StoryTextLayer?>(null) }
    val editFont = remember { mutableStateOf(StoryFontStyle.CLASSIC) }
    val editColor = remember { mutableStateOf(StoryTextColor.WHITE) }
    val isEditing = remember { mutableStateOf(false) }
    val showColors = remember { mutableStateOf(false) }
    val showLink = remember { mutableStateOf(false) }
    val showFilters = remember { mutableStateOf(false) }
    // Starts as true, so a picked video plays as soon as it is prepared.
    val playing = remember { mutableStateOf(true) }
    val videoUri = remember { mutableStateOf<Uri?>(null) }
    val videoThumbnail = remember { mutableStateOf<Bitmap?>(null) }
    // The video's length in seconds, converted from the retriever's milliseconds at 383.
    val videoSeconds = remember { mutableStateOf(0.0) }
    val link = remember { mutableStateOf("") }
    val publishing = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Starts at 0. The same holder goes to StoryEditorContent and the publish action.
    val frameWidth = remember { mutableFloatStateOf(0f) }
    // The player is keyed on the video URI, so picking another video builds a new player. The
    // effect at 374, keyed on the player, then releases the old one, and also releases the last
    // one when the screen leaves.
    val player = remember(videoUri.value) { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    // The media of the story: a video replaces everything, a photo becomes the first layer.
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        // An unknown MIME type (null) is not a video, so that content is treated as a photo.
        if (context.contentResolver.getType(uri)?.startsWith("video/") == true) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                videoThumbnail.value = retriever.frameAtTime
                // For example, a duration of "15000" gives 15.0 seconds. Missing or non-numeric
                // metadata gives 0.
                videoSeconds.value = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toDoubleOrNull() ?: 0.0) / 1000
            } catch (e: Exception) {
                // On failure the thumbnail and length keep their earlier values, but the video is
                // still taken at 389.
                Log.e("CreateStoryScreen", "Failed to read the video", e)
            } finally {
                // The retriever is released in every case, including after a failure.
                retriever.release()
            }
            videoUri.value = uri
        } else {
            addPhotoLayer.invoke(uri)
        }
    }
    // Used for adding further photos over a picked one. It has no video branch.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        addPhotoLayer.invoke(uri)
    }
    val uri = videoUri.value
    // A chosen video puts the editor in preview mode. All photo-only tools key off this flag.
    val isPreview = uri != null
    if (uri != null) {
        // Runs once for each player and URI pair: it sets the item, loops it and prepares it. The
        // empty onDispose is intended, because the release happens at 374.
        DisposableEffect(player, uri) {
            player.setMediaItem(MediaItem.fromUri(uri))
            player.repeatMode = ExoPlayer.REPEAT_MODE_ALL
            player.prepare()
            onDispose { }
        }
        // Applied on every recomposition, so toggling playing pauses or resumes the player.
        player.playWhenReady = playing.value
    }
    // Without a user, only a notice and the close button are shown. The player and pickers above
    // have already been created.
    if (user == null) {
        Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
            Text("Pro přidání příběhu se přihlaste.", color = Color.White)
            EditorIconButton(Icons.Filled.Close, Modifier.align(Alignment.TopStart).padding(14.dp), onDismiss)
        }
        return
    }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black)) {
        val hasMedia = isPreview || photoLayers.value.isNotEmpty()
        // The holders are passed by position, so this order must match StoryEditorContent's
        // parameters. Many share a type and would not be caught if swapped.
        StoryEditorContent(
            storyManager, context, user, onDismiss, scope, publishing, videoUri, videoThumbnail, error,
            mediaPicker, photoPicker, showColors, showLink, isPreview, frameWidth, player, isEditing, textLayers,
            editingLayer, editText, editFont, editColor, videoSeconds, photoLayers, colorFilter, selectedLayerId,
            hasMedia, link, showFilters, playing
        )
        if (!hasMedia) {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                MediaPickerButton(Icons.Outlined.AddPhotoAlternate) { mediaPicker.launch("*/*") }
                Text("Vyberte fotku nebo video", color = Color.White, modifier = Modifier.padding(top = 12.dp))
            }
        }
        val thumbnail = photoLayers.value.firstOrNull()?.bitmap
        // The grid appears only when the filters are open, no text is being edited, the story is
        // not a video, and a photo has a bitmap.
        if (showFilters.value && !isEditing.value && !isPreview && thumbnail != null) {
            LazyVerticalGrid(
                GridCells.Fixed(4),
                Modifier.align(Alignment.BottomCenter).padding(bottom = 96.dp).height(200.dp).background(Color.Black.copy(alpha = 0.6f)),
                content = ActionHandler(1).apply {
                    // The grid's content gets a setter for the shared filter, the current filter
                    // to mark, and the thumbnail to preview.
                    firstParam = { filter: ColorFilter -> colorFilter.value = filter }; secondParam = colorFilter.value; thirdParam = thumbnail
                } as LazyGridScope.() -> Unit
            )
        }
        if (isEditing.value) {
            Box(Modifier.fillMaxSize().padding(top = 72.dp).background(Color.Black.copy(alpha = 0.55f))) {
                // The fonts panel is the default: it is on whenever neither colours nor link are
                // open.
                StoryTextEditor(
                    editText.value, editFont.value, editColor.value, link.value, !showColors.value && !showLink.value, showColors.value, showLink.value,
                    { if (it.length <= 200) editText.value = it }, { editFont.value = it }, { editColor.value = it }, { link.value = it },
                    { showColors.value = false; showLink.value = false }, { showColors.value = true; showLink.value = false },
                    { showColors.value = false; showLink.value = true },
                    ResetStates(1).also { it.fillFrom(editText, editingLayer, textLayers, editFont, editColor, isEditing, showColors, showLink) } as () -> Unit,
                    currentComposer, 0
                )
                // The delete button appears only for a layer already on the story, not for a new
                // one.
                if (textLayers.value.any { it.id == editingLayer.value?.id }) {
                    EditorIconButton(
                        Icons.Filled.Delete,
                        Modifier.align(Alignment.TopEnd).padding(12.dp),
                        ResetStates(0).also { it.fillFrom(editText, editingLayer, textLayers, editFont, editColor, isEditing, showColors, showLink) } as () -> Unit
                    )
                }
            }
        }
    }
}

/** Hands the text editor's states to a ResetStates, in commitTextLayer's order. */
private fun ResetStates.fillFrom(vararg states: MutableState<*>) {
    // Each holder is assigned by its index, whatever the field's name. Callers must keep the
    // eight-argument order used at 447.
    textState = states[0]; styleState = states[1]; colorState = states[2]; sizeState = states[3]
    alignmentState = states[4]; offsetState = states[5]; layersState = states[6]; editingState = states[7]
}

/**
 * The editor's bottom bar, once a photo or video is picked. Over a photo: text, the colour filters
 * ([showFilters] opens their grid), deleting the selected photo, and publishing; over a video
 * ([isPreview]): play or pause ([playing]), text and publishing. Publishing is StoryPublishAction.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StoryEditorBottomBar(
    isEditMode: Boolean,
    isPreview: Boolean,
    link: MutableState<String>,
    photoLayers: MutableState<List<StoryPhotoLayer>>,
    selectedLayerId: MutableState<String?>,
    editingLayer: MutableState<StoryTextLayer?>,
    editText: MutableState<String>,
    editFont: MutableState<StoryFontStyle>,
    editColor: MutableState<StoryTextColor>,
    isEditing: MutableState<Boolean>,
    showFilters: MutableState<Boolean>,
    playing: MutableState<Boolean>,
    player: ExoPlayer,
    storyManager: StoryManager,
    context: Context,
    user: User,
    onClose: () -> Unit,
    scope: CoroutineScope,
    publishing: MutableState<Boolean>,
    textLayers: MutableState<List<StoryTextLayer>>,
    videoUri: MutableState<Uri?>,
    videoThumbnail: MutableState<Bitmap?>,
    frameWidth: MutableFloatState,
    error: MutableState<String?>,
) {
    // Nothing is drawn outside edit mode.
    if (!isEditMode) return
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A publishing error appears above the tools until something clears it.
        error.value?.let { Text(it, color = AppColors.error) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (isPreview) {
                ToolbarIcon(if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing.value) "Pozastavit" else "Přehrát") { playing.value = !playing.value }
            }
            ToolbarIcon(Icons.Outlined.TextFields, "Přidat text") {
                // A fresh, empty layer is handed over with the five editor holders in
                // populateTextEditor's order, and the lambda is invoked at once.
                StoryTextLambda(0).also {
                    it.layer = StoryTextLayer()
                    it.firstState = editingLayer; it.secondState = editText; it.thirdState = editFont; it.fourthState = editColor; it.fifthState = isEditing
                }.invoke()
            }
            // Filters and photo deletion apply only to photo stories.
            if (!isPreview) {
                ToolbarIcon(Icons.Outlined.AutoAwesome, "Filtry", selected = showFilters.value) { showFilters.value = !showFilters.value }
                val selected = selectedLayerId.value
                if (selected != null) {
                    ToolbarIcon(Icons.Filled.Delete, "Odebrat fotku") {
                        // Only the selected photo is removed, and the selection is cleared so the
                        // delete tool disappears. Text layers stay as they are.
                        photoLayers.value = photoLayers.value.filter { it.id != selected }
                        selectedLayerId.value = null
                    }
                }
            }
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                // A new StoryPublishAction is built on every recomposition, so it always carries
                // the current holders and flags. SubmitFab blocks taps while publishing is true.
                SubmitFab(
                    publishing.value,
                    StoryPublishAction().also {
                        // hasImage is set to isPreview. The player goes to the action wrapped in a
                        // MediaPlayer.
                        it.hasImage = isPreview; it.storyUploader = MediaPlayer(player); it.viewModel = storyManager; it.context = context
                        it.user = user; it.onDone = onClose; it.scope = scope; it.sendingState = publishing; it.textState = link
                        it.layersState = textLayers; it.photoUriState = videoUri; it.bitmapState = videoThumbnail; it.elementsState = photoLayers
                        it.pageState = frameWidth; it.flagState = error
                    } as () -> Unit
                )
            }
        }
    }
}

/**
 * The text editor over the story: the text in its font and colour, and one of three panels
 * ([showFonts], [showColors], [showLink]): the fonts and the colours (EventActionLambda 7 and 8),
 * or the story's link. [onDone] puts the text on the story.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StoryTextEditor(
    text: String,
    fontStyle: StoryFontStyle,
    textColor: StoryTextColor,
    link: String,
    showFonts: Boolean,
    showColors: Boolean,
    showLink: Boolean,
    onTextChange: (String) -> Unit,
    onFontChange: (StoryFontStyle) -> Unit,
    onColorChange: (StoryTextColor) -> Unit,
    onLinkChange: (String) -> Unit,
    onShowFonts: () -> Unit,
    onShowColors: () -> Unit,
    onShowLink: () -> Unit,
    onDone: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The field previews the final look of the layer: the chosen colour and font at 28 sp,
        // centred. The length limit is applied by the caller's onTextChange.
        TextField(
            value = text,
            onValueChange = onTextChange,
            placeholder = { Text("Napište text…", color = Color.White.copy(alpha = 0.6f)) },
            textStyle = TextStyle(
                color = textColor.color, fontSize = 28.sp, textAlign = TextAlign.Center,
                fontFamily = StoryFontStyleMapper.fontFamily(fontStyle), fontWeight = StoryFontStyleMapper.fontWeight(fontStyle)
            ),
            colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent),
            modifier = Modifier.fillMaxWidth()
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chips only report taps. Which panel is open is the caller's state.
            FilterChip(showFonts, onShowFonts, label = { Text("Písmo") })
            FilterChip(showColors, onShowColors, label = { Text("Barva") })
            FilterChip(showLink, onShowLink, label = { Text("Odkaz") })
        }
        when {
            // Colours are checked first and the link second. Any other combination, including all
            // three flags false, shows the fonts row.
            showColors -> LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), content = EventActionLambda(8).also { it.first = textColor; it.second = onColorChange } as LazyListScope.() -> Unit)
            // The link field edits the story's single link, not one per text layer.
            showLink -> TextField(link, onLinkChange, placeholder = { Text("https://…") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            else -> LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), content = EventActionLambda(7).also { it.first = fontStyle; it.second = onFontChange } as LazyListScope.() -> Unit)
        }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // Finishing is left entirely to onDone; this composable keeps no state of its own.
            FloatingActionButton(onClick = onDone, containerColor = AppColors.accent, contentColor = Color.White) { Text("Hotovo", modifier = Modifier.padding(horizontal = 16.dp)) }
        }
    }
}

/** Decompiled form of StoryTextEditor (R8 kept one changed word); StoryEditorLambda2 restarts it. */
@Suppress("UNCHECKED_CAST")
fun StoryTextEditor(
    text: String, fontStyle: StoryFontStyle, textColor: StoryTextColor, link: String, showFonts: Boolean, showColors: Boolean, showLink: Boolean,
    onTextChange: (String) -> Unit, onFontChange: (StoryFontStyle) -> Unit, onColorChange: (StoryTextColor) -> Unit, onLinkChange: (String) -> Unit,
    onShowFonts: () -> Unit, onShowColors: () -> Unit, onShowLink: () -> Unit, onDone: () -> Unit, composer: Composer, changed: Int,
) {
    // Opens a restart group with a fixed key, so Compose can re-run this call on its own when
    // state it read changes.
    val restart = composer.startRestartGroup(918552576)
    restart.compose {
        StoryTextEditor(text, fontStyle, textColor, link, showFonts, showColors, showLink, onTextChange, onFontChange, onColorChange, onLinkChange, onShowFonts, onShowColors, onShowLink, onDone)
    }
    // endRestartGroup gives null when there is nothing to restart. Otherwise StoryEditorLambda2
    // keeps every argument: link goes into caption; showFonts, showColors and showLink go into
    // isBold, isItalic and isUnderlined; and the three show callbacks go into onBold, onItalic and
    // onUnderline.
    restart.endRestartGroup()?.updateScope(StoryEditorLambda2().also {
        it.text = text; it.fontStyle = fontStyle; it.textColor = textColor; it.caption = link; it.isBold = showFonts; it.isItalic = showColors
        it.isUnderlined = showLink; it.onTextChange = onTextChange; it.onFontChange = onFontChange; it.onColorChange = onColorChange
        it.onCaptionChange = onLinkChange; it.onBold = onShowFonts; it.onItalic = onShowColors; it.onUnderline = onShowLink; it.onDone = onDone
    } as (Composer, Int) -> Unit)
}

/**
 * Opens the text editor on [layer]: its text, font and colour; [editingLayer] remembers which
 * layer the edit replaces, a new one when it is not on the story yet (StoryTextLambda).
 */
fun populateTextEditor(
    editingLayer: MutableState<StoryTextLayer?>,
    text: MutableState<String>,
    font: MutableState<StoryFontStyle>,
    color: MutableState<StoryTextColor>,
    isEditing: MutableState<Boolean>,
    layer: StoryTextLayer,
) {
    // The draft fields are filled first, and isEditing opens the editor last.
    editingLayer.value = layer
    text.value = layer.text
    font.value = layer.fontStyle
    color.value = layer.colorName
    isEditing.value = true
}

/**
 * Closes the text editor: the edited layer takes the text, font and colour (a layer not on the
 * story yet is added); an empty text removes it. The panels close with it (ResetStates).
 */
fun commitTextLayer(
    text: MutableState<String>,
    editingLayer: MutableState<StoryTextLayer?>,
    textLayers: MutableState<List<StoryTextLayer>>,
    font: MutableState<StoryFontStyle>,
    color: MutableState<StoryTextColor>,
    isEditing: MutableState<Boolean>,
    showColors: MutableState<Boolean>,
    showLink: MutableState<Boolean>,
) {
    // For example, with layers [A, B] and B being edited, others is [A]. A non-empty text then
    // updates B in place. For a new layer N, others stays [A, B], so N is appended.
    val edited = editingLayer.value
    val others = textLayers.value.filter { it.id != edited?.id }
    val value = text.value.trim()
    textLayers.value = when {
        // An empty text removes the edited layer. If that layer was new, nothing changes.
        value.isEmpty() -> others
        // Updating in place keeps the layer's index, and with it its order among the other layers.
        others.size < textLayers.value.size -> textLayers.value.map { if (it.id == edited?.id) it.copy(text = value, fontStyle = font.value, colorName = color.value) else it }
        else -> others + (edited ?: StoryTextLayer()).copy(text = value, fontStyle = font.value, colorName = color.value)
    }
    // The draft is cleared so the next layer opens empty. The fonts panel becomes the default
    // again, since both other panels close.
    editingLayer.value = null
    text.value = ""
    isEditing.value = false
    showColors.value = false
    showLink.value = false
}

/** The top-left action (ResetEditorAction): finish the text, go back to picking media, or close. */
fun handleTopBarAction(
    clearAll: Boolean,
    mediaPicker: ManagedActivityResultLauncher<String, Uri?>,
    onClose: () -> Unit,
    isEditing: MutableState<Boolean>,
    editText: MutableState<String>,
    editingLayer: MutableState<StoryTextLayer?>,
    textLayers: MutableState<List<StoryTextLayer>>,
    editFont: MutableState<StoryFontStyle>,
    editColor: MutableState<StoryTextColor>,
    showColors: MutableState<Boolean>,
    showLink: MutableState<Boolean>,
    player: ExoPlayer,
    photoLayers: MutableState<List<StoryPhotoLayer>>,
    selectedLayerId: MutableState<String?>,
    videoUri: MutableState<Uri?>,
    videoThumbnail: MutableState<Bitmap?>,
    videoSeconds: MutableState<Double>,
    link: MutableState<String>,
) = ResetEditorAction().also {
    // The holders go into fields whose names do not follow their contents: editingLayer into
    // dateState, showColors into mediaState, videoUri into priceState, and so on. A change here
    // must keep these pairings as they are. The action is invoked as soon as it is filled.
    it.clearAll = clearAll; it.launcher = ActionButton(mediaPicker); it.onSave = onClose; it.isEditing = isEditing; it.titleState = editText
    it.dateState = editingLayer; it.tagsState = textLayers; it.fontState = editFont; it.colorState = editColor; it.mediaState = showColors
    it.coverState = showLink; it.editor = MediaPlayer(player); it.listState = photoLayers; it.venueState = selectedLayerId
    it.priceState = videoUri; it.linkState = videoThumbnail; it.durationState = videoSeconds; it.captionState = link
}.invoke()

/** A pinch, pan or turn of text layer [index]: the pan is a fraction of the frame, the zoom multiplies, the turn adds degrees. */
fun updateTextLayerTransform(textLayers: MutableState<List<StoryTextLayer>>, index: Int, panX: Float, panY: Float, zoom: Float, rotation: Float) {
    // Only the layer at index changes; an index outside the list changes nothing. For example,
    // positionX 0.9 with a pan of 0.2 is clamped to 1.0, scale 5 × 1.5 is clamped to 6, and
    // rotation is never bounded.
    textLayers.value = textLayers.value.mapIndexed { i, layer ->
        if (i != index) layer
        else layer.copy(
            positionX = (layer.positionX + panX).coerceIn(0f, 1f), positionY = (layer.positionY + panY).coerceIn(0f, 1f),
            scale = (layer.scale * zoom).coerceIn(0.3f, 6f), rotation = layer.rotation + rotation
        )
    }
}

/** The same for photo layer [index]. */
fun updatePhotoLayerTransform(photoLayers: MutableState<List<StoryPhotoLayer>>, index: Int, panX: Float, panY: Float, zoom: Float, rotation: Float) {
    // For example, scale 3 × 2 is clamped to 4 here, and scale 0.2 × 0.4 is clamped to 0.1.
    photoLayers.value = photoLayers.value.mapIndexed { i, layer ->
        if (i != index) layer
        else layer.copy(
            positionX = (layer.positionX + panX).coerceIn(0f, 1f), positionY = (layer.positionY + panY).coerceIn(0f, 1f),
            scale = (layer.scale * zoom).coerceIn(0.1f, 4f), rotation = layer.rotation + rotation
        )
    }
}

/** Places its content centred on ([x], [y]) px of the frame and reports gestures as fractions of the frame. */
private fun Modifier.storyLayer(key: Any, x: Float, y: Float, frameWidth: Float, frameHeight: Float, rotation: Float, onTransform: (Float, Float, Float, Float) -> Unit, onTap: () -> Unit) =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        // The content is measured without minimums so it keeps its own size, then offset so its
        // centre sits on (x, y). For example, a width of 200 at x 540 is placed from 440.
        layout(placeable.width, placeable.height) { placeable.place((x - placeable.width / 2f).toInt(), (y - placeable.height / 2f).toInt()) }
    }
        .rotate(rotation)
        .pointerInput(key) { detectTapGestures(onTap = { onTap() }) }
        .pointerInput(key) { detectTransformGestures { _, pan, zoom, turn -> onTransform(pan.x / frameWidth, pan.y / frameHeight, zoom, turn) } }

/** A text layer of the story at its place, size and turn, as StoryImageRenderer draws it (24 px at scale 1). */
@Composable
fun TextLayerItem(layer: StoryTextLayer, frameWidth: Float, frameHeight: Float, onTransform: (Float, Float, Float, Float) -> Unit, onTap: () -> Unit) {
    // Density turns 24 px × totalScale into sp, so the drawn pixel size does not depend on the
    // device's font scale. The width is capped at 85 % of the frame.
    val density = LocalDensity.current
    Text(
        layer.text,
        Modifier.storyLayer(layer.id, layer.positionX * frameWidth, layer.positionY * frameHeight, frameWidth, frameHeight, layer.totalRotation, onTransform, onTap)
            .widthIn(max = with(density) { (frameWidth * 0.85f).toDp() }),
        style = TextStyle(
            color = layer.colorName.color, fontSize = with(density) { (24f * layer.totalScale).toSp() }, textAlign = TextAlign.Center,
            fontFamily = StoryFontStyleMapper.fontFamily(layer.fontStyle), fontWeight = StoryFontStyleMapper.fontWeight(layer.fontStyle),
            shadow = Shadow(if (layer.colorName.needsShadow) Color.Black.copy(alpha = 0.8f) else Color.White.copy(alpha = 0.6f), blurRadius = 4f)
        )
    )
}

/** A photo layer at its place, size (70 % of the frame's width at scale 1) and turn, in the chosen filter; [selected] is outlined. */
@Composable
fun PhotoLayerItem(
    layer: StoryPhotoLayer,
    selected: Boolean,
    frameWidth: Float,
    frameHeight: Float,
    filter: ColorFilter,
    onSelect: () -> Unit,
    onTransform: (Float, Float, Float, Float) -> Unit,
) {
    // A layer without a bitmap draws nothing and gets no gestures.
    val bitmap = layer.bitmap ?: return
    val density = LocalDensity.current
    // The height keeps the bitmap's aspect. For example, a 1080 px frame at scale 1 gives a width
    // of 756, and a 1000×500 bitmap then gets a height of 378.
    val width = frameWidth * 0.7f * layer.totalScale
    val height = width * bitmap.height / bitmap.width
    Image(
        bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier.storyLayer(layer.id, layer.positionX * frameWidth, layer.positionY * frameHeight, frameWidth, frameHeight, layer.totalRotation, onTransform, onSelect)
            .size(with(density) { width.toDp() }, with(density) { height.toDp() })
            .then(if (selected) Modifier.border(2.dp, Color.White) else Modifier),
        contentScale = ContentScale.FillBounds,
        colorFilter = filter.colorMatrix_HGoGJfc()?.let { GraphicsColorFilter.colorMatrix(ColorMatrix(it)) }
    )
}

/** A round icon button of the editor's top bar. */
@Composable
fun EditorIconButton(icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier.background(Color.Black.copy(alpha = 0.35f), CircleShape)) {
        // The description is the part of the vector's name after its last dot.
        Icon(icon, contentDescription = icon.name.substringAfterLast('.'), tint = Color.White)
    }
}

/** The publish button of the story editor; shows progress while [busy] and then ignores taps. */
@Composable
fun SubmitFab(busy: Boolean, onClick: () -> Unit) {
    // Taps are ignored while busy, so a second publish cannot start from this button.
    FloatingActionButton(onClick = { if (!busy) onClick() }, containerColor = AppColors.accent, contentColor = Color.White) {
        if (busy) {
            CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
        } else {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Zveřejnit")
        }
    }
}

/** A large round button that opens the media picker. */
@Composable
fun MediaPickerButton(icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The button is 72 dp, twice the size of its 36 dp icon, on a faint white circle.
    IconButton(onClick = onClick, modifier = modifier.size(72.dp).background(Color.White.copy(alpha = 0.15f), CircleShape)) {
        Icon(icon, contentDescription = "Vybrat fotku", tint = Color.White, modifier = Modifier.size(36.dp))
    }
}

/** A tool of the editor's bottom bar; [selected] tints it in the accent colour. */
@Composable
fun ToolbarIcon(icon: ImageVector, description: String, selected: Boolean = false, onClick: () -> Unit) {
    // The circle keeps the icon readable over light photos.
    IconButton(onClick = onClick, modifier = Modifier.background(Color.Black.copy(alpha = 0.35f), CircleShape)) {
        Icon(icon, contentDescription = description, tint = if (selected) AppColors.accent else Color.White)
    }
}

/**
 * The picked image, scaled down so that its longer side is at most 1920 px (a story is drawn at
 * 1080×1920); null when it can't be read.
 */
fun loadBitmap(context: Context, uri: Uri): Bitmap? = try {
    // The first pass reads only the image's size. No pixels are decoded.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // The stream is opened a second time at 803, because the first pass has consumed this one.
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    // The sample size doubles while the halved longer side still reaches 1920. For example,
    // 8000×6000 gives a sample of 4 and decodes to 2000×1500, while 3000×2000 stays at sample 1.
    // Unreadable bounds (−1) also leave it at 1.
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1920) sample *= 2
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    // When the resolver gives no stream, the result is null.
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
} catch (e: Exception) {
    // Any decode or resolver exception is logged, and the caller receives null.
    Log.e("CreateStoryScreen", "Failed to load image", e)
    null
}
