/*
 * Converts a value fastjson has already read into a java.sql.Date or, in timestamp mode, a
 * java.sql.Timestamp. Both conversion paths test the value in the same order: null, an existing
 * date, BigDecimal, any other Number, then String. A string is tried as ISO 8601 through a
 * JSONScanner, then with the parser's date format, and last as a long of epoch milliseconds. Any
 * other type ends in a JSONException, and cast reads the mode flag on every call to pick the path.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.AbstractDateDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;

public class DateCodec extends AbstractDateDeserializer implements ObjectDeserializer  {
    public final static DateCodec           INSTANCE = new DateCodec();
    /**
     * Built with the boolean constructor, which turns timestamp mode on, so every cast on this
     * shared instance goes through deserializeTimestamp.
     */
    public final static DateCodec TIMESTAMP_INSTANCE = new DateCodec(true);
    public boolean timestampMode = false;
    public DateCodec() {
    }

    public DateCodec(boolean timestampMode){
        this.timestampMode = true;
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }

    /**
     * The instant keeps its exact milliseconds and only the result class changes. Both a null
     * value and an empty string return null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T cast(DefaultJSONParser parser, Type type, Object fieldName, Object feature) {
        if(this.timestampMode)
            return deserializeTimestamp(parser,type,fieldName,feature);
        // The value to convert comes in the fourth parameter, and the parser is used only for its
        // date format.
        Object value = feature;
        if (value == null) {
            return null;
        }

        if (value instanceof java.util.Date) {
            return (T) new Date(((java.util.Date) value).getTime());
        }

        // BigDecimal is tested before the general Number case, so TypeUtils.longValue converts it
        // rather than Number.longValue.
        if (value instanceof BigDecimal) {
            return (T) new Date(TypeUtils.longValue((BigDecimal) value));
        }

        if (value instanceof Number) {
            return (T) new Date(((Number) value).longValue());
        }

        if (value instanceof String) {
            String strVal = (String) value;
            if (strVal.length() == 0) {
                return null;
            }

            // The finally block closes the scanner on every exit, including a return from the ISO
            // branch and an exception thrown by parseLong.
            JSONScanner scanner = new JSONScanner(strVal);

            try {
                if (scanner.scanISO8601DateIfMatch()) {
                    Calendar calendar = scanner.getCalendar();

                    return (T) new Date(calendar.getTimeInMillis());
                }

                long longVal;

                DateFormat format = parser.getDateFormat();
                try {
                    // A ParseException is swallowed so that the string can still be read as a
                    // number below.
                    java.util.Date date = format.parse(strVal);

                    return (T) new Date(date.getTime());
                } catch (ParseException e) {
                    // donothing
                }

                // Long.parseLong throws NumberFormatException for text that no earlier step
                // accepted, so such a string never reaches the final JSONException. For example, a
                // plain digit string that neither the ISO scan nor the date format accepts is
                // taken here as epoch milliseconds.
                longVal = Long.parseLong(strVal);

                return (T) new Date(longVal);
            } finally {
                scanner.close();
            }
        }

        throw new JSONException("parse error : " + value);
    }

    public <T> T deserializeTimestamp(DefaultJSONParser parser, Type clazz, Object fieldName,Object feature) {
        Object value = feature;
        if (value == null) {
            return null;
        }

        if (value instanceof java.util.Date) {
            return (T) new Timestamp(((java.util.Date) value).getTime());
        }

        // Same order as in cast: BigDecimal before the general Number case.
        if (value instanceof BigDecimal) {
            return (T) new Timestamp(TypeUtils.longValue((BigDecimal) value));
        }

        if (value instanceof Number) {
            return (T) new Timestamp(((Number) value).longValue());
        }

        if (value instanceof String) {
            String strVal = (String) value;
            if (strVal.length() == 0) {
                return null;
            }

            JSONScanner scanner = new JSONScanner(strVal);

            try {
                if (scanner.scanISO8601DateIfMatch(false)) {
                    Calendar calendar = scanner.getCalendar();

                    return (T) new Timestamp(calendar.getTimeInMillis());
                }

                // 29 characters is the JDBC form of a date, a space, a time and nine fractional
                // digits (10 + 1 + 8 + 1 + 9). Timestamp.valueOf keeps those nanoseconds.
                if (strVal.length() == 29) {
                    String pattern = parser.getDateFomartPattern();
                    // The == test compares references, so this branch runs only while the parser
                    // holds the JSON.DEFFAULT_DATE_FORMAT object itself. Every other pattern falls
                    // through to the date format.
                    if (   pattern.length() != 29
                            && pattern == JSON.DEFFAULT_DATE_FORMAT) {
                        return (T) Timestamp.valueOf(strVal);
                    }
                }

                long longVal;
                DateFormat format = parser.getDateFormat();
                try {
                    java.util.Date date = format.parse(strVal);

                    return (T) new Timestamp(date.getTime());
                } catch (ParseException e) {
                    // donothing
                }

                longVal = Long.parseLong(strVal);

                return (T) new Timestamp(longVal);
            } finally {
                scanner.close();
            }
        }

        throw new JSONException("parse error");
    }
}
