/*
 * Contract for a factory that builds fastjson deserializers and serializers for a class, given the
 * ParserConfig or SerializeConfig that asks for them.
 */
package unnamed;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeConfig;

public interface ModelFactory {

    ObjectDeserializer createModel(ParserConfig owner, Class modelClazz);

    ObjectSerializer createRepository(SerializeConfig owner, Class clazz);
}
