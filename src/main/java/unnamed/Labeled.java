/*
 * Lets an object supply a text label through one method.
 */
package unnamed;

public interface Labeled {

    String getLabel();
}
