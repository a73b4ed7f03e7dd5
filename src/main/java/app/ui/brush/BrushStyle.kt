/*
 * Represents a foreground style drawn by a brush value at a given alpha, so it can stand in for or
 * merge with other ForegroundStyle kinds. Merging goes through BrushUtils.mergeBrushes, and
 * equality and hashing use only value and alpha.
 */
package app.ui.brush

import q1.b1_2
import q1.e0_2
import q1.v_2

class BrushStyle(
    val value: b1_2,
    override val alpha: Float,
) : ForegroundStyle {
    /**
     * Fixed value from e0_2.h that does not depend on value or alpha.
     */
    override val color: Long
        get() = e0_2.h

    override val brush: v_2
        get() = value

    override fun takeOrElse(other: () -> ForegroundStyle): ForegroundStyle =
        if (this != ForegroundStyle.Unspecified) this else other()

    override fun merge(other: ForegroundStyle): ForegroundStyle = BrushUtils.mergeBrushes(this, other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        // compareTo treats two NaN alphas as equal, which keeps equals in line with
        // Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String = "BrushStyle(value=$value, alpha=$alpha)"
}
