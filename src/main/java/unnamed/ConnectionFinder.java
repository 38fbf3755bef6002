/*
 * Finds a RealConnection for a StreamAllocation by reusing its current connection, taking one from
 * the ConnectionPool, or connecting a new one over a route from the RouteSelector. newStream calls
 * findHealthyConnection, which calls findConnection in a loop until it gets a connection that is
 * brand new or passes its health check. The allocation's connection, selection, nextRoute,
 * canceled and connection are read and written under the pool's monitor. Closing sockets, listener
 * events, fetching a route selection and the blocking connect all run outside that monitor.
 * hasRouteAvailable may fill nextRoute, and the next findConnection uses it once and clears it.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.List;

public final class ConnectionFinder {
	public final RouteSelector routeSelector;
	public final StreamAllocation streamAllocation;
	public final Address address;
	public final Call call;
	public final EventListener eventListener;
	public final ConnectionPool pool;
	/**
	 * The current batch of routes, replaced only when no route was preselected and the batch has
	 * no next route.
	 */
	public RouteSelector.Selection selection;
	/**
	 * Holds the new connection from its creation until it is pooled or dropped, and is null
	 * otherwise; if connect throws, it stays set.
	 */
	public RealConnection connection;
	public Route nextRoute;
	/**
	 * Set by cancel and reset to false at the start of each findConnection; the search itself
	 * checks the allocation's isCanceled instead.
	 */
	public boolean canceled;

	public ConnectionFinder(
		StreamAllocation streamAllocation,
		ConnectionPool pool,
		Address address,
		Call call,
		EventListener eventListener) {
		this.streamAllocation = streamAllocation;
		this.pool = pool;
		this.address = address;
		this.call = call;
		this.eventListener = eventListener;
		this.routeSelector = new RouteSelector(address, pool.routeDatabase, call, eventListener);
	}

	public RealConnection getConnection() {
		return this.connection;
	}

	/**
	 * Any failure calls cancel before it leaves as a RouteException; a plain IOException is
	 * wrapped in one.
	 */
	public HttpCodec newStream(OkHttpClient client, Interceptor.Chain chain, boolean doExtensiveHealthChecks) {
		int connectTimeout = chain.connectTimeoutMillis();
		int readTimeout = chain.readTimeoutMillis();
		int writeTimeout = chain.writeTimeoutMillis();
		int pingIntervalMillis = client.pingIntervalMillis();
		boolean connectionRetryEnabled = client.retryOnConnectionFailure();
		try {
            RealConnection resultConnection = findHealthyConnection(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled, doExtensiveHealthChecks);
            return resultConnection.newCodec(client, chain);
        } catch (RouteException e) {
            cancel();
            throw e;
        } catch (IOException e) {
            cancel();
            throw new RouteException(e);
        }
	}

	/**
	 * Tries these in order: the allocation's current connection if it still takes new streams, the
	 * pool with no routes, the pool with a new batch of routes, and then a fresh connection on a
	 * chosen route. Throws IOException("Canceled") if the allocation is canceled at either locked
	 * check.
	 */
	public final RealConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled) throws IOException {
		RealConnection releasedConnection;
		RealConnection result;
		// 是否从连接池中取得了连接
		boolean needNewRoute;
		Route route;
		Socket socketToClose = null;
		synchronized (this.pool) {
			if (this.streamAllocation.isCanceled()) {
				throw new IOException("Canceled");
			}
			this.canceled = false;
			result = this.streamAllocation.connection;
			// 取出当前已分配的连接
			releasedConnection = this.streamAllocation.connection;
			// 已分配的连接不允许创建新流时，释放它并在锁外关闭其socket
			socketToClose = result == null || !this.streamAllocation.connection.noNewStreams ? null : this.streamAllocation.releaseIfNoNewStreams();
			// The connection is read again after the release call. If it is still set, it is
			// reused; otherwise result stays null and releasedConnection keeps the old connection
			// for the connectionReleased event.
			if (this.streamAllocation.connection != null) {
				// 已分配的连接仍可用，直接复用
				result = this.streamAllocation.connection;
				releasedConnection = null;
			} else {
				result = null;
			}
			if (result == null) {
				// 这里是通过connection pool重新获取
				if (this.pool.acquire(this.address, this.streamAllocation, null, false)) {
					result = this.streamAllocation.connection;
					route = null;
					// Here needNewRoute only means the pool supplied the connection, so no route
					// is chosen.
					needNewRoute = true;
				} else {
					// 如果nextRoute有缓存则直接使用或在此时查找
					if (this.nextRoute != null) {
						route = this.nextRoute;
						this.nextRoute = null;
					} else if (this.isCurrentConnectionUsable()) {
						route = this.streamAllocation.connection.route();
					} else {
						route = null;
					}
					needNewRoute = false;
				}
			} else {
				needNewRoute = false;
				route = null;
			}
		}

		ThreadUtils.closeQuietly(socketToClose);
		socketToClose = null;
		if (releasedConnection != null) {
			this.eventListener.connectionReleased(this.call, releasedConnection);
		}

		if (needNewRoute) {
			this.eventListener.connectionAcquired(this.call, result);
		}

		if (result != null) {
			return result;
		} else {
			boolean newRouteSelection = false;
			// Runs outside the lock. It starts a fresh selection only when no route is preselected
			// and the current batch is missing or used up, for example after its last route has
			// been taken.
			if (route == null && (this.selection == null || !this.selection.hasNext())) {
				newRouteSelection = true;
				this.selection = this.routeSelector.next();
			}

			List<Route> routes = null;
			synchronized (this.pool) {
				if (this.streamAllocation.isCanceled()) {
					throw new IOException("Canceled");
				}
				if (newRouteSelection) {
					routes = this.selection.getAll();
					if (this.pool.acquire(this.address, this.streamAllocation, routes, false)) {
						result = this.streamAllocation.connection;
						needNewRoute = true;
					}
				}

				if (!needNewRoute) {
					if (route == null) {
						route = this.selection.next();
					}

					// 未从连接池取得连接时，用选中的路由创建新连接
					result = new RealConnection(this.pool, route);
					this.connection = result;
				}
			}

			if (needNewRoute) {
				this.eventListener.connectionAcquired(this.call, result);
				return result;
			} else {
				// 必须在锁外执行。因为这个耗时操作执行的是阻塞 socket 连接的，在这里执行会阻塞线程
				result.connect(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis,
					connectionRetryEnabled, this.call, this.eventListener);
				// Reached only if connect returns normally; if connect throws, the route is not
				// recorded and the pooling below is skipped.
				this.pool.routeDatabase.connected(result.route());
				//与其他线程可能存在数据竞争，也需要加锁
				synchronized (this.pool) {
					//不再需要了，释放
					this.connection = null;
					// 这里又重新get一次的原因是这时有可能其它线程访问同一host
					if (this.pool.acquire(this.address, this.streamAllocation, routes, true)) {
						result.noNewStreams = true;
						socketToClose = result.socket();
						result = this.streamAllocation.connection;
					} else {
						//放入缓存池中并设置引用
						this.pool.put(result);
						this.streamAllocation.acquire(result);
					}
				}

				// 关闭被丢弃的新连接的socket
				ThreadUtils.closeQuietly(socketToClose);
				this.eventListener.connectionAcquired(this.call, result);
				return result;
			}
		}
	}

	public final RealConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws IOException {
		// Only returning a candidate or an exception from findConnection ends this loop.
		while (true) {
			// 从（连接池or新建）中获取一个可用的RealConnection连接。
			RealConnection candidate = findConnection(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled);
			synchronized (pool) {
				// candidate的successCount == 0, 只处理新建连接
				if (candidate.successCount == 0)
					return candidate;
			}
			// 已建立连接的健康检查
			if (candidate.isHealthy(doExtensiveHealthChecks))
				return candidate;
			// 健康检查失败，处理该连接后重新查找
			candidate.releaseIfIdle();
		}

	}

	/**
	 * Checks in order: a cached nextRoute, the reusable current connection (its route is then
	 * cached in nextRoute), the rest of the current selection, and further selections.
	 */
	public boolean hasRouteAvailable() {
		synchronized (this.pool) {
			if (this.nextRoute != null) {
				return true;
			}
			if (this.isCurrentConnectionUsable()) {
				this.nextRoute = this.streamAllocation.connection.route();
				return true;
			}
			return this.selection != null && this.selection.hasNext() || this.routeSelector.hasNext();
		}
	}

	public boolean isCanceled() {
		synchronized (this.pool) {
			return this.canceled;
		}
	}

	/**
	 * Takes no lock itself; both callers hold the pool lock. Returns true only if the connection
	 * has an allocationCount of 0 and matches this address's host and port.
	 */
	public final boolean isCurrentConnectionUsable() {
		RealConnection connection = this.streamAllocation.connection;
		return connection != null && connection.allocationCount == 0
			&& ThreadUtils.sameHostAndPort(connection.route().address().url(), this.address.url());
	}

	public void cancel() {
		synchronized (this.pool) {
			this.canceled = true;
		}
	}
}
