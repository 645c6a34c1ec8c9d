/*
 * Gson adapter that stores an Instant as its ISO-8601 text and maps JSON null to a null Instant in
 * both directions.
 */
package app.retry;

import com.google.gson.stream.JsonWriter;

import java.time.Instant;

import com.google.gson.TypeAdapter;

public final class InstantAdapter extends TypeAdapter {

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        // token 9 is a JSON null, which is consumed and read as no instant
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Instant.parse accepts the form that toString writes, so values round-trip; any other
        // text throws DateTimeParseException.
        return Instant.parse(reader.nextString());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws java.io.IOException {
        Instant instant = (Instant) value;
        if (instant == null) {
            out.nullValue();
            return;
        }
        out.value(instant.toString());
    }
}
