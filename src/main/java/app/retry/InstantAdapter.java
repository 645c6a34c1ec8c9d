package app.retry;

import ac.c_2;

import j$.time.Instant;

import tb.w_2;

/**
 * Reads and writes an Instant as ISO-8601 text; toString output is accepted back by Instant.parse.
 */
public final class InstantAdapter extends w_2 {

    @Override
    public final Object a(ac.a_2 reader) {
        // token 9 is a JSON null, which is consumed and read as no instant
        if (reader.e0() == 9) {
            reader.S();
            return null;
        }
        // Malformed text throws DateTimeParseException rather than yielding null.
        return Instant.parse(reader.c0());
    }

    @Override
    public final void b(c_2 out, Object value) {
        Instant instant = (Instant) value;
        if (instant == null) {
            out.p();
            return;
        }
        out.L(instant.toString());
    }
}
