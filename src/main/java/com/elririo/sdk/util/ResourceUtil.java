/*
 * Resolves resource ids by name and type against the host app's package name, so every typed
 * getter funnels into getIdentifier; the color and string readers then load the value through that
 * id.
 */
package com.elririo.sdk.util;

import android.content.Context;

/**
 * Looks the SDK's resources up by name, in the package of the app it is built into.
 */
public class ResourceUtil {

    public static int getIdentifier(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource matches the name and type, so the id getters
        // hand back 0 instead of throwing.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getViewId(Context context, String name) {
        return getId(context, name);
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getColor(Context context, String name) {
        // An unmatched name yields id 0 here, and getColor then throws
        // Resources.NotFoundException; the color is read without a theme.
        return context.getResources().getColor(getColorId(context, name));
    }

    public static String getString(Context context, String name) {
        // Likewise, a missing string name gives id 0 and getString throws.
        return context.getString(getIdentifier(context, name, "string"));
    }
}
