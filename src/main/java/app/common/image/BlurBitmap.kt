/*
 * Blurs by shrinking, then averaging. blurBitmap scales and copies the source, then blurs along
 * rows from pixels into pass. It then blurs along columns from pass back into pixels and writes
 * the result out.
 */
package app.common.image

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A blurred copy of [source]: scaled by [scale], then a box blur of [radius] pixels run
 * horizontally and vertically. Null when the scaled size is empty.
 */
fun blurBitmap(source: Bitmap, scale: Float, radius: Int): Bitmap? {
    val width = (source.width * scale).roundToInt()
    val height = (source.height * scale).roundToInt()
    // For example, a 3-pixel-wide source at scale 0.1 rounds to width 0 and yields null.
    if (width <= 0 || height <= 0) return null
    // The mutable ARGB_8888 copy is what lets setPixels write the result later.
    val bitmap = Bitmap.createScaledBitmap(source, width, height, false).copy(Bitmap.Config.ARGB_8888, true)
    // A radius below 1 returns the scaled copy without any blur.
    if (radius < 1) return bitmap
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val pass = IntArray(pixels.size)
    boxBlur(pixels, pass, width, height, radius, horizontal = true)
    boxBlur(pass, pixels, width, height, radius, horizontal = false)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}

private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
    val lines = if (horizontal) height else width
    val length = if (horizontal) width else height
    for (line in 0 until lines) {
        for (i in 0 until length) {
            var a = 0; var r = 0; var g = 0; var b = 0
            // The window is clipped at the edges, so n counts only the pixels actually summed.
            // With radius 2 at i = 0, k runs 0..2 and n is 3, not 5.
            val from = max(0, i - radius)
            val to = min(length - 1, i + radius)
            for (k in from..to) {
                val p = src[if (horizontal) line * width + k else k * width + line]
                // ushr keeps alpha unsigned, so an opaque pixel adds 255 rather than a negative
                // value.
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            val n = to - from + 1
            dst[if (horizontal) line * width + i else i * width + line] =
                ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
}
