/*
 * Factory that produces the HTTP logging interceptor by delegating to NetworkModule's provider
 * method. get and the static helper follow the same path, so callers can use either a factory
 * instance or the module directly.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
public final class LoggingModule implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public LoggingModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static LoggingModule create(NetworkModule module) {
    return new LoggingModule(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance) {
    HttpLoggingInterceptor interceptor = instance.provideHttpLoggingInterceptor();
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injected code.
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
