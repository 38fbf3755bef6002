/*
 * Dagger factory whose get() calls the module's provideOkHttpBuilder on every call, adding no
 * caching of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/** Dagger factory that provides the shared {@link OkHttpClient.Builder} from a {@link NetworkModule}. */
public final class OkHttpBuilderModule implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public OkHttpBuilderModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static OkHttpBuilderModule create(NetworkModule module) {
    return new OkHttpBuilderModule(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null builder reaching callers.
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
