package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The game service (AppConfig.GAMEHOST): its address, read from the "game.service.url" system
 * property and defaulting to the code's own host, and one blocking JSON call on it.
 */
public class GameServiceApi {

    public static final String DEFAULT_HOST = "https://game-service.example";

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client serves every call, so its connections and threads are shared across requests.
     */
    public static final OkHttpClient client = new OkHttpClient();

    /**
     * The property is read on every call, so a change takes effect from the next request.
     */
    public static String host() {
        return System.getProperty("game.service.url", DEFAULT_HOST);
    }

    /**
     * GETs the path, or POSTs the body to it when there is one; answers the response text, or
     * throws when the service cannot be reached or refuses.
     */
    public static String call(String path, String jsonBody) throws IOException {
        Request.Builder builder = new Request.Builder().url(host() + path);
        // A null body makes a GET; any other body, even an empty one, makes a POST.
        if (jsonBody != null) {
            builder.post(RequestBody.create(JSON, jsonBody));
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            // The body is read before the status check so a refusal's message can carry the
            // service's reply; try-with-resources then closes the response.
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("game service " + path + ": " + response.code() + " " + text);
            }
            return text;
        }
    }
}
