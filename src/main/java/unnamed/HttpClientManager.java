/*
 * Keeps one shared set of OkHttp clients keyed by integer. getClient lazily builds key 0, the base
 * client, with a 3 MiB response cache in the app cache directory and a 10-second connect timeout.
 * createAndStore builds any other key from the base client's builder, so those clients inherit its
 * settings. Each new client gets a body-level logging interceptor when SdkState.getLoggable() is
 * true. A Configurator, if given, runs last and can override any of these settings.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientManager {


    /**
     * The instance is created when Holder is first initialized, which the JVM does once, on first
     * use.
     */
    public static HttpClientManager getInstance() {
        return HttpClientManager.Holder.get();
    }

    public SparseArray<OkHttpClient> clients;

    public HttpClientManager() {
        clients = new SparseArray<OkHttpClient>(4);
    }

    public interface Configurator {
        void configure(OkHttpClient.Builder builder);
    }

    /**
     * Synchronized so that concurrent first calls to getClient build the base client only once.
     */
    @NonNull
    public synchronized OkHttpClient getClient() {
        OkHttpClient client = clients.get(0);
        if (client == null) {
            createAndStore(0, null);
        }
        return clients.get(0);
    }

    public final OkHttpClient applyAndBuild(OkHttpClient.Builder builder, Configurator configurator) {
        if (configurator != null) {
            configurator.configure(builder);
        }
        return builder.build();
    }


    /**
     * Replaces any client already stored under key. Key 3 starts from the base client and raises
     * the connect timeout to 100 seconds and the read and write timeouts to 5 minutes.
     */
    public final void createAndStore(int key, Configurator configurator) {
        OkHttpClient.Builder builder;
        if (key == 0) {
            builder = new OkHttpClient.Builder();
            builder.cache(new Cache(SdkState.getContext().getCacheDir(), 3 * 1024L * 1024L)); // 3M
            builder.connectTimeout(10, TimeUnit.SECONDS);
        } else if (key == 3) {
            // derived from the default client with longer timeouts
            builder = getClient().newBuilder();
            builder.connectTimeout(100, TimeUnit.SECONDS);
            builder.readTimeout(5 ,TimeUnit.MINUTES);
            builder.writeTimeout(5, TimeUnit.MINUTES);
        } else {
            builder = getClient().newBuilder();
        }

        if (SdkState.getLoggable()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

                @Override
                public void log(String message) {
                    Log.i("cmgamesdk_okhttp", message);
                }
            });
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }


        OkHttpClient client = applyAndBuild(builder, configurator);
        clients.put(key, client);
    }




    public static class Holder {

        public static final HttpClientManager INSTANCE = new HttpClientManager();

        public static HttpClientManager get() {
            return INSTANCE;
        }

    }
}
