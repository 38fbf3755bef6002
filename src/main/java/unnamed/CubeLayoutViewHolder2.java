/*
 * View holder for a tabbed cube layout that delegates data handling to a TabPresenter created for
 * this holder. When cube data is bound, it fetches the presenter's cube item and hands it to the
 * TabsPagerView found in the item view before passing the three lists on.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.TabsPagerView;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

public class CubeLayoutViewHolder2 extends BaseViewHolder2<TabPresenter> implements CubeView {
    public TabsPagerView tabsPagerView;

    public CubeLayoutViewHolder2(@NonNull View view) {
        super(view);
        tabsPagerView = (TabsPagerView) view.findViewById(R.id.cmgamesdk_tabs_pager_view);
    }

    @Override
    public void bindCubeData(List<String> list, List<String> list2, List<List<CubeLayoutInfo>> list3) {
        CubeItem cubeItem = getPresenter().getCubeItem();
        // The cube context is set before the lists are handed to d.
        tabsPagerView.setCubeContext(cubeItem);
        tabsPagerView.d(list, list2, list3);
    }

    @Override
    public TabPresenter createPresenter() {
        return new TabPresenter(this);
    }

}
