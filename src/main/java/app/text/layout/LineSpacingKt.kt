/*
 * Computes line-spacing data for text laid out with LineHeightSpan spans. Extra top and bottom
 * padding is returned as one Long, with top in the high 32 bits and bottom in the low 32 bits,
 * which unpackSecond and unpackFirst read back. The public functions delegate to private
 * TextLayoutState extensions. One builds font metrics for an empty last line, one takes the
 * largest negative span ascent and descent, and one compares glyph bounds with the line ascent and
 * descent. It also maps integer codes to text direction heuristics.
 */
package app.text.layout

import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import app.text.style.LineHeightSpan
import kotlin.math.abs
import kotlin.math.max

val spanHelper: SpanPaddingCache = SpanPaddingCache()

/**
 * Equals 0L, since both halves are zero.
 */
val zeroPadding: Long = packPadding(0, 0)

// Top padding goes into the high 32 bits, bottom padding into the low 32 bits.
fun packPadding(topPadding: Int, bottomPadding: Int): Long {
    // Masking the bottom keeps a negative value from filling the top half. For example,
    // packPadding(3, 5) is 0x0000000300000005, which unpacks to top 3 and bottom 5.
    return toPacked((bottomPadding.toLong() and 0xFFFFFFFFL) or (topPadding.toLong() shl 32))
}

fun TextLayoutState.createFontMetrics(
    paint: TextPaint,
    frameworkTextDir: TextDirectionHeuristic,
    lineHeightSpans: Array<LineHeightSpan>?
): Paint.FontMetricsInt? {
    return buildFontMetrics(paint, frameworkTextDir, lineHeightSpans)
}

fun computeSpanPadding(lineHeightSpans: Array<LineHeightSpan>): Long {
    return lineHeightSpans.computeMaxPadding()
}

fun TextLayoutState.getLineHeightSpans(): Array<LineHeightSpan>? {
    return findLineHeightSpans()
}

fun TextLayoutState.computeTextPadding(): Long {
    return computeTrimmedPadding()
}

private fun TextLayoutState.buildFontMetrics(
    textPaint: TextPaint,
    frameworkTextDir: TextDirectionHeuristic,
    lineHeightSpans: Array<LineHeightSpan>?
): Paint.FontMetricsInt? {
    val lastLine = lineCount() - 1
    // Applies only when the last line has no characters, as after a trailing newline, and at least
    // one span exists. Otherwise null.
    if (layout().getLineStart(lastLine) == layout().getLineEnd(lastLine)
        && lineHeightSpans != null
        && lineHeightSpans.size != 0
    ) {
        // The empty last line is measured with a zero-width space carrying the span.
        val s = SpannableString("\u200b")
        val heightSpan = lineHeightSpans.first()
        // Equals keepsFirstLine() && lastLine == 0, so first-line handling applies only to
        // single-line text.
        val firstLine = if (lastLine != 0 && heightSpan.keepsFirstLine()) false else heightSpan.keepsFirstLine()
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        s.setSpan(heightSpan.createSpan(0, s.length, firstLine), 0, s.length, 33)
        val layout = StaticLayoutFactory.build(
            s,
            textPaint,
            Int.MAX_VALUE,
            0,
            s.length,
            frameworkTextDir,
            includePadding = includePad(),
            useFallbackLineSpacing = fallbackLineSpacing()
        )
        val fontMetricsInt = Paint.FontMetricsInt()
        fontMetricsInt.ascent = layout.getLineAscent(0)
        fontMetricsInt.descent = layout.getLineDescent(0)
        fontMetricsInt.top = layout.getLineTop(0)
        fontMetricsInt.bottom = layout.getLineBottom(0)
        return fontMetricsInt
    } else {
        return null
    }
}

private fun Array<LineHeightSpan>.computeMaxPadding(): Long {
    var addAscent = 0
    var addDescent = 0

    for (heightSpan in this) {
        // Only negative values add padding. For example, ascents -4 and -7 with descent 3 give top
        // 7 and bottom 0.
        if (heightSpan.ascent() < 0) {
            addAscent = max(addAscent, abs(heightSpan.ascent()))
        }

        if (heightSpan.descent() < 0) {
            addDescent = max(addDescent, abs(heightSpan.descent()))
        }
    }

    return if (addAscent == 0 && addDescent == 0) zeroPadding else packPadding(addAscent, addDescent)
}

private fun TextLayoutState.findLineHeightSpans(): Array<LineHeightSpan>? {
    if (text() !is Spanned) {
        return null
    }
    // Non-empty text without any line height span has nothing to collect.
    if (!hasSpan(text() as Spanned, LineHeightSpan::class.java) && text().length > 0) {
        return null
    }
    return (text() as Spanned).getSpans(0, text().length, LineHeightSpan::class.java)
}

fun toTextDirectionHeuristic(textDirectionHeuristic: Int): TextDirectionHeuristic {
    // Unknown codes fall back to FIRSTSTRONG_LTR, the same as code 2.
    return when (textDirectionHeuristic) {
        0 -> TextDirectionHeuristics.LTR
        1 -> TextDirectionHeuristics.RTL
        2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        4 -> TextDirectionHeuristics.ANYRTL_LTR
        5 -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
}

// Extra top and bottom space needed where the glyph bounds reach past the line ascent or descent.
private fun TextLayoutState.computeTrimmedPadding(): Long {
    // With includePad on, or with an empty layout, no extra padding is needed.
    if (!includePad() && !isEmpty()) {
        val paint = layout().paint
        val text = layout().text
        var rect = getTextBounds(paint, text, layout().getLineStart(0), layout().getLineEnd(0))
        val lineAscent = layout().getLineAscent(0)
        val rectAscent = rect.top
        // Both values are relative to the baseline. With lineAscent -20 and rect.top -23, 3 is
        // added; otherwise the layout's topPadding is used.
        val addAscent = if (rectAscent < lineAscent) lineAscent - rectAscent else layout().topPadding
        // A single-line layout reuses the first line's bounds for the descent check.
        if (lineCount() != 1) {
            val lastLine = lineCount() - 1
            rect = getTextBounds(paint, text, layout().getLineStart(lastLine), layout().getLineEnd(lastLine))
        }

        val lineDescent = layout().getLineDescent(lineCount() - 1)
        val rectDescent = rect.bottom
        // With lineDescent 5 and rect.bottom 8, 3 is added; otherwise the layout's bottomPadding
        // is used.
        val addDescent = if (rectDescent > lineDescent) rectDescent - lineDescent else layout().bottomPadding
        return if (addAscent == 0 && addDescent == 0) zeroPadding else packPadding(addAscent, addDescent)
    } else {
        return zeroPadding
    }
}

fun Layout.hasEllipsis(lineIndex: Int): Boolean {
    // True when any characters on the line were replaced by an ellipsis.
    return getEllipsisCount(lineIndex) > 0
}
