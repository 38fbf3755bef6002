/*
 * A Dagger factory that supplies a Gson by calling NetworkModule.provideGson on every get.
 * Preconditions.checkNotNull throws a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.gson.Gson;

public final class GsonModule implements Factory<Gson> {
    public final NetworkModule module;

    public GsonModule(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static GsonModule create(NetworkModule networkModule) {
        return new GsonModule(networkModule);
    }

    public static Gson provideGson(NetworkModule instance) {
        Gson gson = instance.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    @Override
    public Gson get() {
        // Nothing is cached here, so each get calls the module again.
        return provideGson(this.module);
    }
}
