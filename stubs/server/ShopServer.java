/*
 * Stand-in for the app's shop server (www.mall.example, www.wallet.example, shop.example,
 * www.agreement-host.example): a small working replacement on the JDK's HTTP server, listening on
 * 127.0.0.1:80, and on 127.0.0.1:443 over TLS with the certificate in shop.p12 (which the app's JVM
 * trusts through -Djavax.net.ssl.trustStore), with its state in memory, seeded from seed.json. It answers the calls of
 * net/RequestAPI in the envelope {"code":"200","datas":...}, serves the web pages, the images the
 * data names, uploaded files and the APK. Run on its own with main().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One handler serves both the plain and the TLS listener. It parses query, form or multipart
 * parameters into a Req, then routes by path while holding the server's lock, so requests are
 * routed one at a time. Mobile index calls go through api(), which resolves the key header to a
 * user, answers 401 for unknown keys outside the open, connect and goods actions, and tries Shop,
 * then Member, until a result other than Shop.NONE comes back. Errors there still give HTTP 200
 * with an error envelope. book() refuses a debit that would leave a negative rounded balance.
 */
public class ShopServer {
    public static final String IMG = "http://www.mall.example/data/upload/";
    static final String OK = "1";
    private static final List<String> OPEN = Arrays.asList("login/index", "app/public_versions", "app/public_checkRecommender",
            "app/home_index", "app/home_groupbuy", "app/home_salesGoods", "app/goods_categorys", "index/search_key_list",
            "area/area_list", "article/article_list");
    private static ShopServer instance;

    /** all catalogue, member, order and wallet data */
    public final Seed db;
    /** login key -> user */
    public final Map<String, Seed.User> keys = new HashMap<>();
    /** phone -> the last SMS code sent to it and not yet spent */
    public final Map<String, String> sms = new HashMap<>();
    /** uploaded files by their path on this server */
    public final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Shop shop;
    final Member member;
    private HttpServer http;
    private HttpsServer https;

    ShopServer() throws Exception {
        db = Seed.load();
        shop = new Shop(this);
        member = new Member(this);
    }

    /** Starts the server once in this JVM and returns the running instance. */
    public static synchronized ShopServer start() {
        if (instance == null) {
            try {
                ShopServer s = new ShopServer();
                // listens where the hosts file points the shop's name (127.0.0.1 in stubs/hosts)
                s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("www.mall.example"), 80), 0);
                s.http.createContext("/", s::handle);
                s.http.start();
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(Files.newInputStream(Paths.get("stubs/server/shop.p12")), "changeit".toCharArray());
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(store, "changeit".toCharArray());
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(keys.getKeyManagers(), null, null);
                s.https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("www.mall.example"), 443), 0);
                s.https.setHttpsConfigurator(new HttpsConfigurator(tls));
                s.https.createContext("/", s::handle);
                s.https.start();
                instance = s;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    public static void main(String[] args) {
        start();
        System.out.println("shop server on " + instance.http.getAddress());
    }

    /** A failure answered as {"code":code,"datas":{"error":message}}. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("400", message);
    }

    /** One request: its parameters, the logged-in user (or null) and an uploaded file. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        Seed.User user;
        String key, fileName;
        byte[] file;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        long l(String k) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The page of a list: curpage is 1-based, the size is perpage (POST) or page (GET), 20 when absent. */
        <T> List<T> page(List<T> all) {
            int size = (int) (p.containsKey("perpage") ? l("perpage") : p.containsKey("page") ? l("page") : 20);
            int from = (int) Math.max(0, (Math.max(1, l("curpage")) - 1) * size);
            return all.subList(Math.min(from, all.size()), Math.min(from + Math.max(size, 0), all.size()));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            query(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
            } else if (body.length > 0) {
                query(new String(body, StandardCharsets.UTF_8), r.p);
            }
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                if (path.equals("/mobile/index.php")) {
                    String act = r.s("act"), op = r.p.containsKey("op") ? r.s("op") : "index";
                    if (act.equals("goods") && op.equals("goods_body")) {
                        send(ex, "text/html; charset=utf-8", shop.goodsBody(r.l("goods_id")).getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, "application/json; charset=utf-8", api(act, op, r, ex.getRequestHeaders().getFirst("key")));
                    }
                } else if (path.equals("/api/shopManager/checkWalletBalance")) {
                    send(ex, "application/json; charset=utf-8", gson.toJson(member.walletBalance(r)).getBytes(StandardCharsets.UTF_8));
                } else if (path.endsWith(".html")) {
                    send(ex, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                } else if (path.endsWith(".apk")) {
                    send(ex, "application/vnd.android.package-archive", "PK stand-in apk".getBytes(StandardCharsets.UTF_8));
                } else if (files.containsKey(path)) {
                    send(ex, "image/jpeg", files.get(path));
                } else if (path.startsWith("/data/upload/")) {
                    send(ex, "image/png", png(path));
                } else {
                    ex.sendResponseHeaders(404, -1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private byte[] api(String act, String op, Req r, String key) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            r.key = key;
            r.user = key == null ? null : keys.get(key);
            if (r.user == null && !OPEN.contains(act + "/" + op) && !act.equals("connect") && !act.equals("goods")) {
                throw new Fail("401", "请登录");
            }
            Object datas = shop.call(act + "/" + op, r);
            if (datas == Shop.NONE) datas = member.call(act + "/" + op, r);
            if (datas == Shop.NONE) throw fail("接口不存在");
            out.put("code", "200");
            out.put("datas", datas);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("datas", m("error", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", "400");
            out.put("datas", m("error", "请求参数错误"));
        }
        return gson.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void query(String q, Map<String, String> p) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become parameters, a part with a filename is the file. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (file != null) {
                r.fileName = file;
                r.file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                r.p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) i = headers.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private String page(String path) {
        String title = path.endsWith("conceal.html") ? "隐私政策" : "用户注册协议";
        String text = path.endsWith("conceal.html") ? "我们只为提供购物、支付与配送服务收集您的手机号、收货地址和实名认证信息，不会向第三方出售您的个人信息。"
                : "注册即表示您同意遵守商城的交易规则，妥善保管账号与资金密码，并对账号下的一切行为负责。";
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    private final Map<String, byte[]> pngs = new HashMap<>();

    /** A small square PNG whose colour follows the path, standing for any image of the data. */
    private byte[] png(String path) throws IOException {
        if (!pngs.containsKey(path)) {
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
            for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            pngs.put(path, out.toByteArray());
        }
        return pngs.get(path);
    }

    // ---- helpers shared by the handlers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String date(long seconds, String format) {
        return seconds == 0 ? "" : new SimpleDateFormat(format).format(new Date(seconds * 1000));
    }

    static long now() {
        return java.time.Instant.now().getEpochSecond();
    }

    /** A number of the given length, for keys, SMS codes and serial numbers. */
    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** Checks the user's fund password. */
    static void payPwd(Seed.User u, String pwd) {
        if (u.paypwd.isEmpty()) throw fail("请先设置资金密码");
        if (!u.paypwd.equals(pwd)) throw fail("资金密码错误");
    }

    /** Moves money in or out of the user's balance and writes the ledger row. */
    void book(Seed.User u, double amount, String title) {
        if (amount < 0 && round(u.predeposit + amount) < 0) throw fail("零钱余额不足");
        u.predeposit = round(u.predeposit + amount);
        db.ledger.add(db.row(u.userid, amount, title, now()));
    }
}
