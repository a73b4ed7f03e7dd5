/*
 * Writes a boxed Float as a JSON number, or as null when it is infinite or NaN, since JSON has no
 * literal for either.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class FloatWriter implements TypeWriter<Float> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        Float fl = (Float) value;
        if (fl.isInfinite() || fl.isNaN()) {
            builder.append("null");
        } else {
            builder.append(fl.toString());
        }
    }
}
