/*
 * Writes Java primitive arrays as JSON arrays through a fastjson SerializeWriter, choosing the
 * element format from the array's runtime type. Byte arrays and the char-array fallback are handed
 * to the writer's own methods.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class PrimitiveArraySerializer implements ObjectSerializer {

    /**
     * Shared instance; the serializer has no fields, so one object can serve every call.
     */
    public static PrimitiveArraySerializer INSTANCE = new PrimitiveArraySerializer();



    @Override
    public final void write(JSONSerializer jsonSerializer, Object object, Object obj, Type type, int i) throws IOException {

        SerializeWriter info =  jsonSerializer.out;
        if (object == null) {
            // A null array goes through the WriteNullListAsEmpty feature, so it is written as []
            // when that feature is enabled and as null otherwise.
            info.writeNull(SerializerFeature.WriteNullListAsEmpty);
        } else if(object instanceof int[]){
            int[] valueList = (int[]) object;
            // 91, 44 and 93 are the character codes of '[', ',' and ']'; a comma precedes every
            // element but the first, so {1,2} becomes [1,2] and an empty array becomes [].
            info.write(91);
            for (int i3 = 0; i3 < valueList.length; i3++) {
                if (i3 != 0) {
                    info.write(44);
                }
                info.writeInt(valueList[i3]);
            }
            info.write(93);

        }else if(object instanceof short[]){
            short[] valueList = (short[]) object;
            info.write(91);
            for (int i3 = 0; i3 < valueList.length; i3++) {
                if (i3 != 0) {
                    info.write(44);
                }
                // Shorts are widened to int and print as plain numbers.
                info.writeInt(valueList[i3]);
            }
            info.write(93);

        }else if(object instanceof long[]){
            long[] valueList = (long[]) object;
            info.write(91);
            for (int i3 = 0; i3 < valueList.length; i3++) {
                if (i3 != 0) {
                    info.write(44);
                }
                info.writeLong(valueList[i3]);
            }
            info.write(93);

        }else if(object instanceof boolean[]){
            boolean[] valueList = (boolean[]) object;
            info.write(91);
            for (int i3 = 0; i3 < valueList.length; i3++) {
                if (i3 != 0) {
                    info.write(44);
                }
                // write(boolean) emits the literal true or false.
                info.write(valueList[i3]);
            }
            info.write(93);

        }else if(object instanceof float[]){
            float[] valueList = (float[]) object;
            info.write(91);
            for (int i3 = 0; i3 < valueList.length; i3++) {
                if (i3 != 0) {
                    info.write(44);
                }
                float fValue = valueList[i3];
                // JSON has no NaN, so NaN elements become null; e.g. {1.5f, NaN} writes
                // [1.5,null].
                if (Float.isNaN(fValue)) {
                    info.writeNull();
                }else{
                    info.write(Float.toString(fValue));
                }
            }
            info.write(93);
        }else if(object instanceof double[]){
            double[] valueList = (double[]) object;
            info.write(91);
            for (int i3 = 0; i3 < valueList.length; i3++) {
                if (i3 != 0) {
                    info.write(44);
                }
                double dValue = valueList[i3];
                if (Double.isNaN(dValue)) {
                    info.writeNull();
                }
                else {
                    info.write(Double.toString(dValue));
                }
            }
            info.write(93);
        }else if (object instanceof byte[]) {
            info.writeByteArray( (byte[])object);
        } else {
            // Any other type is treated as char[]; an object of a different type fails the cast
            // with ClassCastException.
            info.writeString( (char[])object);
        }
    }
}
