/*
 * Appends a float array as a JSON array, each element in Float.toString form, opened by the writer
 * and closed with ']' here.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class FloatArrayWriter implements TypeWriter<float[]> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        float[] array = (float[]) value;
        writer.writeOpen(builder);
        // A comma goes before every element but the first, so an empty array becomes just the
        // opening and ']'.
        boolean needsComma = false;
        for (float floatValue : array) {
            if (needsComma) {
                builder.append(',');
            } else {
                needsComma = true;
            }
            builder.append(Float.toString(floatValue));
        }
        builder.append(']');
    }
}
