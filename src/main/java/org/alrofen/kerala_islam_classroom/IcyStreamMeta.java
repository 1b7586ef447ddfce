package org.alrofen.kerala_islam_classroom;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the now-playing StreamTitle from a station's ICY metadata, which the station sends inside
 * its own HTTP stream. Each instance makes one request, on the first getter call.
 */
public class IcyStreamMeta {

	/**
	 * Non-greedy, so the match ends at the first "';" and a later field in the same block is not
	 * taken into the title. DOTALL lets a title span a newline.
	 */
	private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';", Pattern.DOTALL);

	private final URL streamUrl;
	private String streamTitle;

	public IcyStreamMeta(URL streamUrl) {
		this.streamUrl = streamUrl;
	}

	/** The part of StreamTitle before the first " - ", or empty when there is none. */
	public String getArtist() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		return dash < 0 ? "" : title.substring(0, dash);
	}

	/** The part of StreamTitle after the first " - ", or all of it when there is none. */
	public String getTitle() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		return dash < 0 ? title : title.substring(dash + 3);
	}

	private String getStreamTitle() throws IOException {
		// null means not read yet. readStreamTitle never returns null, so even an empty result is
		// kept and each instance makes one request.
		if (streamTitle == null) {
			streamTitle = readStreamTitle();
		}
		return streamTitle;
	}

	// Skips icy-metaint bytes of audio, then reads one length byte and length x 16 bytes of metadata.
	private String readStreamTitle() throws IOException {
		HttpURLConnection con = (HttpURLConnection) streamUrl.openConnection();
		// Without this request header the station sends no icy-metaint and no metadata blocks.
		con.setRequestProperty("Icy-MetaData", "1");
		try {
			String metaint = con.getHeaderField("icy-metaint");
			if (metaint == null) {
				return "";
			}
			DataInputStream in = new DataInputStream(con.getInputStream());
			in.readFully(new byte[Integer.parseInt(metaint.trim())]);
			// The length byte counts 16-byte blocks: 2 means 32 bytes. 0 gives an empty array, no
			// match and "".
			byte[] meta = new byte[in.readUnsignedByte() * 16];
			in.readFully(meta);
			Matcher m = STREAM_TITLE.matcher(new String(meta, StandardCharsets.UTF_8));
			// Zero padding after "';" is left outside the match.
			return m.find() ? m.group(1) : "";
		} finally {
			con.disconnect();
		}
	}
}
