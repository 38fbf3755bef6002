/*
 * get() delegates to the static provideCacheInterceptor, which calls the module's provider method
 * and checks the result; create wraps a module in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that provides the {@link CacheInterceptor} from a {@link NetworkModule}. */
public final class CacheInterceptorModule implements Factory<CacheInterceptor> {
  public final NetworkModule module;

  public CacheInterceptorModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CacheInterceptor get() {
    return provideCacheInterceptor(module);
  }

  public static CacheInterceptorModule create(NetworkModule module) {
    return new CacheInterceptorModule(module);
  }

  public static CacheInterceptor provideCacheInterceptor(NetworkModule instance) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
