package unnamed;

import androidx.lifecycle.Observer;

/**
 * A message notice change, posted on the "message_news" bus: which message tab (type) and whether
 * it holds unread messages. {@link MessageObserver} receives the text messages a view model posts.
 */
public class MessageEvent {
    /**
     * 0 until set; what each tab number means is decided by the code that posts the event.
     */
    public int type;
    public boolean haveMessage;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Bean-style accessor for haveMessage, hence the is prefix.
     */
    public boolean isHaveMessage() {
        return haveMessage;
    }

    public void setHaveMessage(boolean haveMessage) {
        this.haveMessage = haveMessage;
    }

    /**
     * Only narrows Observer to String and declares nothing of its own.
     */
    public interface MessageObserver extends Observer<String> {
    }
}
