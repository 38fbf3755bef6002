/*
 * Dagger module that builds the app's networking graph: one Gson, an OkHttp client with 15-second
 * timeouts plus request and logging interceptors, and Retrofit instances that turn service
 * interfaces into API clients. PlayApiService and ThirdApiService come from the @BaseUrl and
 * @ThirdUrl Retrofit instances, both on the main client. XWApiService uses the @XWUrl Retrofit on
 * a client of its own with a different base URL. Base URLs are read from system properties with
 * fixed fallbacks, and an unqualified Retrofit is also provided for injection sites with no
 * qualifier.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galrabex.play.common.di.qualifier.BaseUrl;
import com.galrabex.play.common.di.qualifier.ThirdUrl;
import com.galrabex.play.common.di.qualifier.XWUrl;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Module
public class NetworkModule {
  /**
   * Every Retrofit provider passes in the one singleton builder, so each call sets the client and
   * base URL on it again, adds Gson conversion and RxJava2 call adapting, and then builds.
   */
  private Retrofit createRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      String baseUrl, Gson gson) {
    retrofitBuilder.client(okHttpClient);
    retrofitBuilder.baseUrl(baseUrl);
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    return retrofitBuilder.build();
  }

  @Provides
  @Singleton
  public PlayApiService provideApiService (@BaseUrl Retrofit retrofit) {
    // Retrofit.create returns a proxy whose interface methods send requests through the @BaseUrl
    // instance.
    return retrofit.create(PlayApiService.class);
  }

  @BaseUrl
  @Provides
  @Singleton
  public Retrofit provideBaseRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      Gson gson) {
    // System.getProperty returns the fallback when the property is unset, so the base URL is never
    // null here.
    return createRetrofit(retrofitBuilder, okHttpClient, System.getProperty("play.api.url", "https://api.example/"), gson);
  }

  @Provides
  @Singleton
  public Cache provideCache(Application application) {
    // The directory lives in the app's cache dir, which the system may clear, and the size limit
    // is 50 * 1024 * 1024 = 52,428,800 bytes.
    File cacheFile = new File(application.getCacheDir(), "cache_path");
    Cache cache = new Cache(cacheFile, 50 * 1024 * 1024);
    return cache;
  }

  @Provides
  @Singleton
  public CacheInterceptor provideCacheInterceptor() {
    return new CacheInterceptor();
  }

  @Provides
  @Singleton
  public Gson provideGson() {
    // Uses default settings, so JSON keys match Java field names exactly as written.
    return new GsonBuilder()
    .create();
  }

  @Provides
  @Singleton
  public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
        new HttpLoggingInterceptor.Logger() {
          @Override
          public void log(String message) {
            // Each log line is passed to PlayLogger.debug with the message inserted into the
            // format string.
            PlayLogger
                .debug("LoggingInterceptor: %s", message);
          }
        });
    // BASIC level logs only the request line and response status through the debug logger,
    // without headers or bodies.
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return httpLoggingInterceptor;
  }

  @Provides
  public OkHttpClient.Builder provideOkHttpBuilder() {
    // Each client provider gets a builder of its own, so interceptors added by one don't reach
    // the other.
    return new OkHttpClient.Builder();
  }

  @Provides
  @Singleton
  public OkHttpClient provideOkHttpClient(OkHttpClient.Builder okHttpClientBuilder,
      HttpLoggingInterceptor httpLoggingInterceptor, RequestInterceptor requestInterceptor,
      CacheInterceptor cacheInterceptor, Cache cache) {
    okHttpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
    okHttpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
    okHttpClientBuilder.writeTimeout(15, TimeUnit.SECONDS);
    // Application interceptors run in the order they are added, so the logger sees each request
    // after RequestInterceptor has handled it.
    okHttpClientBuilder.addInterceptor(requestInterceptor);
    okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
    return okHttpClientBuilder.build();
  }

  @Provides
  @Singleton
  public RequestInterceptor provideRequestInterceptor() {
    return new RequestInterceptor();
  }

  @Provides
  @Singleton
  public Retrofit provideRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      Gson gson) {
    // Has the same settings as the @BaseUrl instance but is built as a separate Retrofit for
    // unqualified injection.
    return createRetrofit(retrofitBuilder, okHttpClient, System.getProperty("play.api.url", "https://api.example/"),gson);
  }

  @Provides
  @Singleton
  public Retrofit.Builder provideRetrofitBuilder() {
    return new Retrofit.Builder();
  }

  @Provides
  @Singleton
  public ThirdApiService provideThirdApiServices(@ThirdUrl Retrofit retrofit) {
    return retrofit.create(ThirdApiService.class);
  }

  @ThirdUrl
  @Provides
  @Singleton
  public Retrofit provideThirdRetrofit(Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient, Gson gson) {
    // Its calls carry full URLs, yet Retrofit refuses to build without a base URL.
    return createRetrofit(retrofitBuilder, okHttpClient, System.getProperty("play.api.url", "https://api.example/"),gson);
  }

  @Provides
  @Singleton
  public XWApiService provideXWApiServices(@XWUrl Retrofit retrofit) {
    return retrofit.create(XWApiService.class);
  }

  @XWUrl
  @Provides
  @Singleton
  public OkHttpClient provideXWOkHttpClient(OkHttpClient.Builder okHttpClientBuilder,
      HttpLoggingInterceptor httpLoggingInterceptor, RequestInterceptor requestInterceptor,
      CacheInterceptor cacheInterceptor, Cache cache) {
    okHttpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
    okHttpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
    okHttpClientBuilder.writeTimeout(15, TimeUnit.SECONDS);
    // Adds only logging.
    okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
    return okHttpClientBuilder.build();
  }

  @XWUrl
  @Provides
  @Singleton
  public Retrofit provideXWRetrofit(Retrofit.Builder retrofitBuilder, @XWUrl OkHttpClient okHttpClient,
      Gson gson) {
    return createRetrofit(retrofitBuilder, okHttpClient, System.getProperty("play.xw.url", "https://h5.17xianwan.com/"), gson);
  }
}
