package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * A list that lives both on the backend and in the local database. When {@link #shouldFetch()}
 * the backend is asked ({@link #createCall()}); a successful answer is saved through
 * {@link #saveCallResult} and handed on as the result; a failed or empty one (the backend holds
 * nothing new) falls back to the rows in the database, which are then the result, as they are
 * when there is no fetch.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    @NonNull
    public abstract Flowable<ResultType> loadFromDb();

    @NonNull
    public abstract Flowable<BaseResponse<RequestType>> createCall();

    public abstract void saveCallResult(@NonNull RequestType item);

    public abstract boolean shouldFetch();

    @SuppressWarnings("unchecked")
    public Flowable<BaseResponse<ResultType>> getAsObservable() {
        // No fetch: every database emission is wrapped as a success.
        if (!shouldFetch()) {
            return loadFromDb().map(new Function<ResultType, BaseResponse<ResultType>>() {
                @Override
                public BaseResponse<ResultType> apply(ResultType data) {
                    return BaseResponse.success(data);
                }
            });
        }
        // flatMap, so a failed answer can be swapped for the whole database stream.
        return createCall().flatMap(new Function<BaseResponse<RequestType>, Flowable<BaseResponse<ResultType>>>() {
            @Override
            public Flowable<BaseResponse<ResultType>> apply(BaseResponse<RequestType> response) {
                if (response.isSuccess()) {
                    // Saved before being handed on, on the thread that delivers the answer.
                    saveCallResult(response.data);
                    // The cast is unchecked: it holds only when the answer's data is itself a
                    // ResultType.
                    return Flowable.just(BaseResponse.success((ResultType) response.data));
                }
                // The failure's status and message are dropped; the caller sees the database rows
                // as a success.
                return loadFromDb().map(new Function<ResultType, BaseResponse<ResultType>>() {
                    @Override
                    public BaseResponse<ResultType> apply(ResultType data) {
                        return BaseResponse.success(data);
                    }
                });
            }
        });
    }
}
