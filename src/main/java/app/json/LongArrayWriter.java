/*
 * Appends a long array as a JSON array of decimal numbers through Long.toString, opened by the
 * writer and closed with ']' here.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class LongArrayWriter implements TypeWriter<long[]> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        long[] array = (long[]) value;
        writer.writeOpen(builder);
        // A comma goes before every element but the first; the cast above throws
        // ClassCastException if the value is not a long[].
        boolean needsComma = false;
        for (long element : array) {
            if (needsComma) {
                builder.append(',');
            } else {
                needsComma = true;
            }
            builder.append(Long.toString(element));
        }
        builder.append(']');
    }
}
