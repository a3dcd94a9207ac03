/*
 * Copies bytes one way, from a client input stream to a remote socket's output, inside a
 * coroutine. It is built with both sockets, the input stream, the remote output stream and the
 * protocol whose trafficCallback receives each forwarded byte count. create binds the scope, and
 * invokeSuspend runs the copy loop until end of stream, an error, a closed socket or cancellation,
 * then half-closes the remote socket.
 */
package app.socks;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class StreamRelay extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object coroutineScope;
   public final Socket $clientSocket;
   public final Socket $remoteSocket;
   public final InputStream $input;
   public final OutputStream $remoteOutput;
   public final Socks5Protocol $protocol;

   public StreamRelay(Socket $clientSocket, Socket $remoteSocket, InputStream $input, OutputStream $remoteOutput, Socks5Protocol $protocol, Continuation $completion) {
      super(2, $completion);
      this.$clientSocket = $clientSocket;
      this.$remoteSocket = $remoteSocket;
      this.$input = $input;
      this.$remoteOutput = $remoteOutput;
      this.$protocol = $protocol;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      StreamRelay relay = new StreamRelay(this.$clientSocket, this.$remoteSocket, this.$input, this.$remoteOutput, this.$protocol, $completion);
      relay.coroutineScope = value;
      return relay;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      StreamRelay relay = (StreamRelay)this.create(scope, (Continuation)completion);
      relay.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      CoroutineScope scope = (CoroutineScope)this.coroutineScope;

      // Copies from the input stream to the remote socket until either side closes or the scope is cancelled
      try {
         // The 8 KB buffer caps each chunk; each read returns whatever is available, up to that
         // size.
         byte[] buffer = new byte[8192];

         // These conditions are checked only between reads, so a cancel or close that happens
         // while read blocks takes effect once read returns or throws.
         while (CoroutineScopeKt.isActive(scope) && !this.$clientSocket.isClosed() && !this.$remoteSocket.isClosed()) {
            int bytesRead = this.$input.read(buffer);
            if (bytesRead == -1) {
               break;
            }

            this.$remoteOutput.write(buffer, 0, bytesRead);
            // Flushing each chunk sends the data on at once instead of waiting for a buffer to
            // fill.
            this.$remoteOutput.flush();
            // Reports the chunk size as the first argument and zero as the second.
            this.$protocol.trafficCallback.invoke(Long.valueOf((long)bytesRead), Long.valueOf(0L));
         }
      } catch (Exception e) {
         // an I/O error simply ends the relay
      } finally {
         try {
            // shutdownOutput sends end of stream to the remote side but leaves the socket open, so
            // data coming back from the remote can still be read. Its errors are ignored because
            // the socket may already be closed.
            this.$remoteSocket.shutdownOutput();
         } catch (Exception e) {
         }
      }

      return Unit.INSTANCE;
   }
}
