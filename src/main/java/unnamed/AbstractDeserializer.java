package unnamed;

import java.lang.reflect.Type;

public abstract class AbstractDeserializer implements Deserializer {

	@Override
	public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
		// The plain entry point passes no format string and a feature value of 0.
		return deserializeWithField(parser, type, fieldName, null, 0);
	}

	public abstract <T> T deserializeWithField(JsonParser parser, Type type, Object fieldName, String format, int feature);
}
