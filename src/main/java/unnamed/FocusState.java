/*
 * Plain holder of focus flags, an index and a FocusMode, kept in public fields. Getters read them,
 * and focusIndex is the only one with a setter, so the other fields change only by direct
 * assignment. Defaults are index -1, enabled true and mode AUTO, with every other flag false.
 */
package unnamed;

public class FocusState {
    public int focusIndex = -1;

    public boolean locked = false;

    public boolean focused = false;

    public boolean continuous = false;

    public boolean enabled = true;

    public boolean flashing = false;

    public boolean paused = false;

    public FocusMode focusMode = FocusMode.AUTO;

    public FocusMode getFocusMode(){ return focusMode; }

    public int getFocusIndex(){ return focusIndex; }

    public boolean isEnabled(){ return enabled; }

    public boolean isPaused(){ return paused; }

    public boolean isFocused(){ return focused; }

    public boolean isFlashing(){ return flashing; }

    public boolean isContinuous(){ return continuous; }

    public boolean isLocked(){ return locked; }

    public void setFocusIndex(int index){ focusIndex = index; }

    public enum FocusMode {
        AUTO,
        CONTINUOUS,
        INFINITY,
        MACRO }
}
