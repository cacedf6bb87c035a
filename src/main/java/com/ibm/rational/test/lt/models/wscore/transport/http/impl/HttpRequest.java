package com.ibm.rational.test.lt.models.wscore.transport.http.impl;

import com.ibm.rational.test.lt.models.wscore.transport.impl.MessageTransporterImpl.ValueToSend;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Writes an HTTP/1.1 request and reads the head and body of its response. */
public final class HttpRequest {
	private HttpRequest() {
	}

	/**
	 * The request line (the absolute URL through a proxy, else its path), Host, the headers given,
	 * then the body with Content-Length, or chunked when the value asks for it.
	 */
	public static void write(OutputStream out, String method, URL url, boolean throughProxy, List<SimpleProperty> headers, ValueToSend body, String charset) throws IOException {
		StringBuilder head = new StringBuilder();
		// A proxy needs the absolute URL in the request line; a server gets the path and query
		// (getFile), or "/" when the URL has none.
		String target = throughProxy ? url.toExternalForm() : (url.getFile().isEmpty() ? "/" : url.getFile());
		head.append(method).append(' ').append(target).append(" HTTP/1.1\r\n");
		// The port goes into Host only when the URL names one; -1 means the default port of its
		// scheme.
		head.append("Host: ").append(url.getHost()).append(url.getPort() < 0 ? "" : ":" + url.getPort()).append("\r\n");
		for (SimpleProperty h : headers) head.append(h.getName()).append(": ").append(h.getValue()).append("\r\n");
		// Any Transfer-Encoding header given, whatever its value, makes the body chunked and
		// leaves out Content-Length.
		boolean chunked = body != null && headers.stream().anyMatch(h -> "Transfer-Encoding".equalsIgnoreCase(h.getName()));
		if (body != null && body.getContentType() != null) head.append("Content-Type: ").append(body.getContentType()).append("\r\n");
		if (body != null && body.isGZipActivated()) head.append("Content-Encoding: gzip\r\n");
		if (body != null && !chunked) head.append("Content-Length: ").append(body.getLength(charset)).append("\r\n");
		head.append("\r\n");
		// The head is written as ISO-8859-1, one byte per char.
		out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
		if (body != null) {
			if (chunked) body.activateChunkWrite();
			body.writeTo(charset, out);
			// The zero-size last chunk ends a chunked body.
			if (chunked) out.write("0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
		}
		out.flush();
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') if (c != '\r') line.write(c);
		// Null only at end of stream with nothing read; a last line without LF is still returned.
		if (c == -1 && line.size() == 0) return null;
		return line.toString(StandardCharsets.ISO_8859_1);
	}

	/** The status line and headers; the stream is then at the body. Interim 1xx responses are skipped. */
	public static HTTPResponse readHead(InputStream in) throws IOException {
		HTTPResponse response;
		do {
			String status = readLine(in);
			if (status == null) throw new IOException("The connection closed before a response");
			response = new HTTPResponse(status);
			// A blank line or the end of the stream ends the headers; lines with no colon, or
			// starting with one, are dropped.
			for (String line; (line = readLine(in)) != null && !line.isEmpty();) {
				int colon = line.indexOf(':');
				if (colon > 0) response.addHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
		} while (response.getStatusCode() >= 100 && response.getStatusCode() < 200);
		return response;
	}

	/**
	 * The body as it came (still chunked when it is: TransportMessageReaderUtil undoes that): up to
	 * Content-Length, else to the end of the connection; none for HEAD, 204 and 304.
	 */
	public static InputStream body(InputStream in, HTTPResponse response, String method) throws IOException {
		int code = response.getStatusCode();
		// These responses never have a body, so reading one here would block on the next response.
		if ("HEAD".equalsIgnoreCase(method) || code == 204 || code == 304) return new ByteArrayInputStream(new byte[0]);
		if ("chunked".equalsIgnoreCase(response.getHeader("transfer-encoding"))) return in;
		String length = response.getHeader("Content-Length");
		// A malformed Content-Length throws NumberFormatException; readNBytes returns fewer bytes
		// if the connection ends first.
		if (length != null) return new ByteArrayInputStream(in.readNBytes(Integer.parseInt(length.trim())));
		// With neither a length nor chunking, the body ends only when the server closes the
		// connection, so this blocks until then.
		return new ByteArrayInputStream(in.readAllBytes());
	}
}
