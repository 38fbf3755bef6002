/*
 * Adds up wall-clock milliseconds spent reading and writing. Each start call records a start time
 * and each stop call adds the time elapsed since then to a running total, so several intervals
 * sum.
 */
package unnamed;

public class IoTimer {

    public long readTime;
    public long writeTime;

    public long readStart;
    public long writeStart;

    public IoTimer(){
        this.readStart = 0;
        this.writeStart = 0;

        this.readTime = 0;
        this.writeTime = 0;
    }

    public long getReadTime() {
        return readTime;
    }

    public void stopRead() {
        // Call startRead before each stopRead; stopping twice counts from the same start both
        // times.
        this.readTime += System.currentTimeMillis()-readStart;
    }

    public long getWriteTime() {
        return writeTime;
    }

    public void startRead() {
        this.readStart = System.currentTimeMillis();
    }

    public void stopWrite(){
        this.writeTime += System.currentTimeMillis()-writeStart;
    }

    public void startWrite() {
        this.writeStart = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "R:"+readTime+", W:"+writeTime;
    }
}
