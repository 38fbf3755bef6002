package unnamed;

/**
 * Callback for a confirm dialog. It receives the item the choice applies to.
 */
public interface ConfirmCallback<T> {
    void onClickConfirm(T tip);
    void onClickCancel(T tip);
}
