package unnamed;

/**
 * What a transfer moves; {@link TransferCallback#onProgress} counts its bytes.
 */
public class TransferTarget {
}
