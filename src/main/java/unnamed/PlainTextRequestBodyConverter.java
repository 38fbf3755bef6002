/*
 * Retrofit converter that sends any value as a UTF-8 text/plain body holding its String.valueOf
 * text, so null becomes "null". One shared instance serves every type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public final class PlainTextRequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");
  public static final PlainTextRequestBodyConverter<Object> INSTANCE = new PlainTextRequestBodyConverter<Object>();

  
  @Override public RequestBody convert(T value) throws IOException {
    return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
  }
}
