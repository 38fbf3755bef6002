/*
 * Wraps a result of type T with a Status and an optional message, so callers can tell loading,
 * success and error apart. The static factories fix which fields are set for each status, and the
 * query methods read that status back.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 基础数据包装类
 */
public class BaseResponse<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;


    public BaseResponse(@NonNull Status status, @Nullable T data,
                         @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }


    /**
     * 返回ok
     */
    public static <T> BaseResponse<T> success(@NonNull T data) {
        return new BaseResponse<>(Status.SUCCESS, data, null);
    }

    /**
     * 返回错误
     */
    public static <T> BaseResponse<T> error(String msg, @Nullable T data) {
        return new BaseResponse<>(Status.ERROR, data, msg);
    }

    /**
     * 返回正在加载
     */
    public static <T> BaseResponse<T> loading(@Nullable T data) {
        return new BaseResponse<>(Status.LOADING, data, null);
    }

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        return status == Status.LOADING;
    }

    /**
     * 是否加载完成
     */
    public boolean isLoaded() {
        return status != Status.LOADING;
    }

    /**
     * 是否状态码为ok
     */
    public boolean isSuccess() {
        // Success also needs non-null data, so a SUCCESS response built through the constructor
        // with null data still reports false.
        return status == Status.SUCCESS && data != null;
    }



}
