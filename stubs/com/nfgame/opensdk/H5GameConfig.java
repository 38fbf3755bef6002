package com.nfgame.opensdk;

/**
 * Stand-in for the H5 game SDK's settings (com.nfgame.opensdk, not on Maven Central): the host's
 * listener class, which the SDK makes one of for each game it opens.
 */
public class H5GameConfig {
    public final Class<? extends H5GameListener> gameListenerClass;

    H5GameConfig(Class<? extends H5GameListener> gameListenerClass) {
        this.gameListenerClass = gameListenerClass;
    }

    public static class Builder {
        private Class<? extends H5GameListener> gameListenerClass;

        public Builder setGameListenerClass(Class<? extends H5GameListener> gameListenerClass) {
            this.gameListenerClass = gameListenerClass;
            return this;
        }

        public H5GameConfig build() {
            return new H5GameConfig(gameListenerClass);
        }
    }
}
