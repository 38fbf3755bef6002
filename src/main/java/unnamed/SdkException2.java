/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package unnamed;

public class SdkException2 extends RuntimeException {
    public SdkException2(String msg){
        super(msg);
    }
}
