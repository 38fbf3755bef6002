package unnamed;

import java.io.IOException;

/**
 * A serializer that also gets the SerializeContext of the value being written.
 */
public interface ObjectWriter extends ObjectSerializer2 {

    void write(JSONSerializer seri, Object object, SerializeContext fieldInfo) throws IOException;
}
