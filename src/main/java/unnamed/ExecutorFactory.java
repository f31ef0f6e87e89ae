/*
 * Builds fixed-size thread pools for the zam interface, each wrapped so its settings cannot be
 * changed afterwards. The priority arguments are not used: zaa always gives one thread on the
 * supplied factory, and zab always gives four on the default factory whatever size is passed.
 */
package unnamed;

import com.google.android.gms.internal.base.zam;
import com.google.android.gms.internal.base.zan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements zam {
    @Override
    public final ExecutorService zaa(ThreadFactory threadFactory, int priority) {
        return zac(1, threadFactory, 1);
    }

    @Override
    public final ExecutorService zab(int size, int priority) {
        return zac(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService zac(int size, ThreadFactory threadFactory, int priority) {
        // Core and maximum sizes are equal, and the queue is unbounded, so extra tasks wait in the
        // queue instead of starting new threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(size, size, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
        // Lets even core threads die after 60 idle seconds, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Hides the ThreadPoolExecutor so callers cannot cast back to it and resize the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public ExecutorFactory(zan options) {}
}
