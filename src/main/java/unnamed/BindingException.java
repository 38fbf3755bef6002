/*
 * Unchecked exception that passes only its message string to its superclass.
 */
package unnamed;

public class BindingException extends RuntimeException {
    public BindingException(String message) {
        super(message);
    }
}
