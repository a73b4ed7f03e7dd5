/*
 * Derives button background and border colors from the current theme's main color, branching on
 * whether the theme is light. One stateless INSTANCE is shared.
 */
package app.paymentform;

import androidx.compose.runtime.Composer;

import colors.ColorMath;
import colors.ColorValues;

import material.ThemeColors;
import material.ThemeLocals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ripple.AlphaSet;
import ripple.AlphaSets;
import ripple.ButtonColorSource;

public final class ButtonColorProvider implements ButtonColorSource {
    @NotNull
    public static final ButtonColorProvider INSTANCE = new ButtonColorProvider();

    @Override
    public final long backgroundColor(@Nullable Composer composer) {
        composer.B(1543783583);
        ThemeColors themeColors = (ThemeColors) composer.H(ThemeLocals.colors);
        long c = themeColors.mainColor();
        ThemeColors themeColors2 = (ThemeColors) composer.H(ThemeLocals.colors);
        if (!themeColors2.isLight() && ColorMath.luminance(c) < 0.5d) {
            c = ColorValues.darkFallback;
        }
        composer.K();
        return c;
    }

    @Override
    @NotNull
    public final AlphaSet borderColor(@Nullable Composer composer) {
        composer.B(-1935762054);
        ThemeColors themeColors = (ThemeColors) composer.H(ThemeLocals.colors);
        long copyWithAlpha = ColorValues.copyWithAlpha(themeColors.mainColor(), 0.25f);
        ThemeColors themeColors2 = (ThemeColors) composer.H(ThemeLocals.colors);
        AlphaSet alphaSet;
        if (themeColors2.isLight()) {
            alphaSet = ColorMath.luminance(copyWithAlpha) > 0.5d ? AlphaSets.brightLight : AlphaSets.dimLight;
        } else {
            alphaSet = AlphaSets.dark;
        }
        composer.K();
        return alphaSet;
    }
}
