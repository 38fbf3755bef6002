package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the blocks of a cube layout: each block's view name picks its description parser
 * (registered by CardTypeRegistry), which caches the parsed description under the layout's key.
 * Blocks are numbered as they come: x is the block's row in the page, y the column it starts in;
 * a tabs block numbers its own children, and the numbering goes on after them.
 */
public class TabStubLoader {

    /**
     * Read and written under its own lock in register and getLoader.
     */
    public static final Map<String, CardDescLoader> loaders = new HashMap<>();

    public interface TabStubCallback {
        void onTotalChanged(int index);

        void onCurrentChanged(int selected);
    }

    public static void register(String view, CardDescLoader loader) {
        synchronized (loaders) {
            loaders.put(view, loader);
        }
    }

    public static CardDescLoader getLoader(String view) {
        // The parsers register themselves when CardTypeRegistry loads.
        if (CardTypeRegistry.cardNames.length == 0) {
            return null;
        }
        synchronized (loaders) {
            return loaders.get(view);
        }
    }

    public static void load(int x, int y, String key, List<CubeLayoutInfo> layouts,
            TabStubCallback callback) {
        // With no list, nothing is parsed and the callback is never called.
        if (layouts == null) {
            return;
        }
        int row = x;
        int column = y;
        for (CubeLayoutInfo layout : layouts) {
            if (layout == null) {
                continue;
            }
            CardDescLoader loader = getLoader(layout.getView());
            if (loader == null) {
                Logger.info("TabStubLoader", "no parser for view " + layout.getView());
                // A block with no parser still takes up a row, so the blocks after it keep their
                // positions.
                row++;
                continue;
            }
            loader.setCardType(row);
            loader.setColumnIndex(column);
            loader.cacheCardDesc(key, layout);
            // The parser reports the last row it used, and the next block starts on the row after
            // it. For example, a block that reports row 2 puts the next block on row 3.
            row = loader.getDescType() + 1;
            column = loader.getDescVersion();
        }
        if (callback != null) {
            // row - 1 is the last row used. column is whatever the last parser reported, or y if
            // no parser ran.
            callback.onCurrentChanged(row - 1);
            callback.onTotalChanged(column);
        }
    }

    /**
     * Parses blocks that replace part of a page, numbering them from the given position.
     */
    public static void applyPosition(int x, int y, String key, List<CubeLayoutInfo> layouts,
            TabStubCallback callback) {
        // Numbers the blocks exactly as load does, starting from x and y.
        load(x, y, key, layouts, callback);
    }
}
