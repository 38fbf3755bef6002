/*
 * Supplies a Retrofit instance for dependency injection. Each get() call pulls a builder, an
 * OkHttpClient and a Gson from the three providers and hands them to
 * NetworkModule.provideBaseRetrofit, which assembles the result. The static create and
 * provideBaseRetrofit methods let callers build the factory, or the Retrofit itself, without an
 * existing instance.
 */
package unnamed;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.gson.Gson;

public final class BaseRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> builderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<Gson> gsonProvider;

  public BaseRetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider,
                             Provider<OkHttpClient> clientProvider,
                             Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked again on every call, so whether callers share one Retrofit depends
    // on how those providers and the module scope their objects.
    return provideBaseRetrofit(module, builderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static BaseRetrofitFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider,
                                           Provider<OkHttpClient> clientProvider,
                                           Provider<Gson> gsonProvider) {
    return new BaseRetrofitFactory(module, builderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideBaseRetrofit(NetworkModule module, Retrofit.Builder builder, OkHttpClient client, Gson gson) {
    Retrofit retrofit = module.provideBaseRetrofit(builder, client, gson);
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of being handed on to the caller.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
