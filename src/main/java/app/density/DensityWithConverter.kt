/*
 * Converts between px, dp and sp for one density and font scale. Px and dp scale linearly by
 * density, while sp and dp go through the FontScaleConverter instead of a plain multiply by
 * fontScale. Sp-to-dp work runs through the converter in toDp(Long) and dpToSp, and toSp chains
 * the density division into dpToSp. Equality and hashing cover density, fontScale and converter.
 */
package app.density

import androidx.datastore.preferences.protobuf.u0_2
import app.ui.converter.FontScaleConverter
import com.appodeal.ads.segments.s_2

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {

    override fun toDp(sp: Long): Float {
        // 4294967296L is the packed Sp unit type
        check(TextUnitType.isSameType(TextUnit.getType(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.spToDp(TextUnit.getValue(sp))
    }

    override fun roundToPx(dp: Float): Int {
        return u0_2.a(dp, this)
    }

    override fun toSp(px: Float): Long {
        // Two steps: px becomes dp by dividing by density, then dp becomes sp through the
        // converter; with density 2, 30 px becomes 15 dp before conversion.
        return dpToSp(toDp(px))
    }

    override fun toPx(sp: Long): Float {
        return u0_2.c(sp, this)
    }

    override fun toDp(px: Int): Float {
        return px / density
    }

    override fun toPx(dp: Float): Float {
        return dp * density
    }

    override fun toDp(px: Float): Float {
        return px / density
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DensityWithConverter) {
            return false
        }
        val p: DensityWithConverter = other
        // Float.compare treats NaN as equal to itself, matching floatToIntBits in hashCode, so
        // equal objects hash alike.
        if (java.lang.Float.compare(density, p.density) == 0) {
            if (java.lang.Float.compare(fontScale, p.fontScale) == 0) {
                return converter == p.converter
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var hashCode: Int = java.lang.Float.floatToIntBits(density) * 31
        hashCode = s_2.n(fontScale, hashCode, 31)
        return hashCode + converter.hashCode()
    }

    override fun toSize(dpSize: Long): Long {
        return u0_2.d(dpSize, this)
    }

    override fun dpToSp(dp: Float): Long {
        return TextUnits.pack(4294967296L, converter.dpToSp(dp))
    }

    override fun toString(): String {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ')'
    }

    override fun toDpSize(size: Long): Long {
        return u0_2.b(size, this)
    }

    override fun roundToPx(sp: Long): Int {
        throw NullPointerException()
    }
}
