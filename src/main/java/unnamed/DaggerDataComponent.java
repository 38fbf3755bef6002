/*
 * Dagger component that wires the networking graph. One NetworkModule feeds providers for a
 * Retrofit builder, an OkHttp builder, logging, request and cache interceptors, an okhttp Cache,
 * Gson, two OkHttp clients and two Retrofit instances, and all of these lead to the
 * ServiceProvider returned as the data repository. Every provider is created in initialize, in
 * dependency order, and all but the OkHttp builder and application providers are wrapped in
 * DoubleCheck, so each yields one instance per component. Callers get a component from builder(),
 * set the Application, then call build.
 */
package unnamed;

import retrofit2.Retrofit;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Cache;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.app.Application;

import com.google.gson.Gson;

public final class DaggerDataComponent implements DataComponent {
  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  public Provider<RequestInterceptor> provideRequestInterceptorProvider;

  public Provider<CacheInterceptor> provideCacheInterceptorProvider;

  public Provider<Cache> provideCacheProvider;

  public Provider<OkHttpClient> provideXWOkHttpClientProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<Retrofit> provideXWRetrofitProvider;

  public Provider<Application> applicationProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<Retrofit> provideBaseRetrofitProvider;

  public Provider<ServiceProvider> dataRepositoryProvider;

  public final Application application;

  /**
   * The application is kept in a field, so getApplication returns it directly rather than through
   * applicationProvider.
   */
  public DaggerDataComponent(NetworkModule networkModuleParam, Application applicationParam) {

    this.application = applicationParam;
    initialize(networkModuleParam, applicationParam);

  }

  public static DataComponent.AppComponentBuilder builder() {
    return new DataComponentBuilder();
  }

  /**
   * Order matters: each field is assigned before any later provider that takes it as an argument,
   * because Java passes the field's current value, and a field not yet assigned would be passed as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final Application applicationParam) {

    // Wrapping with DoubleCheck.provider keeps one instance per component for each dependency.
    this.provideRetrofitBuilderProvider = 
        DoubleCheck.provider(RetrofitBuilderModule.create(networkModuleParam));

    // Not wrapped: each client is built from a builder of its own.
    this.provideOkHttpBuilderProvider = 
        OkHttpBuilderModule.create(networkModuleParam);

    this.provideHttpLoggingInterceptorProvider = 
        DoubleCheck.provider(LoggingModule.create(networkModuleParam));

    this.provideRequestInterceptorProvider = 
        DoubleCheck.provider(RequestInterceptorModule.create(networkModuleParam));

    this.provideCacheInterceptorProvider = 
        DoubleCheck.provider(CacheInterceptorModule.create(networkModuleParam));

    // Wraps the already known application so it can be handed to factories that expect a Provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // The cache needs the application, which is why applicationProvider is assigned just before
    // this line.
    this.provideCacheProvider = 
        DoubleCheck.provider(CacheModule.create(networkModuleParam, applicationProvider));

    // Both clients share the same interceptors and cache providers; they differ only in the
    // module that assembles them.
    this.provideXWOkHttpClientProvider = 
        DoubleCheck.provider(XWOkHttpClientModule.create(networkModuleParam, provideOkHttpBuilderProvider, provideHttpLoggingInterceptorProvider, provideRequestInterceptorProvider, provideCacheInterceptorProvider, provideCacheProvider));

    this.provideGsonProvider = 
        DoubleCheck.provider(GsonModule.create(networkModuleParam));

    // Both Retrofit instances are assembled from the same single Retrofit.Builder instance and the
    // same Gson, differing in the client they receive.
    this.provideXWRetrofitProvider = 
        DoubleCheck.provider(XWRetrofitModule.create(networkModuleParam, provideRetrofitBuilderProvider, provideXWOkHttpClientProvider, provideGsonProvider));

    this.provideOkHttpClientProvider = 
        DoubleCheck.provider(OkHttpClientModule.create(networkModuleParam, provideOkHttpBuilderProvider, provideHttpLoggingInterceptorProvider, provideRequestInterceptorProvider, provideCacheInterceptorProvider, provideCacheProvider));

    this.provideBaseRetrofitProvider = 
        DoubleCheck.provider(BaseRetrofitFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideGsonProvider));

    // The repository receives both Retrofit providers and the application; DataRepositoryFactory
    // defers the Retrofit lookups until first use.
    this.dataRepositoryProvider = 
        DoubleCheck.provider(DataRepositoryFactory.create(provideXWRetrofitProvider, provideBaseRetrofitProvider, applicationProvider));
  }

  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public DataRepository getDataRepository() {
    // Returns the same ServiceProvider on every call, because its provider is wrapped in
    // DoubleCheck.
    return dataRepositoryProvider.get();
  }

  /**
   * Collects the Application; build always creates a fresh NetworkModule, so the application is
   * the only input a caller can supply.
   */
  public static final class DataComponentBuilder implements DataComponent.AppComponentBuilder {
    public Application application;

    @Override
    public DataComponentBuilder application(Application app) {
      // A null application is rejected when it is set, not at build time.
      Preconditions.checkNotNull(app);
      this.application = app;
      return this;
    }

    @Override
    public DataComponent build() {
      // Fails if application was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);

      return new DaggerDataComponent(new NetworkModule(), application);
    }
  }
}
