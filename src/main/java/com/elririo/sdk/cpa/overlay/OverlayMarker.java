/*
 * Empty marker interface with no methods; it only tags the types that implement it.
 */
package com.elririo.sdk.cpa.overlay;

public interface OverlayMarker {
}
