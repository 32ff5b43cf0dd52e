/*
 * Parses text as a URI and accepts only absolute ones.
 */
package com.drarovan.base.io;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Reads the text of a URI.
 */
public final class UriParser {
	private UriParser() {
	}

	/**
	 * @throws URISyntaxException where the text is no URI, or a relative one (it names no scheme)
	 */
	public static URI parse(final String text) throws URISyntaxException {
		final URI uri = new URI(text);
		// A URI with no scheme, such as a bare path, is rejected even though new URI accepts it.
		if (!uri.isAbsolute()) {
			throw new URISyntaxException(text, "No scheme");
		}
		return uri;
	}
}
