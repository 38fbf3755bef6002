package unnamed;

public final class Predicates {

    /**
     * Only a CancelException maps to true; any other throwable never returns normally.
     */
    public static final ThrowableFunction<Throwable, Boolean> throwableToBoolean = (e) -> {
        if (!(e instanceof CancelException)) {
            ErrorLogger.propagate(e);
            throw null;
        }

        return true;
    };
    public static final BooleanPredicate < Boolean > truthPredicate = (input) -> input;

}
