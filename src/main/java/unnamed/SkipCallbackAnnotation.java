/*
 * Runtime instance of Retrofit's SkipCallbackExecutor annotation. addSkipAnnotation adds it to an
 * annotation array unless one is already there, so Retrofit delivers callbacks without its
 * callback executor.
 */
package unnamed;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class SkipCallbackAnnotation implements SkipCallbackExecutor {
  public static Annotation[] addSkipAnnotation(Annotation[] annotations) {
    if (RetrofitUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
      return annotations;
    }
    // The new array is one longer, with INSTANCE first; for example, two annotations become three.
    Annotation[] newAnnotations = new Annotation[annotations.length + 1];
    newAnnotations[0] = INSTANCE;
    System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
    return newAnnotations;
  }

  public static final SkipCallbackExecutor INSTANCE = new SkipCallbackAnnotation();

  @Override
  public Class<? extends Annotation> annotationType() {
    return SkipCallbackExecutor.class;
  }

  /**
   * Any SkipCallbackExecutor counts as equal, and a hashCode of 0 matches the annotation rule for
   * annotations without members.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof SkipCallbackExecutor;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "@" + SkipCallbackExecutor.class.getName() + "()";
  }
}
