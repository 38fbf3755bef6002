/*
 * Callback set with one method for each of eight text-valued properties, each receiving the new
 * string; implementers must provide all eight.
 */
package unnamed;

public interface StringEventListener {
  void onTextChanged(String text);

  void onTitleChanged(String title);

  void onSubtitleChanged(String subtitle);

  void onImageUrlChanged(String url);

  void onNameChanged(String name);

  void onRemarkChanged(String remark);

  void onPhoneChanged(String phone);

  void onAddressChanged(String address);
}
