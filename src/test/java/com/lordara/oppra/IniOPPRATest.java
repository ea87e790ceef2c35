/*
 * Drives IniOPPRA against a scripted loopback server thread and checks the bytes on the wire both
 * ways. Each test builds a Server with a script of reads and writes, then points an IniOPPRA at
 * its port. The test calls initialize, then requestRAW, then close, and then checks the parsed
 * parts of the reply. The language, bundle and send-mode switches are static, so tests that change
 * them rely on restoreDefaults to reset them.
 */
package com.lordara.oppra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lordara.oppra.util.OppraSendDataParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IniOPPRATest {

	/**
	 * A 24-character reply header: code "12", a 14-digit time, a record count of 2 at offsets 16
	 * to 20, and the first record's length of 3 at 20 to 24.
	 */
	private static final String HEADER = "12" + "20261217101010" + "0002" + "0003";
	/**
	 * The full reply is 24 + 3 + 4 + 4 = 35 bytes: the header, "abc", then the second record as
	 * its length "0004" and "defg".
	 */
	private static final String RESPONSE = HEADER + "abc" + "0004" + "defg";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Plays the server for one connection at 127.0.0.1, step by step: an Integer reads that many
	 * bytes (fewer if the client closes), a String or byte[] is written, then a short pause so that
	 * the next write arrives apart.
	 */
	private static class Server extends Thread {
		final ServerSocket ss;
		final Object[] steps;
		volatile byte[] received;

		Server(Object... steps) throws IOException {
			// Port 0 takes a free port and a backlog of 1 is enough for the one connection; the
			// 5-second timeout stops accept from hanging when the client never connects.
			ss = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
			ss.setSoTimeout(5000);
			this.steps = steps;
			// The thread is a daemon so that one still blocked in a read cannot keep the JVM alive
			// after the tests.
			setDaemon(true);
			start();
		}

		int port() {
			return ss.getLocalPort();
		}

		public void run() {
			try (ServerSocket server = ss; Socket s = server.accept()) {
				InputStream in = s.getInputStream();
				ByteArrayOutputStream read = new ByteArrayOutputStream();
				for (Object step : steps) {
					if (step instanceof Integer) {
						// readNBytes returns short at end of stream, so a client that only
						// connects and closes leaves an empty array rather than null.
						read.write(in.readNBytes((Integer) step));
					} else {
						s.getOutputStream().write(step instanceof String
								? ((String) step).getBytes(StandardCharsets.US_ASCII) : (byte[]) step);
						Thread.sleep(100);
					}
				}
				received = read.toByteArray();
			} catch (IOException | InterruptedException e) {
				// the test sees received left null
			}
		}

		String received() throws InterruptedException {
			join(5000);
			assertNotNull("the server received no request", received);
			// ISO-8859-1 maps each byte to one char, so string offsets in the assertions are byte
			// offsets.
			return new String(received, StandardCharsets.ISO_8859_1);
		}
	}

	/**
	 * The static switches persist across tests, and JUnit 4 fixes no test order, so each test
	 * starts from these defaults.
	 */
	@After
	public void restoreDefaults() {
		IniOPPRA.ResponseMsgLanguage = "KO";
		IniOPPRA.ResponseMsgLanguageEncoding = "euc-kr";
		IniOPPRA.bundleMode = "false";
		IniOPPRA.bundle = null;
		OppraSendDataParser.use = false;
	}

	private String config(String... lines) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

	private static Map<String, String> session(String serviceProvider) {
		Map<String, String> map = new HashMap<>();
		map.put("SERVICEPROVIDER", serviceProvider);
		map.put("CACODE", "02");
		return map;
	}

	@Test
	public void exchangeWithGeneratedHeader() throws Exception {
		// The server expects 29 bytes: a 24-byte generated header plus the 5 bytes of "hello".
		Server server = new Server(29, RESPONSE);
		IniOPPRA opp = new IniOPPRA("127.0.0.1", server.port(), "4");
		opp.initialize();

		// The result is the reply after its 24-byte header, while the data part starts at offset
		// 20 with the first record's length.
		assertEquals("abc0004defg", opp.requestRAW(12, "hello"));
		assertTrue(server.received(), server.received().matches("12\\d{14}00010005hello"));
		assertEquals(HEADER, opp.getRetHeader());
		assertEquals(HEADER.substring(0, 20), opp.getResCommonPart());
		assertEquals("0003abc0004defg", opp.getResDataPart());
		opp.close();
	}

	@Test
	public void rawExchangeSendsRequestAsGiven() throws Exception {
		String request = "1220261217101010" + "0001" + "0005" + "hello";
		Server server = new Server(request.length(), RESPONSE);
		IniOPPRA opp = new IniOPPRA("127.0.0.1", server.port());
		opp.initialize();

		assertEquals("abc0004defg", opp.requestRAW(request));
		assertEquals(request, server.received());
		opp.close();
	}

	@Test
	public void recordsSplitAcrossReadsAndRepeatedRequests() throws Exception {
		String[] split = { HEADER + "ab", "c0004de", "fg" };
		// Each reply arrives in three writes 100 ms apart, so the client must keep reading until
		// the records are complete. The middle request is the one-argument form, which sends
		// exactly 5 bytes with no header.
		Server server = new Server(29, split[0], split[1], split[2], 5, split[0], split[1], split[2],
				29, split[0], split[1], split[2]);
		IniOPPRA opp = new IniOPPRA("127.0.0.1", server.port(), "4");
		opp.initialize();

		assertEquals("abc0004defg", opp.requestRAW(12, "hello"));
		assertEquals("abc0004defg", opp.requestRAW("hello"));
		assertEquals(HEADER, opp.getRetHeader());
		assertEquals("abc0004defg", opp.requestRAW(12, "hello"));
		assertEquals(HEADER, opp.getRetHeader());
		assertEquals("0003abc0004defg", opp.getResDataPart());
		opp.close();
	}

	@Test
	public void version5WithParserSendsNoHeader() throws Exception {
		OppraSendDataParser.use = true;
		Server server = new Server(5, RESPONSE);
		IniOPPRA opp = new IniOPPRA("127.0.0.1", server.port(), "5");
		new IniOPPRA("127.0.0.1", 1, "4"); // another instance keeps its own version
		opp.initialize();

		assertEquals("abc0004defg", opp.requestRAW(12, "hello"));
		assertEquals("hello", server.received());
		opp.close();
	}

	@Test
	public void errorPaths() throws Exception {
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		closed.close();
		assertThrows(IniOPPRAConnectException.class,
				() -> new IniOPPRA("127.0.0.1", closed.getLocalPort()).initialize());

		// The 18 bytes are followed by the server closing, so the reply ends before its 24-byte
		// header is whole.
		IniOPPRA cutShort = new IniOPPRA("127.0.0.1", new Server(5, HEADER.substring(0, 18)).port());
		cutShort.initialize();
		assertThrows(IniOPPRAIllegalFormatException.class, () -> cutShort.requestRAW("hello"));

		// The 4 characters at offsets 20 to 24 must be a decimal length, and "abcd" is not.
		IniOPPRA notNumeric = new IniOPPRA("127.0.0.1", new Server(5, HEADER.substring(0, 20) + "abcd").port());
		notNumeric.initialize();
		assertThrows(IniOPPRAIllegalFormatException.class, () -> notNumeric.requestRAW("hello"));

		// The server reads the request and then waits for one more byte without answering, so the
		// client's 200 ms read timeout fires. Close then ends the server's wait.
		IniOPPRA silent = new IniOPPRA("127.0.0.1", new Server(5, 1).port());
		silent.SocketTimeOut = 200;
		silent.initialize();
		assertThrows(IniOPPRAReadException.class, () -> silent.requestRAW("hello"));
		silent.close();
	}

	@Test
	public void configurationChoosesOppraOrGateway() throws Exception {
		// Each server only accepts and reads until the client closes. Its received() passes only
		// if the connection reached that port, which shows which host and port the configuration
		// chose.
		Server oppra = new Server(1);
		Server gateway = new Server(1);
		String path = config("SERVER.OPPRA=127.0.0.1", "PORT.OPPRA.02=" + oppra.port(),
				"SERVER.GATEWAY=127.0.0.1", "PORT.GATEWAY.02=" + gateway.port(),
				"VERSION.OPPRA=4", "SocketTimeOut=1234", "CharacterEncoding=UTF-8");

		IniOPPRA opp = new IniOPPRA(session("01"), path);
		assertEquals("4", opp.getVersion());
		assertEquals(1234, opp.SocketTimeOut);
		assertEquals("UTF-8", opp.CharacterEncoding);
		opp.initialize();
		opp.close();
		oppra.received();

		// Service provider "03" selects the GATEWAY keys, and the version is "5" even though the
		// file sets only VERSION.OPPRA.
		IniOPPRA gw = new IniOPPRA(session("03"), path);
		assertEquals("5", gw.getVersion());
		gw.initialize();
		gw.close();
		gateway.received();

		assertThrows(IOException.class, () -> new IniOPPRA(session("01"), path + ".missing"));
	}

	@Test
	public void koreanRequestHeaderCountsEncodedBytes() throws Exception {
		// In EUC-KR each of these three Hangul syllables takes 2 bytes, giving 6 bytes.
		byte[] name = "홍길동".getBytes("euc-kr");
		byte[] reply = new byte[24 + name.length];
		System.arraycopy(("12" + "20261217101010" + "0001" + "0006").getBytes(StandardCharsets.US_ASCII), 0, reply, 0, 24);
		System.arraycopy(name, 0, reply, 24, name.length);
		Server server = new Server(24 + name.length, reply);
		IniOPPRA opp = new IniOPPRA("127.0.0.1", server.port(), "4");
		opp.initialize();

		assertEquals("홍길동", opp.requestRAW(12, "홍길동"));
		String received = server.received();
		// The length field counts encoded bytes, so it is "0006" and not the character count of 3.
		assertEquals("0006", received.substring(20, 24));
		assertEquals(new String(name, StandardCharsets.ISO_8859_1), received.substring(24));
		opp.close();
	}

	@Test
	public void infoWithProviderCodeChoosesOppraOrGateway() throws Exception {
		// The host names are never resolved, because execute only reads the configuration.
		String path = config("SERVER.OPPRA=oppra.local", "PORT.OPPRA.02=1201",
				"SERVER.GATEWAY=gateway.local", "PORT.GATEWAY.02=1202");

		IniOPPRAInfo oppra = new IniOPPRAInfo("01", "02", path);
		oppra.execute();
		assertEquals("oppra.local", oppra.getServer());
		assertEquals("1201", oppra.getPort());

		IniOPPRAInfo gateway = new IniOPPRAInfo("03", "02", path);
		gateway.execute();
		assertEquals("gateway.local", gateway.getServer());
		assertEquals("1202", gateway.getPort());
	}

	@Test
	public void bundleGivesLabelsInChosenLanguage() throws Exception {
		IniOPPRA.ResponseMsgLanguage = "EN";
		// The constructor loads the label bundle for the current static language.
		new IniOPPRA("127.0.0.1", 1);
		assertEquals("Serial Number (Certificate Number)", IniOPPRA.getBundleString("SerialNum"));
		assertEquals("Result Code", IniOPPRA.getBundleString("ResCode"));

		// With ResponseBundleMode=true in the configuration, the labels come out in Korean
		// although the language is still "EN".
		new IniOPPRA(session("01"), config("PORT.OPPRA.02=1201", "ResponseBundleMode=true"));
		assertEquals("일련번호(인증서 번호)", IniOPPRA.getBundleString("SerialNum"));
		assertEquals("결과코드", IniOPPRA.getBundleString("ResCode"));
	}

	@Test
	public void languageWithoutBundleThrows() {
		// No bundle exists for "JP", so the constructor fails while loading the bundle.
		IniOPPRA.ResponseMsgLanguage = "JP";
		assertThrows(MissingResourceException.class, () -> new IniOPPRA("127.0.0.1", 1));
	}
}
