package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import com.lanroria.promusica.R
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryPhotoLayer
import com.lanroria.promusica.models.StoryTextLayer
import java.io.ByteArrayOutputStream

/**
 * Renders story layers to a bitmap at 1080x1920 (9:16 ratio).
 * This is used to create the final story image.
 *
 * @param context Android context for accessing resources
 */
class StoryImageRenderer(
    private val context: Context,
    private val scale: Float,
    private val photoLayers: MutableState<List<StoryPhotoLayer>>,
    private val textLayers: MutableState<List<StoryTextLayer>>
) {
    /**
     * Renders all story layers to a JPEG byte array.
     *
     * @return JPEG image data as ByteArray
     */
    fun render(): ByteArray {
        val photos = photoLayers.value
        val textLayers = textLayers.value

        // Calculate 9:16 aspect ratio
        val targetWidth = 1080
        // 1080 * 16 / 9 = 1920, so the output is always 1080x1920.
        val targetHeight = (targetWidth * 16f / 9f).toInt()

        // Create target bitmap for the final story image
        val bitmap = createBitmap(targetWidth, targetHeight)
        val canvas = Canvas(bitmap)

        // Step 1: Draw blurred, cropped background from the FIRST (bottom) photo
        val bottomPhoto = photos.firstOrNull()?.bitmap
        // Only the first photo layer feeds the background; without one the canvas is plain black.
        if (bottomPhoto != null) {
            // Calculate how to crop the original image to fill the story canvas
            val sourceAspect = bottomPhoto.width.toFloat() / bottomPhoto.height.toFloat()
            val targetAspect = targetWidth.toFloat() / targetHeight.toFloat()

            // Crop source bitmap to target aspect ratio (fill, no stretch)
            val croppedBitmap = if (sourceAspect > targetAspect) {
                // Source is wider - crop left/right
                val croppedWidth = (bottomPhoto.height * targetAspect).toInt()
                // Crops equally from both sides so the centre of the photo is kept, e.g. a
                // 4000x3000 source keeps a 1687-wide middle strip.
                val xOffset = ((bottomPhoto.width - croppedWidth) / 2).coerceAtLeast(0)
                val cropped = Bitmap.createBitmap(
                    bottomPhoto, xOffset, 0,
                    croppedWidth.coerceAtMost(bottomPhoto.width), bottomPhoto.height
                )
                // The intermediate crop is recycled only when createBitmap returned a new bitmap,
                // so the caller's photo is never recycled here.
                cropped.scale(targetWidth, targetHeight, true).also {
                    if (cropped != bottomPhoto) cropped.recycle()
                }
            } else {
                // Source is taller - crop top/bottom
                val croppedHeight = (bottomPhoto.width / targetAspect).toInt()
                // Crops equally from top and bottom, keeping the vertical centre.
                val yOffset = ((bottomPhoto.height - croppedHeight) / 2).coerceAtLeast(0)
                val cropped = Bitmap.createBitmap(
                    bottomPhoto, 0, yOffset,
                    bottomPhoto.width, croppedHeight.coerceAtMost(bottomPhoto.height)
                )
                cropped.scale(targetWidth, targetHeight, true).also {
                    if (cropped != bottomPhoto) cropped.recycle()
                }
            }.let {
                // A photo already of the target size comes back itself; the blur below writes
                // into a copy, not into the caller's photo.
                if (it == bottomPhoto) it.copy(Bitmap.Config.ARGB_8888, true) else it
            }

            // Apply strong blur for soft background effect using RenderScript
            try {
                @Suppress("DEPRECATION")
                val rs = RenderScript.create(context)
                
                // Apply blur in 2 passes for stronger effect
                // First pass
                val input = Allocation.createFromBitmap(rs, croppedBitmap)
                // Input and output both wrap the same bitmap; the result is copied back into it
                // afterwards.
                val output = Allocation.createFromBitmap(rs, croppedBitmap)
                
                @Suppress("DEPRECATION")
                val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                
                // 25 is the largest radius ScriptIntrinsicBlur accepts, so a second pass is the
                // way to soften further.
                blurScript.setRadius(25f)
                blurScript.setInput(input)
                blurScript.forEach(output)
                
                // Writes the first-pass result into the bitmap so the second pass blurs the
                // already-blurred image.
                output.copyTo(croppedBitmap)
                
                input.destroy()
                output.destroy()
                blurScript.destroy()

                // Second pass
                val secondInput = Allocation.createFromBitmap(rs, croppedBitmap)
                val secondOutput = Allocation.createFromBitmap(rs, croppedBitmap)

                @Suppress("DEPRECATION")
                val secondBlurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

                secondBlurScript.setRadius(25f)
                secondBlurScript.setInput(secondInput)
                secondBlurScript.forEach(secondOutput)

                secondOutput.copyTo(croppedBitmap)

                secondInput.destroy()
                secondOutput.destroy()
                secondBlurScript.destroy()
                rs.destroy()
            } catch (e: Exception) {
                // Any failure leaves the sharp crop as the background rather than aborting the
                // render; RenderScript resources created before the throw are not destroyed.
                Log.e("CreateStoryScreen", "Blur failed, using unblurred", e)
                // If blur fails, just use the cropped image
            }

            // Draw blurred background
            val dstRect = Rect(0, 0, targetWidth, targetHeight)
            val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            canvas.drawBitmap(croppedBitmap, null, dstRect, bgPaint)

            // Clean up
            if (croppedBitmap != bottomPhoto) {
                // The scaled crop is no longer needed once drawn; the original photo is left for
                // its owner.
                croppedBitmap.recycle()
            }

            // Add semi-transparent overlay to darken background slightly
            val overlayPaint = Paint().apply {
                // Alpha 76 of 255 is about 30%.
                color = android.graphics.Color.argb(76, 0, 0, 0) // 30% black overlay
            }
            canvas.drawRect(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat(), overlayPaint)
        } else {
            // No background photo - fill with black
            canvas.drawColor(Color.BLACK)
        }

        // Step 2: Draw all photo layers with restored transforms (positioned at 70% size)
        for (photoLayer in photos) {
            // Layers without a bitmap are skipped; they still count as the background source only
            // if first.
            val photoLayerBitmap = photoLayer.bitmap ?: continue

            // Calculate base size at 70% of target width (maintaining aspect ratio)
            val baseWidth = targetWidth * 0.7f
            // Height follows the photo's own aspect, e.g. a 3000x2000 photo at scale 1 is 756x504
            // pixels.
            val aspectRatio = photoLayerBitmap.height.toFloat() / photoLayerBitmap.width.toFloat()
            val baseHeight = baseWidth * aspectRatio

            // Apply scale to base size
            val photoWidth = baseWidth * photoLayer.scale
            val photoHeight = baseHeight * photoLayer.scale

            // positionX and positionY are stored as 0-1 ratios, convert to pixels
            val x = photoLayer.positionX * targetWidth
            // Positions are 0–1 fractions of the canvas, so 0.5, 0.5 is the centre; the layer is
            // centred on that point.
            val y = photoLayer.positionY * targetHeight

            // Save and restore keep each layer's translate and rotate from leaking into the next.
            canvas.save()

            // Move to the layer position (center point)
            canvas.translate(x, y)

            // Apply rotation
            canvas.rotate(photoLayer.rotation)

            // Draw photo centered at origin (0,0)
            val left = -photoWidth / 2
            val top = -photoHeight / 2
            val right = photoWidth / 2
            val bottom = photoHeight / 2
            val photoRect = RectF(left, top, right, bottom)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            canvas.drawBitmap(photoLayerBitmap, null, photoRect, paint)

            canvas.restore()
        }

        // Text scaling factor from the on-screen canvas width to the target width
        val textScaleRatio = targetWidth / scale

        // Draw all text layers on top
        for (textLayer in textLayers) {
            // Skip empty text layers
            if (textLayer.isEmpty) continue

            // Calculate scaled font size based on canvas scale
            val adjustedBaseFontSize = 24f
            // E.g. on a 360-wide screen at totalScale 1, 24 * 1 * 3 = 72 pixel text.
            val scaledFontSize = adjustedBaseFontSize * textLayer.totalScale * textScaleRatio

            // Setup paint for text rendering with PROPER SCALING for high-res bitmap
            // Map font style to local font resources
            val typeface = if (context == null) {
                Typeface.DEFAULT
            } else {
                when (textLayer.fontStyle) {
                    StoryFontStyle.DANCING -> fontOrDefault(R.font.dancing_script)
                    StoryFontStyle.PACIFICO -> fontOrDefault(R.font.pacifico)
                    StoryFontStyle.CAVEAT -> fontOrDefault(R.font.caveat)
                    StoryFontStyle.LOBSTER -> fontOrDefault(R.font.lobster)
                    StoryFontStyle.BEBAS -> fontOrDefault(R.font.bebas_neue)
                    StoryFontStyle.RIGHTEOUS -> fontOrDefault(R.font.righteous)
                    // These map to system fonts
                    StoryFontStyle.SERIF -> Typeface.create(Typeface.SERIF, Typeface.BOLD)
                    StoryFontStyle.MONO -> Typeface.MONOSPACE
                    StoryFontStyle.ROUNDED -> Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    StoryFontStyle.CLASSIC -> Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
            }


            // Add fake bold for fonts with limited weight availability (only for system fonts)
            val needsFakeBold = typeface == Typeface.DEFAULT ||
                    typeface == Typeface.SERIF ||
                    typeface == Typeface.MONOSPACE

            // USE TextPaint for better text quality on large bitmaps
            val paint = TextPaint(
                Paint.ANTI_ALIAS_FLAG or
                    Paint.SUBPIXEL_TEXT_FLAG
            ).apply {
                color = textLayer.colorName.color.toArgb()
                textSize = scaledFontSize
                this.typeface = typeface
                isFakeBoldText = needsFakeBold
                isLinearText = false
                hinting = Paint.HINTING_ON
                // Enhanced shadow for better readability (scaled proportionally)
                val shadowAlpha = if (textLayer.colorName.needsShadow) 200 else 150
                // Shadow blur and offset scale with the text so the output matches the on-screen
                // look.
                setShadowLayer(
                    4f * textScaleRatio,
                    0f,
                    2f * textScaleRatio,
                    if (textLayer.colorName.needsShadow) {
                        // Colours that need a shadow get a darker black one; others get a fainter
                        // white halo.
                        android.graphics.Color.argb(shadowAlpha, 0, 0, 0)
                    } else {
                        android.graphics.Color.argb(shadowAlpha, 255, 255, 255)
                    }
                )
            }

            // Create StaticLayout for text measurement with support for multi-line text
            val maxWidth = (targetWidth * 0.85f).toInt() // 85% of canvas width

            @Suppress("DEPRECATION")
            val layout = StaticLayout.Builder.obtain(
                textLayer.text,
                0,
                textLayer.text.length,
                paint,
                maxWidth
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1.2f) // 1.2x line spacing for readability
                .setIncludePad(false) // Don't add extra padding
                .build()

            // Layout width is maxWidth, not the widest line, so centring uses the wrap box.
            val textWidth = layout.width.toFloat()
            val textHeight = layout.height.toFloat()

            // Position using the same coordinate system
            val x = textLayer.positionX * targetWidth
            val y = textLayer.positionY * targetHeight

            canvas.save()
            canvas.translate(x, y)
            canvas.rotate(textLayer.totalRotation)

            // Center the text layout
            canvas.translate(-textWidth / 2, -textHeight / 2)

            // Draw the multi-line layout
            layout.draw(canvas)

            canvas.restore()
        }

        // Export bitmap to JPEG byte array (quality 95)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The bitmap is recycled right after compression and must not be used afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream)
        bitmap.recycle()
        return byteArrayOutputStream.toByteArray()
    }

    private fun fontOrDefault(resId: Int): Typeface {
        return try {
            // A missing or failing font resource falls back to the default typeface instead of
            // throwing.
            ResourcesCompat.getFont(context, resId) ?: Typeface.DEFAULT
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }
}
