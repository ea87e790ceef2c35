/*
 * Stand-in for the OPPRA server / gateway, which can't be had here. Started with
 * "java stubs/OppraServer.java <port>", it listens on 127.0.0.1 at that port and, for each
 * connection, reads one request in the framing that IniOPPRA uses (24-byte header: code, time,
 * record count at 16-20, first record's length at 20-24; the first record; then each further
 * record as a 4-digit length and its data). It answers in the same framing: the request's code,
 * the current time, the request's record count and the request's records echoed byte for byte.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OppraServer {

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))) {
			System.out.println("OPPRA stand-in listening on 127.0.0.1:" + port);
			while (true) {
				try (Socket sock = server.accept()) {
					answer(sock);
				} catch (IOException | NumberFormatException e) {
					System.out.println("request not answered: " + e);
				}
			}
		}
	}

	private static void answer(Socket sock) throws IOException {
		DataInputStream in = new DataInputStream(sock.getInputStream());
		byte[] header = read(in, 24);
		int count = number(header, 16);
		ByteArrayOutputStream records = new ByteArrayOutputStream();
		records.write(header, 20, 4);
		records.write(read(in, number(header, 20)));
		for (int n = 1; n < count; n++) {
			byte[] length = read(in, 4);
			records.write(length);
			records.write(read(in, number(length, 0)));
		}

		ByteArrayOutputStream response = new ByteArrayOutputStream();
		response.write(header, 0, 2);
		response.write(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()).getBytes(StandardCharsets.US_ASCII));
		response.write(header, 16, 4);
		records.writeTo(response);
		sock.getOutputStream().write(response.toByteArray());
		System.out.println("request code " + new String(header, 0, 2, StandardCharsets.US_ASCII) + ", " + count
				+ " record(s): answered " + response.size() + " bytes");
	}

	private static byte[] read(DataInputStream in, int length) throws IOException {
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		return bytes;
	}

	private static int number(byte[] bytes, int offset) {
		return Integer.parseInt(new String(bytes, offset, 4, StandardCharsets.US_ASCII).trim());
	}
}
