/*
 * Declares a single conversion from a string and a byte array to a string.
 */
package unnamed;

public interface TextTransformer {

  /**
   * 文本转换
   */
  String transform(String originText, byte[] endBlanks);
}
