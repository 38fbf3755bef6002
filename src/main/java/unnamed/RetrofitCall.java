/*
 * Retrofit-style call: run it synchronously or enqueue it, cancel it, clone it to repeat it, and
 * read its Request through S.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

public interface RetrofitCall<T> extends Cloneable {
    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    boolean isCanceled();

    void cancel();

    RetrofitCall<T> clone();

    Request S();
}
