/*
 * Pairs a corner radius and a border stroke width, both dp values, with value equality and a
 * readable string form.
 */
package app.paymentform;

import density.DpUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrimaryButtonShape {
    public final float cornerRadius;
    public final float borderStrokeWidth;

    public PrimaryButtonShape() {
        // With no arguments, both dimensions are NaN.
        this(Float.NaN, Float.NaN);
    }

    public PrimaryButtonShape(float f, float f2) {
        this.cornerRadius = f;
        this.borderStrokeWidth = f2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonShape)) {
            return false;
        }
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) obj;
        // Dimensions are compared through DpUtils.equalsDp rather than ==.
        if (!DpUtils.equalsDp(this.cornerRadius, primaryButtonShape.cornerRadius) || !DpUtils.equalsDp(this.borderStrokeWidth, primaryButtonShape.borderStrokeWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits maps every NaN to one bit pattern, so two default shapes hash alike. The
        // result is borderStrokeWidth's bits plus cornerRadius's bits times 31.
        return Float.floatToIntBits(this.borderStrokeWidth) + Float.floatToIntBits(this.cornerRadius) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        return com.amazon.aps.ads.util.adview.g_2.f("PrimaryButtonShape(cornerRadius=", DpUtils.toDpString(this.cornerRadius), ", borderStrokeWidth=", DpUtils.toDpString(this.borderStrokeWidth), ")");
    }
}
