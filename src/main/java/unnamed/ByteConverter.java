/*
 * Retrofit converter that turns a response source into its first byte. A single shared instance is
 * kept because it holds no state.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;
import retrofit2.Converter;

public final class ByteConverter implements Converter<BufferedSource, Byte> {

  public static final ByteConverter INSTANCE = new ByteConverter();

  @Override
  public Byte convert(BufferedSource p)  throws IOException{

    byte value = p.readByte();
    return value;
  }



}
