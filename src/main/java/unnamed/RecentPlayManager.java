package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The games the recent-play page guesses the user likes: known games that share a type tag with
 * the game played last, at most two rows of the page.
 */
public class RecentPlayManager {
    /**
     * 8 games make up the two rows the page shows at most.
     */
    public static final int GUESS_SIZE = 8;

    public ArrayList<GameInfo> getGuessGames(String gameId) {
        GameInfo played = GameDataCache.findGameInfo(gameId);
        ArrayList<GameInfo> guess = new ArrayList<>();
        // An unknown game, or one with no type tags, gives an empty list.
        if (played == null || played.getTypeTagList() == null) {
            return guess;
        }
        for (GameInfo info : GameDataCache.getAllGameInfos()) {
            if (guess.size() >= GUESS_SIZE) {
                break;
            }
            // The played game itself and games without tags are never guessed.
            if (TextUtils.equals(gameId, info.getGameId()) || info.getTypeTagList() == null) {
                continue;
            }
            for (String tag : info.getTypeTagList()) {
                if (played.getTypeTagList().contains(tag)) {
                    // Each guessed game is given show type 0 before it is added.
                    info.setShowType(0);
                    guess.add(info);
                    // A game sharing several tags with the played one is still added only once.
                    break;
                }
            }
        }
        return guess;
    }
}
