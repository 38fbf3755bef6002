/*
 * Parses a CRLF-separated reply whose first three lines are a "[common]" header, a "result=" line
 * and a "time=" line, keeping only the result code. For "[common]\r\nresult=1\r\ntime=5",
 * resultCode becomes 1.
 */
package unnamed;

import android.text.TextUtils;

public final class CommonResponseParser {

    public int resultCode = 0;

    public static CommonResponseParser parse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        String[] params = response.split("\r\n");
        CommonResponseParser parser = new CommonResponseParser();

        // Fewer than three lines returns a parser with resultCode 0, whereas a wrong header or key
        // returns null.
        if (params == null || params.length < 3) {
            return parser;
        }

        if (!params[0].contains("[common]")) {
            return null;
        }

        if (!params[1].startsWith("result=")) {
            return null;
        }
        String resultStr = params[1].substring("result=".length()).trim();
        try {
            parser.resultCode = Integer.parseInt(resultStr);
        } catch (NumberFormatException e) {
            InfocLogger.logException(e);
        }

        if (!params[2].startsWith("time=")) {
            return null;
        }
        // The time is only checked as a number; a bad value is logged and the parser is still
        // returned.
        String serverTimeStr = params[2].substring("time=".length()).trim();
        try {
            Long.parseLong(serverTimeStr);
        } catch (NumberFormatException e) {
            InfocLogger.logException(e);
        }

        return parser;
    }
}
