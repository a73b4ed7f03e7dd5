/*
 * Decides the result of merging other over brush, and prefers whichever side is a BrushStyle.
 */
package app.ui.brush

object BrushUtils {

    @JvmStatic
    fun mergeBrushes(brush: ForegroundStyle, other: ForegroundStyle): ForegroundStyle {
        return when {
            // When both are brushes, other's value wins and alpha comes from other unless it is
            // NaN. For example, 0.4 merged with NaN keeps 0.4.
            other is BrushStyle && brush is BrushStyle -> {
                BrushStyle(
                    value = other.value,
                    // A NaN alpha falls back to the alpha of the current style
                    alpha = if (other.alpha.isNaN()) brush.alpha else other.alpha,
                )
            }

            other is BrushStyle && brush !is BrushStyle -> other
            other !is BrushStyle && brush is BrushStyle -> brush
            else -> other.takeOrElse { brush }
        }
    }
}
