/*
 * Builds and caches the HTTP stack: one OkHttpClient with 15-second timeouts, a RequestInterceptor
 * and a BASIC-level logging interceptor, shared by two Retrofit instances that differ only in
 * their base URL. The constructor builds the main instance first, which creates the client through
 * getOkHttpClient, and the xw instance then reuses that same client. Both Retrofit instances use
 * Gson conversion and RxJava2 call adapters, so service interfaces can return Flowable streams for
 * RxUtil's transformers. getInstance hands out one lazily created object, and the service methods
 * create interface proxies against either base URL.
 */
package com.galrabex.play.common.util;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import java.util.concurrent.TimeUnit;

import unnamed.PlayLogger;
import unnamed.RequestInterceptor;

/**
 * 封装Retrofit
 */
public class RetrofitUtils {
    /**
     * Main Retrofit instance, whose base URL comes from the play.api.url system property.
     */
    public Retrofit retrofit;
    public Retrofit xwRetrofit;
    public OkHttpClient mOkHttpClient;
    /**
     * Each getter creates its object only when the field is still null, so the client and both
     * interceptors are built once per RetrofitUtils object.
     */
    public RetrofitUtils() {
        retrofit = getRetrofit();
        xwRetrofit = getXWRetrofit();
    }
    public static RetrofitUtils retrofitUtils;
    /**
     * 单例
     * @return retrofitUtils
     */
    public static RetrofitUtils getInstance() {
        // Double-checked creation: the outer null test skips the lock once the instance exists,
        // and the inner test stops two threads that both saw null from each building one.
        if (retrofitUtils == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitUtils();
                }
            }
        }
        return retrofitUtils;
    }

    private Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(getOkHttpClient());
            // The property is read only when the instance is built, so changing it later does not
            // affect this object; Retrofit rejects a base URL whose path does not end in "/".
            builder.baseUrl(System.getProperty("play.api.url", "https://api.example/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
    public HttpLoggingInterceptor loggingInterceptor;

    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        if (loggingInterceptor == null) {
            // The logging interceptor will be added to the client separately.
            // Change the logging level as needed to see the log messages you need.
            loggingInterceptor = new HttpLoggingInterceptor(
                    new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            PlayLogger.log("LoggingInterceptor: %s", message);
                        }
                    });
            // BASIC level logs only the request line and response status through PlayLogger, without
            // headers or bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        }
        return loggingInterceptor;
    }


    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.readTimeout(15, TimeUnit.SECONDS);
            builder.writeTimeout(15, TimeUnit.SECONDS);
            // OkHttp runs application interceptors in the order they are added, so the logging
            // interceptor sees each request after RequestInterceptor has handled it.
            builder.addInterceptor(getRequestInterceptor());
            builder.addInterceptor(getHttpLoggingInterceptor());
            mOkHttpClient = builder.build();
        }

        return mOkHttpClient;
    }

    public RequestInterceptor requestInterceptor;

    public RequestInterceptor getRequestInterceptor() {
        if (requestInterceptor == null) {
            requestInterceptor = new RequestInterceptor();
        }
        return requestInterceptor;
    }

    /**
     * 根据不同的官方接口实现
     @param  classService
     @param <T>
     @return
     */
    public <T> T getRetrofitService(Class<T> classService) {
        // Relative paths in the service interface resolve against the play.api.url base.
        return getRetrofit().create(classService);
    }

    /**
     * @return retrofit
     */
    public Retrofit getXWRetrofit() {
        if (xwRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(getOkHttpClient());
            // Same setup as getRetrofit, including the shared client, but with the base URL taken
            // from the play.xw.url property.
            builder.baseUrl(System.getProperty("play.xw.url", "https://h5.17xianwan.com/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            xwRetrofit = builder.build();
        }
        return xwRetrofit;
    }

    /**
     * 根据不同的官方接口实现
     @param  xwClassService
     @param <T>
     @return
     */
    public <T> T getXWRetrofitService(Class<T> xwClassService) {
        // Relative paths in this interface resolve against the play.xw.url base instead of the
        // main one.
        return getXWRetrofit().create(xwClassService);
    }
}
