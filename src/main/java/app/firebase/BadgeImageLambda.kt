/*
 * Renders a 1080×1920 story image of an earned badge and returns the result of
 * StoryImageRenderer.shareToInstagramStory. invoke first draws the logo header. It then builds a
 * separate card bitmap with a parchment fill, perforated edges, two frames, the icon, an
 * upper-case title, the wrapped description, an optional label and a star, with the content
 * centred vertically. The card is pasted below the logo, followed by a wrapped caption and a count
 * footer. Nearly all card measurements scale from the card width, so changing targetWidth resizes
 * everything on it.
 */
package app.firebase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.text.TextPaint
import androidx.annotation.DrawableRes
import androidx.core.graphics.createBitmap

/**
 * Shared by the outer and inner frames, which differ only in stroke width and alpha.
 */
private const val BADGE_BORDER_COLORL = 0xFF8C7A5E.toInt()

// Hlavička
private const val HEADER_HEIGHTL = 230f

class BadgeImageLambda(
    private val context: Context,
    @DrawableRes private val iconRes: Int,
    private val title: String,
    private val description: String,
    private val footer: String,
    private val count: Int,
    private val suffix: String

) {
    operator fun invoke(): Boolean {
        val width = 1080
        val height = 1920
        val bgColor = 0xFFFAF7F2.toInt()

        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)
        canvas.drawColor(bgColor)


        val headerBottomY = StoryImageRenderer.drawLogo(canvas, context, HEADER_HEIGHTL)


        val targetWidth = 680f  // Šířka karty
        // 680 / 0.82 ≈ 829.27, which scaledH truncates to 829.
        val targetHeight = targetWidth / 0.82f  // Poměr stran karty

        val badgeLeft = (width - targetWidth) / 2f
        val badgeTop = headerBottomY + 80f  // 80 px pod logem

        val scaledW = targetWidth.toInt()
        val scaledH = targetHeight.toInt()

        val cardBitmap = createBitmap(scaledW, scaledH)
        val cardCanvas = Canvas(cardBitmap)

        val bW = scaledW.toFloat()
        val bH = scaledH.toFloat()
        // 680 × 0.07 = 47.6 px. It sets the outer frame position, the description wrap width and
        // the label text size.
        val inset = bW * 0.07f

        // --- 1. Pergamen ---
        val parchmentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFF4EEE3.toInt()
        }
        cardCanvas.drawRect(0f, 0f, bW, bH, parchmentPaint)

        // --- 2. Perforace po obvodu karty ---
        val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // CLEAR erases pixels to transparent, so each circle punches a hole in the parchment.
            // When the card is pasted onto the main canvas, the background colour shows through.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        // 680 × 0.085 = 57.8 px spacing with radius ≈ 26.6 px. The circles are centred on the
        // edges, so only half of each shows. The 8 px floor keeps small cards from getting a
        // near-zero step.
        val holeSpacing = (bW * 0.085f).coerceAtLeast(8f)
        val holeRadius = 0.46f * holeSpacing
        var holeX = 0f
        // The 0.1 tolerance lets a hole still land on the far edge when float accumulation
        // overshoots it slightly.
        while (holeX <= bW + 0.1f) {
            cardCanvas.drawCircle(holeX, 0f, holeRadius, holePaint)
            cardCanvas.drawCircle(holeX, bH, holeRadius, holePaint)
            holeX += holeSpacing
        }
        var holeY = 0f
        while (holeY <= bH + 0.1f) {
            cardCanvas.drawCircle(0f, holeY, holeRadius, holePaint)
            cardCanvas.drawCircle(bW, holeY, holeRadius, holePaint)
            holeY += holeSpacing
        }

        // --- 3. Vnější a vnitřní rámeček ---
        val outerBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 0.008f * bW
            color = BADGE_BORDER_COLORL
            // Alpha is set after color because setting a colour also resets alpha. 97 gives about
            // 38% opacity.
            alpha = 97
        }
        cardCanvas.drawRect(inset, inset, bW - inset, bH - inset, outerBorderPaint)

        // The inner frame sits 680 × 0.026 ≈ 17.7 px inside the outer one.
        val innerInset = inset + (bW * 0.026f)
        val innerBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 0.004f * bW
            color = BADGE_BORDER_COLORL
            alpha = 56
        }
        cardCanvas.drawRect(innerInset, innerInset, bW - innerInset, bH - innerInset, innerBorderPaint)

        // 680 × 0.56 = 380.8, truncated to a 380 px square.
        val iconSize = (bW * 0.56f).toInt()

        // Velikosti textů jsou odvozeny od šířky karty
        val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF5E6B73.toInt()
            textSize = 0.072f * bW
            letterSpacing = 0.12f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }

        val descPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF3A3530.toInt()
            textSize = 0.118f * bW  // Na 680px ≈ 80px
            typeface = StoryImageRenderer.getBoldTypeface(context)
            textAlign = Paint.Align.CENTER
        }

        // Wraps within bW − 2·inset = 584.8 → 584 px. The layout below uses however many lines
        // come back.
        val descLines = StoryImageRenderer.wrapText(description, descPaint, (bW - 2 * inset).toInt(), 2)

        // --- Výpočet vertikálního centrování obsahu ---
        val titleMetrics = titlePaint.fontMetrics
        val descMetrics = descPaint.fontMetrics
        val titleLineHeight = titleMetrics.descent - titleMetrics.ascent
        // The factor 1.05 adds 5% spacing between description lines.
        val descLineHeight = (descMetrics.descent - descMetrics.ascent) * 1.05f

        val hPad = bW * 0.03f
        // Icon, gap (680 × 0.03 = 20.4 px), one title line and the description lines form a block
        // that is centred in the card. If the block is taller than the card, contentTop goes
        // negative and the top is cut off.
        val totalContentHeight = iconSize + hPad + titleLineHeight + (descLines.size * descLineHeight)
        val contentTop = (bH - totalContentHeight) / 2f

        // Pozice ikony - vodorovně uprostřed, nahoře v bloku obsahu
        val iconLeft = ((bW - iconSize) / 2f).toInt()
        val iconTop = contentTop.toInt()

        // Vykreslení ikony
        val drawable = context.resources.getDrawable(iconRes, context.theme)
        drawable?.let {
            it.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize)
            it.draw(cardCanvas)
        }

        // currentY marks the top of the next line. Because ascent is negative, drawing at currentY
        // − ascent puts the text's top exactly at currentY.
        var currentY = contentTop + (iconSize + hPad)

        // Nadpis velkými písmeny
        cardCanvas.drawText(title.uppercase(), bW / 2f, currentY - titleMetrics.ascent, titlePaint)
        currentY += titleLineHeight

        // Řádky popisu
        for (line in descLines) {
            cardCanvas.drawText(line, bW / 2f, currentY - descMetrics.ascent, descPaint)
            currentY += descLineHeight
        }

        // --- Horní štítek ---
        if (footer.isNotEmpty()) {
            val footerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFFFF7326.toInt()
                alpha = 230
                // The label's text size equals inset, 47.6 px. Its top-left corner sits at 47.6 +
                // 27.2 = 74.8 px from the card's left and top.
                textSize = inset
                typeface = StoryImageRenderer.getBoldTypeface(context)
                letterSpacing = 0.08f
            }
            val footerMetrics = footerTextPaint.fontMetrics
            val footerTextY = inset + (bW * 0.04f) - footerMetrics.ascent
            cardCanvas.drawText(footer, inset + (bW * 0.04f), footerTextY, footerTextPaint)
        }



        // --- Dekorativní hvězda v pravém dolním rohu ---
        val starPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFF7326.toInt()
            alpha = 217
            textSize = bW * 0.075f
            textAlign = Paint.Align.RIGHT
        }
        val starMetrics = starPaint.fontMetrics
        val starX = bW - inset - (bW * 0.04f)
        // With right alignment, the star ends at x = 680 − 47.6 − 27.2 = 605.2. Subtracting
        // descent lifts the glyph so its lowest point sits 74.8 px above the card bottom.
        val starY = bH - inset - (bW * 0.04f) - starMetrics.descent
        cardCanvas.drawText("★", starX, starY, starPaint)

        // --- Vložení karty do hlavního obrázku ---
        canvas.drawBitmap(cardBitmap, badgeLeft, badgeTop, null)

        // Informační text pod kartou
        val textStartY = badgeTop + targetHeight + 70f
        val infoText = "Odemčeno v Melodika pasportu"

        val infoPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF666666.toInt()
            textSize = 32f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
        }

        // Vykreslení zalomeného informačního textu
        val infoMetrics = infoPaint.fontMetrics
        val infoLineHeight = (infoMetrics.descent - infoMetrics.ascent) * 1.15f
        var infoCurrentY = textStartY
        // 880 px leaves 100 px margins on each side of the 1080 px image.
        val infoMaxWidth = 880

        val infoLines = StoryImageRenderer.wrapText(infoText, infoPaint, infoMaxWidth, 2)
        for (line in infoLines) {
            canvas.drawText(line, width / 2f, infoCurrentY - infoMetrics.ascent, infoPaint)
            infoCurrentY += infoLineHeight
        }


        // Patička s počtem
        StoryImageRenderer.drawFooter(canvas, context, count)

        // Returns whatever shareToInstagramStory returns. The suffix makes the name unique for each
        // badge.
        return StoryImageRenderer.shareToInstagramStory(context, bitmap, "https://app.example", "badge_$suffix")
    }
}
