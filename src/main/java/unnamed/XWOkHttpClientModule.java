/*
 * Dagger factory whose get asks each of its five providers for a value. It passes those values,
 * with the NetworkModule, to the module's provideXWOkHttpClient and fails if that returns null.
 * create and the constructor only store the module and the providers. Nothing is cached here, so
 * each get call runs the module method again.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Dagger factory that provides the XW host's {@link OkHttpClient} from a {@link NetworkModule}. */
public final class XWOkHttpClientModule implements Factory<OkHttpClient> {
  /**
   * The module instance that assembles the client; the providers below feed its five arguments, in
   * this field order.
   */
  public final NetworkModule module;
  public final Provider<OkHttpClient.Builder> builderProvider;
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  public final Provider<RequestInterceptor> requestInterceptorProvider;
  public final Provider<CacheInterceptor> cacheInterceptorProvider;
  public final Provider<Cache> cacheProvider;

  public XWOkHttpClientModule(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * The providers are read in argument order on every call, and their own scoping decides whether
   * the same builder or cache comes back.
   */
  @Override
  public OkHttpClient get() {
    return provideXWOkHttpClient(module, builderProvider.get(), loggingInterceptorProvider.get(),
        requestInterceptorProvider.get(), cacheInterceptorProvider.get(), cacheProvider.get());
  }

  public static XWOkHttpClientModule create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider, Provider<Cache> cacheProvider) {
    return new XWOkHttpClientModule(module, builderProvider, loggingInterceptorProvider,
        requestInterceptorProvider, cacheInterceptorProvider, cacheProvider);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
   * module returns null. A missing client therefore fails here rather than in some later caller.
   */
  public static OkHttpClient provideXWOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder builder, HttpLoggingInterceptor loggingInterceptor,
      RequestInterceptor requestInterceptor, CacheInterceptor cacheInterceptor, Cache cache) {
    return Preconditions.checkNotNull(instance.provideXWOkHttpClient(builder, loggingInterceptor,
        requestInterceptor, cacheInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
