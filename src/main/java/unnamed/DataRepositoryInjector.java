/*
 * Static setters that write Dagger's values straight into ServiceProvider's fields. Both Retrofit
 * fields hold dagger.Lazy wrappers, so each instance is obtained only when get() is first called
 * on it.
 */
package unnamed;

import android.app.Application;

import dagger.Lazy;
import retrofit2.Retrofit;

/** Dagger members injector for {@link ServiceProvider}'s injected fields. */
public final class DataRepositoryInjector {

  public static void injectMXRetrofit(ServiceProvider instance, Lazy<Retrofit> mXRetrofit) {
    instance.mXRetrofit = mXRetrofit;
  }

  public static void injectMRetrofit(ServiceProvider instance, Lazy<Retrofit> mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  public static void injectMApplication(ServiceProvider instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
