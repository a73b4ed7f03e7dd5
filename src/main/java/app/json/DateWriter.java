/*
 * Writes a Date as a JSON string: the Date.toString text, in the JVM default time zone, escaped by
 * the writer's escaper and put between double quotes.
 */
package app.json;

import aa.JsonDefaults;
import aa.JsonWriter;
import java.io.IOException;
import java.util.Date;

public final class DateWriter implements TypeWriter<Date> {
    @Override
    public final void append(Object value, StringBuilder builder, JsonWriter writer) throws IOException {
        Date date = (Date) value;
        builder.append('\"');
        String str = date.toString();
        JsonWriter defaultWriter = JsonDefaults.defaultWriter;
        if (str != null) {
            writer.escaper.escape(str, builder);
        }
        builder.append('\"');
    }
}
