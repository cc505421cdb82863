/*
 * Sends JSON POST and plain GET requests with HttpURLConnection and reports the outcome to an
 * HttpCallback. post and get run on the calling thread, while postAsync and getAsync queue the
 * same work on a shared thread pool, so the callback then runs on a pool thread. Response bodies
 * are read as UTF-8, each line trimmed and joined without line breaks, and failures are reported
 * with code "-1000".
 */
package com.galtaria.http;

import com.galtaria.util.PaymentLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpClient {

	/**
	 * Because the work queue is unbounded, the pool never grows past its three core threads; extra
	 * tasks wait in the queue instead.
	 */
	public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
			3,
			5,
			60L,
			TimeUnit.SECONDS,
			new LinkedBlockingQueue<>(),
			new NamedThreadFactory()
	);

	static {
		// Lets even the core threads stop after 60 idle seconds, so an unused client keeps no
		// threads alive.
		executor.allowCoreThreadTimeOut(true);
	}

	//post同步
	public static void post(String url, String json, HttpCallback callback) {
		doPost(url, json, callback);
	}

	// post异步
	public static void postAsync(final String url, final String json, final HttpCallback callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				post(url, json, callback);
			}
		});
	}

	public static void doPost(String url, String json, HttpCallback callback) {
		HttpURLConnection conn = null;
		boolean succeeded = false;
		try {
			// A malformed url throws here and is reported through onFailed.
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Content-Type", "application/json; utf-8");
			conn.setRequestProperty("Accept", "application/json");  // 确保正确的Accept头
			// doOutput must be true before getOutputStream is called, or writing the body throws.
			conn.setDoOutput(true);
			try (OutputStream os = conn.getOutputStream()) {
				byte[] body = json.getBytes(StandardCharsets.UTF_8);
				os.write(body, 0, body.length);
			}

			// There is no status check: for an error status (400 and up) getInputStream throws an
			// IOException, which lands in the catch and is reported as "-1000".
			try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
				StringBuilder response = new StringBuilder();
				String responseLine;
				while ((responseLine = br.readLine()) != null) {
					// Trimming drops indentation and line breaks, so the lines { and   "a":1} join
					// to {"a":1}.
					response.append(responseLine.trim());
				}
				PaymentLog.log("请求地址："+url+"\n"+"response: " + response);
				// Set before onSuccess so that an exception thrown by the callback itself is
				// printed but does not also trigger onFailed.
				succeeded = true;
				callback.onSuccess(response.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (!succeeded) {
				callback.onFailed("-1000", "请求时异常");
			}
		} finally {
			if (conn != null) {
				// Runs on every path, success or failure, and releases the connection.
				conn.disconnect();
			}
		}
	}

	//get同步
	public static void get(String url, HttpCallback callback) {
		doGet(url, callback);
	}

	//get异步
	public static void getAsync(final String url, final HttpCallback callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				get(url, callback);
			}
		});
	}

	public static void doGet(String url, HttpCallback callback) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(10000);  // 超时时间可调整
			conn.setReadTimeout(10000);

			// Only status 200 counts; any other code, even another 2xx, is reported as a failure
			// without reading the body.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
					StringBuilder response = new StringBuilder();
					String responseLine;
					while ((responseLine = br.readLine()) != null) {
						response.append(responseLine.trim());
					}
					PaymentLog.log("response: " + response);
					callback.onSuccess(response.toString());
				}
			} else {
				callback.onFailed("-1000", "请求时异常");
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.onFailed("-1000", "请求时异常");
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	// Custom ThreadFactory for naming threads
	public static class NamedThreadFactory implements ThreadFactory {
		/**
		 * Shared by all factories, so each new factory takes the next pool number, while
		 * threadNumber counts threads within one factory, giving names like
		 * best-payment-1-thread-1, then -2.
		 */
		public static final AtomicInteger poolNumber = new AtomicInteger(1);
		public final ThreadGroup group;
		public final AtomicInteger threadNumber = new AtomicInteger(1);
		public final String namePrefix;

		public NamedThreadFactory() {
			SecurityManager s = System.getSecurityManager();
			// Uses the security manager's thread group when one is installed, otherwise the group
			// of the thread building the factory.
			group = (s != null) ? s.getThreadGroup() :
					Thread.currentThread().getThreadGroup();
			namePrefix = "best-payment-" +
					poolNumber.getAndIncrement() +
					"-thread-";
		}

		@Override
		public Thread newThread(Runnable r) {
			// A stack size of 0 leaves the size to the runtime default.
			Thread t = new Thread(group, r,
					namePrefix + threadNumber.getAndIncrement(),
					0);
			// A new thread inherits daemon status and priority from the thread creating it; these
			// resets make every pool thread non-daemon with normal priority, whatever thread
			// submitted the task.
			if (t.isDaemon()) {
				t.setDaemon(false);
			}
			if (t.getPriority() != Thread.NORM_PRIORITY) {
				t.setPriority(Thread.NORM_PRIORITY);
			}
			return t;
		}
	}
}
