/*
 * Supplies a NetworkStats payload along with a count and description.
 */
package unnamed;

public interface Provider2 {

    NetworkStats getPayload();

    int getCount();

    String getDesc();

}
