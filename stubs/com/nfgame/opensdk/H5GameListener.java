package com.nfgame.opensdk;

import android.view.ViewGroup;

/**
 * Stand-in for the H5 game SDK (com.nfgame.opensdk, not on Maven Central): the host's answers to
 * a running game's calls, with the callback and bean types the SDK hands the host. Only the
 * members the app calls or implements.
 */
public interface H5GameListener {

    void checkAd(int type, CheckAdCallback checkAdCallback);

    void getUserGameData(String openGameId, GetUserGameDataCallback getUserGameDataCallback);

    void getUserScoreRank(String openGameId, UserScoreRankCallback userScoreRankCallback);

    void onCloseGame();

    void openGame(String openGameId, OpenGameCallback openGameCallback);

    void playAd(int adType, int level, H5GameAdHandler h5GameAdHandler);

    void saveUserGameData(String openGameId, String userGameData, SaveUserGameDataCallback saveUserGameDataCallback);

    void showBannerAd(ViewGroup viewGroup, ShowBannerAdCallback showBannerAdCallback);

    void showRankDialog(String jsonString, ShowRankDialogCallback showRankDialogCallback);

    void submitRanking(String gameId, SubmitRankBean submitRankBean, SubmitRankingCallback submitRankingCallback);

    interface CheckAdCallback {
        void onResult(boolean ready);
    }

    interface GetUserGameDataCallback {
        void onSuccess(String userGameData);

        void onFail(String msg);
    }

    interface UserScoreRankCallback {
        void returnHighScore(UserScoreRankBean bean);
    }

    interface OpenGameCallback {
        void onSuccess(String openGameId);

        void onFail(String msg);
    }

    interface SaveUserGameDataCallback {
        void saveUserGameDataResult(boolean success, String msg);
    }

    interface ShowBannerAdCallback {
        void onSuccess();

        void onFail(String msg);
    }

    interface ShowRankDialogCallback {
        void closeGame();
    }

    interface SubmitRankingCallback {
        void onSubmitSuccess(SubmitRankingResultBean bean);

        void onSubmitFail(String msg);

        void onSubmitError(String msg);
    }

    /** A score the game submits: the id openGame answered, the score, and whether in play. */
    class SubmitRankBean {
        private String openGameId;
        private long score;
        private boolean inGame;

        public SubmitRankBean(String openGameId, long score, boolean inGame) {
            this.openGameId = openGameId;
            this.score = score;
            this.inGame = inGame;
        }

        public String getOpenGameId() {
            return openGameId;
        }

        public long getScore() {
            return score;
        }

        public boolean isInGame() {
            return inGame;
        }
    }

    /** The best score and rank the host tells the game. */
    class UserScoreRankBean {
        public long highScore;
        public long highRank;

        public UserScoreRankBean setHighScore(long highScore) {
            this.highScore = highScore;
            return this;
        }

        public UserScoreRankBean setHighRank(long highRank) {
            this.highRank = highRank;
            return this;
        }
    }

    /** The score and rank after a submission. */
    class SubmitRankingResultBean {
        public long highScore;
        public long highRank;

        public SubmitRankingResultBean setHighScore(long highScore) {
            this.highScore = highScore;
            return this;
        }

        public SubmitRankingResultBean setHighRank(long highRank) {
            this.highRank = highRank;
            return this;
        }
    }
}
