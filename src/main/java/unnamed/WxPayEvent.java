package unnamed;

/**
 * Outcome of a WeChat Pay order, posted on "message_wx_pay": type 1 paid, 2 failed, 3 cancelled.
 */
public class WxPayEvent {

    /**
     * Only 1 (paid), 2 (failed) and 3 (cancelled) have a meaning. No value is checked here.
     */
    public int type;

    public WxPayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
