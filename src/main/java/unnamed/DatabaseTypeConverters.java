package unnamed;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters of {@code BaseDataBase}: a Date is stored as its epoch milliseconds.
 */
public class DatabaseTypeConverters {

    /**
     * Null maps to null in both directions, so a nullable column stays null rather than becoming
     * epoch zero.
     */
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
