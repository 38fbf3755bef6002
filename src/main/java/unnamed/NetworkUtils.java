package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络判断工具类
 */
public final class NetworkUtils
{

    /**
     * 按当前网络策略判断网络是否可用
     *
     * @param context 上下文
     * @return 是否可用
     */
    public static boolean isNetworkAllowed(Context context)
    {
        // A policy other than All or ONLY_WIFI always reports that the network is not allowed.
        switch (InfocReporter.getUploadPolicy())
        {
            case All:
                return NetworkUtils.isNetworkConnected(context);
            case ONLY_WIFI:
                return NetworkUtils.isWifiAvailable(context);
            default:
                break;
        }

        return false;
    }

    /**
     * 检测网络是否可用
     *
     * @param context 上下文
     * @return 是否可用
     */
    public static boolean isNetworkConnected(Context context)
    {
        // A null context gives false instead of throwing.
        if (context == null)
        {
            return false;
        }

        boolean connected = false;
        try
        {
            ConnectivityManager ConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo NetworkInfo = ConnectivityManager != null ? ConnectivityManager.getActiveNetworkInfo() : null;
            if (NetworkInfo != null)
            {
                connected = NetworkInfo.isConnected();
            }
        }
        catch (Exception ex)
        {
            // Any failure while querying the connectivity service is logged and treated as not
            // connected.
            InfocLogger.logException(ex);
        }

        return connected;
    }

    /**
     * 检测WIFI是否可用
     *
     * @param context 上下文
     * @return 是否可用
     */
    public static boolean isWifiAvailable(Context context)
    {
        NetworkInfo NetworkInfo;
        if (context != null)
        {
            ConnectivityManager ConnectivityManager = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            // Unlike isNetworkConnected, exceptions here are not caught. isConnected tells whether
            // a Wi-Fi connection is up.
            NetworkInfo = ConnectivityManager != null ? ConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
            if (NetworkInfo != null)
            {
                return NetworkInfo.isConnected();
            }
        }

        return false;
    }

    /**
     * The network's type code (app.util.DeviceUtils.NetworkType): 0 none or unknown, 2 Wi-Fi,
     * 4 to 7 mobile 2G to 5G.
     */
    public static int getNetworkType(Context context)
    {
        return app.util.DeviceUtils.getNetworkType(context).getType();
    }

}
