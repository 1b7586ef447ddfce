/*
 * Checks IcyStreamMeta against a local IcyStation: StreamTitle splits into artist and title at the
 * first dash, a station that sends no icy-metaint yields empty strings, and both getters share one
 * HTTP request.
 */
package org.alrofen.kerala_islam_classroom;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import org.junit.Test;

public class IcyStreamMetaTest {

	@Test
	public void bothGettersShareOneRequestAndSplitAtTheFirstDash() throws Exception {
		try (IcyStation station = new IcyStation("Some Artist - Some Title - Live")) {
			IcyStreamMeta meta = new IcyStreamMeta(new URL(station.url()));
			assertEquals("Some Artist", meta.getArtist());
			// The title holds two dashes, and only the first one splits, so everything after it,
			// second dash included, is the title.
			assertEquals("Some Title - Live", meta.getTitle());
			// The station counted one connection although both getters ran, because the
			// StreamTitle fetched for getArtist is kept in the instance and getTitle reuses it.
			assertEquals(1, station.requests.get());
		}
	}

	@Test
	public void streamTitleWithoutDashIsAllTitle() throws Exception {
		try (IcyStation station = new IcyStation("Evening News")) {
			IcyStreamMeta meta = new IcyStreamMeta(new URL(station.url()));
			assertEquals("", meta.getArtist());
			assertEquals("Evening News", meta.getTitle());
		}
	}

	@Test
	public void stationWithoutMetaintHasNoMetadata() throws Exception {
		try (IcyStation station = new IcyStation(null)) {
			IcyStreamMeta meta = new IcyStreamMeta(new URL(station.url()));
			assertEquals("", meta.getArtist());
			assertEquals("", meta.getTitle());
		}
	}
}
