/*
 * Holds five packed color values for a primary button, and compares, hashes and prints them field
 * by field.
 */
package app.paymentform;

import colors.ColorValues;

import hashing.HashSteps;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.LongHashes;

public final class PrimaryButtonColors {
    public final long background;
    public final long onBackground;
    public final long successBackground;
    public final long onSuccessBackground;
    public final long border;

    public PrimaryButtonColors(long j, long j2, long j3, long j4, long j5) {
        this.background = j;
        this.onBackground = j2;
        this.successBackground = j3;
        this.onSuccessBackground = j4;
        this.border = j5;
    }

    /**
     * Default-argument constructor. Bits 1, 2, 4 and 8 of i replace background, onBackground,
     * successBackground and onSuccessBackground with ColorValues.unspecified, and border is always
     * unspecified. Example: i = 5 keeps j2 and j4 and leaves background and successBackground
     * unspecified.
     */
    public PrimaryButtonColors(long j, long j2, long j3, long j4, int i) {
        this((i & 1) != 0 ? ColorValues.unspecified : j, (i & 2) != 0 ? ColorValues.unspecified : j2, (i & 4) != 0 ? ColorValues.unspecified : j3, (i & 8) != 0 ? ColorValues.unspecified : j4, ColorValues.unspecified);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) obj;
        // Two instances are equal only when all five colors match under ColorValues.isSame.
        if (ColorValues.isSame(this.background, primaryButtonColors.background) && ColorValues.isSame(this.onBackground, primaryButtonColors.onBackground) && ColorValues.isSame(this.successBackground, primaryButtonColors.successBackground) && ColorValues.isSame(this.onSuccessBackground, primaryButtonColors.onSuccessBackground) && ColorValues.isSame(this.border, primaryButtonColors.border)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes of background, onBackground, successBackground and onSuccessBackground
        // in that order with multiplier 31, then adds border's hash. This covers the same five
        // fields as equals.
        int hash = HashSteps.mix(HashSteps.mix(HashSteps.mix(LongHashes.hashOf(this.background) * 31, 31, this.onBackground), 31, this.successBackground), 31, this.onSuccessBackground);
        return LongHashes.hashOf(this.border) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The result reads PrimaryButtonColors(background=…, onBackground=…, successBackground=…,
        // onSuccessBackground=…, border=…), with each value written by ColorValues.toStringOf.
        String stringOf = ColorValues.toStringOf(this.background);
        String stringOf2 = ColorValues.toStringOf(this.onBackground);
        String stringOf3 = ColorValues.toStringOf(this.successBackground);
        String stringOf4 = ColorValues.toStringOf(this.onSuccessBackground);
        String stringOf5 = ColorValues.toStringOf(this.border);
        StringBuilder builder = androidx.lifecycle.n1_2.g("PrimaryButtonColors(background=", stringOf, ", onBackground=", stringOf2, ", successBackground=");
        com.google.common.collect.a_2.d(builder, stringOf3, ", onSuccessBackground=", stringOf4, ", border=");
        return com.applovin.adview.c_2.e(builder, stringOf5, ")");
    }
}
