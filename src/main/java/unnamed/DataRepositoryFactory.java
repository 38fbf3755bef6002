/*
 * Dagger factory that creates a new ServiceProvider on each get and fills it with two Retrofit
 * sources and the Application through DataRepositoryInjector. DaggerDataComponent wraps this
 * factory in DoubleCheck, so within one component it builds at most one instance.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

public final class DataRepositoryFactory implements Factory<ServiceProvider> {
  public final Provider<Retrofit> mXRetrofitProvider;

  public final Provider<Retrofit> mRetrofitProvider;

  public final Provider<Application> mApplicationProvider;

  public DataRepositoryFactory(Provider<Retrofit> mXRetrofitProvider, Provider<Retrofit> mRetrofitProvider, Provider<Application> mApplicationProvider) {
    this.mXRetrofitProvider = mXRetrofitProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceProvider get() {
    // newInstance only calls the constructor; the fields are set afterward, so the instance is
    // incomplete until the three injections below finish.
    ServiceProvider instance = newInstance();
    // Both retrofit dependencies go through DoubleCheck.lazy rather than a direct get, while the application
    // is resolved eagerly.
    DataRepositoryInjector.injectMXRetrofit(instance, DoubleCheck.lazy(mXRetrofitProvider));
    DataRepositoryInjector.injectMRetrofit(instance, DoubleCheck.lazy(mRetrofitProvider));
    DataRepositoryInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataRepositoryFactory create(Provider<Retrofit> mXRetrofitProvider, Provider<Retrofit> mRetrofitProvider, Provider<Application> mApplicationProvider) {
    return new DataRepositoryFactory(mXRetrofitProvider, mRetrofitProvider, mApplicationProvider);
  }

  public static ServiceProvider newInstance() {
    return new ServiceProvider();
  }
}
