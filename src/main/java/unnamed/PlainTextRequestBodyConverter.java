package unnamed;

import java.io.IOException;

public final class PlainTextRequestBodyConverter<T> implements Converter<T, RequestSigner> {
  public static final ContentType MEDIA_TYPE = ContentType.parse("text/plain; charset=UTF-8");
  public static final PlainTextRequestBodyConverter<Object> INSTANCE = new PlainTextRequestBodyConverter<Object>();

  
  @Override public RequestSigner convert(T value) throws IOException {
    // A null value becomes the text "null".
    return RequestSigner.create(MEDIA_TYPE, String.valueOf(value));
  }
}
