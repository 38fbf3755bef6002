/*
 * Dagger factory that supplies an OkHttp Cache by passing the Application from its provider to
 * NetworkModule.provideCache. The Application is fetched from the provider on each get, and create
 * is a static shortcut for the constructor.
 */
package unnamed;

import okhttp3.Cache;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

public final class CacheModule implements Factory<Cache> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public CacheModule(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, applicationProvider.get());
  }

  public static CacheModule create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new CacheModule(module, applicationProvider);
  }

  public static Cache provideCache(NetworkModule instance, Application context) {
    Cache cache = instance.provideCache(context);
    // The provides method is not marked nullable, so a null cache from the module throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
