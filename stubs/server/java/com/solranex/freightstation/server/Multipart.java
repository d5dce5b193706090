// Part of the stand-in for the app's backend (not available here): reads multipart/form-data bodies.
package com.solranex.freightstation.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small multipart/form-data reader: the boundary comes from the Content-Type header, and each
 * part's name and filename from its Content-Disposition header.
 */
public class Multipart {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);

    /** One part of the body. filename is null for a plain field. */
    public static class Part {
        private final String name;
        private final String filename;
        private final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        public String getName() {
            return name;
        }

        public String getFilename() {
            return filename;
        }

        public byte[] getData() {
            return data;
        }

        /** The content as UTF-8 text. */
        public String getText() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    public static List<Part> parse(String contentType, byte[] body) throws IOException {
        Matcher matcher = contentType == null ? null : BOUNDARY.matcher(contentType);
        if (matcher == null || !contentType.toLowerCase().startsWith("multipart/") || !matcher.find()) {
            throw new IOException("not a multipart body: " + contentType);
        }
        String boundary = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        List<Part> parts = new ArrayList<>();
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int afterDelimiter = start + delimiter.length();
            if (text.startsWith("--", afterDelimiter)) {
                break; // the closing delimiter
            }
            int headersStart = text.indexOf("\r\n", afterDelimiter);
            int headersEnd = headersStart < 0 ? -1 : text.indexOf("\r\n\r\n", headersStart);
            int next = headersEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headersEnd);
            if (next < 0) {
                throw new IOException("unterminated multipart body");
            }
            String headers = headersEnd == headersStart ? "" : new String(
                    text.substring(headersStart + 2, headersEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] data = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = null;
            String filename = null;
            for (String header : headers.split("\r\n")) {
                int colon = header.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = header.substring(0, colon).trim();
                String value = header.substring(colon + 1).trim();
                if (key.equalsIgnoreCase("Content-Disposition")) {
                    name = attribute(value, "name");
                    filename = attribute(value, "filename");
                }
            }
            parts.add(new Part(name, filename, data));
            start = next + 2;
        }
        return parts;
    }

    /** The value of name="..." (or name=value) in a header such as Content-Disposition; null when absent. */
    private static String attribute(String header, String name) {
        Matcher matcher = Pattern.compile("(?:^|;)\\s*" + Pattern.quote(name) + "=(?:\"([^\"]*)\"|([^;]*))",
                Pattern.CASE_INSENSITIVE).matcher(header);
        if (!matcher.find()) {
            return null;
        }
        return (matcher.group(1) != null ? matcher.group(1) : matcher.group(2)).trim();
    }
}
