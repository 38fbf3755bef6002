package unnamed;

import java.io.IOException;

/**
 * 有符号16位整型数据转换器
 */
public final class ShortDecoder implements Converter<BufferReader, Short> {

    /**
     * 共享的转换器实例
     */
    public static final ShortDecoder INSTANCE = new ShortDecoder();

    /**
     * Reads one signed 16-bit value. Any IOException from the reader reaches the caller.
     */
    @Override
    public Short convert(BufferReader reader) throws IOException {
        return Short.valueOf(reader.readShort());
    }
}
