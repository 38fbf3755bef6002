/*
 * Factory that builds a Retrofit by pulling a builder, client and Gson from its providers and
 * passing them to NetworkModule.provideXWRetrofit. Each get call asks every provider again, so
 * whether values are reused depends on those providers.
 */
package unnamed;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.gson.Gson;

/**
 * Provides Retrofit from NetworkModule using the builder, client and Gson from the three providers.
 */
public final class XWRetrofitModule implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public XWRetrofitModule(NetworkModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in argument order: builder, then client, then Gson.
    return provideXWRetrofit(module, builderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  /**
   * Static creator, equivalent to calling the constructor.
   */
  public static XWRetrofitModule create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new XWRetrofitModule(module, builderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideXWRetrofit(NetworkModule instance, Retrofit.Builder builder,
      OkHttpClient client, Gson gson) {
    Retrofit retrofit = instance.provideXWRetrofit(builder, client, gson);
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching callers.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
