/*
 * Dagger factory for the OkHttpClient: each get() calls every one of the five providers and hands
 * their values, with the stored NetworkModule, to the module's own provideOkHttpClient. The static
 * create and provideOkHttpClient let component code build the factory or run the provision
 * directly. The result is null-checked, so a null client from the module fails with a
 * NullPointerException instead of spreading.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
/** Dagger factory that provides the {@link OkHttpClient} from a {@link NetworkModule}. */
public final class OkHttpClientModule implements Factory<OkHttpClient> {
  /**
   * Instance whose provideOkHttpClient does the actual client configuration.
   */
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<RequestInterceptor> requestInterceptorProvider;

  public final Provider<CacheInterceptor> cacheInterceptorProvider;

  public final Provider<Cache> cacheProvider;

  public OkHttpClientModule(
      NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves dependencies at call time, so every invocation asks each provider again; whether
   * instances are reused depends on how those providers are scoped.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(
        module,
        builderProvider.get(),
        loggingInterceptorProvider.get(),
        requestInterceptorProvider.get(),
        cacheInterceptorProvider.get(),
        cacheProvider.get());
  }

  public static OkHttpClientModule create(
      NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new OkHttpClientModule(
        module,
        builderProvider,
        loggingInterceptorProvider,
        requestInterceptorProvider,
        cacheInterceptorProvider,
        cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule module,
      OkHttpClient.Builder builder,
      HttpLoggingInterceptor loggingInterceptor,
      RequestInterceptor requestInterceptor,
      CacheInterceptor cacheInterceptor,
      Cache cache) {
    OkHttpClient client =
        module.provideOkHttpClient(
            builder, loggingInterceptor, requestInterceptor, cacheInterceptor, cache);
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
