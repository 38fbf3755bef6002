package unnamed;

/**
 * How far a PermissionEntry may be reached; entries report PROTECTED unless they say otherwise.
 */
public enum AccessLevel {
    /**
     * The only level, and the one entries report by default.
     */
    PROTECTED
}
