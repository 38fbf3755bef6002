/*
 * RxJava helpers: one maps only CancelException to true and rethrows anything else, and the other
 * passes a Boolean through unchanged.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class Predicates {

    public static final Function<Throwable, Boolean> throwableToBoolean = (e) -> {
        if (!(e instanceof CancelException)) {
            Exceptions.propagate(e);
            throw null;
        }

        return true;
    };
    public static final Predicate < Boolean > truthPredicate = (input) -> input;

}
