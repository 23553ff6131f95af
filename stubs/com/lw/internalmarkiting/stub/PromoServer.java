package com.lw.internalmarkiting.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the promo server (androidpromo/json/ on the maker's host, which cannot be had):
 * answers the library's WebServiceImpl on 127.0.0.1 from a data file of promo apps per placement.
 * <ul>
 * <li>POST gethotexit.php?type=hot|exit: {"application":[{url, image, label, ad_id, "account name"}]}</li>
 * <li>POST getalladv.php?ad_type=T: {"application":[{app_name, app_description, image, featured,
 * url, "account name", ad_id}]}</li>
 * <li>GET either script ?ad_id=N: records a click, kept in order for {@link #getClicks()}</li>
 * <li>GET images/NAME.png: a plain placeholder, one solid colour per name</li>
 * </ul>
 * The data file is a JSON object: placement -> array of apps, each with ad_id, app_name,
 * app_description, url (the package) and "account name". A key missing from an app is missing from
 * the answer too; an array element that is not an object is passed on as it is.
 * Start: {@code PromoServer <port, 0 for a free one> <data file>}, then point the app at it with
 * -Dpromo.base.url=http://127.0.0.1:PORT/androidpromo/json/
 */
public class PromoServer {
  private static final String ROOT = "/androidpromo/";
  private static final String JSON = ROOT + "json/";
  private static final String IMAGES = ROOT + "images/";

  private final HttpServer server;
  private final JSONObject data;
  private final List<String> clicks = Collections.synchronizedList(new ArrayList<>());

  private PromoServer(HttpServer server, JSONObject data) {
    this.server = server;
    this.data = data;
  }

  public static PromoServer start(int port, File dataFile) throws IOException {
    JSONObject data;
    try {
      data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    } catch (JSONException e) {
      throw new IOException("Bad promo data file " + dataFile, e);
    }
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    PromoServer promoServer = new PromoServer(http, data);
    http.createContext(JSON, promoServer::answerJson);
    http.createContext(IMAGES, promoServer::answerImage);
    http.start();
    return promoServer;
  }

  /** The value for the promo.base.url setting. */
  public String getBaseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + JSON;
  }

  /** Each click seen so far, as "script?ad_id=N". */
  public List<String> getClicks() {
    synchronized (clicks) {
      return new ArrayList<>(clicks);
    }
  }

  public void stop() {
    server.stop(0);
  }

  private void answerJson(HttpExchange exchange) throws IOException {
    exchange.getRequestBody().readAllBytes();
    String script = exchange.getRequestURI().getPath().substring(JSON.length());
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    String type = query.get("gethotexit.php".equals(script) ? "type" : "ad_type");
    boolean hotExit = "hot".equals(type) || "exit".equals(type);
    if (!"gethotexit.php".equals(script) && !"getalladv.php".equals(script)) {
      send(exchange, 404, "text/plain", new byte[0]);
    } else if (query.containsKey("ad_id")) {
      String click = script + "?ad_id=" + query.get("ad_id");
      clicks.add(click);
      System.out.println("Promo click: " + click);
      send(exchange, 200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
    } else if (type == null || "gethotexit.php".equals(script) != hotExit) {
      send(exchange, 400, "text/plain", new byte[0]);
    } else {
      try {
        byte[] body = listOf(type, hotExit).toString().getBytes(StandardCharsets.UTF_8);
        send(exchange, 200, "application/json; charset=utf-8", body);
      } catch (JSONException e) {
        send(exchange, 500, "text/plain", new byte[0]);
      }
    }
  }

  private JSONObject listOf(String type, boolean hotExit) throws JSONException {
    JSONArray apps = data.optJSONArray(type);
    JSONArray answer = new JSONArray();
    for (int i = 0; apps != null && i < apps.length(); i++) {
      Object app = apps.get(i);
      answer.put(app instanceof JSONObject ? shape((JSONObject) app, hotExit) : app);
    }
    return new JSONObject().put("application", answer);
  }

  private JSONObject shape(JSONObject app, boolean hotExit) throws JSONException {
    JSONObject entry = new JSONObject();
    entry.putOpt("url", app.opt("url"));
    entry.putOpt("account name", app.opt("account name"));
    entry.putOpt("ad_id", app.opt("ad_id"));
    if (hotExit) {
      entry.putOpt("label", app.opt("app_name"));
    } else {
      entry.putOpt("app_name", app.opt("app_name"));
      entry.putOpt("app_description", app.opt("app_description"));
    }
    if (app.has("ad_id")) {
      String base = "http://127.0.0.1:" + server.getAddress().getPort() + IMAGES + app.get("ad_id");
      entry.put("image", base + ".png");
      if (!hotExit) {
        entry.put("featured", base + "-featured.png");
      }
    }
    return entry;
  }

  private void answerImage(HttpExchange exchange) throws IOException {
    String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
    if (!name.endsWith(".png")) {
      send(exchange, 404, "text/plain", new byte[0]);
      return;
    }
    boolean featured = name.endsWith("-featured.png");
    BufferedImage image = new BufferedImage(featured ? 192 : 96, 96, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((name.replace("-featured", "").hashCode() & 0xff) / 256f, 0.55f, 0.85f);
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        image.setRGB(x, y, rgb);
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    send(exchange, 200, "image/png", png.toByteArray());
  }

  private static Map<String, String> parseQuery(String rawQuery) {
    Map<String, String> query = new HashMap<>();
    if (rawQuery == null) return query;
    for (String pair : rawQuery.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return query;
  }

  private static void send(HttpExchange exchange, int code, String contentType, byte[] body)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    if (args.length != 2) {
      System.err.println("usage: PromoServer <port (0: a free one)> <promo data file>");
      System.exit(2);
    }
    PromoServer promoServer = start(Integer.parseInt(args[0]), new File(args[1]));
    System.out.println("Promo server at " + promoServer.getBaseUrl()
        + " (start the app with -Dpromo.base.url=" + promoServer.getBaseUrl() + ")");
  }
}
