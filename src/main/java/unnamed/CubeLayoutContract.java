/*
 * Contract for a view that is set up and updated from lists of CubeLayoutInfo, and shown or
 * hidden.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

public interface CubeLayoutContract {

    void setupLayout(List<CubeLayoutInfo> data);

    void updateLayout(List<CubeLayoutInfo> data);
    void show();
    void hide();
}
