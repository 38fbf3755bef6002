/*
 * Adapts a stream of Retrofit Response objects into a stream of Result objects, so both HTTP
 * responses and upstream failures arrive through onNext. ResultObserver sits between the source
 * and the subscriber. Responses pass through as Result.response, and an upstream error becomes one
 * Result.error item followed by onComplete.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public final class ResultWrappingObservable<T> extends Observable<Result<T>> {
    public final Observable<Response<T>> source;

    public ResultWrappingObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super Result<T>> observer) {
        source.subscribe(new ResultObserver<>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super Result<R>> downstream;

        public ResultObserver(Observer<? super Result<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            downstream.onNext(Result.response(response));
        }

        @Override
        public void onError(Throwable throwable) {
            // If building or delivering the error item throws, that exception goes to onError
            // instead and onComplete is skipped. If onError also throws, throwIfFatal rethrows
            // fatal errors and any others are reported together to RxJavaPlugins.
            try {
                Result<R> result = Result.error(throwable);
                downstream.onNext(result);
            } catch (Throwable t) {
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
