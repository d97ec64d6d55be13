/*
 * Stand-in for the card API server, which cannot be had here: a small working replacement on
 * localhost that the tests and the README's start use through the "cardform.api.url" setting.
 * It looks up card info, tokenizes and associates cards for real, with no canned answers.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiStubServer {

    /** One request as it arrived: method, path with query, headers and body. */
    public static final class Received {
        public final String method;
        public final String uri;
        public final Headers headers;
        public final String body;

        Received(String method, String uri, Headers headers, String body) {
            this.method = method;
            this.uri = uri;
            this.headers = headers;
            this.body = body;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();
    /** While set, every request waits for it before it is answered. */
    public volatile CountDownLatch hold;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> cardsByToken = new ConcurrentHashMap<>();
    private final AtomicInteger cardIds = new AtomicInteger(1000);

    public ApiStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the "cardform.api.url" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                exchange.getRequestHeaders(), body));
        try {
            CountDownLatch latch = hold;
            if (latch != null) latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.length == 3 && path[1].equals("cards")) {
            cardInfo(exchange, path[2]);
        } else if (method.equals("POST") && path.length == 1 && path[0].equals("card_tokens")) {
            tokenize(exchange, gson.fromJson(body, JsonObject.class));
        } else if (method.equals("POST") && path.length == 2 && path[1].equals("cards")) {
            associate(exchange, gson.fromJson(body, JsonObject.class));
        } else {
            error(exchange, 404, "no such resource: " + method + " " + exchange.getRequestURI().getPath());
        }
    }

    private void cardInfo(HttpExchange exchange, String bin) throws IOException {
        if (!bin.matches("\\d{6}")) {
            error(exchange, 400, "card_id must be the first six digits of the card number");
            return;
        }
        String paymentMethod;
        switch (bin.charAt(0)) {
            case '3': paymentMethod = "amex"; break;
            case '4': paymentMethod = "visa"; break;
            case '5': paymentMethod = "master"; break;
            case '6': paymentMethod = "discover"; break;
            default:
                error(exchange, 404, "no payment method for bin " + bin);
                return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("payment_method_id", paymentMethod);
        info.addProperty("issuer_id", String.valueOf(Integer.parseInt(bin.substring(1)) % 1000));
        send(exchange, 200, info);
    }

    private void tokenize(HttpExchange exchange, JsonObject card) throws IOException {
        String number = text(card, "card_number");
        String problem = null;
        if (!number.matches("\\d{13,19}") || !luhn(number)) {
            problem = "card_number is not a valid card number";
        } else if (text(card, "holder_name").trim().isEmpty()) {
            problem = "holder_name is empty";
        } else if (!validExpiry(card)) {
            problem = "the expiration date is not a valid month in the future";
        } else if (!text(card, "security_code").matches("\\d{3,4}")) {
            problem = "security_code must be 3 or 4 digits";
        }
        if (problem != null) {
            error(exchange, 400, problem);
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        cardsByToken.put(token, card);
        JsonObject response = new JsonObject();
        response.addProperty("id", token);
        send(exchange, 201, response);
    }

    private void associate(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject card = cardsByToken.get(text(body, "card_token_id"));
        if (card == null) {
            error(exchange, 404, "unknown card token");
            return;
        }
        String number = text(card, "card_number");
        JsonObject response = new JsonObject();
        response.addProperty("id", String.valueOf(cardIds.incrementAndGet()));
        response.addProperty("last_four_digits", number.substring(number.length() - 4));
        send(exchange, 201, response);
    }

    private static boolean validExpiry(JsonObject card) {
        try {
            int month = card.get("expiration_month").getAsInt();
            int year = card.get("expiration_year").getAsInt();
            return month >= 1 && month <= 12 && !YearMonth.of(year, month).isBefore(YearMonth.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("status", status);
        send(exchange, status, error);
    }

    private void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
