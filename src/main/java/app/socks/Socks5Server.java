package app.socks;

import android.util.Log;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import n5.CancelHandle;
import n5.Job;
import s5.ContextScope;
import x2.CoroutineUtils;

public final class Socks5Server {
   static final String TAG = "Socks5Server";

   public ServerSocket serverSocket;
   public ContextScope scope;
   public CancelHandle cancelHandle;
   public final ProtectedSocketFactory config;
   public final int maxConnections;
   public final AtomicInteger activeConnections;
   public final AtomicLong totalAccepted;
   public final AtomicLong bytesReceived;
   public final AtomicLong bytesSent;

   public Socks5Server(ProtectedSocketFactory config) {
      super();
      this.config = config;
      this.maxConnections = 50;
      this.activeConnections = new AtomicInteger(0);
      this.totalAccepted = new AtomicLong(0L);
      this.bytesReceived = new AtomicLong(0L);
      this.bytesSent = new AtomicLong(0L);
   }

   public final void stop() {
      Log.i(TAG, "Stopping SOCKS5 server");
      Job job = this.cancelHandle;
      if (job != null) {
         job.cancel(null);
      }

      this.cancelHandle = null;

      try {
         ServerSocket socket = this.serverSocket;
         if (socket != null) {
            socket.close();
         }
      } catch (Exception e) {
         Log.e(TAG, "Error closing server socket", e);
      }

      this.serverSocket = null;
      ContextScope scope = this.scope;
      if (scope != null) {
         CoroutineUtils.cancel(scope, null);
      }

      this.scope = null;
      this.activeConnections.set(0);
      Log.i(TAG, "SOCKS5 server stopped");
   }
}
