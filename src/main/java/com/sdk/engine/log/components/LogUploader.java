/*
 * Sends log files plus extra bytes as one multipart parameter named avlLogFile and reports the
 * outcome to an IHttpClientCallback. The shorter overloads build a client with both timeouts set
 * to 5000 and delegate to the client-taking uploadFile. That method calls doUpload, reads and
 * closes the response, and deletes the uploaded files on status 200; any other status fails with a
 * ResponseError. Before connecting, doUpload resolves the host within a DNS timeout when the
 * client options carry one. Every throwable leaves uploadFile unchanged through sneakyThrow,
 * checked or not.
 */
package com.sdk.engine.log.components;

import lib.net.http.client.DefaultHttpClient;
import lib.net.http.client.HttpClient;
import lib.net.http.dns.DnsLookup;
import lib.net.http.engine.HttpEngine;
import lib.net.http.engine.HttpRequest;
import lib.net.http.error.HttpException;
import lib.net.http.io.ConnectionUtils;
import lib.net.http.io.MultipartFileBody;
import lib.net.http.param.RequestParam;
import lib.net.http.response.HttpResponse;
import lib.net.http.response.UrlConnectionResponse;
import lib.net.http.util.DefaultHttpOptions;
import lib.net.http.util.HttpOptions;

import android.util.Log;

import com.google.gson.Gson;
import com.sdk.engine.log.data.ErrorCode;
import com.sdk.engine.log.exception.ResponseError;
import com.sdk.engine.log.option.IHttpClientCallback;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NamedThread;
import unnamed.Logger;

/**
 * 日志上传，支持多文件。
 */
public final class LogUploader {

    public static final String TAG = "AvlLog_LogUploader";
    public static final String LOG_VERSION = "1.1";
    public static final String BOUNDARY = "******";

    /**
     * Both timeouts are stored as the string "5000" in the options map. No DNS_TIMEOUT is put
     * here.
     */
    public static HttpClient createHttpClient() {
        HttpOptions builder = new DefaultHttpOptions();
        String connect_timeout = String.valueOf(5000);
        builder.values.put("CONNECT_TIMEOUT", connect_timeout);

        String read_timeout = String.valueOf(5000);
        builder.values.put("READ_TIMEOUT", read_timeout);

        return new DefaultHttpClient(builder);
    }

    /**
     * Wraps the single file in a list and uses a fresh client from createHttpClient.
     */
    public static void uploadFile(String requestUrl,
                           File file,
                           byte[] content,
                           final IHttpClientCallback requestCallback) {
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);


        uploadFile(createHttpClient(), requestUrl, fileList, content, requestCallback);
    }

    public static void uploadFile(String requestUrl,
                           List<File> fileList,
                           byte[] content,
                           final IHttpClientCallback requestCallback) {

        uploadFile(createHttpClient(), requestUrl, fileList, content, requestCallback);
    }

    @SuppressWarnings( {"WeakerAccess", "RedundantSuppression"})
    public static void uploadFile(HttpClient httpClient,
                           String requestUrl,
                           List<File> fileList,
                           byte[] content,
                           final IHttpClientCallback requestCallback) {
        // onFailed runs only for a null response or a non-200 status. Other throwables, such as an
        // IOException from doUpload, reach the caller without the callback being told.
        try {
            Logger.log(TAG, "upload fileList, fileSize:  " + fileList.size() + " url: " + requestUrl);

            HttpResponse response = doUpload(httpClient, requestUrl, fileList, content);
            if (response == null) {
                requestCallback.onFailed(null);
                return;
            }
            int responseCode;
            String responseMessage = "";
            // The cast relies on doUpload returning a UrlConnectionResponse.
            UrlConnectionResponse connectionResponse = (UrlConnectionResponse) response;
            try {
                try {
                    // A NullPointerException from the connection becomes an IOException carrying
                    // its stack trace, so the caller sees an I/O failure.
                    responseCode = connectionResponse.connection.getResponseCode();
                } catch (NullPointerException e) {
                    throw new IOException("System Error: AVL SDK catch HttpURLConnection exception: "
                            + Log.getStackTraceString(e));
                }
                String message = connectionResponse.connection.getResponseMessage();
                if (message != null) {
                    responseMessage = message;
                }
            } finally {
                // Closed before any callback runs, whether reading the status succeeded or threw.
                connectionResponse.close();
            }

            if (responseCode == 200) {
                // Files are deleted only after onSuccess returns; if the callback throws, they
                // stay on disk. Files already gone are skipped.
                requestCallback.onSuccess();
                for (File file : fileList) {
                    if (file.exists()) {
                        Logger.log(TAG, "upload file complete, file: " + file.getPath());
                        file.delete();
                    }
                }
            } else {
                // For example, status 500 with message Internal Server Error gives "response code
                // is 500Internal Server Error". The error goes to onFailed and is then thrown as
                // well, so the caller sees it twice.
                String errorCode = ErrorCode.buildErrorCode("3", "0300");
                ResponseError responseError = new ResponseError("response code is " + responseCode + responseMessage);
                responseError.setErrorCode(errorCode);
                requestCallback.onFailed(responseError);
                throw responseError;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw here only ends control flow for the method.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 日志文件上传实现。
     *
     * @param httpClient 客户端。
     * @param requestUrl  请求URL。
     * @param uploadFiles 上传的多个日志文件。
     * @param uploadData  上传的附加数据。
     *
     * @return 返回Response。
     *
     * @throws IOException 网络传输异常抛出。
     */
    public static HttpResponse doUpload(HttpClient httpClient,
                                              String requestUrl,
                                              List<File> uploadFiles,
                                              byte[] uploadData) throws IOException {
        // The file list and the extra bytes become one body, sent below as the only request
        // parameter.
        MultipartFileBody avlLogFile = new MultipartFileBody(uploadFiles, uploadData);

        Map<String, String> headers = new HashMap<>();
        headers.put("Connection", "Keep-Alive");
        headers.put("Charset", "UTF-8");
        headers.put("X-Log-Version", LOG_VERSION);
        headers.put("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
        Map<String, Object> bodies = new HashMap<>();
        bodies.put("avlLogFile", avlLogFile);

        ArrayList<RequestParam> requestParams = new ArrayList<>();
        for (Map.Entry<String, Object> entry : bodies.entrySet()) {
            RequestParam requestParam = new RequestParam();
            requestParam.name = entry.getKey();
            requestParam.value = entry.getValue();
            requestParams.add(requestParam);
        }

        // Gson serialises the body map only for this log line.
        Logger.log(TAG, "request body---->" + new Gson().toJson(bodies));

        // The cast accepts only DefaultHttpClient. Its engine options supply the DNS timeout and
        // the settings applied to the request.
        HttpEngine engine = ((DefaultHttpClient) httpClient).engine;
        HttpOptions options = engine.options;
        long dnsTimeout;
        String dnsTimeoutValue;
        // The value is a long passed to Thread.join, so it is in milliseconds. Missing options or
        // a missing key give 0, which skips resolution, and a non-numeric value throws
        // NumberFormatException.
        if (options != null && (dnsTimeoutValue = options.values.get("DNS_TIMEOUT")) != null) {
            dnsTimeout = Long.parseLong(dnsTimeoutValue);
        } else {
            dnsTimeout = 0L;
        }

        // 配置了DNS超时时，先在限定时间内解析域名
        dnsLookup:
        {
            if (dnsTimeout > 0L) {
                URL url = new URL(requestUrl);
                DnsLookup lookup = new DnsLookup(url.getHost());
                if (dnsTimeout > 0L) {
                    // Resolution runs on its own thread, and join waits at most dnsTimeout; a
                    // lookup still running after that is not awaited.
                    Thread thread = new NamedThread(lookup, "\u200bcom.sdk.engine.log.components.LogUploader");
                    NamedThread.setThreadName(thread, "\u200bcom.sdk.engine.log.components.LogUploader").start();
                    try {
                        thread.join(dnsTimeout);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Logger.log("URLUtil", "DNS lookup interrupted" + e.getLocalizedMessage());
                        // An interrupted wait keeps the interrupt status and stops the upload.
                        Thread.currentThread().interrupt();
                        throw new InterruptedIOException("DNS lookup interrupted");
                    }
                } else {
                    lookup.run();
                }
                InetAddress address;
                // The address is read under the lookup object's monitor. If it is still null after
                // the wait, whether slow or failed, the upload stops with HttpException before any
                // connection is made.
                synchronized (lookup) {
                    address = lookup.address;
                }
                if (address == null) {
                    throw new HttpException("Resolve Host IP Timedout");
                }
                Logger.log("URLUtil", "DNS solved. " + url.getHost() + " ->" + address.getHostAddress());
            }
        }

        HttpRequest request = new HttpRequest(requestUrl, null, null);
        try {
            // Options and headers are set before writeParams, since HttpURLConnection request
            // properties cannot be changed once the body is written and the connection is open.
            request.applyOptions(options);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            try {
                request.writeParams(requestParams);
            } catch (ExceptionInInitializerError e) {
                throw new IOException("AVL SDK catch exception: " + Log.getStackTraceString(e));
            }
            request.connection.connect();
            // The response owns the open connection; uploadFile closes it.
            return new UrlConnectionResponse(request.connection);
        } catch (IOException e) {
            // Any IOException after the request exists disconnects it before being rethrown.
            ConnectionUtils.disconnect(request.connection);
            throw e;
        }
    }

    // 不声明受检异常，原样向上抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }

}
