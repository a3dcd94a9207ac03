/*
 * Runs a SOCKS5 listener. start binds a server socket and launches a Socks5Acceptor coroutine in a
 * scope of its own. stop cancels that coroutine, closes the socket and cancels the scope. The
 * atomic counters and maxConnections are shared with the acceptor, which checks and updates them
 * as connections arrive.
 */
package app.socks;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

public final class Socks5Server {
   static final String TAG = "Socks5Server";

   public ServerSocket serverSocket;
   public ContextScope scope;
   public Job cancelHandle;
   public final ProtectedSocketFactory socketFactory;
   /**
    * Fixed at 50 by the constructor; the acceptor rejects new connections once activeConnections
    * reaches it.
    */
   public final int maxConnections;
   public final AtomicInteger activeConnections;
   public final AtomicLong totalAccepted;
   public final AtomicLong bytesReceived;
   public final AtomicLong bytesSent;

   public Socks5Server(ProtectedSocketFactory socketFactory) {
      super();
      this.socketFactory = socketFactory;
      this.maxConnections = 50;
      this.activeConnections = new AtomicInteger(0);
      this.totalAccepted = new AtomicLong(0L);
      this.bytesReceived = new AtomicLong(0L);
      this.bytesSent = new AtomicLong(0L);
   }

   /**
    * Binds the listening socket and launches the accept loop in a scope of its own; stop() undoes
    * all three.
    */
   public final void start(String host, int port) throws IOException {
      ServerSocket socket = new ServerSocket();
      // Must be set before bind to take effect. It lets a restart rebind a port whose earlier
      // connections are still in TIME_WAIT.
      socket.setReuseAddress(true);
      socket.bind(new InetSocketAddress(host, port));
      this.serverSocket = socket;
      // A SupervisorJob keeps one failing connection coroutine from cancelling the others, and the
      // IO dispatcher suits the blocking accept and stream calls.
      this.scope = new ContextScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
      this.cancelHandle = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Socks5Acceptor(host, port, socket, this, null));
      // With port 0 the system picks a free port, which is why this logs getLocalPort rather than
      // the requested port.
      Log.i(TAG, "SOCKS5 server started on " + host + ":" + socket.getLocalPort());
   }

   public final void stop() {
      Log.i(TAG, "Stopping SOCKS5 server");
      Job job = this.cancelHandle;
      if (job != null) {
         job.cancel(null);
      }

      this.cancelHandle = null;

      // Cancelling the job does not unblock a pending accept. Closing the socket makes accept
      // throw, so the acceptor loop exits.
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
         // Cancelling the scope also cancels every connection coroutine launched in it.
         CoroutineScopeKt.cancel(scope, null);
      }

      this.scope = null;
      // Resets the count so that a later start begins from zero.
      this.activeConnections.set(0);
      Log.i(TAG, "SOCKS5 server stopped");
   }
}
