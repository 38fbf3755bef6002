package unnamed;

/**
 * What a ClassResolver gives for a main type; no file reads more of it than the reference.
 */
public class ResolvedClass {
}
