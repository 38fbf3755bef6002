/*
 * Lazily created singleton that maps two fixed template names to their data providers. getItems
 * looks up the provider by name and returns its data list, or null when the name is unknown.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry instance holds all the template providers.
 */
public class ViewTemplateRegistry {

    public static final LazyValue<ViewTemplateRegistry> FACTORY = new LazyValue<ViewTemplateRegistry>() {
        @Override
        public ViewTemplateRegistry create() {
            return new ViewTemplateRegistry();
        }
    };

    public static ViewTemplateRegistry getInstance() {
        return FACTORY.get();
    }

    // Template registry. <Key = template name> <Value = provider>
    public Map<String, TemplateSource> providers;

    public ViewTemplateRegistry() {
        // The map is filled only here. Any name other than these two keys makes getItems return
        // null.
        providers = new HashMap<>();

        providers.put("游戏加载模板插屏", new TemplateProvider());
        providers.put("游戏列表信息流", new ItemListProvider());
    }

    @Nullable
    public List<ItemData> getItems(String viewId) {
        TemplateSource provider = getProvider(viewId);  // 通过传递进来的名字从集合中获取模板
        if (provider == null) {  // 如果传递进来的名字对应的模板为空，则返回null
            return null;
        } else {  // 如果不为空，则返回该模板的数据列表
            return provider.getDataList();  // 获取模板的数据列表
        }
    }

    @VisibleForTesting
    public TemplateSource getProvider(String viewId) {  // 根据名称从模板集合中返回具体的数据模板类
        return providers.get(viewId);
    }
}
