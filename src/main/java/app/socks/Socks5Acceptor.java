/*
 * Accepts client connections on a bound server socket inside a coroutine and gives each one its
 * own ClientConnection coroutine. Socks5Server.start builds this object with the listening socket
 * and the server itself. The coroutine machinery calls create to bind the scope, then
 * invokeSuspend, which loops on accept until the scope is cancelled or the socket is closed. The
 * loop reads the server's maxConnections and updates its activeConnections and totalAccepted
 * counters.
 */
package app.socks;

import android.util.Log;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class Socks5Acceptor extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the CoroutineScope the coroutine runs in. invokeSuspend uses it to test for
    * cancellation and as the parent of each connection coroutine.
    */
   public Object coroutineScope;
   public final String $host;
   public final int $port;
   public final ServerSocket $serverSocket;
   public final Socks5Server this$0;

   public Socks5Acceptor(String $host, int $port, ServerSocket $serverSocket, Socks5Server $receiver, Continuation $completion) {
      super(2, $completion);
      this.$host = $host;
      this.$port = $port;
      this.$serverSocket = $serverSocket;
      this.this$0 = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      Socks5Acceptor acceptor = new Socks5Acceptor(this.$host, this.$port, this.$serverSocket, this.this$0, $completion);
      acceptor.coroutineScope = value;
      return acceptor;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance bound to the given scope and runs its loop directly, so this call
      // blocks for as long as the loop runs.
      Socks5Acceptor acceptor = (Socks5Acceptor)this.create(scope, (Continuation)completion);
      acceptor.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Socks5Server server = this.this$0;
      ResultKt.throwOnFailure($result);
      CoroutineScope scope = (CoroutineScope)this.coroutineScope;
      Log.i(Socks5Server.TAG, "SOCKS5 accept loop started on " + this.$host + ":" + this.$port);

      // accept blocks, so cancellation alone is only seen once accept returns. Socks5Server.stop
      // also closes the socket, which makes accept throw and leads to the exit below.
      while (CoroutineScopeKt.isActive(scope) && !this.$serverSocket.isClosed()) {
         try {
            Socket socket = this.$serverSocket.accept();
            int maxConnections = server.maxConnections;
            // The check runs before the increment. With the limit of 50, a connection that arrives
            // while 50 are active is closed at once, with no SOCKS reply.
            if (server.activeConnections.get() >= maxConnections) {
               Log.w(Socks5Server.TAG, "Connection limit reached (" + maxConnections + "), rejecting");
               try {
                  socket.close();
               } catch (Exception closeError) {
               }
               continue;
            }

            AtomicInteger activeConnections = server.activeConnections;
            activeConnections.incrementAndGet();
            server.totalAccepted.incrementAndGet();
            Log.d(Socks5Server.TAG, "Accepted connection from " + socket.getRemoteSocketAddress() + " (active: " + activeConnections.get() + ")");
            ClientConnection connection = new ClientConnection(socket, server, (Continuation)null);
            // Launched as a child of the same scope, so cancelling the server's scope also cancels
            // every connection started here.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, connection);
         } catch (Exception e) {
            // A closed socket means the server is stopping, so the loop ends. Any other error is
            // logged only while the scope is active, and the loop goes on to the next accept.
            if (this.$serverSocket.isClosed()) {
               Log.d(Socks5Server.TAG, "Server socket closed, exiting accept loop");
               break;
            }

            if (CoroutineScopeKt.isActive(scope)) {
               Log.e(Socks5Server.TAG, "Accept error", e);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
