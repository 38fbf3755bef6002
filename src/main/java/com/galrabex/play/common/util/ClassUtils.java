/*
 * Finds view-model classes among the generic arguments of a superclass declaration, such as Foo
 * extends Base<Binding, MyVM>. getVMClass(Object) walks up the class chain, calling
 * getVMClass(Class) at each level, and falls back to BaseViewModel. getViewModel checks only the
 * direct superclass against AndroidViewModel. It returns null for AndroidViewModel itself or
 * DefaultViewModel.
 */
package com.galrabex.play.common.util;

import androidx.lifecycle.AndroidViewModel;

import com.galrabex.play.common.common.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.DefaultViewModel;

public class ClassUtils {
    /**
     * 获取泛型类或父类
     */
    public static <T> Class<T> getGenericClass(final Class<?> clazz, final Class<?> interfaceClass) {
        Type gsType = clazz.getGenericSuperclass();
        if (gsType != null && gsType instanceof ParameterizedType) {
            Type[] ptArgs = ((ParameterizedType) gsType).getActualTypeArguments();

            for (Type type : ptArgs) {
                // Type variables and parameterized arguments are skipped, so only concrete class
                // arguments match. The first match in declaration order wins.
                if (!(type instanceof Class)) {
                    continue;
                }
                Class<T> tClass = (Class<T>) type;
                if (interfaceClass.isAssignableFrom(tClass)) {
                    return tClass;
                }
            }
        }

        return null;
    }

    /**
     * 获取VM
     */
    public static <VM> Class<VM> getVMClass(Object action) {
        Class<?> aClass = action.getClass();
        Class<VM> modelClass = null;

        // Example: A extends B, and B extends BaseActivity<MyVM>. Level A's superclass is not
        // parameterized and gives null. The loop moves to B and returns MyVM, if MyVM extends
        // BaseViewModel.
        while (modelClass == null && aClass != null) {
            modelClass = getVMClass(aClass);
            aClass = aClass.getSuperclass();
        }

        if (modelClass == null) {
            modelClass = (Class<VM>) BaseViewModel.class;
        }

        return modelClass;
    }

    public static <T> Class<T> getViewModel(Object obj) {
        Class<?> cls = obj.getClass();
        Class<T> tClass = getGenericClass(cls, AndroidViewModel.class);
        if (tClass == null || tClass == AndroidViewModel.class || tClass == DefaultViewModel.class) {
            return null;
        }

        return tClass;
    }

    /**
     * 获取VM  实现BaseViewModel
     */
    public static Class getVMClass(Class mClass) {
        Type genType = mClass.getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            for (Type type : params) {
                if (type instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) type)) {
                    return (Class<?>) type;
                }

                // An argument like MyVM<T> is matched through its raw class, so generic view
                // models are found too.
                if (type instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) type).getRawType();
                    if (rawType instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class<?>) rawType;
                    }
                }
            }
        }
        return null;
    }
}
