/*
 * Appends a double array as a JSON array, each element in Double.toString form, opened by the
 * writer and closed with ']' here.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class DoubleArrayWriter implements TypeWriter<double[]> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        double[] array = (double[]) value;
        writer.writeOpen(builder);
        // Set after the first element, so a comma goes before each later one: {1.0, 2.5} gives
        // 1.0,2.5.
        boolean needsComma = false;
        for (double element : array) {
            if (needsComma) {
                builder.append(',');
            } else {
                needsComma = true;
            }
            builder.append(Double.toString(element));
        }
        builder.append(']');
    }
}
