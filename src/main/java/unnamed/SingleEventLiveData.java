/*
 * One pending flag shared by all observers gates delivery: setValue raises it, and the first
 * wrapper to run clears it with compareAndSet and forwards the value, so when several observers
 * are attached only one of them gets each event. Forever observers are wrapped once, and the
 * wrapper is remembered so removeObserver can find it.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A live data for one-off events: each value set is delivered once, to the observers attached
 * when it arrives, and not again on a later subscription or configuration change.
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {

    /**
     * True from setValue until the first delivery; when LiveData replays the last value to a new
     * or restarted observer it finds the flag false and forwards nothing.
     */
    public final AtomicBoolean mPending = new AtomicBoolean(false);

    private final Map<Observer<? super T>, Observer<T>> mForeverWrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void observeForever(@NonNull final Observer<? super T> observer) {
        // Reusing the stored wrapper means observing the same observer twice does not add a second
        // wrapper.
        Observer<T> wrapper = mForeverWrappers.get(observer);
        if (wrapper == null) {
            wrapper = new Observer<T>() {
                @Override
                public void onChanged(@Nullable T t) {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            };
            mForeverWrappers.put(observer, wrapper);
        }
        super.observeForever(wrapper);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        // A forever observer is removed through its wrapper; any other observer is passed straight
        // to LiveData.
        Observer<T> wrapper = mForeverWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            super.removeObserver(observer);
        }
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Raised before super.setValue, which delivers at once on the main thread; if it were
        // raised afterwards the observers would find it false and drop the event.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event without a value.
     */
    @MainThread
    public void call() {
        // The observer receives null, so a receiver must treat null itself as the signal.
        setValue(null);
    }

    /**
     * Returns the given event, or a new one when it is null.
     */
    public <E> SingleEventLiveData<E> createLiveData(SingleEventLiveData<E> liveData) {
        if (liveData == null) {
            liveData = new SingleEventLiveData<>();
        }
        return liveData;
    }
}
