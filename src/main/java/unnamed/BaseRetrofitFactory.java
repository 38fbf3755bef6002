package unnamed;

import com.google.gson.Gson;

/**
 * Resolves the three dependencies on every get(), so nothing is cached here.
 */
public final class BaseRetrofitFactory implements Provider<Retrofit> {
  public final NetworkModule module;
  public final InjectionProvider<Retrofit.RetrofitBuilder> builderProvider;
  public final InjectionProvider<OkHttpClient> clientProvider;
  public final InjectionProvider<Gson> gsonProvider;

  public BaseRetrofitFactory(NetworkModule module, InjectionProvider<Retrofit.RetrofitBuilder> builderProvider,
                             InjectionProvider<OkHttpClient> clientProvider,
                             InjectionProvider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit(module, builderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static BaseRetrofitFactory create(NetworkModule module, InjectionProvider<Retrofit.RetrofitBuilder> builderProvider,
                                           InjectionProvider<OkHttpClient> clientProvider,
                                           InjectionProvider<Gson> gsonProvider) {
    return new BaseRetrofitFactory(module, builderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideBaseRetrofit(NetworkModule module, Retrofit.RetrofitBuilder builder, OkHttpClient client, Gson gson) {
    Retrofit retrofit = module.provideBaseRetrofit(builder, client, gson);
    // Turns a null from the module into an immediate failure instead of a later crash.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
