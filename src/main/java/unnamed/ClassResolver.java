/*
 * Resolves a main type into a ResolvedClass; implementations define how.
 */
package unnamed;

public interface ClassResolver {
    ResolvedClass resolve (Class<?> mainType);
}
