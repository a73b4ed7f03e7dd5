/*
 * Wipes the ten char buffers of a ChallengeWatcher, first through tenth, each one through
 * CharArrays.wipe. Between wipes it moves the static counters counterA and counterB on
 * ChallengeWatcher along by adding constants modulo 128, and goes on only when the new sum has the
 * expected parity, so once a check fails every later buffer stays as it is. Its own static state
 * and nextSeed chain one run to the next: each run derives state from nextSeed and ends by
 * deriving nextSeed from state.
 */
package app.json;

public final class CharWiper implements Runnable {
    public static int state = 1;
    public static int nextSeed;

    /**
     * Must be set before run; a null watcher makes the first buffer access fail.
     */
    public ChallengeWatcher watcher;

    // Wipes each buffer of the watcher in turn; the counter arithmetic in
    // between throws on some parities.
    @Override
    public final void run() {
        // Until some run sets nextSeed it is 0, so state becomes 35.
        state = (nextSeed + 35) % 128;
        int value = ChallengeWatcher.counterA;
        // Since 2(a|b) - (a^b) equals a+b, sum is counterA + 121, and it must be even for the
        // wipes to go on.
        int sum = ((value | 0x7a) << 1) - (value ^ 0x7a) - 1;
        ChallengeWatcher.counterB = sum % 128;
        int parity = sum % 2;
        ChallengeWatcher target = this.watcher;
        if (parity != 0) {
            char[] buffer = target.firstBuffer;
            throw null;
        }
        CharArrays.wipe(target.firstBuffer);
        value = ChallengeWatcher.counterA;
        // With mixed as a^b and carry as 2(a&b), their sum is a+b, so counterB becomes (counterA +
        // 79) % 128.
        int mixed = value & ~0x4f | ~value & 0x4f;
        int carry = -(-((value & 0x4f) << 1));
        int next = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
        ChallengeWatcher.counterB = next;
        char[] second = target.secondBuffer;
        mixed = next ^ 0x43;
        carry = (next & 0x43) << 1;
        // Sets counterA to (counterB + 67) % 128 with the same identity.
        ChallengeWatcher.counterA = ((mixed & carry) + (mixed | carry)) % 128;
        CharArrays.wipe(second);
        sum = ChallengeWatcher.counterA + 57;
        ChallengeWatcher.counterB = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        CharArrays.wipe(target.thirdBuffer);
        value = ChallengeWatcher.counterA;
        carry = value & 0x49;
        mixed = value ^ 0x49 | carry;
        // (a&b)+(a|b) also equals a+b, so counterB becomes (counterA + 73) % 128.
        next = ChallengeWatcher.counterB = ((carry & mixed) + (mixed | carry)) % 128;
        char[] fourth = target.fourthBuffer;
        mixed = next + 104;
        // ~m + 2m equals m - 1, so sum is counterB + 103, which must be odd.
        sum = ~mixed + (mixed << 1);
        ChallengeWatcher.counterA = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        CharArrays.wipe(fourth);
        value = ChallengeWatcher.counterB;
        carry = value & 0xb;
        mixed = -(-(value ^ 0xb | carry));
        sum = (carry & mixed) + (mixed | carry);
        ChallengeWatcher.counterA = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        CharArrays.wipe(target.fifthBuffer);
        value = ChallengeWatcher.counterB;
        char[] sixth = target.sixthBuffer;
        carry = value & 0x25;
        ChallengeWatcher.counterA = com.applovin.impl.sdk.ad.o_2.a(carry, ~-(-(value ^ 0x25 | carry)), 1, 128);
        CharArrays.wipe(sixth);
        value = ChallengeWatcher.counterB;
        next = com.applovin.impl.sdk.ad.o_2.a(value & ~0x47 | ~value & 0x47, ~((value & 0x47) << 1), 1, 128);
        ChallengeWatcher.counterA = next;
        char[] seventh = target.seventhBuffer;
        carry = next & 0x61;
        mixed = (next | 0x61) & ~carry;
        carry = -(-(carry << 1));
        // Sets counterB to (counterA + 97) % 128.
        ChallengeWatcher.counterB = (((mixed | carry) << 1) - (mixed ^ carry)) % 128;
        CharArrays.wipe(seventh);
        value = ChallengeWatcher.counterB;
        carry = value & 0x43;
        // c - ~x - 1 equals c + x, so sum is counterB + 67 and must be odd.
        sum = carry - ~(value ^ 0x43 | carry) - 1;
        ChallengeWatcher.counterA = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        CharArrays.wipe(target.eighthBuffer);
        value = ChallengeWatcher.counterA;
        char[] ninth = target.ninthBuffer;
        carry = value & 0x4b;
        mixed = (value | 0x4b) & ~carry;
        carry = carry << 1;
        sum = ((mixed | carry) << 1) - (mixed ^ carry);
        ChallengeWatcher.counterB = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        CharArrays.wipe(ninth);
        value = ChallengeWatcher.counterB;
        char[] tenth = target.tenthBuffer;
        mixed = (value | 0x13) << 1;
        carry = -(~value & 0x13 | value & ~0x13);
        // Adds 19 to counterB; the tenth wipe runs only when the result is odd.
        sum = (mixed ^ carry) + ((carry & mixed) << 1);
        ChallengeWatcher.counterA = sum % 128;
        if (sum % 2 == 0) {
            int crash = 1 / 0;
        }
        CharArrays.wipe(tenth);
        value = state;
        // Leaves nextSeed as (state + 87) % 128 for the start of the next run.
        nextSeed = ((value ^ 0x57) + ((value & 0x57) << 1)) % 128;
    }
}
