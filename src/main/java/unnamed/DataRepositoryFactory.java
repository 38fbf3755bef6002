package unnamed;

import android.app.Application;

public final class DataRepositoryFactory implements pi1<ServiceProvider> {
  public final kq1<x02> mXRetrofitProvider;

  public final kq1<x02> mRetrofitProvider;

  public final kq1<Application> mApplicationProvider;

  public DataRepositoryFactory(kq1<x02> mXRetrofitProvider, kq1<x02> mRetrofitProvider, kq1<Application> mApplicationProvider) {
    this.mXRetrofitProvider = mXRetrofitProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceProvider get() {
    // A fresh instance is built on every call; only the outer scoping in the component makes it
    // shared.
    ServiceProvider instance = newInstance();
    // Both retrofit dependencies go through oi1.a rather than a direct get, while the application
    // is resolved eagerly.
    DataRepositoryInjector.injectMXRetrofit(instance, oi1.a(mXRetrofitProvider));
    DataRepositoryInjector.injectMRetrofit(instance, oi1.a(mRetrofitProvider));
    DataRepositoryInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataRepositoryFactory create(kq1<x02> mXRetrofitProvider, kq1<x02> mRetrofitProvider, kq1<Application> mApplicationProvider) {
    return new DataRepositoryFactory(mXRetrofitProvider, mRetrofitProvider, mApplicationProvider);
  }

  public static ServiceProvider newInstance() {
    return new ServiceProvider();
  }
}
