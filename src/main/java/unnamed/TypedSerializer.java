package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes one value with the field type and feature bits in effect.
 */
public interface TypedSerializer {
    /**
     * 对象序列化接口
     *
     * @param serializer 序列化上下文
     * @param object   对象
     * @param fieldType 字段类型
     */
    void write(JSONSerializer serializer, Object object, Type fieldType, int features) throws IOException;
}
