/*
 * Turns reporting events into binary packets. serializeEvent writes fixed layouts for event codes
 * 83 to 87, and serializeByName looks a field definition up in fieldMap and hands it to
 * FieldSerializer. Both pass their body to buildPacket, which puts the serialized common fields in
 * front, takes a CRC32 over common fields plus body, and adds a 13-byte header. All three public
 * entry points need initialized to be true already. loadCommonFields should run before packets are
 * built, because it resolves commonField and fills commonValues; while commonField is null,
 * buildPacket falls back to preset fields.
 */
package unnamed;

import android.content.ContentValues;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;

public class DataParseHandler {
    //.dat 文件中公共字段
    public KfmtEntry commonField;
    //.dat 文件中所有标签的集合
    public EntryMap<String, KfmtEntry> fieldMap;
    public ContentValues commonValues;
    public String publicName;
    public boolean initialized;
    public int version;
    public static DataParseHandler instance;

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static DataParseHandler getInstance() {
        if (instance == null) {
            synchronized (DataParseHandler.class) {
                if (instance == null) {
                    instance = new DataParseHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 序列化事件
     */
    public final byte[] serializeEvent(int event, ContentValues contentValues) {
        // Before initialization, debug mode throws so the mistake shows up during development;
        // otherwise it logs and returns null.
        if (!initialized) {
            if (InfocLogger.debug) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            } else InfocLogger.e("DataParseHandler ,initJsonData fail");
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Each body starts with the event code written as a short; a code outside 83–87
            // matches no case and gets only this prefix.
            baos.write(ByteUtils.fromShort((short) event));
            switch (event) {
                case 83:
                    FieldSerializer.writeString(baos, contentValues.getAsString("extra"));

                    break;
                case 84:
                    FieldSerializer.writeString(baos, contentValues.getAsString("extra"));
                    break;
                case 85:
                    // A missing err_code, resume_time or pause_time unboxes null and throws, and
                    // the catch below turns that into a null result.
                    baos.write(ByteUtils.fromInt(contentValues.getAsInteger("err_code")));
                    FieldSerializer.writeString(baos, contentValues.getAsString("msg"));
                    break;
                case 86:
                    FieldSerializer.writeString(baos, contentValues.getAsString("activity_name"));
                    baos.write(ByteUtils.fromLong(contentValues.getAsLong("resume_time")));
                    baos.write(ByteUtils.fromLong(contentValues.getAsLong("pause_time")));
                    break;
                case 87:
                    FieldSerializer.writeString(baos, contentValues.getAsString("expid"));
                    FieldSerializer.writeString(baos, contentValues.getAsString("event"));
                    FieldSerializer.writeString(baos, contentValues.getAsString("msg"));
                    break;
            }
            baos.flush();
            baos.close();
            final byte[] bytes = baos.toByteArray();
            if (bytes == null) {
                InfocLogger.d(event + "序列化失败");
                return null;
            }
            return buildPacket(bytes);
        } catch (Exception e) {
            InfocLogger.logException(e);
        }
        return null;
    }



    /**
     * 字典内事件上报接口
     */
    public final byte[] serializeByName(String fieldName, ContentValues values) {
        if (!initialized) {
            if (InfocLogger.debug) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            } else InfocLogger.e("DataParseHandler ,initJsonData fail");
            return null;
        }
        try {
            // With no dictionary loaded, or a name not found in it, the method returns null
            // instead of throwing.
            if (fieldMap == null) {
                InfocLogger.d("未检查到kfmt.dat文件，不可上报数据，" + fieldName);
                return null;
            }
            final KfmtEntry entry = fieldMap.get(fieldName);
            if (entry == null) {
                InfocLogger.d("埋点表中未找到" + fieldName);
                return null;
            }
            final byte[] bytes = FieldSerializer.serialize(entry, values);
            if (bytes == null) {
                InfocLogger.d(entry.key + "序列化失败");
                return null;
            }
            return buildPacket(bytes);
        } catch (IOException e) {
            InfocLogger.logException(e);
        }
        return null;
    }


    public final byte[] buildPacket(byte[] content) throws IOException {
        //拼包
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] commonBytes;
        // Falls back to FieldSerializer's preset fields when loadCommonFields found no entry under
        // publicName or was never called.
        if (commonField == null) {
            InfocLogger.warn("未解析成功.dat文件公共字段，将加载预置字段");
            commonBytes = FieldSerializer.presetFields();
        } else {
            // commonValues is changed in place, so these keys carry over to later packets and are
            // overwritten on each call; time is in whole seconds, for example 12,345 ms becomes
            // 12.
            if (InfocReporter.isEnabled()) {
                //uptime(.dat 文件中上报时间字段)
                commonValues.put("_uptime", (int) (System.currentTimeMillis() / 1000));
                //本次启动产生的sessionID 的存储
                commonValues.put("_sessionid", InfocSession.getInstance().sessionId);
            }
            if (InfocReporter.isDebug()) {
                commonValues.put("uptime", (int) (System.currentTimeMillis() / 1000));
            }
            commonBytes = FieldSerializer.serialize(commonField, commonValues);
        }
        if (commonBytes == null) {
            InfocLogger.d("公共字段为空，不能上报");
            return null;
        }
        baos.write(commonBytes);
        baos.write(content);
        baos.flush();
        // k_len is the size of the common fields plus the body, and it is the only variable part
        // of the length.
        int k_len = baos.size();
        final byte[] contentBytes = baos.toByteArray();
        baos.close();
        // crc32 stays null if the checksum throws, and a zero checksum is written in its place
        // further down.
        CRC32 crc32 = null;
        try {
            CRC32 checksum = new CRC32();
            checksum.update(contentBytes);
            crc32 = checksum;
        } catch (Exception e) {
            InfocLogger.logException(e);
        }
        ByteArrayOutputStream packetBaos = new ByteArrayOutputStream();
        //总长度 = 正文content+k_len+k_len类型+k_ver+k_crc模式+crc32(固定长度)
        short length = (short) (2 + 1 + 4 + 2 + 4 + k_len);
        packetBaos.write(ByteUtils.fromShort(length));//k_len
        packetBaos.write(ByteUtils.fromByte((byte) 1));//k_len 类型
        packetBaos.write(ByteUtils.fromInt(version));//k_ver
        packetBaos.write(ByteUtils.fromShort((short) 2));//k_crc 模式
        if (crc32 != null) {
            // getValue returns the 32-bit CRC in a long, and the int cast keeps all 32 bits.
            packetBaos.write(ByteUtils.fromInt((int) crc32.getValue()));
        } else {
            packetBaos.write(ByteUtils.fromInt(0));//crc32校验
        }
        packetBaos.write(contentBytes);
        packetBaos.flush();
        byte[] bytes = packetBaos.toByteArray();
        packetBaos.close();
        return bytes;
    }


    /**
     * 加载公共字段
     */
    public final void loadCommonFields() {
        // Must run after initialization and before packets are built, so that buildPacket can use
        // the dictionary's common fields instead of the presets.
        if (!initialized) {
            if (InfocLogger.debug) {
                throw new RuntimeException("init fail ,please check !");
            } else InfocLogger.e("DataParseHandler ,initJsonData fail");
            return;
        }
        if (fieldMap != null) {
            this.commonField = fieldMap.get(publicName);
            if (commonField == null) {
                InfocLogger.d("公共字段获取为空，请检查时是否放入.dat文件，或者init时传入的publicName是否正确，" +
                        "如果只使用分析功能，不上报数据，可以忽略该条日志");
            }
            // The listener's values are cleared only when a dictionary is present, after the
            // common entry has been looked up.
            InfocReporter.getListener().clearValues();
        }
        if (InfocReporter.isEnabled()) {
            // Copies the listener's current values into commonValues so that buildPacket
            // serializes them with every packet.
            commonValues.putAll(InfocReporter.getListener().toContentValues());
        }
    }
}
