package unnamed;

import android.app.Application;

import com.google.gson.Gson;

public final class DaggerDataComponent implements AppComponent2 {
  public kq1<x02.b> provideRetrofitBuilderProvider;

  public kq1<vv1.b> provideOkHttpBuilderProvider;

  public kq1<ny1> provideHttpLoggingInterceptorProvider;

  public kq1<RequestInterceptor> provideRequestInterceptorProvider;

  public kq1<CacheInterceptor> provideCacheInterceptorProvider;

  public kq1<zu1> provideCacheProvider;

  public kq1<vv1> provideXWOkHttpClientProvider;

  public kq1<Gson> provideGsonProvider;

  public kq1<x02> provideXWRetrofitProvider;

  public kq1<Application> applicationProvider;

  public kq1<vv1> provideOkHttpClientProvider;

  public kq1<x02> provideBaseRetrofitProvider;

  public kq1<ServiceProvider> dataRepositoryProvider;

  public final Application application;

  /**
   * The application is kept both directly and through a provider built during initialize.
   */
  public DaggerDataComponent(NetworkModule networkModuleParam, Application applicationParam) {

    this.application = applicationParam;
    initialize(networkModuleParam, applicationParam);

  }

  public static AppComponent2.AppComponentBuilder builder() {
    return new DataComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final Application applicationParam) {

    // Wrapping with oi1.b keeps one instance per component for each dependency.
    this.provideRetrofitBuilderProvider = 
        oi1.b(RetrofitBuilderModule.create(networkModuleParam));

    this.provideOkHttpBuilderProvider = 
        oi1.b(OkHttpBuilderModule.create(networkModuleParam));

    this.provideHttpLoggingInterceptorProvider = 
        oi1.b(LoggingModule.create(networkModuleParam));

    this.provideRequestInterceptorProvider = 
        oi1.b(RequestInterceptorModule.create(networkModuleParam));

    this.provideCacheInterceptorProvider = 
        oi1.b(CacheInterceptorModule.create(networkModuleParam));

    this.applicationProvider = qi1.a(applicationParam);

    this.provideCacheProvider = 
        oi1.b(CacheModule.create(networkModuleParam, applicationProvider));

    // Both clients share the same builder, interceptors and cache providers; they differ only in
    // the module that assembles them.
    this.provideXWOkHttpClientProvider = 
        oi1.b(XWOkHttpClientModule.create(networkModuleParam, provideOkHttpBuilderProvider, provideHttpLoggingInterceptorProvider, provideRequestInterceptorProvider, provideCacheInterceptorProvider, provideCacheProvider));

    this.provideGsonProvider = 
        oi1.b(GsonModule.create(networkModuleParam));

    this.provideXWRetrofitProvider = 
        oi1.b(XWRetrofitModule.create(networkModuleParam, provideRetrofitBuilderProvider, provideXWOkHttpClientProvider, provideGsonProvider));

    this.provideOkHttpClientProvider = 
        oi1.b(OkHttpClientModule.create(networkModuleParam, provideOkHttpBuilderProvider, provideHttpLoggingInterceptorProvider, provideRequestInterceptorProvider, provideCacheInterceptorProvider, provideCacheProvider));

    this.provideBaseRetrofitProvider = 
        oi1.b(BaseRetrofitFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideGsonProvider));

    // The extra-web Retrofit fills the mXRetrofit slot and the base Retrofit the mRetrofit slot;
    // swapping them routes calls to the wrong client.
    this.dataRepositoryProvider = 
        oi1.b(DataRepositoryFactory.create(provideXWRetrofitProvider, provideBaseRetrofitProvider, applicationProvider));
  }

  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public DataRepository getDataRepository() {
    // Because the provider is wrapped, this returns the same instance on every call.
    return dataRepositoryProvider.get();
  }

  public static final class DataComponentBuilder implements AppComponent2.AppComponentBuilder {
    public Application application;

    @Override
    public DataComponentBuilder application(Application app) {
      // Checks the argument as it is set, before build.
      ri1.b(app);
      this.application = app;
      return this;
    }

    @Override
    public AppComponent2 build() {
      // Fails build when no application was given.
      ri1.a(application, Application.class);

      return new DaggerDataComponent(new NetworkModule(), application);
    }
  }
}
