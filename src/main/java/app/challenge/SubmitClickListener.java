/*
 * Submit handler for the native challenge screen. It logs the press, fills one MessageBuilder
 * according to the screen type returned by U, and sends it only while the k0 control is enabled.
 * "01" copies text from the X result and "02" takes the chosen list item; "03" and "04" use the a0
 * string, or "04" may instead set a confirmation. When no value exists, each fill helper writes an
 * empty entry if Q holds. Sending sets the option flag, wraps the builder in a ChallengeWatcher
 * for Y and calls f0.
 */
package app.challenge;

import android.view.View;

import com.applovin.impl.sdk.ad.o_2;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import strings.StringTable;

import app.json.ChallengeState;
import app.json.ChallengeWatcher;
import app.json.CharArrays;
import app.json.ClickListener;
import app.json.ListItem;
import app.json.Logger;
import app.json.MessageBuilder;

import java.util.AbstractList;

public final class SubmitClickListener
implements ClickListener 
{
    // Counters stepped on every click; their parity picks some of the branches below.
    public static int counter;
    public static int phase= 1;

    public ChallengeNativeView challengeView;

    @Override
    public final void onClick(final View view) {
        Logger.getInstance().log("Native Challenge Screen", "Submit authentication pressed", null);
        // One builder per click collects the entry, the confirmation and the option flag; it
        // leaves this method only on the enabled path.
        final MessageBuilder builder = new MessageBuilder();
        final ChallengeNativeView challengeNativeView = this.challengeView;
        int choice;
        // A switch on a String calls hashCode and equals on it, so a null from U throws
        // NullPointerException.
        switch (ChallengeNativeView.U(challengeNativeView)) {
            case "01":
                phase = (counter + 125) % 128;
                choice = 0;
                break;
            case "02":
            {
                final int next = o_2.a(phase ^ 7, ~((phase & 7) << 1), 1, 128);
                counter = next;
                phase = (next + 45) % 128;
                choice = 1;
                break;
            }
            case "03":
            {
                final int next = phase + 125;
                counter = next % 128;
                // For "03" an odd sum gives choice 5, which matches no case below, so no entry is
                // written for that click.
                choice = next % 2 != 0 ? 5 : 2;
                phase = (counter + 81) % 128;
                break;
            }
            case "04":
            {
                final int next = phase + 23;
                counter = next % 128;
                // For "04" an odd sum, e.g. phase 0 giving 23, picks the multi-selection fill; an
                // even one picks the confirmation.
                choice = next % 2 != 0 ? 2 : 3;
                break;
            }
            default:
                // Unknown types fall through to the tail with nothing written to the builder.
                choice = -1;
                break;
        }

        switch (choice) {
            case 0:
                submitTextEntry(challengeNativeView, builder);
                break;
            case 1:
                submitSingleSelection(challengeNativeView, builder);
                break;
            case 2:
                submitMultiSelection(challengeNativeView, builder);
                break;
            case 3:
                submitConfirmation(builder);
                break;
        }

        // The single-selection fill disables k0 when nothing is chosen and Q is false, so that
        // click lands in the re-enable branch below instead of sending.
        if (ChallengeNativeView.k0(challengeNativeView).isEnabled()) {
            phase = (counter + 3) % 128;
            if (ChallengeNativeView.n0(challengeNativeView).v() != null) {
                final int next = counter + 91;
                phase = next % 128;
                if (next % 2 == 0) {
                    ChallengeNativeView.n0(challengeNativeView).v().getClass();
                    throw null;
                }
                // The option flag is only set when n0's v() result is non-empty; otherwise
                // optionFlag keeps the builder's own value.
                if (!ChallengeNativeView.n0(challengeNativeView).v().isEmpty()) {
                    setOptionFlag(challengeNativeView, builder);
                }
            }
            // The watcher gets the same n0 result and the filled builder before f0 runs with M's
            // result.
            ChallengeNativeView.Y(challengeNativeView, new ChallengeWatcher(ChallengeNativeView.n0(challengeNativeView), builder));
            ChallengeNativeView.f0(challengeNativeView, ChallengeNativeView.M(challengeNativeView));
            phase = (counter + 103) % 128;
            return;
        }
        ChallengeNativeView.k0(challengeNativeView).setEnabled(true);
        final int next = phase + 113;
        counter = next % 128;
        if (next % 2 != 0) {
            int crash = 55 / 0;
        }
    }

    /**
     * Text of length one or more becomes the entry. A null or empty text yields an empty entry
     * only when Q holds, and no entry otherwise.
     */
    private void submitTextEntry(final ChallengeNativeView challengeNativeView, final MessageBuilder builder) {
        if (ChallengeNativeView.X(challengeNativeView).b() != null) {
            counter = (phase + 7) % 128;
            if (ChallengeNativeView.X(challengeNativeView).b().length() > 0) {
                phase = (counter + 43) % 128;
                builder.setEntry(CharArrays.toChars(ChallengeNativeView.X(challengeNativeView).b().toString()));
                counter = (phase + 81) % 128;
                return;
            }
        }
        if (ChallengeNativeView.Q(challengeNativeView)) {
            final int next = phase + 43;
            counter = next % 128;
            builder.setEntry(CharArrays.toChars(""));
            if (next % 2 != 0) {
                throw null;
            }
        }
    }

    private void submitSingleSelection(final ChallengeNativeView challengeNativeView, final MessageBuilder builder) {
        if (ChallengeNativeView.G(challengeNativeView) != null) {
            counter = (phase + 39) % 128;
            // getInstance() of -1 means no selection; any other value is used as an index into x,
            // e.g. 2 picks the third item, whose value is stored in w.
            if (ChallengeNativeView.G(challengeNativeView).getInstance() != -1) {
                phase = (counter + 63) % 128;
                ChallengeNativeView.V(challengeNativeView, ChallengeNativeView.d0(challengeNativeView), true);
                final int viewCounter = ChallengeNativeView.G;
                final int first = viewCounter + 87;
                ChallengeNativeView.H = first % 128;
                if (first % 2 == 0) {
                    throw null;
                }
                final AbstractList items = challengeNativeView.x;
                final int second = viewCounter + 15;
                ChallengeNativeView.H = second % 128;
                if (second % 2 == 0) {
                    throw null;
                }
                final String value = ((ListItem) items.get(ChallengeNativeView.G(challengeNativeView).getInstance())).getValue();
                final int third = ChallengeNativeView.H + 75;
                final int updated = third % 128;
                ChallengeNativeView.G = updated;
                challengeNativeView.w = value;
                if (third % 2 != 0) {
                    throw null;
                }
                ChallengeNativeView.H = (updated + 113) % 128;
                // The entry sent is S's string, and only when it is non-empty.
                if (!ChallengeNativeView.S(challengeNativeView).isEmpty()) {
                    final int next = phase + 45;
                    counter = next % 128;
                    builder.setEntry(CharArrays.toChars(ChallengeNativeView.S(challengeNativeView)));
                    if (next % 2 != 0) {
                        throw null;
                    }
                }
                return;
            }
        }
        // Reached with no selection: Q picks an empty entry, otherwise the send is blocked by
        // disabling k0.
        if (ChallengeNativeView.Q(challengeNativeView)) {
            final int next = counter + 63;
            phase = next % 128;
            builder.setEntry(CharArrays.toChars(""));
            if (next % 2 == 0) {
                throw null;
            }
        } else {
            ChallengeNativeView.k0(challengeNativeView).setEnabled(false);
            counter = (phase + 45) % 128;
        }
    }

    /**
     * The a0 string is sent when non-empty; otherwise an empty entry is written only when Q holds.
     */
    private void submitMultiSelection(final ChallengeNativeView challengeNativeView, final MessageBuilder builder) {
        if (!ChallengeNativeView.a0(challengeNativeView).isEmpty()) {
            final int next = counter + 125;
            phase = next % 128;
            builder.setEntry(CharArrays.toChars(ChallengeNativeView.a0(challengeNativeView)));
            if (next % 2 == 0) {
                int crash = 50 / 0;
            }
            counter = (phase + 101) % 128;
        } else if (ChallengeNativeView.Q(challengeNativeView)) {
            phase = (counter + 125) % 128;
            builder.setEntry(CharArrays.toChars(""));
            counter = o_2.a(phase & 1, ~(phase | 1), 1, 128);
        }
    }

    /**
     * confirmed follows the parity of MessageBuilder.counter plus 55: counter 0 gives 55, odd, so
     * true; counter 1 gives 56, even, so false.
     */
    private void submitConfirmation(final MessageBuilder builder) {
        final int next = MessageBuilder.counter + 55;
        MessageBuilder.phase = next % 128;
        if (next % 2 == 0) {
            builder.confirmed = false;
        } else {
            builder.confirmed = true;
        }
        phase = (counter + 93) % 128;
    }

    /**
     * optionFlag becomes CHECKED_VALUE only for a non-null N result with a non-zero checkedValue;
     * a null state or zero falls through to UNCHECKED_VALUE.
     */
    private void setOptionFlag(final ChallengeNativeView challengeNativeView, final MessageBuilder builder) {
        if (ChallengeNativeView.N(challengeNativeView) != null) {
            counter = (phase + 93) % 128;
            final ChallengeState challengeState = ChallengeNativeView.N(challengeNativeView);
            final int checkedValue = challengeState.checkedValue;
            ChallengeState.counter = (ChallengeState.phase + 61) % 128;
            if (checkedValue != 0) {
                final int next = counter + 61;
                phase = next % 128;
                builder.optionFlag = StringTable.CHECKED_VALUE;
                MessageBuilder.counter = (MessageBuilder.phase + 119) % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        builder.optionFlag = StringTable.UNCHECKED_VALUE;
        MessageBuilder.counter = (MessageBuilder.phase + 119) % 128;
        phase = (counter + 63) % 128;
    }
}
