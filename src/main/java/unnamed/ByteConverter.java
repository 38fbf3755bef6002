package unnamed;

import java.io.IOException;

public final class ByteConverter implements Converter<BufferReader, Byte> {

  public static final ByteConverter INSTANCE = new ByteConverter();

  @Override
  public Byte convert(BufferReader p)  throws IOException{

    byte value = p.readByte();
    return value;
  }



}
