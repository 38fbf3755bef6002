/*
 * Holds an append-only sequence in a chain of fixed-size arrays, so growth never copies earlier
 * items. Each block has blockSize item slots plus one extra slot where add stores the next block.
 * The readers walk that chain from head and stop at the first null slot or when the last block's
 * link is null.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.util.NotificationLite;
import org.reactivestreams.Subscriber;

public class ChunkedBuffer<T> {

    public final Object[] head;
    /**
     * Block currently being filled; add replaces it with a new block once it is full.
     */
    public Object[] tail;

    public final int blockSize;

    /**
     * Count of items in the tail block only, not in the whole buffer; it runs from 0 up to
     * blockSize and restarts at 1 in each new block.
     */
    public int size;

    public ChunkedBuffer(int bufferSize) {
        blockSize = bufferSize;
        // 每块多留一格，用于指向下一块
        Object[] objects = new Object[bufferSize + 1];
        head = objects;
        tail = objects;
    }

    /**
     * Writes slot 0 of the head block directly, without touching size or tail.
     */
    public void setFirst(T value) {
        head[0] = value;
    }

    /**
     * Stops at the first item for which the predicate returns true. A null slot ends the scan of
     * that block, and the walk then follows the link in the block's last slot.
     */
    public void forEachWhile(ItemPredicate<? super T> predicate) {
        Object[] block = head;
        int bufferSize = blockSize;
        while (block != null) {
            for (int i = 0; i < bufferSize; i++) {
                Object o = block[i];
                if (o == null) {
                    break;
                }
                if (predicate.test((T) o)) {
                    return;
                }
            }
            block = (Object[]) block[bufferSize];
        }
    }

    /**
     * Replays each stored item through NotificationLite.acceptFull, which delivers it to the
     * observer and returns true for a terminal notification. The walk stops there and returns
     * true; it returns false if the items run out first.
     */
    public <U> boolean anyMatch(Observer<? super U> predicate) {
        Object[] block = head;
        int bufferSize = blockSize;
        while (block != null) {
            for (int i = 0; i < bufferSize; i++) {
                Object o = block[i];
                if (o == null) {
                    break;
                }
                if (NotificationLite.acceptFull(o, predicate)) {
                    return true;
                }
            }
            block = (Object[]) block[bufferSize];
        }
        return false;
    }

    /**
     * Same walk as anyMatch, but it delivers to a Reactive Streams Subscriber.
     */
    public <U> boolean anyMatchOf(Subscriber<? super U> observerClass) {
        Object[] block = head;
        int bufferSize = blockSize;
        while (block != null) {
            for (int i = 0; i < bufferSize; i++) {
                Object o = block[i];
                if (o == null) {
                    break;
                }
                if (NotificationLite.acceptFull(o, observerClass)) {
                    return true;
                }
            }
            block = (Object[]) block[bufferSize];
        }
        return false;
    }

    /**
     * With blockSize 2, adding a and b fills head[0] and head[1] and sets size to 2. Adding c
     * allocates a new block, links it in head[2], stores c at index 0 and sets size to 1.
     */
    public void add(T value) {
        int bufferSize = this.blockSize;
        int count = this.size;
        if (count == bufferSize) {
            // 当前块已满：新建一块，并链接到当前块的最后一格
            Object[] block = new Object[bufferSize + 1];
            this.tail[bufferSize] = block;
            this.tail = block;
            count = 0;
        }
        this.tail[count] = value;
        this.size = count + 1;
    }

    public interface ItemPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }
}
