package unnamed;

/**
 * A guide piece that also tells how it fits against the target and its offsets (HandGuide).
 */
public interface Guide extends GuideComponent {
    /**
     * These are plain ints; no unit or range is fixed here, so each implementation decides them.
     */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
