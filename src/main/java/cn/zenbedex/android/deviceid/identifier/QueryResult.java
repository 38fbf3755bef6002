package cn.zenbedex.android.deviceid.identifier;

public class QueryResult {
    public long timestamp;
    public int status;
    public String value;

    public final TelephonyCollector owner;

    public QueryResult(TelephonyCollector owner) {
        this.owner = owner;
    }
}
