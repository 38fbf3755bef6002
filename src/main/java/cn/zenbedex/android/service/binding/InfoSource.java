package cn.zenbedex.android.service.binding;

import androidx.annotation.Nullable;

public interface InfoSource {
    @Nullable
    String getRemoteValueA();

    @Nullable
    String getRemoteValueB();

    @Nullable
    String getRemoteValueC();

    @Nullable
    String getLog();

    void release();
}
