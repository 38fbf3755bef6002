/*
 * Turns thrown errors into a display message or a numeric code, logging each one first. Checks run
 * in order, and anything unmatched falls back to the caller's default.
 */
package unnamed;

import retrofit2.HttpException;
public class ErrorHandler {
    public static String processException(Throwable th, String str) {
        PlayLogger.error("processException %s %s", str, th.getMessage());
        if (th instanceof ApiException) {
            // ApiException supplies its own message; the two cases below return fixed messages
            // instead.
            return th.getMessage();
        }
        if (th instanceof LoginExpiredException) {
            return "登录失效请重新登录";
        }
        if (th instanceof HttpException) {
            return "网络异常,请重试";
        }
        return str;
    }

    public static int processExceptionCode(Throwable th, int i) {
        PlayLogger.error("processExceptionCode %s %s", i, th.getMessage());
        if (th instanceof ApiException) {
            // The ApiException code string must be numeric, otherwise parseInt throws
            // NumberFormatException. The argument i is only logged, and non-API errors give 0.
            return Integer.parseInt(((ApiException) th).getCode());
        }
        return 0;
    }
}
