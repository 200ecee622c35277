/*
 * Stand-in for the app's remote HTTP API (its backend, not served by any registry): how the small
 * replacement server in CardServer reads a request (query string, form-urlencoded body, multipart
 * body) and writes an answer. It is not the real backend.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses an incoming exchange into a request record and writes replies. read takes the method and
 * raw path, decodes the query string into fields, then, by the Content-Type, adds a
 * form-urlencoded body or splits a multipart body; multipart parts with a filename go to files,
 * other named parts to fields. A body field replaces a query field of the same name. send sets the
 * Content-Type and passes -1 as the length for an empty body.
 */
final class Http {
    /** A file part of a multipart body. */
    static final class Part {
        final String filename;
        final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    final String method, path;
    /** Query, form and multipart text fields. */
    final Map<String, String> fields = new HashMap<>();
    /** Multipart file parts by part name (a name may repeat, e.g. IMAGES[]). */
    final Map<String, List<Part>> files = new HashMap<>();

    private Http(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** A text field, "" when absent. */
    String f(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    boolean has(String name) {
        return fields.containsKey(name);
    }

    List<Part> files(String name) {
        List<Part> l = files.get(name);
        return l == null ? new ArrayList<>() : l;
    }

    static Http read(HttpExchange ex) throws IOException {
        Http r = new Http(ex.getRequestMethod(), ex.getRequestURI().getRawPath());
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            r.form(new String(body, StandardCharsets.ISO_8859_1));
        } else if (type.toLowerCase().startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                r.multipart(body, m.group(1));
            }
        }
        return r;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Parts: headers, blank line, content up to CRLF--boundary. The parts' own Content-Type is not used. */
    private void multipart(byte[] b, String boundary) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, first, 0);
        if (pos < 0) {
            return;
        }
        pos += first.length;
        while (pos + 2 <= b.length && !(b[pos] == '-' && b[pos + 1] == '-')) {
            int head = pos + 2;
            int end = indexOf(b, blank, head);
            if (end < 0) {
                return;
            }
            int stop = indexOf(b, next, end + 4);
            if (stop < 0) {
                return;
            }
            String headers = new String(b, head, end - head, StandardCharsets.UTF_8);
            String name = param(headers, "name");
            String filename = param(headers, "filename");
            byte[] data = Arrays.copyOfRange(b, end + 4, stop);
            if (name != null && filename != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(filename, data));
            } else if (name != null) {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = stop + next.length;
        }
    }

    private static String param(String headers, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (b[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
