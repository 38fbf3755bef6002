package unnamed;

/**
 * The view state a ContextHolder carries next to its name and context; no file reads more of it
 * than the reference.
 */
public class ViewStateHolder {
}
