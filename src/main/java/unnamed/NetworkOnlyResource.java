package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Like {@link NetworkBoundResource}, but the backend's answer is the result either way: a
 * successful one is saved through {@link #saveCallResult} and handed on, a failed one is handed on
 * as it came. The database is read only when {@link #shouldFetch()} says no.
 */
public abstract class NetworkOnlyResource<ResultType, RequestType> {

    @NonNull
    public abstract Flowable<ResultType> loadFromDb();

    @NonNull
    public abstract Flowable<BaseResponse<RequestType>> createCall();

    public abstract void saveCallResult(@NonNull RequestType item);

    public abstract boolean shouldFetch();

    @SuppressWarnings("unchecked")
    public Flowable<BaseResponse<ResultType>> getAsObservable() {
        if (!shouldFetch()) {
            return loadFromDb().map(new Function<ResultType, BaseResponse<ResultType>>() {
                @Override
                public BaseResponse<ResultType> apply(ResultType data) {
                    return BaseResponse.success(data);
                }
            });
        }
        // map, not flatMap: exactly one result per answer, and the database is never read on this
        // path.
        return createCall().map(new Function<BaseResponse<RequestType>, BaseResponse<ResultType>>() {
            @Override
            public BaseResponse<ResultType> apply(BaseResponse<RequestType> response) {
                if (response.isSuccess()) {
                    // Only successful data is saved; a failure saves nothing.
                    saveCallResult(response.data);
                }
                // Status and message pass through unchanged, so the caller can still tell a
                // failure; the data cast is unchecked as in NetworkBoundResource.
                return new BaseResponse<>(response.status, (ResultType) response.data, response.message);
            }
        });
    }
}
