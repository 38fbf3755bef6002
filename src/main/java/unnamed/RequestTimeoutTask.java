/*
 * Runs when a request exceeds its time limit. It claims the request's completion, records code
 * -202 in the request statistics, cancels the task and sends a finish event to the callback. The
 * compare-and-set on the context's done flag lets the timeout act only if the request is not
 * already marked done.
 */
package unnamed;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.DefaultFinishEvent;

/**
 * 请求超时处理任务
 */
public class RequestTimeoutTask implements Runnable {

    public final RequestTaskHolder holder;

    public RequestTimeoutTask(RequestTaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (this.holder.requestContext.isDone.compareAndSet(false, true)) {
            RequestStatistic rs = this.holder.requestContext.config.statistic;
            // The statistic has its own done flag, so its failure data is filled in and committed
            // at most once.
            if (rs.isDone.compareAndSet(false, true)) {
                rs.statusCode = -202;
                rs.msg = ErrorConstant.getErrMsg(-202);
                rs.rspEnd = System.currentTimeMillis();
                ALog.e("anet.UnifiedRequestTask", "task time out", this.holder.requestContext.seqNo, "rs", rs);
                AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, rs, null));
            }
            this.holder.requestContext.cancelTask();
            this.holder.requestContext.callback.onFinish(new DefaultFinishEvent(-202, null, rs));
        }
    }
}
