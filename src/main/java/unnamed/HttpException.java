/*
 * Unchecked exception for a retrofit response, with a message such as "HTTP 404 Not Found"; a null
 * response throws NullPointerException.
 */
package unnamed;

import retrofit2.Response;

import java.util.Objects;

public class HttpException extends RuntimeException {
  public static String buildMessage(Response<?> response) {
    Objects.requireNonNull(response, "response == null");
    return "HTTP " + response.code() + " " + response.message();
  }

  public HttpException(Response<?> response) {
    super(buildMessage(response));
    response.code();
    response.message();
  }
}
