/*
 * Posts a gzip-compressed JSON request over HttpURLConnection and turns the outcome into a status
 * result, and separately matches event records against a format by name. Both roles read the
 * shared context field, which send casts to BackendConfig and matches casts to another type, so
 * each instance must be built with the context its caller will use. Redirects are not followed;
 * their target is returned instead.
 */
package net.renvanix;

import android.util.Log;

import com.google.firebase.encoders.EncodingException;

import utils.ListUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import requests.RequestHolder;

import channels.ChannelNames;
import channels.EventRecord;
import channels.Matcher;

import codec.EncodableRequest;
import codec.ResponseReader;

import backend.BackendConfig;

import handlers.Handler;

public final class TransportBackend implements Handler, Matcher {
    /**
     * Holds whichever object the called method expects; a mismatched type fails with
     * ClassCastException at the cast.
     */
    public Object context;

    @Override
    public final void invoke(Object obj) {
        ((AchievementCategory) obj).getClass();
    }

    @Override
    public final int matches(Object obj) {
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.context;
        EventRecord record = (EventRecord) obj;
        String recordName = record.name;
        // Returns 1 only when the record name equals either the format's u field or its
        // ChannelNames name, and the record also supports the format; otherwise returns 0.
        if ((recordName.equals(format.u) || recordName.equals(ChannelNames.nameOf(format))) && record.supports(format, false)) {
            return 1;
        }
        return 0;
    }

    public final com.google.protobuf.g send(RequestHolder holder) throws IOException {
        BackendConfig config = (BackendConfig) this.context;
        // Fails fast with NullPointerException if no config was supplied, before any connection is
        // opened.
        config.getClass();
        URL url = (URL) holder.url;
        String tag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // config.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(config.readTimeout);
        conn.setDoOutput(true);
        // Automatic redirects are off so the 301, 302 and 307 branch below can hand back the
        // Location header.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) holder.apiKey;
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while writing the request body are mapped to 500/400 responses.
        try (OutputStream outputStream = conn.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            EncodableRequest encodableRequest = (EncodableRequest) holder.request;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            config.dataEncoder.encode(encodableRequest, writer);
        } catch (ConnectException e) {
            String tag5 = "CctTransportBackend";
            String msg5 = "Couldn't open connection, returning with 500";
            ListUtils.logError(e, tag5, msg5);
            return new com.google.protobuf.g(500, null, 0L);
        } catch (UnknownHostException e) {
            String tag6 = "CctTransportBackend";
            String msg6 = "Couldn't open connection, returning with 500";
            ListUtils.logError(e, tag6, msg6);
            return new com.google.protobuf.g(500, null, 0L);
        } catch (EncodingException e2) {
            String tag7 = "CctTransportBackend";
            String msg7 = "Couldn't encode request, returning with 400";
            ListUtils.logError(e2, tag7, msg7);
            return new com.google.protobuf.g(400, null, 0L);
        } catch (IOException e3) {
            String tag8 = "CctTransportBackend";
            String msg8 = "Couldn't encode request, returning with 400";
            ListUtils.logError(e3, tag8, msg8);
            return new com.google.protobuf.g(400, null, 0L);
        }
        // Reading the status may throw IOException, which propagates to the caller rather than
        // becoming a status result.
        int responseCode = conn.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        String tag2 = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", valueOf));
        }
        String contentType = conn.getHeaderField("Content-Type");
        String tag3 = "CctTransportBackend";
        String format = "Content-Type: %s";
        ListUtils.logFormatted(tag3, format, contentType);
        String tag4 = "Content-Encoding";
        String contentEncoding = conn.getHeaderField(tag4);
        String format2 = "Content-Encoding: %s";
        ListUtils.logFormatted(tag3, format2, contentEncoding);
        // For example, 302 skips to the Location branch, 404 returns 404 with no URL, and only 200
        // reads the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new com.google.protobuf.g(responseCode, null, 0L);
            }
            try (InputStream inputStream = conn.getInputStream();
                    InputStream gzipInputStream2 = "gzip".equals(conn.getHeaderField(tag4)) ? new GZIPInputStream(inputStream) : inputStream) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(gzipInputStream2));
                // Only nextRequestMillis from the parsed response is kept.
                return new com.google.protobuf.g(responseCode, null, ResponseReader.parse(reader).nextRequestMillis);
            }
        }
        String location = conn.getHeaderField("Location");
        return new com.google.protobuf.g(responseCode, new URL(location), 0L);
    }
}
