/*
 * Sends a POST request on an AsyncTask background thread and reports the outcome through three
 * overridable callbacks: onSuccess with the response body, onError with a non-200 status, or
 * onException with a categorised exception. configure must run before execute to set the URL, JSON
 * payload, timeouts and headers. It always selects JSON, so the JOSE branch runs only if format is
 * assigned directly. The base callbacks throw, so subclasses must override all three.
 */
package com.solretix.shared.cs.network;

import android.os.AsyncTask;

import com.solretix.shared.cs.errors.ErrorType;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;

public class HttpPostTask extends AsyncTask<Void, Void, Void> {
    public HttpURLConnection connection;
    public int connectTimeout;
    public DataOutputStream dataStream;
    public PayloadFormat format;
    public HashMap<String, String> headers = new HashMap<>();
    public String payload;
    public int readTimeout;
    public String url;
    public OutputStreamWriter writer;

    public void onError(int responseCode) {
        throw null;
    }

    public void onException(Exception exc, ErrorType errorType) {
        throw null;
    }

    public void onSuccess(String str) {
        throw null;
    }

    public HttpPostTask() {
    }

    @Override
    public final Void doInBackground(Void... voids) {
        BufferedReader reader = null;
        try {
            // The connection is not opened yet; properties must be set before the output stream is
            // requested.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", headers.get("Content-Type"));
            connection.setRequestProperty("Accept", headers.get("Accept"));
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
            // charset is sent only when placed in headers; configure never adds it.
            if (headers.containsKey("charset")) {
                connection.setRequestProperty("charset", headers.get("charset"));
            }
            // JOSE writes raw bytes and other formats go through a writer, both using the platform
            // default charset.
            if (format == PayloadFormat.JOSE) {
                dataStream = new DataOutputStream(connection.getOutputStream());
                dataStream.write(payload.getBytes());
                dataStream.flush();
            } else {
                writer = new OutputStreamWriter(connection.getOutputStream());
                writer.write(payload);
                writer.flush();
            }
            // Reading the status sends the request; any code but 200, including other 2xx codes,
            // goes to onError without the body being read.
            if (connection.getResponseCode() != 200) {
                onError(connection.getResponseCode());
            } else {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String line;
                // readLine strips line terminators, so each line gets "\n" back and a non-empty
                // body always ends with a newline.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    builder.append("\n");
                }
                onSuccess(builder.toString());
            }
        } catch (ProtocolException e) {
            onException(e, ErrorType.PROTOCOL_EXCEPTION);
        } catch (MalformedURLException e) {
            onException(e, ErrorType.MALFORMED_URL_EXCEPTION);
        } catch (SocketTimeoutException e) {
            onException(e, ErrorType.SOCKET_TIMEOUT_EXCEPTION);
        } catch (IOException e) {
            onException(e, ErrorType.IO_EXCEPTION);
        } finally {
            // Runs on every path; close failures also go to onException, so it can fire after
            // onSuccess or onError.
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    onException(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    onException(e, ErrorType.IO_EXCEPTION);
                }
            }
            if (dataStream != null) {
                try {
                    dataStream.close();
                } catch (IOException e) {
                    onException(e, ErrorType.IO_EXCEPTION);
                }
            }
        }
        return null;
    }

    /**
     * Both timeouts share one millisecond value; zero means HttpURLConnection waits indefinitely.
     */
    public final void configure(String str, String str2, int i) {
        this.url = str;
        this.format = PayloadFormat.JSON;
        this.readTimeout = i;
        this.connectTimeout = i;
        this.payload = str2;
        this.headers.put("Content-Type", "application/json");
        this.headers.put("Accept", "application/json");
    }
}
