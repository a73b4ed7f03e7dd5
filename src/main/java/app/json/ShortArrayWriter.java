/*
 * Appends a short array as a JSON array of decimal numbers, opened by the writer and closed with
 * ']' here.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class ShortArrayWriter implements TypeWriter<short[]> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        short[] array = (short[]) value;
        writer.writeOpen(builder);
        // Set after the first element, so {5, 6} yields 5,6, and an empty array yields only the
        // opening and ']'.
        boolean needsComma = false;
        for (short shortValue : array) {
            if (needsComma) {
                builder.append(',');
            } else {
                needsComma = true;
            }
            builder.append(Short.toString(shortValue));
        }
        builder.append(']');
    }
}
