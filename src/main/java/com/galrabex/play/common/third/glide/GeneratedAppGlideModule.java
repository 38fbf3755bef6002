/*
 * Registers an annotated Glide app module and switches off legacy manifest module parsing.
 */
package com.galrabex.play.common.third.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GeneratedAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
