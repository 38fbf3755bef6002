package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

/**
 * The app's data source for models: Retrofit services for the backend and the XW host, and the
 * Room databases. {@link ServiceProvider} is the implementation the data component hands out.
 */
public interface DataRepository {

    <T> T getRetrofitService(@NonNull Class<T> clazz);

    <T> T getXWRetrofitService(@NonNull Class<T> clazz);

    <T extends RoomDatabase> T getRoomDatabase(@NonNull Class<T> clazz, @Nullable String databaseName);
}
