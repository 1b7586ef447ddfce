package org.alrofen.kerala_islam_classroom;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A station on 127.0.0.1 for the tests. It answers each request with an HTTP/1.0 stream and, when
 * the request asks for ICY metadata and the station has a StreamTitle, one metadata block after
 * 8 bytes of audio. A station without a StreamTitle sends no icy-metaint.
 */
final class IcyStation implements Closeable {
	private static final int METAINT = 8;

	final AtomicInteger requests = new AtomicInteger();
	/**
	 * Port 0 lets the system pick a free port. Binding to loopback keeps the station local to the
	 * test machine.
	 */
	private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	private final String streamTitle;

	IcyStation(String streamTitle) throws IOException {
		this.streamTitle = streamTitle;
		Thread serving = new Thread(() -> {
			while (true) {
				try (Socket socket = server.accept()) {
					answer(socket);
				} catch (IOException e) {
					// close() makes accept() throw, and that is the only way the loop ends. An
					// IOException from a single client only moves on to the next one.
					if (server.isClosed()) {
						return;
					}
				}
			}
		});
		// Daemon, so a station that is never closed does not keep the JVM alive.
		serving.setDaemon(true);
		serving.start();
	}

	String url() {
		return "http://127.0.0.1:" + server.getLocalPort() + "/";
	}

	private void answer(Socket socket) throws IOException {
		requests.incrementAndGet();
		BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
		boolean wantsMeta = false;
		for (String line; (line = request.readLine()) != null && !line.isEmpty(); ) {
			// Only this exact line matches, ignoring case, so "Icy-MetaData:1" without the space
			// would not.
			wantsMeta |= line.equalsIgnoreCase("Icy-MetaData: 1");
		}
		boolean meta = wantsMeta && streamTitle != null;
		OutputStream out = socket.getOutputStream();
		out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n" + (meta ? "icy-metaint: " + METAINT + "\r\n" : "") + "\r\n")
				.getBytes(StandardCharsets.ISO_8859_1));
		// The audio bytes are always sent. Only with icy-metaint do they mark where metadata
		// starts.
		out.write(new byte[METAINT]);
		if (meta) {
			byte[] text = ("StreamTitle='" + streamTitle + "';").getBytes(StandardCharsets.UTF_8);
			// Rounds up to whole blocks: 30 bytes of text gives 2 blocks, sent as 32 bytes with
			// copyOf's zero padding. write(int) sends only the low byte, so the text must stay
			// within 255 blocks (4080 bytes).
			int blocks = (text.length + 15) / 16;
			out.write(blocks);
			out.write(Arrays.copyOf(text, blocks * 16));
		}
		out.flush();
	}

	@Override
	public void close() throws IOException {
		server.close();
	}
}
