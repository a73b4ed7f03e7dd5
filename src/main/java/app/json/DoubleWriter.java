/*
 * Writes a boxed Double as a JSON number, or as null for infinity and NaN, which JSON numbers
 * cannot express.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class DoubleWriter implements TypeWriter<Double> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        Double db = (Double) value;
        if (db.isInfinite() || db.isNaN()) {
            builder.append("null");
        } else {
            builder.append(db.toString());
        }
    }
}
