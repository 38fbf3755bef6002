/*
 * Registers the login interceptor with the router, keyed by its priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.galrabex.play.common.router.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$lib_common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Key 1 is the priority of the only interceptor in this group.
    interceptors.put(1, LoginInterceptor.class);
  }
}
