package unnamed;

/**
 * Lists four modes for interpolating between values, such as linear or stepped.
 */
public enum InterpolationMode {
    LINEAR,

    STEPPED,

    CUBIC_BEZIER,

    HORIZONTAL_BEZIER
}
