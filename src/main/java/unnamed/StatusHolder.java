package unnamed;

/**
 * Status is a single byte, so codes must fit in -128 to 127.
 */
public interface StatusHolder {

    /**
     * Get status.
     */
    byte getStatus();

}
