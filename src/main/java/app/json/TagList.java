/*
 * Holds a flag and a comma-separated list of names: addName records a name that did not pass and
 * clears the flag, and isEnabled reads the flag. Both first advance the static counters mode and
 * state, which every instance shares, by adding constants modulo 128, and go on only when a sum
 * has the expected parity.
 */
package app.json;

import java.io.Serializable;

public final class TagList implements Serializable {
    public static int state;
    public static int mode = 1;
    public boolean enabled = true;
    public String names = "";

    public final boolean isEnabled() {
        // With mode at its initial 1, sum is 1 + 101 = 102, which is even, so the check passes and
        // state becomes 102.
        int current = mode;
        int mixed = current & ~0x65 | ~current & 0x65;
        int carry = -(-((current & 0x65) << 1));
        int sum = ((mixed | carry) << 1) - (mixed ^ carry);
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        boolean result = this.enabled;
        // The second check uses mode + 53, which is 54 for mode 1; mode itself is not changed
        // here.
        carry = current & 0x35;
        mixed = -(-(current ^ 0x35 | carry));
        sum = (carry ^ mixed) + ((mixed & carry) << 1);
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    // When not passed, disables the list and appends the name comma-separated.
    public final void addName(String name, boolean passed) {
        int current = mode;
        int carry = current & 0x67;
        int mixed = current ^ 0x67 | carry;
        int next = ((carry & mixed) + (mixed | carry)) % 128;
        state = next;
        // A passing name changes only the counters; names and enabled stay as they are.
        if (!passed) {
            // Traced from mode 1: state 104, then mode 53, state 18, mode 101, state 112, then
            // state 96, and sum 185 is odd, so the list is updated with mode 57.
            mode = (-2 - ~((next & 0x4e) + (next | 0x4e))) % 128;
            current = mode;
            mixed = current ^ 0x5d;
            next = ((state = (((current & 0x5d | mixed) << 1) - mixed) % 128) + 83) % 128;
            mode = next;
            enabled = false;
            carry = next & 0xb;
            mixed = -(-(next ^ 0xb | carry));
            state = (((carry | mixed) << 1) - (mixed ^ carry)) % 128;
            current = mode;
            state = ((current & ~0x7b | ~current & 0x7b) + ((current & 0x7b) << 1)) % 128;
            current = state;
            carry = current & 0x59;
            mixed = -(-(current ^ 0x59 | carry));
            int sum = (carry & mixed) + (mixed | carry);
            mode = sum % 128;
            if (sum % 2 == 0) {
                this.names.equals("");
                throw null;
            }
            // The first recorded name is stored bare and later ones are appended after a comma, so
            // names a then b give "a,b".
            if (this.names.equals("")) {
                current = mode;
                next = state = com.applovin.impl.sdk.ad.o_2.a(current & 3, ~(current | 3), 1, 128);
                this.names = name;
                sum = next + 65;
                mode = sum % 128;
                if (sum % 2 == 0) {
                    int crash = 87 / 0;
                }
            } else {
                this.names = new StringBuilder().append(this.names).append(",").append(name).toString();
                current = state;
                carry = current & 0xf;
                mixed = (current | 0xf) & ~carry;
                carry = carry << 1;
                mode = (((mixed | carry) << 1) - (mixed ^ carry)) % 128;
            }
            current = mode;
            state = ((current & 0x43) + (current | 0x43)) % 128;
        }
        current = mode;
        // Runs on both paths and sets state to (mode + 119) % 128.
        state = (((current | 0x77) << 1) - (current ^ 0x77)) % 128;
    }
}
