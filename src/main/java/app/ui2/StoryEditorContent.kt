/*
 * Lays out a story editor inside a size-constrained box: it fits a 9:16 frame into the available
 * space, then fills that frame either with a video player (when isPreview is true) or with the
 * photo layers over a blurred copy of the first photo. Text layers are drawn on top of either
 * mode. A bottom bar and a top action row are then overlaid on the whole box. Nothing is stored
 * here: the caller's MutableState holders are read during composition and changed by the gesture
 * callbacks, the bottom bar and the top-bar action, and any change recomposes this content.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryPhotoLayer
import com.lanroria.promusica.models.StoryTextColor
import com.lanroria.promusica.models.StoryTextLayer
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import viewmodel.StoryManager

/**
 * An extension on BoxWithConstraintsScope, because it needs the scope's maxWidth and maxHeight for
 * sizing and its align modifier to place the frame, the bottom bar and the top row. Each state
 * holder passed in is shared by reference with the child composables and helpers it is handed to,
 * so any of them can change what this function shows on the next recomposition.
 */
@Composable
fun BoxWithConstraintsScope.StoryEditorContent(
    repository: StoryManager,
    context: Context,
    user: User,
    onClose: () -> Unit,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    textLayerOffsetX: MutableState<Uri?>,
    textLayerOffsetY: MutableState<Bitmap?>,
    textLayerScale: MutableState<String?>,
    focusRequester: ManagedActivityResultLauncher<String, Uri?>,
    inputFocusRequester: ManagedActivityResultLauncher<String, Uri?>,
    playbackStateHolder: MutableState<Boolean>,
    timelineState: MutableState<Boolean>,
    isPreview: Boolean,
    scrollState: MutableFloatState,
    layerHost: ExoPlayer,
    isHidden: MutableState<Boolean>,
    textLayers: MutableState<List<StoryTextLayer>>,
    selectedTextLayer: MutableState<StoryTextLayer?>,
    offsetState: MutableState<String>,
    scaleState: MutableState<StoryFontStyle>,
    rotationState: MutableState<StoryTextColor>,
    progress: MutableState<Double>,
    photoLayers: MutableState<List<StoryPhotoLayer>>,
    colorFilter: MutableState<app.ui2.ColorFilter>,
    selectedLayerId: MutableState<String?>,
    isEditMode: Boolean,
    editorState: MutableState<String>,
    playbackState: MutableState<Boolean>,
    layerState: MutableState<Boolean>
) {

    // The constraints arrive in dp, so they are converted to pixels here; the frame is computed in
    // pixels and converted back to dp only when sized.
    val density = LocalDensity.current
    val maxWidthPx = with(density) { maxWidth.toPx() }
    val maxHeightPx = with(density) { maxHeight.toPx() }

    // Fit a 9:16 frame into the available space
    val (frameWidth, frameHeight) = if (maxWidthPx / maxHeightPx > 0.5625f) {
        // A box wider than 9:16 is limited by its height. For example, 2000×1000 px gives a ratio
        // of 2.0, which is above 0.5625, so the frame is 562.5×1000 px.
        Pair(0.5625f * maxHeightPx, maxHeightPx)
    } else {
        // A box narrower than 9:16 is limited by its width. For example, 1080×2400 px gives a
        // ratio of 0.45, so the frame is 1080×1920 px and may be taller than the box.
        Pair(maxWidthPx, maxWidthPx / 0.5625f)
    }

    // Keyed on frameWidth, so the write runs on first composition and again only when the computed
    // width changes, not on every recomposition.
    LaunchedEffect(frameWidth) {
        scrollState.floatValue = frameWidth
    }

    if (isPreview) {

        // The frame is centred in the box; in both modes every layer inside is given the same
        // pixel frame size, so layer positions are computed against this frame.
        Box(
            modifier = Modifier
                .size(with(density) { frameWidth.toDp() }, with(density) { frameHeight.toDp() })
                .align(Alignment.Center)
        ) {

            // The factory runs once, when the view is first created, and the player is attached at
            // that point.
            AndroidView(
                factory = { viewContext ->
                    PlayerView(viewContext).apply { player = layerHost }
                },
                modifier = Modifier.fillMaxSize()
            )

            // When isHidden is true, no text layer is drawn in either mode.
            if (!isHidden.value) {
                // The index of each layer in the full list is passed to the transform update.
                // Empty layers are skipped but still use up an index, so updates hit the right
                // list entry.
                textLayers.value.forEachIndexed { index, layer ->
                    if (!layer.isEmpty) {
                        TextLayerItem(
                            layer,
                            frameWidth,
                            frameHeight,
                            { panX, panY, zoom, rotation ->
                                updateTextLayerTransform(textLayers, index, panX, panY, zoom, rotation)
                            },
                            {
                                // A tap copies this layer into the selection and style states
                                // through populateTextEditor, which also receives isHidden.
                                populateTextEditor(selectedTextLayer, offsetState, scaleState, rotationState, isHidden, layer)
                            }
                        )
                    }
                }
            }

        }

        // This badge is a sibling of the frame, so it is aligned to the top end of the whole box
        // rather than the frame.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 56.dp, end = 16.dp)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color.White
            )

            // toInt truncates the value, so a progress of 7.9 is shown as "7s".
            Text("${progress.value.toInt()}s", color = Color.White, fontSize = 11.sp)

        }

    } else {

        Box(
            modifier = Modifier
                .size(with(density) { frameWidth.toDp() }, with(density) { frameHeight.toDp() })
                .align(Alignment.Center)
        ) {

            // Only the first photo layer supplies the backdrop. With an empty list this is null
            // and no backdrop or dim overlay is drawn.
            val mediaLayer = photoLayers.value.firstOrNull()

            val mediaBitmap = mediaLayer?.bitmap

            if (mediaBitmap != null) {
                // A null result from colorMatrix_HGoGJfc leaves the backdrop unfiltered; otherwise
                // the matrix is wrapped as a Compose color filter.
                val filter = colorFilter.value.colorMatrix_HGoGJfc()?.let { ColorFilter.colorMatrix(ColorMatrix(it)) }

                // Blurred, dimmed backdrop behind the photo layers
                Image(
                    bitmap = mediaBitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .blur(30.dp)
                        .pointerInput(Unit) {
                            // Tapping the backdrop clears the photo selection. The Unit key keeps
                            // the same gesture detector across recompositions.
                            detectTapGestures(onTap = { selectedLayerId.value = null })
                        },
                    contentScale = ContentScale.Crop,
                    colorFilter = filter
                )

                // Drawn after the blurred image, so it darkens the backdrop while staying under
                // the photo layers.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f))
                )
            }

            // Photo layers are drawn in list order, so later layers appear above earlier ones. A
            // layer is marked selected when its id matches selectedLayerId, and tapping it makes
            // it the selection.
            photoLayers.value.forEachIndexed { index, layer ->
                if (layer.bitmap != null) {
                    // Layers without a bitmap are skipped; gesture transforms are written back by
                    // list index.
                    PhotoLayerItem(
                        layer,
                        layer.id == selectedLayerId.value,
                        frameWidth,
                        frameHeight,
                        colorFilter.value,
                        { selectedLayerId.value = layer.id },
                        { panX, panY, zoom, rotation ->
                            updatePhotoLayerTransform(photoLayers, index, panX, panY, zoom, rotation)
                        }
                    )
                }
            }

            // These text layers come after the photo layers, so they stay above every photo.
            if (!isHidden.value) {
                textLayers.value.forEachIndexed { index, layer ->
                    if (!layer.isEmpty) {
                        TextLayerItem(
                            layer,
                            frameWidth,
                            frameHeight,
                            { panX, panY, zoom, rotation ->
                                updateTextLayerTransform(textLayers, index, panX, panY, zoom, rotation)
                            },
                            {
                                populateTextEditor(selectedTextLayer, offsetState, scaleState, rotationState, isHidden, layer)
                            }
                        )
                    }
                }
            }

        }

    }

    // Slides in from and out to an offset equal to the bar's own height, so it enters from below
    // the bottom edge; it hides whenever isHidden is true.
    AnimatedVisibility(
        visible = !isHidden.value,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        StoryEditorBottomBar(
            isEditMode,
            isPreview,
            editorState,
            photoLayers,
            selectedLayerId,
            selectedTextLayer,
            offsetState,
            scaleState,
            rotationState,
            isHidden,
            playbackState,
            layerState,
            layerHost,
            repository,
            context,
            user,
            onClose,
            scope,
            isLoading,
            textLayers,
            textLayerOffsetX,
            textLayerOffsetY,
            scrollState,
            textLayerScale
        )
    }

    // Placed after the frame, so this row sits above the frame's contents.
    Row(
        modifier = Modifier
            .align(Alignment.TopStart)
            .statusBarsPadding()
            .padding(horizontal = 14.dp, vertical = 14.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // isHidden is checked first, so Check is shown even in edit mode; otherwise edit mode
        // shows ArrowBack and any other case shows Close.
        val actionIcon = if (isHidden.value) {
            Icons.Default.Check
        } else if (isEditMode) {
            Icons.Default.ArrowBack
        } else {
            Icons.Default.Close
        }

        // The same flags and states used to choose the icon are passed to handleTopBarAction,
        // which decides what a click does.
        EditorIconButton(
            actionIcon,
            onClick = {
                handleTopBarAction(
                    isEditMode,
                    focusRequester,
                    onClose,
                    isHidden,
                    offsetState,
                    selectedTextLayer,
                    textLayers,
                    scaleState,
                    rotationState,
                    playbackStateHolder,
                    timelineState,
                    layerHost,
                    photoLayers,
                    selectedLayerId,
                    textLayerOffsetX,
                    textLayerOffsetY,
                    progress,
                    editorState
                )
            }
        )

        if (photoLayers.value.isNotEmpty() && !isPreview && !isHidden.value) {
            EditorIconButton(
                Icons.Default.Add,
                onClick = { inputFocusRequester.launch("image/*") }
            )
        }

    }

}
