package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AnrConfig {
    public static final AtomicReference<Long> flagBits = new AtomicReference<Long>(0L);

    /**
     * At most five attempts. If every compareAndSet loses a race, the method returns without
     * applying the mask.
     */
    public static void orFlags(long mask) {
        for (int i = 0; i < 5; i++) {
            // compareAndSet compares references, so the instance just read must be passed back
            Long last = flagBits.get();
            long modified = (last | mask);
            if (flagBits.compareAndSet(last, modified)) {
                break;
            }
        }
    }
}
