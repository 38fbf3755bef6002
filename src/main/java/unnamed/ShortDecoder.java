/*
 * Retrofit converter that reads the next two bytes of the body as a big-endian signed 16-bit value
 * and boxes it.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;
import retrofit2.Converter;

/**
 * 有符号16位整型数据转换器
 */
public final class ShortDecoder implements Converter<BufferedSource, Short> {

    /**
     * 共享的转换器实例
     */
    public static final ShortDecoder INSTANCE = new ShortDecoder();

    @Override
    public Short convert(BufferedSource reader) throws IOException {
        return Short.valueOf(reader.readShort());
    }
}
