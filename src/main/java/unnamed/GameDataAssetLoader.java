/*
 * Loads a JSON asset through AssetFileReader and parses it with Gson into the requested class. It
 * returns null and logs when the text is missing or empty, when parsing yields null, or when Gson
 * throws.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

public class GameDataAssetLoader {
    /**
     * 返回 assets 中的 json 数据
     *
     * @param fileName  assets 中的文件
     * @param dataClazz 保存的数据类型
     */
    public static <DataBean> DataBean loadFromAssets(String fileName, Class<DataBean> dataClazz) {
        String dataJson = AssetFileReader.readAssetText(SdkState.getContext(), fileName);
        // TextUtils.isEmpty covers both a null result and an empty string.
        if (TextUtils.isEmpty(dataJson)) {
            Logger.info("gamesdk_GameData",
                    "DataFromAssets Assets file data not found fileName: " + fileName);
            return null;
        }

        try {
            // A new Gson is built on each call; a null result is still returned, but only after a
            // warning that includes the raw JSON.
            DataBean data = new Gson().fromJson(dataJson, dataClazz);
            if (data == null) {
                Logger.warn("gamesdk_GameData", "DataFromAssets data is null fileName: " + fileName
                        + " dataJson: " + dataJson);
            }
            return data;
        } catch (Exception jsonEx) {
            Logger.warn("gamesdk_GameData",
                    "DataFromAssets parse assets CmGameClassifyInfo data error dataJson: "
                            + dataJson);
            Logger.error("gamesdk_GameData", "DataFromAssets parse assets CmGameClassifyInfo data error",
                    jsonEx);
        }
        return null;
    }
}
