/*
 * Download event with the fixed id "event.service.connect.changed" that carries a ConnectState
 * telling listeners whether a service connected, disconnected or lost its connection.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

/**
 * 连接状态事件
 */
public class ConnectStateEvent extends IDownloadEvent {

  public final ConnectState state;

  public ConnectStateEvent(ConnectState state, Class<?> serviceClass) {
    super("event.service.connect.changed");
    this.state = state;
  }

  public ConnectState getState() {
    return state;
  }

  /**
   * 连接状态
   */
  public enum ConnectState {
    /**
     * 已连接
     */
    connected,
    /**
     * 未连接
     */
    disconnected,
    /**
     * 连接丢失
     */
    lost;

    ConnectState() {
    }
  }
}
