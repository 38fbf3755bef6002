package unnamed;

import android.content.ContentValues;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes report fields in the order a kfmt.dat line names them ("name:field:field..."), each
 * value by its own type: byte, short, int, long as ByteUtils writes them, anything else as a
 * string with a 2-byte length.
 */
public final class FieldSerializer {

    /**
     * The common fields DeviceParams supplies, used when kfmt.dat names none.
     */
    public static final String[] PRESET_FIELDS = {"_cmid", "_xaid", "_mcc", "_mnc", "_version_sdk",
            "_version_app", "_channel", "_language", "_brand", "_model", "_timezone", "_package",
            "_osver", "_os", "_api_level", "_uid"};

    /**
     * A null value and "" both come out as a zero length with no bytes, so a reader cannot tell
     * them apart. The length counts UTF-8 bytes, not characters: "é" gives a length of 2.
     */
    public static void writeString(OutputStream out, String value) throws IOException {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        out.write(ByteUtils.fromShort((short) bytes.length));
        out.write(bytes);
    }

    /**
     * The first part of the line is the entry name and is dropped. For example, "ad:_uid:_mcc"
     * gives the fields {"_uid", "_mcc"}. A line with no colon gives no fields and an empty array.
     */
    public static byte[] serialize(KfmtEntry entry, ContentValues values) throws IOException {
        String[] parts = entry.line.split(":");
        String[] fields = new String[parts.length - 1];
        System.arraycopy(parts, 1, fields, 0, fields.length);
        return serialize(fields, values);
    }

    /**
     * Uses the common values held by the DataParseHandler instance at call time.
     */
    public static byte[] presetFields() throws IOException {
        return serialize(PRESET_FIELDS, DataParseHandler.getInstance().commonValues);
    }

    /**
     * A field that is missing from values, or any field when values is null, is still written as a
     * zero-length string, so every named field takes a slot. Names are trimmed first, so " _uid"
     * finds "_uid".
     */
    public static byte[] serialize(String[] fields, ContentValues values) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (String field : fields) {
            Object value = values == null ? null : values.get(field.trim());
            if (value instanceof Byte) {
                baos.write(ByteUtils.fromByte((Byte) value));
            } else if (value instanceof Short) {
                baos.write(ByteUtils.fromShort((Short) value));
            } else if (value instanceof Integer) {
                baos.write(ByteUtils.fromInt((Integer) value));
            } else if (value instanceof Long) {
                baos.write(ByteUtils.fromLong((Long) value));
            } else {
                writeString(baos, value == null ? null : String.valueOf(value));
            }
        }
        return baos.toByteArray();
    }
}
