/*
 * Appends an int array as a JSON array of decimal integers, opened by the writer and closed with
 * ']' here.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class IntArrayWriter implements TypeWriter<int[]> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        int[] array = (int[]) value;
        writer.writeOpen(builder);
        // Set after the first element, so {3, -1, 7} comes out as 3,-1,7 between the brackets.
        boolean needsComma = false;
        for (int element : array) {
            if (needsComma) {
                builder.append(',');
            } else {
                needsComma = true;
            }
            builder.append(Integer.toString(element));
        }
        builder.append(']');
    }
}
