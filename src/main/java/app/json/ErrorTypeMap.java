/*
 * Builds, once in the static initializer, a table from each ErrorType ordinal to a case number
 * from 1 to 5, so switch code can index it by ordinal. Each assignment has its own try block, so a
 * constant absent at run time leaves its slot at 0 and the later blocks still run. Alongside,
 * index and lastIndex are advanced by additions modulo 128, and each block reads what an earlier
 * one stored.
 */
package app.json;

/**
 * Maps {@link ErrorType} constants to switch case numbers.
 */
public final class ErrorTypeMap {

    public static final int[] SWITCH_MAP;
    public static int index;
    public static int lastIndex;

    static {

        index = 1;
        SWITCH_MAP = new int[ErrorType.values().length];

        try {
            SWITCH_MAP[ErrorType.EXCEPTION.ordinal()] = 1;
            index = 7 % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }

        try {
            SWITCH_MAP[ErrorType.IO_EXCEPTION.ordinal()] = 2;
            int current = index;
            int mask = current & 0x73;
            int combined = current ^ 0x73 | mask;
            // Adds 0x73 to index through bit operations, so index 7 gives (7 + 115) % 128 = 122.
            lastIndex = (((mask | combined) << 1) - (combined ^ mask)) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }

        try {
            SWITCH_MAP[ErrorType.PROTOCOL_EXCEPTION.ordinal()] = 3;
            int current = lastIndex;
            index = ((current & 0x41) + (current | 0x41)) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }

        try {
            SWITCH_MAP[ErrorType.MALFORMED_URL_EXCEPTION.ordinal()] = 4;
            int current = index;
            int mask = current & 0x13;
            int combined = current ^ 0x13 | mask;
            lastIndex = (((mask | combined) << 1) - (combined ^ mask)) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }

        try {
            SWITCH_MAP[ErrorType.SOCKET_TIMEOUT_EXCEPTION.ordinal()] = 5;
            int current = index;
            int sum = (current ^ 0x29) + ((current & 0x29) << 1);
            lastIndex = sum % 128;
            // With every constant present, index is 59 here, so sum is 59 + 41 = 100, which is
            // even, and nothing is thrown.
            if (sum % 2 != 0) {
                throw null;
            }
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
    }
}
