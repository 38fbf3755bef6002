package unnamed;

public class HttpException extends RuntimeException {
  /**
   * For example, "HTTP 404 Not Found".
   */
  public static String buildMessage(Response<?> response) {
    RetrofitUtils.checkNotNull(response, "response == null");
    return "HTTP " + response.code() + " " + response.message();
  }

  public HttpException(Response<?> response) {
    super(buildMessage(response));
    response.code();
    response.message();
  }
}
