/*
 * Holds a mutable pair of strings, first and second, set through the constructor or the matching
 * getters and setters.
 */
package unnamed;

public class StringPair {
     public String second;

     public String first;

    /**
     * Only first and second are stored; the summary argument is not kept.
     */
    public StringPair(String first, String second, String summary) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public StringPair() {
    }

    public void setDuration(long duration) {
    }

    public void setTitle(String first) {
    }

    public void setSummary(String summary) {
    }
}
