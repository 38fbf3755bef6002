/*
 * Immutable description of a pinned shortcut. It is built only through Builder, which requires a
 * context and an id and leaves the other values null or false until its setters fill them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * A home-screen shortcut ShortcutManager pins: its id, labels, icon and the intent it starts.
 */
public class GameShortcut {
    public final Context context;
    public final String id;
    public final Drawable icon;
    public final Intent intent;
    public final boolean autoCreate;
    public final String shortLabel;
    public final String longLabel;

    /**
     * Package-private so that instances come from Builder.build; the shortcut keeps the very
     * Intent and Drawable objects the builder was given.
     */
    GameShortcut(Builder builder) {
        context = builder.context;
        id = builder.id;
        icon = builder.icon;
        intent = builder.intent;
        autoCreate = builder.autoCreate;
        shortLabel = builder.shortLabel;
        longLabel = builder.longLabel;
    }

    public static class Builder {
        private final Context context;
        private final String id;
        private Drawable icon;
        private Intent intent;
        private boolean autoCreate;
        private String shortLabel;
        private String longLabel;

        /**
         * Context and id are fixed here and cannot be changed later; each setter returns the
         * builder so that calls can be chained.
         */
        public Builder(Context context, String id) {
            this.context = context;
            this.id = id;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        public Builder setAutoCreate(boolean autoCreate) {
            this.autoCreate = autoCreate;
            return this;
        }

        public Builder setShortLabel(String shortLabel) {
            this.shortLabel = shortLabel;
            return this;
        }

        public Builder setLongLabel(String longLabel) {
            this.longLabel = longLabel;
            return this;
        }

        /**
         * Each call makes a new shortcut from the builder's current values, so one builder can
         * produce several shortcuts.
         */
        public GameShortcut build() {
            return new GameShortcut(this);
        }
    }
}
