/*
 * The multipart body is written by hand over HttpURLConnection: the userId text part, then the
 * file part streamed in 8 KB chunks, then the closing boundary.
 */
package com.solranex.freightstation.upload;

import com.six.fastlibrary.base.BasePresenter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Uploads the company logo to the server's "upload" path (multipart: the file and the user id).
 */
public class HttpAssist {
    /**
     * Multipart framing needs CRLF line ends, and a bare newline would break the part headers.
     */
    private static final String LINE_END = "\r\n";

    /**
     * Blocks until the server answers. Answers the server's whole-number reply ("1" when the file
     * became the user's logo), or "0" when the upload failed; never throws.
     */
    public static String uploadFile2(File file, int userId) {
        HttpURLConnection conn = null;
        try {
            // A random UUID keeps the boundary from turning up inside the file bytes.
            String boundary = UUID.randomUUID().toString();
            conn = (HttpURLConnection) new URL(BasePresenter.baseUrl + "upload").openConnection();
            // A connect over 10 s or a read over 30 s throws, which ends in the catch with "0".
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // Each part is --boundary, its headers, a blank line (two CRLFs) and then content; the
            // userId part closes with its own CRLF.
            out.write(("--" + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"userId\"" + LINE_END + LINE_END
                    + userId + LINE_END).getBytes("UTF-8"));
            out.write(("--" + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END
                    + "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            // The CRLF ends the file bytes, and the boundary followed by -- ends the whole body.
            out.write((LINE_END + "--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
            out.flush();
            out.close();
            // Any status other than 200 returns "0" without reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "0";
            }
            InputStream answer = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = answer.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            answer.close();
            String text = bytes.toString("UTF-8").trim();
            // Only an optional minus and one to nine digits pass, so the text always fits an int:
            // "1" passes, while "abc" or a ten-digit answer yields "0".
            return text.matches("-?\\d{1,9}") ? text : "0";
        } catch (Exception e) {
            return "0";
        } finally {
            // disconnect runs on every path, early returns included.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
