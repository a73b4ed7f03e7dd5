/*
 * Writes a String value by casting it from Object and handing it to the writer's own string
 * output.
 */
package app.json;

import aa.JsonWriter;
import java.io.IOException;

public final class StringWriter implements TypeWriter<String> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        writer.writeString((String) value, builder);
    }
}
