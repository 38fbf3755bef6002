/*
 * Extends the fastjson ObjectSerializer contract with a write overload that also receives a
 * BeanContext for the field being serialized.
 */
package unnamed;

import com.alibaba.fastjson.serializer.BeanContext;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;

public interface ObjectWriter extends ObjectSerializer {

    void write(JSONSerializer seri, Object object, BeanContext fieldInfo) throws IOException;
}
