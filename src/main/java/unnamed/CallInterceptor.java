package unnamed;

import java.io.IOException;

public final class CallInterceptor {
  // Always yields no result.
  public static yv1 intercept(cw1 call, aw1 chain) throws IOException { return null;
  }
}
