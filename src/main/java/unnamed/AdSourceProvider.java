/*
 * Supplies an AdSource to callers through a single method, getAdLoader.
 */
package unnamed;

public interface AdSourceProvider {
  AdSource getAdLoader();
}
