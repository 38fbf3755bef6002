/*
 * Delegate for hot-game rows in search: it takes items whose show type is 102, inflates the
 * hot-game layout and binds the icon and title. Each bind builds one set of report params. That
 * set serves the show report sent right away, the click report and the game launch. A click is
 * therefore logged with the same page, position and keyword as its impression.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;
import com.cmcm.cmgame.search.CmSearchActivity;

public class SearchHotGameAdapter extends ItemViewDelegate<GameInfo, SearchHotGameAdapter.HotGameViewHolder> {
    public CmSearchActivity activity;

    public SearchHotGameAdapter(CmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_search_hotgame_layout;
    }

    @Override
    public boolean isItemOfType(GameInfo bean, int position) {
        return bean.getShowType() == 102;
    }

    @Override
    public HotGameViewHolder createViewHolder(View convertView) {
        return new HotGameViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(HotGameViewHolder holder, final GameInfo info, int position) {
        // the checked string is empty, so the reported position is always position - 1
        final int reportPosition = TextUtils.isEmpty("") ? position - 1 : position;
        // A null keyword switches the page name to "favorite_page". The keyword captured here is
        // the one reported on click, even if the search text changes before the tap.
        final String keyword = activity.getSearchKeyword();
        final GameReporter.ReportParams reportData = new GameReporter.ReportParams(
                keyword != null ? "search_page" : "favorite_page", "", "v2", reportPosition, 0);
        ImageLoader.loadImage(holder.gameIcon.getContext(), info.getIconUrlSquare(), holder.gameIcon);
        holder.title.setText(info.getName());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GameReporter.getInstance().reportClick(
                        info.getGameId(),
                        keyword,
                        info.getTypeTagList(),
                        reportData.pageName, reportData.tabName, reportData.version, reportData.position, reportData.subPosition
                );

                // Launches only after the click report, with the same params.
                GameLauncher.startGame(info, reportData);
            }
        });

        // Sent on every bind, so a row that is rebound while scrolling is reported again.
        GameReporter.getInstance().reportShow(
                info.getGameId(),
                keyword,
                info.getTypeTagList(),
                reportData.pageName, reportData.tabName, reportData.version, reportData.position, reportData.subPosition
        );
    }

    /**
     * Looks up its views once per inflated row so later binds reuse them.
     */
    public static class HotGameViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView gameIcon;
        public TextView title;
        public TextView playButton;

        public HotGameViewHolder(@NonNull View convertView) {
            super(convertView);
            this.rootView = convertView;
            gameIcon = convertView.findViewById(R.id.game_icon_img);
            title = convertView.findViewById(R.id.game_title_tv);
            playButton = convertView.findViewById(R.id.play_btn);
        }
    }
}
