/*
 * Adapts the JSON parser's three-argument deserialize callback to an abstract hook that subclasses
 * implement, passing a null format and feature value zero.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;

public abstract class AbstractDeserializer implements ObjectDeserializer {

	@Override
	public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
		return deserializeWithField(parser, type, fieldName, null, 0);
	}

	public abstract <T> T deserializeWithField(DefaultJSONParser parser, Type type, Object fieldName, String format, int feature);
}
