package unnamed;

/**
 * 三维数量
 *
 */
public class Vector3f {
  /**
   * X方向数量
   */
  public float x;

  /**
   * Y方向数量
   */
  public float y;

  /**
   * Z方向数量
   */
  public float z;
}
