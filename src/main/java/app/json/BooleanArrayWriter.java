/*
 * Appends a boolean array as JSON: the writer emits the opening, each element goes out as true or
 * false, and ']' closes it here.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class BooleanArrayWriter implements TypeWriter<boolean[]> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        boolean[] array = (boolean[]) value;
        writer.writeOpen(builder);
        // A comma goes before every element but the first, so an empty array gets only the opening
        // and ']'.
        boolean needsComma = false;
        for (boolean element : array) {
            if (needsComma) {
                builder.append(',');
            } else {
                needsComma = true;
            }
            builder.append(Boolean.toString(element));
        }
        builder.append(']');
    }
}
