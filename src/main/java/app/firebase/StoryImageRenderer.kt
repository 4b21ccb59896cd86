/*
 * Produces and shares a 1080×1920 portrait story image for Instagram Stories. fetchStoryImage
 * downloads an optional picture with Coil as a software bitmap. renderStoryImage paints a fixed
 * top-to-bottom layout onto a fresh bitmap, moving a vertical cursor through logo, kicker, image
 * with badge, title and info lines, and then draws a footer at a fixed position.
 * shareToInstagramStory saves the result as a JPEG in the cache and hands it to the Instagram app
 * through a FileProvider URI. wrapText, drawLogo and drawFooter are the drawing helpers, and three
 * lazily cached typefaces are shared across calls.
 */
package app.firebase

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.lanroria.promusica.R
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.io.FileOutputStream

object StoryImageRenderer {

    /**
     * Output size in pixels; the fixed offsets below assume these values, e.g. the footer divider
     * sits at HEIGHT - 130 = 1790.
     */
    const val WIDTH = 1080
    const val HEIGHT = 1920

    // MARK: - Image Loading

    suspend fun fetchStoryImage(
        context: Context,
        url: String?
    ): Bitmap? {
        // A null or empty URL skips the network entirely, so callers get null and renderStoryImage
        // draws no picture.
        if (url.isNullOrEmpty()) return null
        return try {
            val imageLoader = ImageLoader.Builder(context).build()
            // Hardware bitmaps cannot be drawn onto the software Canvas used in renderStoryImage,
            // so hardware decoding is turned off for this request.
            val request = ImageRequest.Builder(context)
                .data(url)
                .allowHardware(false)
                .build()
            val result = coroutineScope { imageLoader.execute(request) }
            // A failed result, or a drawable that is not a BitmapDrawable, yields null instead of
            // a bitmap.
            if (result is SuccessResult) {
                (result.drawable as? BitmapDrawable)?.bitmap
            } else null
        } catch (e: Exception) {
            // Any exception is logged together with the URL and turned into a null result.
            android.util.Log.e("InstagramStoryService", "Chyba při stahování obrázku pro story: $url", e)
            null
        }
    }

    // MARK: - Share to Instagram Story

    /**
     * Sdílí hotový bitmap do Instagram Stories.
     * Vrací true pokud intent byl odeslán úspěšně.
     */
    fun shareToInstagramStory(
        context: Context,
        bitmap: Bitmap,
        contentUrl: String,
        storyName: String
    ): Boolean {
        // Null here means the JPEG could not be written or no content URI could be built;
        // FileProvider.getUriForFile throws when the authority or path is not configured, which
        // lands in this catch.
        val fileUri = try {
            val storyDir = File(context.cacheDir, "story_share").also { it.mkdirs() }
            // The file name is derived from storyName, so sharing again with the same name
            // overwrites the earlier file; the image is written as JPEG at quality 95.
            val storyFile = File(storyDir, "story_$storyName.jpg")
            FileOutputStream(storyFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
            }
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", storyFile)
        } catch (e: Exception) {
            android.util.Log.e("InstagramStoryService", "Nepodařilo se uložit story bitmap", e)
            null
        }

        if (fileUri == null) return false

        // Instagram's story-sharing action, restricted by setPackage to the Instagram app so no
        // other app receives it; content_url travels as an extra next to the image.
        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            setDataAndType(fileUri, "image/jpeg")
            putExtra("content_url", contentUrl)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage("com.instagram.android")
        }

        // When no activity can handle the intent, Instagram is treated as absent: a short toast is
        // shown and false is returned without starting anything.
        val resolveInfo = intent.resolveActivity(context.packageManager)
        if (resolveInfo == null) {
            try {
                // A failing toast is swallowed so the method still reaches its false return.
                android.widget.Toast.makeText(
                    context,
                    "Instagram není nainstalován",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {}
            return false
        }

        return try {
            // Read access is granted to the Instagram package directly, in addition to the flag
            // carried on the intent.
            context.grantUriPermission(
                "com.instagram.android",
                fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            // A failure to start the activity is logged, shown with the same toast as the
            // missing-app case, and reported as false.
            android.util.Log.e("InstagramStoryService", "Chyba při spuštění Instagram Story intent", e)
            try {
                android.widget.Toast.makeText(
                    context,
                    "Instagram není nainstalován",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {}
            false
        }
    }

    // MARK: - Render Story Image
    //
    // Layout:
    //   ① Logo  (Pro Musica)
    //   ② Kicker with side lines
    //   ③ Concert image with rounded corners
    //   ④ Badge overlay on image: badge title + subtitle
    //   ⑤ Event title (big, bold, centered)
    //   ⑥ Info lines
    //   ⑦ Footer divider
    //   ⑧ Footer (promusica.cz  /  Klasická hudba živě)

    fun renderStoryImage(
        context: Context,
        kicker: String,
        title: String,
        lines: List<String>,
        image: Bitmap?,
        badgeTitle: String? = null,
        badgeSubtitle: String? = null
    ): Bitmap {
        // Each call allocates a new ARGB_8888 bitmap of WIDTH×HEIGHT that is returned to the
        // caller.
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Background
        canvas.drawColor(0xFFFAF7F2.toInt())

        // With 100 of padding on each side, contentWidth = 1080 - 200 = 880, which is the wrap
        // width for title and info text and the widest the image may become.
        val paddingH = 100f
        val contentWidth = WIDTH - 2 * paddingH
        // cursorY is the top of the next section; each step draws from it and then moves it down.
        var cursorY = 120f

        // ── ① Logo ──
        cursorY = drawLogo(canvas, context, cursorY)
        cursorY += 70f

        // ── ② Kicker ──
        run {
            val kickerPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFFFF7326.toInt()
                textSize = 36f
                letterSpacing = 0.2f
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            }
            val kickerText = kicker.uppercase()
            val kickerTextWidth = kickerPaint.measureText(kickerText)
            // The kicker is centred horizontally; its baseline is cursorY minus the negative
            // ascent, so the glyph tops sit at cursorY.
            val kickerTextX = (WIDTH - kickerTextWidth) / 2f
            val fm = kickerPaint.fontMetrics
            val kickerTop = cursorY
            val baseline = cursorY - fm.ascent
            canvas.drawText(kickerText, kickerTextX, baseline, kickerPaint)
            cursorY = baseline + fm.descent

            // Divider lines around kicker
            val lineY = (fm.descent - fm.ascent) * 0.45f + kickerTop
            val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFFFF7326.toInt()
                alpha = 77 // 30%
                strokeWidth = 2f
            }
            val leftLineStart = kickerTextX - 32f
            val leftLineEnd = leftLineStart - 120f
            canvas.drawLine(leftLineEnd, lineY, leftLineStart, lineY, linePaint)
            val rightLineStart = kickerTextX + kickerTextWidth + 32f
            val rightLineEnd = rightLineStart + 120f
            canvas.drawLine(rightLineStart, lineY, rightLineEnd, lineY, linePaint)

            cursorY += 80f
        }

        // ── ③ Concert image with badge overlay ──
        cursorY += 40f
        // The picture must end at 1920 - 200 - 440 - 40 = 1240, leaving a fixed band below it for
        // the title, info lines and footer whatever the image size.
        val imageBottom = HEIGHT - 200f - 440f - 40f // reserve footer + title area
        val imageHeight = (imageBottom - cursorY).coerceAtLeast(0f)
        // Without an image, or with less than 100 of height left, the image and its badge are
        // skipped and the cursor jumps to 1240 + 40 = 1280.
        if (image != null && imageHeight > 100f) {
            val aspectRatio = image.width.toFloat() / image.height
            val targetWidth: Float
            val targetHeight: Float

            // Fits the image inside contentWidth × imageHeight while keeping its aspect ratio.
            // With imageHeight 700 the box ratio is 880/700 ≈ 1.26: a 1600×900 image (1.78) is
            // wider, so it becomes 880×495, while a 900×1600 image (0.56) becomes about 394×700.
            if (aspectRatio > contentWidth / imageHeight) {
                targetWidth = contentWidth.toFloat()
                targetHeight = targetWidth / aspectRatio
            } else {
                targetHeight = imageHeight
                targetWidth = targetHeight * aspectRatio
            }

            val left = (WIDTH - targetWidth) / 2f
            // The scaled image is centred both horizontally and vertically within the reserved
            // band.
            val top = cursorY + (imageHeight - targetHeight) / 2f
            val dest = RectF(left, top, left + targetWidth, top + targetHeight)

            // Rounded corners
            canvas.save()
            val corners = 36f
            val path = Path().apply {
                addRoundRect(dest, corners, corners, Path.Direction.CW)
            }
            // Clipping to a rectangle with a 36 corner radius rounds the bitmap's corners; the
            // save/restore pair removes the clip before the badge is drawn.
            canvas.clipPath(path)
            canvas.drawBitmap(image, Rect(0, 0, image.width, image.height), dest, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            canvas.restore()

            // Draw badge overlay on image
            if (badgeTitle != null && badgeSubtitle != null) {
                val badgeTitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = 0xFFFFFFFF.toInt()
                    textSize = 90f
                    typeface = getItalicTypeface(context)
                }
                val badgeSubPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = 0xF2FFFFFF.toInt()
                    textSize = 24f
                    letterSpacing = 0.18f
                    typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                }
                val badgeTitleW = badgeTitlePaint.measureText(badgeTitle)
                val badgeSubUpper = badgeSubtitle.uppercase()
                val badgeSubW = badgeSubPaint.measureText(badgeSubUpper)
                val badgeH = badgeTitlePaint.fontMetrics.let { it.descent - it.ascent } +
                        badgeSubPaint.fontMetrics.let { it.descent - it.ascent }
                val badgePaddingH = 22f
                val badgePaddingV = 22f
                val badgeContentW = maxOf(badgeTitleW, badgeSubW)
                val badgeW = badgeContentW + 2 * badgePaddingH
                val badgeX = dest.left + 28f
                val badgeY = dest.top + 28f
                // The badge box is pinned 28 inside the image's top-left corner. Its width is the
                // wider of the two texts plus 22 on each side. Its height is the two line heights
                // plus 22 top and bottom, trimmed by 12.
                val badgeRect = RectF(badgeX, badgeY, badgeX + badgeW, badgeY + badgeH + 2 * badgePaddingV - 12f)

                // Badge background
                val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = 0xFFFF7326.toInt()
                }
                canvas.drawRoundRect(badgeRect, 20f, 20f, badgePaint)

                // Badge text
                val badgeFm = badgeTitlePaint.fontMetrics
                // The first baseline sits 22 below the badge top plus the title ascent, raised by
                // 8; the subtitle baseline then follows the title descent with a gap of 4.
                var textBaseline = badgeY + badgePaddingV - badgeFm.ascent - 8f
                canvas.drawText(badgeTitle, badgeX + badgePaddingH, textBaseline, badgeTitlePaint)

                textBaseline += badgeFm.descent + 4f - badgeSubPaint.fontMetrics.ascent
                canvas.drawText(badgeSubUpper, badgeX + badgePaddingH, textBaseline, badgeSubPaint)
            }
            // The title starts 50 below the actual image bottom, which for wide images lies above
            // 1240.
            cursorY = dest.bottom + 50f
        } else {
            cursorY = imageBottom + 40f
        }

        // ── ⑤ Event title ──
        val eventTitleTitleSize = if (title.length > 48) 82f else 100f
        val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF1A1A1A.toInt()
            textSize = eventTitleTitleSize
            typeface = getBoldTypeface(context)
        }
        val titleLines = wrapText(title, titlePaint, contentWidth.toInt(), maxLines = 3)
        val titleFm = titlePaint.fontMetrics
        // Line spacing is 95% of the font height, which is tighter than the font's natural
        // spacing.
        val titleLineHeight = (titleFm.descent - titleFm.ascent) * 0.95f
        for ((index, line) in titleLines.withIndex()) {
            val lineWidth = titlePaint.measureText(line)
            val x = (WIDTH - lineWidth) / 2f
            // Each wrapped line is centred on its own; y is the baseline of the line at that
            // index.
            val y = cursorY - titleFm.ascent + index * titleLineHeight
            canvas.drawText(line, x, y, titlePaint)
        }
        // The cursor moves past all title lines plus a gap of 36.
        cursorY += titleLines.size * titleLineHeight + 36f

        // ── ⑥ Info lines ──
        val infoPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF666666.toInt()
            textSize = 32f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        val infoFm = infoPaint.fontMetrics
        // Info lines use 115% spacing; each input line may wrap to two lines and is followed by a
        // gap of 6.
        val infoLineHeight = (infoFm.descent - infoFm.ascent) * 1.15f
        for (line in lines) {
            // Strip leading emoji (symbols/pictographs) before measuring
            val cleanLine = if (line.isNotEmpty()) {
                val first = line.codePointAt(0)
                // Removes one leading code point in U+1F000–U+1FFFF or U+2600–U+27BF, then any
                // leading whitespace; Character.charCount keeps a surrogate pair together, so a
                // two-char emoji is removed whole.
                if ((first in 0x1F000..0x1FFFF) || (first in 0x2600..0x27BF)) {
                    line.substring(Character.charCount(first)).trimStart()
                } else line
            } else line
            // Wrap long lines
            val wrappedInfoLines = wrapText(cleanLine, infoPaint, contentWidth.toInt(), maxLines = 2)
            for (wl in wrappedInfoLines) {
                val lineWidth = infoPaint.measureText(wl)
                val x = (WIDTH - lineWidth) / 2f
                val y = cursorY - infoFm.ascent
                canvas.drawText(wl, x, y, infoPaint)
                cursorY += infoLineHeight
            }
            cursorY += 6f
        }

        // ── ⑦ Footer divider ──
        drawFooter(canvas, context, 0xFFFF7326.toInt())

        return bitmap
    }

    // MARK: - Text Wrapping

    fun wrapText(
        text: String,
        paint: TextPaint,
        maxWidth: Int,
        maxLines: Int
    ): List<String> {
        // Greedy word wrap on single spaces: each word is appended while the joined line still
        // fits maxWidth; otherwise the current line is closed and the word starts a new one. A
        // single word wider than maxWidth still gets a line of its own. Empty text returns an
        // empty list, because the empty word never makes currentLine non-empty.
        val words = text.split(" ")
        val lines = mutableListOf<String>()
        var currentLine = StringBuilder()

        for (word in words) {
            val testLine = if (currentLine.isEmpty()) word else "${currentLine} $word"
            val width = paint.measureText(testLine)
            if (width <= maxWidth) {
                currentLine.setLength(0)
                currentLine.append(testLine)
            } else {
                if (currentLine.isNotEmpty()) {
                    lines.add(currentLine.toString())
                }
                currentLine.setLength(0)
                currentLine.append(word)

                // Once maxLines lines are closed the loop stops; the word just placed in
                // currentLine and all later words are dropped, since the add below requires
                // lines.size < maxLines.
                if (lines.size >= maxLines) break
            }
        }
        if (currentLine.isNotEmpty() && lines.size < maxLines) {
            lines.add(currentLine.toString())
        }

        // An ellipsis is added only when exactly maxLines lines exist and the last one is itself
        // wider than maxWidth, for example a single overlong word. Characters are dropped from its
        // end until the text plus the ellipsis fits, possibly leaving the ellipsis alone.
        if (lines.size == maxLines) {
            val lastLine = lines.last()
            if (paint.measureText(lastLine) > maxWidth) {
                var truncated = lastLine
                while (truncated.isNotEmpty() && paint.measureText("$truncated\u2026") > maxWidth) {
                    truncated = truncated.dropLast(1)
                }
                lines[lines.size - 1] = "$truncated\u2026"
            }
        }

        return lines
    }

    // MARK: - Logo

    fun drawLogo(canvas: Canvas, context: Context, y: Float): Float {
        // Two words are drawn side by side in the regular and italic faces at size 110, with 6
        // between them, and are centred as one unit; the return value is the y just below the
        // text.
        val proPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF1A1A1A.toInt()
            textSize = 110f
            typeface = getRegularTypeface(context)
        }
        val musicaPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFF7326.toInt()
            textSize = 110f
            typeface = getItalicTypeface(context)
        }

        val proText = "Pro"
        val musicaText = "Musica"
        val spacing = 6f

        val proWidth = proPaint.measureText(proText)
        val musicaWidth = musicaPaint.measureText(musicaText)
        val totalWidth = proWidth + spacing + musicaWidth
        var startX = (WIDTH - totalWidth) / 2f

        val fm = proPaint.fontMetrics
        // Both words use proPaint's baseline, so they line up even though their faces differ.
        val baseline = y - fm.ascent

        canvas.drawText(proText, startX, baseline, proPaint)
        startX += proWidth + spacing
        canvas.drawText(musicaText, startX, baseline, musicaPaint)

        return baseline + fm.descent
    }

    // MARK: - Footer

    fun drawFooter(canvas: Canvas, context: Context, accentColor: Int) {
        // Divider line
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF1A1A1A.toInt()
            alpha = 26 // 10%
            strokeWidth = 1.5f
        }
        // The divider sits at a fixed y = 1920 - 130 = 1790 and spans x 100 to 980, regardless of
        // how far the content above reached.
        val footerY = HEIGHT - 130f
        canvas.drawLine(100f, footerY, (WIDTH - 100f).toFloat(), footerY, linePaint)

        // Footer text
        val footerPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF999999.toInt()
            textSize = 30f
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
        }
        val fm = footerPaint.fontMetrics
        // Both footer texts have their glyph tops 36 below the divider; the left text starts at x
        // 100.
        val midY = footerY + 36f - fm.ascent

        canvas.drawText("promusica.cz", 100f, midY, footerPaint)

        val tagline = "Klasická hudba živě"
        val tagPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = accentColor
            textSize = 28f
            typeface = getItalicTypeface(context)
        }
        val tagWidth = tagPaint.measureText(tagline)
        // The tagline is right-aligned to x 980, and it is the only footer element that uses
        // accentColor.
        val tagX = (WIDTH - 100f) - tagWidth
        canvas.drawText(tagline, tagX, footerY + 36f - tagPaint.fontMetrics.ascent, tagPaint)
    }

    // MARK: - Fonts

    @Volatile private var regularTypeface: Typeface? = null
    /**
     * Each typeface is created on first request, then cached in these fields and reused across
     * renders.
     */
    @Volatile private var boldTypeface: Typeface? = null
    @Volatile private var italicTypeface: Typeface? = null

    fun getRegularTypeface(context: Context): Typeface {
        return regularTypeface ?: run {
            val resId = R.font.playfair_display_variable
            // If the font resource throws or resolves to null, the system serif is used and
            // cached, so later calls never retry the resource.
            val tf = (try { ResourcesCompat.getFont(context, resId) } catch (e: Exception) { null })
                ?: Typeface.create(Typeface.SERIF, Typeface.NORMAL)
            regularTypeface = tf
            tf
        }
    }

    fun getBoldTypeface(context: Context): Typeface {
        return boldTypeface ?: run {
            val base = getRegularTypeface(context)
            // Bold is synthesised from the regular face rather than loaded from a resource of its
            // own.
            val tf = Typeface.create(base, Typeface.BOLD)
            boldTypeface = tf
            tf
        }
    }

    fun getItalicTypeface(context: Context): Typeface {
        return italicTypeface ?: run {
            val resId = R.font.playfair_display_italic_variable
            // Uses the same fallback as the regular face, but with the system serif in italic.
            val tf = (try {
                ResourcesCompat.getFont(context, resId)
            } catch (e: Exception) { null }) ?: Typeface.create(Typeface.SERIF, Typeface.ITALIC)
            italicTypeface = tf
            tf
        }
    }
}
