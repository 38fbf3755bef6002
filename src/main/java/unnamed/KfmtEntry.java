package unnamed;

/**
 * One line of the kfmt.dat report table: the text before its first colon, and the whole line.
 */
public class KfmtEntry {
    public String key;
    /**
     * The full line, key and colon included.
     */
    public String line;
}
