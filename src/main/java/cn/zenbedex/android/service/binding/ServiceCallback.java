package cn.zenbedex.android.service.binding;

public interface ServiceCallback {
    void onSuccess(InfoSource src);
    void onFailure(InfoSource src);
}
