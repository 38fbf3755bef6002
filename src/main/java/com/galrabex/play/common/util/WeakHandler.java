/*
 * Handler that hands each message to an IHandler reached only through a WeakReference, so a queued
 * message does not keep the receiver strongly reachable. Once the receiver has been collected, or
 * the message is null, handleMessage drops the message silently.
 */
package com.galrabex.play.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public final WeakReference<IHandler> mRef;

    public interface IHandler {
        void handleMsg(Message msg);
    }

    /**
     * Without a Looper argument, the Handler superclass binds to the Looper of the thread that
     * calls this constructor.
     */
    public WeakHandler(IHandler handler) {
        mRef = new WeakReference<IHandler>(handler);
    }

    public WeakHandler(Looper looper, IHandler handler) {
        super(looper);
        mRef = new WeakReference<IHandler>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        // get() returns null once the receiver has been collected; that case, like a null message,
        // is ignored.
        IHandler hanlder = mRef.get();
        if (hanlder != null && msg != null) {
            hanlder.handleMsg(msg);
        }
    }
}
