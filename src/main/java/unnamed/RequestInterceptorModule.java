/*
 * Dagger factory that supplies a RequestInterceptor by calling provideRequestInterceptor on the
 * held NetworkModule each time get runs. create wraps a module, and a null result makes
 * Preconditions.checkNotNull throw instead of being returned.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
public final class RequestInterceptorModule implements Factory<RequestInterceptor> {
  public final NetworkModule module;

  public RequestInterceptorModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    return provideRequestInterceptor(module);
  }

  public static RequestInterceptorModule create(NetworkModule module) {
    return new RequestInterceptorModule(module);
  }

  public static RequestInterceptor provideRequestInterceptor(NetworkModule instance) {
    RequestInterceptor interceptor = instance.provideRequestInterceptor();
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
