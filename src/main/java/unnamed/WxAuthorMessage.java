package unnamed;

/**
 * The result of a WeChat authorization, posted on LiveEventBus "message_user_wx_author" when
 * WeChat hands its answer back: whether the user agreed, and the code to sign in or bind with.
 */
public class WxAuthorMessage {
    public boolean success;
    /**
     * This code is for signing in or binding. Read it only when success is true.
     */
    public String code;

    public WxAuthorMessage(boolean success, String code) {
        this.success = success;
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
