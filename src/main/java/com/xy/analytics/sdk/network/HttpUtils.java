/*
 * Helpers for HTTP calls: detecting redirect status codes, resolving the redirect target from the
 * Location header, and reading a response body into a string.
 */
package com.xy.analytics.sdk.network;

import android.text.TextUtils;

import com.xy.analytics.sdk.SALog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpUtils {

    /**
     * Treats 302, 301 and 307 as redirects; any other code, including 303 and 308, returns false.
     */
    public static boolean needRedirects(int code) {
        return code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_MOVED_PERM
                || code == 307;
    }

    public static String getLocation(HttpURLConnection connection, String url)
            throws MalformedURLException {
        if (connection == null || TextUtils.isEmpty(url)) {
            return null;
        }
        // Checks the header under both spellings; the method returns null when neither is present,
        // or earlier when the connection or url is missing.
        String location = connection.getHeaderField("Location");
        if (TextUtils.isEmpty(location)) {
            location = connection.getHeaderField("location");
        }

        if (!TextUtils.isEmpty(location)) {
            if (!(location.startsWith("http://") || location.startsWith("https://"))) {
                //某些时候会省略 host，只返回后面的 path，所以需要补全 url
                URL originalUrl = new URL(url);
                location = originalUrl.getProtocol() + "://" + originalUrl.getHost()
                        + (originalUrl.getPort() == -1 ? "" : ":" + originalUrl.getPort()) + location;
            }
            return location;
        } else {
            return null;
        }
    }

    public static String getRetString(InputStream in) {
        String line;
        BufferedReader reader = null;
        StringBuilder content = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so a "\n" is added after every line; the result
                // ends with a newline, and CRLF line endings become LF.
                content.append(line).append("\n");
            }
            in.close();
            return content.toString();
        } catch (Exception e) {
            // Any failure while reading is logged, and the method falls through to return an empty
            // string instead of throwing.
            SALog.printStackTrace(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    SALog.printStackTrace(e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    SALog.printStackTrace(e);
                }
            }
        }
        return "";
    }
}
