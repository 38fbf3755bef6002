/*
 * Turns an Observable of Retrofit Response objects into an Observable of their bodies. A
 * successful response emits its body. A failed response becomes a LegacyRequest error downstream,
 * and after that the source's own terminal events are kept from reaching the observer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;

public final class ResultObservable<T> extends Observable<T> {
   public final Observable<Response<T>> source;

   public ResultObservable(Observable<Response<T>> source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(new ResultObserver<>(observer));
   }

   public static class ResultObserver<R> implements Observer<Response<R>> {
      public final Observer<? super R> downstream;
      /**
       * True once a failed response has been turned into an error, so that at most one terminal
       * event reaches downstream.
       */
      public boolean terminated;

      public ResultObserver(Observer<? super R> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         this.downstream.onSubscribe(disposable);
      }

      @Override
      public void onNext(Response<R> response) {
         if (response.isSuccessful()) {
            this.downstream.onNext(response.body());
         } else {
            // The flag is set before onError is called, so later source events are blocked even if
            // that call throws.
            this.terminated = true;
            LegacyRequest t = new LegacyRequest(response);

            try {
               this.downstream.onError(t);
            } catch (Throwable inner) {
               // Fatal errors are rethrown. Any other error from the observer is combined with the
               // original one and passed to RxJavaPlugins, since it can't be sent downstream
               // again.
               Exceptions.throwIfFatal(inner);
               RxJavaPlugins.onError(new CompositeException(t, inner));
            }
         }

      }

      @Override
      public void onComplete() {
         if (!this.terminated) {
            this.downstream.onComplete();
         }

      }

      @Override
      public void onError(Throwable throwable) {
         if (!this.terminated) {
            this.downstream.onError(throwable);
         } else {
            // A source error after the failure error cannot be delivered downstream, so it goes to
            // the global RxJavaPlugins handler with the original as its cause.
            AssertionError error = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            error.initCause(throwable);
            RxJavaPlugins.onError(error);
         }

      }
   }
}
