/*
 * Single-method transform that maps one string to another.
 */
package unnamed;

public interface StringConverter {
    String convert(String str);
}
