/*
 * Connects JavaScript and native code. The constructor takes everything from a JsBridgeBuilder: it
 * picks and initializes a Dispatcher, stores one plugin, and passes the builder's reporter and
 * config to ErrorReporter and ConfigHolder. Handlers are registered by API name in the
 * dispatcher's registry, and events go out through dispatch. release tears down the dispatcher and
 * the plugins.
 */
package unnamed;

import android.webkit.WebView;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.ArrayList;
import java.util.List;

/**
 * js bridge，用来处理 js 和 native 的交互
 */
public class JsBridge {

    /**
     * 是否已经释放，释放后再使用会上报错误
     */
    public volatile boolean mReleased = false;

    @NonNull
    public final Dispatcher mDispatcher;

    /**
     * 可能无需关联 {@link WebView} ，只关联 {@link Dispatcher} 即可
     */
    @Nullable
    public final WebView mWebView;

    public CallbackManager mCallbackManager;

    public final List<JsPlugin> mPlugins = new ArrayList<>();

    public static ErrorHandler sErrorHandler;

    public JsBridge(@NonNull JsBridgeBuilder builder) {
        if (builder.debug && sErrorHandler != null) {
            sErrorHandler.handle(builder.errorCause);
            throw null;
        }

        if (builder.webView != null) {
            // With a WebView but no supplied dispatcher, a default one is created. Without a
            // WebView the builder's dispatcher is used as it is, so it must be non-null or the
            // init call below fails.
            mDispatcher = builder.dispatcher == null ? new com.bytedance.sdk.component.a.z() : builder.dispatcher;
        } else {
            mDispatcher = builder.dispatcher;
        }

        //初始化 Dispatcher
        mDispatcher.init(builder, null);
        mWebView = builder.webView;

        //添加 plugin
        mPlugins.add(builder.plugin);

        //配置 ErrorReporter
        ErrorReporter.configure(builder.reporter);

        //配置 ConfigHolder
        ConfigHolder.set(builder.config);
    }

    public static JsBridgeBuilder builder(@NonNull WebView webView) {
        return new JsBridgeBuilder(webView);
    }

    public JsBridge addHandler(final String api, @NonNull Callback callback) {
        return addHandler(api, null, callback);
    }

    public JsBridge addAsyncHandler(final String api, @NonNull AsyncHandler<?, ?> asyncHandler) {
        return addAsyncHandler(api, null, asyncHandler);
    }

    @NonNull
    @UiThread
    public JsBridge addHandler(@NonNull final String api, @Nullable final String namespace, @NonNull Callback callback) {
        checkNotReleased();
        // The constructor never assigns mCallbackManager, so onRegistered runs only after some
        // other code sets that field.
        mDispatcher.registry.addHandler(api, callback);
        if (mCallbackManager != null) {
            mCallbackManager.onRegistered(api);
        }
        return this;
    }

    @NonNull
    @UiThread
    public JsBridge addAsyncHandler(@NonNull final String api, @Nullable final String namespace, @NonNull AsyncHandler<?, ?> asyncHandler) {
        checkNotReleased();
        mDispatcher.registry.addAsyncHandler(api, asyncHandler);
        if (mCallbackManager != null) {
            mCallbackManager.onRegistered(api);
        }
        return this;
    }

    public void release() {
        // A second call returns here, so the dispatcher and plugins are not released again in
        // sequential use.
        if (mReleased) {
            return;
        }

        mDispatcher.release();
        mReleased = true;

        for (JsPlugin plugin : mPlugins) {
            if (plugin != null) {
                plugin.release();
            }
        }
    }

    @AnyThread
    public <T> void dispatch(@NonNull final String event, @Nullable T value) {
        checkNotReleased();
        mDispatcher.dispatch(event, value);
    }

    public final void checkNotReleased() {
        // This only reports through ErrorReporter and does not throw, so the caller's work still
        // goes ahead after release.
        if (mReleased) {
            ErrorReporter.report(new IllegalStateException("JsBridge2 is already released!!!"));
        }
    }
}
