package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 发起请求的具体描述，包括请求方法、请求地址、请求参数、请求主体等。
 */
public interface RequestSpec {

    /**
     * 当前请求的方法。
     */
    String getMethod();

    /**
     * 请求地址。
     */
    String getUrl();


    /**
     * Parameters of any type; whole-number ones are held in getIntParams.
     */
    Map<String, Object> getParams();

    Map<String, Integer> getIntParams();


    /**
     * @return 请求体
     */
    String getBody();

    /**
     * 返回所有的参数名
     *
     * @return 参数名集合
     */
    List<String> getParamNames();

    /**
     * 获取附加的信息
     *
     * @return 信息
     */
    Map<String, Object> getExtras();
}
