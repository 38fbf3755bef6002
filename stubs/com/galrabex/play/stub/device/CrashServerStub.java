package com.galrabex.play.stub.device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash server that cn.zenbedex.android.bugly.report.ReportUploader posts crash
 * reports to (the real one can't be had). JDK HttpServer on 127.0.0.1 at a free port; every
 * report body a request carries is kept in memory, in arrival order. The SDK finds it through the
 * system property FMAgent.CRASH_URL_PROPERTY ("zenbedex.crash.url"), which start() sets.
 * Answers: a request with a body gets 200 and the number of reports now stored; one without a
 * body gets 400.
 */
public class CrashServerStub {
    public static final String PROPERTY = "zenbedex.crash.url";

    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";
        System.setProperty(PROPERTY, url);
        return url;
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    public List<String> reports() {
        return new ArrayList<>(reports);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        int status;
        String answer;
        if (body.isEmpty()) {
            status = 400;
            answer = "empty report";
        } else {
            reports.add(body);
            status = 200;
            answer = String.valueOf(reports.size());
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
