/*
 * Encodes and decodes the SOCKS5 wire format: the method negotiation, the request header, the
 * reply to a request, and the header on UDP relay datagrams. The static methods take a protocol
 * object as their first argument but do not read it; they work only on the streams or arrays
 * passed in. authenticate has to run before readRequest, because both read in sequence from the
 * same client stream, and writeReply answers that request. readFully serves both by looping until
 * each fixed-size field is complete. buildUdpPacket and parseUdpPacket are inverse encodings of
 * the datagram header.
 */
package app.socks;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class Socks5Protocol {
   private static final String TAG = "Socks5Connection";
   /**
    * Only these two command codes pass readRequest; any other command makes it return null.
    */
   public static final byte CMD_CONNECT = 1;
   public static final byte CMD_UDP_ASSOCIATE = 3;
   /**
    * Reply codes that writeReply puts in the second byte of the reply.
    */
   public static final byte REPLY_SUCCESS = 0;
   public static final byte REPLY_FAILURE = 1;
   public static final byte REPLY_HOST_UNREACHABLE = 4;
   public static final byte REPLY_CONNECTION_REFUSED = 5;
   public static final byte REPLY_COMMAND_NOT_SUPPORTED = 7;

   public final Socket socket;
   public final ProtectedSocketFactory socketFactory;
   /**
    * Called by StreamRelay after each forwarded chunk, with two Long byte counts.
    */
   public final Function2 trafficCallback;

   public Socks5Protocol(Socket socket, ProtectedSocketFactory socketFactory, TrafficCallback trafficCallback) {
      super();
      this.socket = socket;
      this.socketFactory = socketFactory;
      this.trafficCallback = trafficCallback;
   }

   /**
    * Reads the greeting (version, method count, method list) and answers with a two-byte method
    * selection. It returns true only when the client offers method 0, no authentication. End of
    * stream makes a single-byte read return -1, which fails the version or count check and returns
    * false; end of stream inside the method list throws from readFully.
    */
   public static final boolean authenticate(Socks5Protocol protocol, InputStream input, OutputStream output) throws IOException {
      int version = input.read();
      if (version != 5) {
         Log.w(TAG, "Unsupported SOCKS version: " + version);
         return false;
      } else {
         int numMethods = input.read();
         if (numMethods > 0) {
            byte[] methods = new byte[numMethods];
            readFully(input, methods);
            boolean noAuthSupported = false;

            // Example: for methods {2, 0}, the flag is set at index 1 and the reply is 5, 0.
            for (int i = 0; i < numMethods; ++i) {
               if (methods[i] == 0) {
                  noAuthSupported = true;
                  break;
               }
            }

            // Method selection reply: version, chosen method (0xFF = no acceptable method)
            if (!noAuthSupported) {
               byte[] noDataResponse = new byte[]{5, (byte)0xFF};
               output.write(noDataResponse);
               output.flush();
               Log.w(TAG, "Client does not support no-auth method");
               return false;
            } else {
               byte[] noDataResponse = new byte[]{5, 0};
               output.write(noDataResponse);
               output.flush();
               return true;
            }
         } else {
            Log.w(TAG, "Invalid number of auth methods: " + numMethods);
            return false;
         }
      }
   }

   /**
    * Parses VER, CMD, RSV and ATYP, then an address whose length depends on ATYP, then a two-byte
    * big-endian port. It returns null for anything unsupported, and it writes no reply itself.
    */
   public static final Socks5Request readRequest(Socks5Protocol protocol, InputStream input) throws IOException {
      int version = input.read();
      int command = input.read();
      // reserved byte
      input.read();
      // All four header bytes are consumed before any check, so a bad version still leaves the
      // stream past the header.
      int addressType = input.read();
      if (version != 5) {
         Log.w(TAG, "Invalid version in request: " + version);
         return null;
      } else if (command != CMD_CONNECT && command != CMD_UDP_ASSOCIATE) {
         Log.w(TAG, "Unsupported command: " + command);
         return null;
      } else {
         String destinationHost;
         // ATYP 1 is four IPv4 bytes, 3 is a length-prefixed domain name and 4 is sixteen IPv6
         // bytes. The IP forms are turned into text, so every request carries its host as a
         // string.
         if (addressType == 1) {
            byte[] ipBytes = new byte[4];
            readFully(input, ipBytes);
            destinationHost = Inet4Address.getByAddress(ipBytes).getHostAddress();
            if (destinationHost == null) {
               return null;
            }
         } else if (addressType != 3) {
            if (addressType == 4) {
               byte[] ipBytes = new byte[16];
               readFully(input, ipBytes);
               destinationHost = Inet6Address.getByAddress(ipBytes).getHostAddress();
               if (destinationHost == null) {
                  return null;
               }
            } else {
               Log.w(TAG, "Unsupported address type: " + addressType);
               return null;
            }
         } else {
            int domainLength = input.read();
            // A zero length, or -1 at end of stream, is rejected here before any buffer is
            // allocated.
            if (domainLength <= 0 || domainLength > 255) {
               return null;
            }

            byte[] domainBytes = new byte[domainLength];
            readFully(input, domainBytes);
            // The domain is kept as text and is not resolved here.
            destinationHost = new String(domainBytes, Charsets.UTF_8);
         }

         // Example: bytes 0x1F, 0x90 give 8080. If either read hits end of stream, its -1 makes
         // the combined value negative, and the range check rejects it.
         int destinationPort = input.read() << 8 | input.read();
         if (destinationPort < 0 || destinationPort > 65535) {
            Log.w(TAG, "Invalid port: " + destinationPort);
            return null;
         } else {
            return new Socks5Request((byte)command, destinationHost, destinationPort, (byte)addressType);
         }
      }
   }

   public static void writeReply(OutputStream output, byte reply, InetAddress bindAddress, int bindPort) throws IOException {
      byte atyp;
      byte[] addressBytes;
      List<Byte> response = new ArrayList<>();
      response.add(Byte.valueOf((byte)5));
      response.add(Byte.valueOf(reply));
      response.add(Byte.valueOf((byte)0));
      if (bindAddress instanceof Inet4Address) {
         atyp = 1;
         response.add(Byte.valueOf(atyp));
         addressBytes = ((Inet4Address)bindAddress).getAddress();
         response.addAll(ArraysKt.toList(addressBytes));
      } else if (bindAddress instanceof Inet6Address) {
         atyp = 4;
         response.add(Byte.valueOf(atyp));
         addressBytes = ((Inet6Address)bindAddress).getAddress();
         response.addAll(ArraysKt.toList(addressBytes));
      } else {
         // no bind address: report 0.0.0.0
         atyp = 1;
         response.add(Byte.valueOf(atyp));
         response.addAll(CollectionsKt.listOf(new Byte[]{0, 0, 0, 0}));
      }

      // The atyp local is reused for the two port bytes, and addressBytes is reused for the final
      // array.
      atyp = (byte)(bindPort >> 8 & 255);
      response.add(Byte.valueOf(atyp));
      atyp = (byte)(bindPort & 255);
      response.add(Byte.valueOf(atyp));
      addressBytes = new byte[response.size()];
      int index = 0;
      Iterator<Byte> iterator = response.iterator();
      while (iterator.hasNext()) {
         addressBytes[index] = iterator.next();
         index++;
      }
      output.write(addressBytes);
      output.flush();
   }

   /**
    * Loops because one read may return fewer bytes than asked. A zero-length buffer returns at
    * once, and end of stream before the buffer is full throws IOException.
    */
   public static void readFully(InputStream input, byte[] buffer) throws IOException {
      int bytesRead;
      for (int offset = 0; offset < buffer.length; offset += bytesRead) {
         bytesRead = input.read(buffer, offset, buffer.length - offset);
         if (bytesRead == -1) {
            throw new IOException("Unexpected end of stream");
         }
      }
   }

   // Prepends a SOCKS5 UDP header (RSV, RSV, FRAG, ATYP, address, port) to the payload
   public static final byte[] buildUdpPacket(Socks5Protocol protocol, InetAddress srcAddr, int srcPort, byte[] data, int dataLen) {
      // Example: five payload bytes from an IPv4 source give a 10-byte header plus the payload, 15
      // bytes in all. An IPv6 source gives a 22-byte header.
      List<Byte> header = new ArrayList<>();
      header.add((byte)0);
      header.add((byte)0);
      header.add((byte)0);
      byte atyp;
      byte[] packet;
      if (srcAddr instanceof Inet4Address) {
         atyp = 1;
         header.add(atyp);
         packet = ((Inet4Address)srcAddr).getAddress();
         header.addAll(ArraysKt.toList(packet));
      } else if (srcAddr instanceof Inet6Address) {
         atyp = 4;
         header.add(atyp);
         packet = ((Inet6Address)srcAddr).getAddress();
         header.addAll(ArraysKt.toList(packet));
      }

      atyp = (byte)(srcPort >> 8 & 255);
      header.add(atyp);
      atyp = (byte)(srcPort & 255);
      header.add(atyp);
      packet = new byte[header.size() + dataLen];
      int idx = 0;

      for (Byte b : header) {
         packet[idx++] = b;
      }

      // dataLen, not data.length, sets how much is copied, so a larger receive buffer can be
      // passed in as it is.
      System.arraycopy(data, 0, packet, header.size(), dataLen);
      return packet;
   }

   /**
    * Reverses buildUdpPacket. It returns the destination and payload, or null for short packets,
    * fragments or unknown address types.
    */
   public static final UdpPacket parseUdpPacket(Socks5Protocol protocol, byte[] data, int len) throws UnknownHostException {
      // Ten bytes is the smallest valid header, the IPv4 form with an empty payload. Shorter input
      // is rejected before any index is read.
      if (len < 10) {
         return null;
      } else {
         byte frag = data[2];
         if (frag != 0) {
            Log.d(TAG, "UDP fragmentation not supported (frag=" + frag + ")");
            return null;
         } else {
            String dstAddr;
            byte[] addrBytes;
            int dstPort;
            int offset;
            byte atyp = data[3];
            if (atyp == 1) {
               if (len < 10) {
                  return null;
               }

               addrBytes = new byte[4];
               System.arraycopy(data, 4, addrBytes, 0, 4);
               dstAddr = Inet4Address.getByAddress(addrBytes).getHostAddress();
               if (dstAddr == null) {
                  return null;
               }

               offset = 8;
            } else if (atyp == 3) {
               // For a domain, byte 4 holds the name length n, the name spans bytes 5 to 4+n and
               // the port follows, so the header needs 7+n bytes. offset first holds n and then
               // the position of the port.
               offset = data[4] & 255;
               if (len < 7 + offset) {
                  return null;
               }

               dstAddr = new String(data, 5, offset, Charsets.UTF_8);
               offset = 5 + offset;
            } else if (atyp == 4) {
               // The IPv6 form needs 4 + 16 + 2 = 22 bytes.
               if (len < 22) {
                  return null;
               }

               addrBytes = new byte[16];
               System.arraycopy(data, 4, addrBytes, 0, 16);
               dstAddr = Inet6Address.getByAddress(addrBytes).getHostAddress();
               if (dstAddr == null) {
                  return null;
               }

               offset = 20;
            } else {
               Log.w(TAG, "UDP: unsupported address type: " + atyp);
               return null;
            }

            // offset now points at the port: 8 for IPv4, 20 for IPv6, 5+n for a domain. Example: a
            // 15-byte IPv4 datagram leaves a five-byte payload starting at index 10, and a
            // header-only datagram yields an empty payload.
            dstPort = (data[offset] & 255) << 8 | data[offset + 1] & 255;
            offset += 2;
            int payloadLen = len - offset;
            byte[] payload = new byte[payloadLen];
            if (payloadLen > 0) {
               System.arraycopy(data, offset, payload, 0, payloadLen);
            }

            UdpPacket packet = new UdpPacket(dstAddr, dstPort, payload);
            return packet;
         }
      }
   }

   public static void writeStatusReply(Socks5Protocol protocol, OutputStream output, byte reply) throws IOException {
      writeReply(output, reply, (InetAddress)null, 0);
   }

   /**
    * Accepts null and ignores close errors, for cleanup paths where the socket may already be
    * closed.
    */
   public static final void closeQuietly(Socks5Protocol protocol, Socket socket) {
      if (socket != null) {
         try {
            socket.close();
         } catch (Exception e) {
         }
      }
   }
}
