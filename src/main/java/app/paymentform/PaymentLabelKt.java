/*
 * Renders an optional text label in the theme's label color with a restyled body typography,
 * following the composer's flag scheme for skipping and restarting.
 */
package app.paymentform;

import androidx.compose.runtime.Composer;

import brush.BrushSpec;

import composestate.RestartScope;

import material.TypographyAccess;

import org.jetbrains.annotations.Nullable;

import polling.PaymentLabelBlock;

import textstyle.StyleSpec;

import textui.LabelText;

import theming.ThemeAccess;

public final class PaymentLabelKt {
    public static final void PaymentLabel(@Nullable String str, @Nullable androidx.compose.ui.d_2 modifier, @Nullable Composer composer, int i) {
        int i2;
        androidx.compose.runtime.a_2 startedComposer = composer.u(-2016262463);
        // When the caller left the text's flag bits (mask 14) at zero, the composer's check of str
        // fills them with 4 or 2. The modifier's bits (mask 112) are likewise filled with 32 or
        // 16.
        if ((i & 14) == 0) {
            i2 = (startedComposer.n(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Example: i = 0 with both checks giving the lower value yields i2 = 2 | 16 = 18, which
        // matches the skip pattern under mask 91.
        if ((i & 112) == 0) {
            i2 |= startedComposer.n(modifier) ? 32 : 16;
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if ((i2 & 91) != 18 || !startedComposer.b()) {
            // A null text renders nothing, but the restart block below is still registered.
            if (str != null) {
                LabelText.render(str, modifier, null, ThemeAccess.current(startedComposer).labelColor, StyleSpec.copyWith(TypographyAccess.current(startedComposer).body, 0L, 0L, null, null, 0L, new BrushSpec(3), null, 16744447), false, null, 0, null, startedComposer, i2 & 112, 484);
            }
        } else {
            startedComposer.j();
        }
        RestartScope scope = startedComposer.V();
        if (scope != null) {
            // Stores a block built from the original flags, text and modifier, so this label can
            // be run again with the same arguments.
            scope.updateBlock = new PaymentLabelBlock(i, str, modifier, 1);
        }
    }
}
