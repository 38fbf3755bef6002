package unnamed;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

/**
 * A ranking card: its title and its games in rank order.
 */
public interface RankCardView extends CubeViewHolder {

    void setTitle(String title);

    /**
     * The games arrive in rank order, and the card keeps the list order.
     */
    void setGames(List<GameInfo> games);
}
