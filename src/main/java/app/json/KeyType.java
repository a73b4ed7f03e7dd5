package app.json;

import java.io.Serializable;

import json.JsonConstants;
import json.JsonEscaper;
import json.JsonSerializable;

public final class KeyType implements JsonSerializable, Serializable {

    static {
        Requirement required = Requirement.REQUIRED;
    }


    /**
     * {@code EC} key type.
     */
    public static final KeyType EC = new KeyType("EC");


    /**
     * {@code RSA} key type.
     */
    public static final KeyType RSA = new KeyType("RSA");


    /**
     * {@code oct} key type.
     */
    public static final KeyType OCT = new KeyType("oct");


    /**
     * {@code OKP} key type.
     */
    public static final KeyType OKP = new KeyType("OKP");


    /**
     * The key type string value.
     */
    public final String value;


    /**
     * Creates a new key type with the specified string value.
     *
     * @param value The key type value. Must not be {@code null}.
     */
    public KeyType(final String value) {

        if (value == null) {
            throw new IllegalArgumentException("The key type value must not be null");
        }

        this.value = value;
    }


    /**
     * Parses a key type from the specified string.
     *
     * @param s The string to parse. Must not be {@code null}.
     *
     * @return The key type.
     */
    public static KeyType parse(final String s) {

        if (s == null) {
            throw new IllegalArgumentException("The key type to parse must not be null");
        }

        // Matching is case-sensitive; known values return the shared constants, so "ec" yields a
        // new instance that is not equal to EC.
        if (s.equals(EC.toString())) {
            return EC;
        } else if (s.equals(RSA.toString())) {
            return RSA;
        } else if (s.equals(OCT.toString())) {
            return OCT;
        } else if (s.equals(OKP.toString())) {
            return OKP;
        } else {
            // Unknown values still succeed, producing a new instance on each call.
            return new KeyType(s);
        }
    }


    @Override
    public final String toJsonValue() {
        int mode = JsonConstants.DEFAULT_MODE;
        // The value is escaped and wrapped in double quotes, e.g. EC becomes "EC".
        return "\"" + JsonEscaper.escape(value) + '"';
    }


    @Override
    public final boolean equals(final Object object) {
        // Equality goes by the string value, so a parsed and a constructed key type with the same
        // value are equal, consistent with hashCode.
        return object != null && object instanceof KeyType &&
                toString().equals(object.toString());
    }


    @Override
    public final int hashCode() {
        return value.hashCode();
    }


    @Override
    public final String toString() {
        return value;
    }
}
