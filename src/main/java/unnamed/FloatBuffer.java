/*
 * Holds a fixed-capacity float array with a position index and x/y scale factors; reset only
 * rewinds position to 0 and leaves the array contents in place.
 */
package unnamed;

/**
 * Float array with a position and x/y scale factors.
 */
public abstract class FloatBuffer<T> {

	public final float[] data;

	public int position = 0;

	public float scaleX = 1.0f;

	public float scaleY = 1.0f;

	public FloatBuffer(int capacity) {
		position = 0;
		data = new float[capacity];
	}

	public void reset() {
		position = 0;
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public int capacity() {
		return data.length;
	}

}
