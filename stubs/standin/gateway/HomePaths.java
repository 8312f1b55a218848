// Stands in for the payment gateway (see GatewayServer): what the home screen asks besides the
// configuration and the balance - the banners and tips it shows, and the banners' pictures.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The home paths. The banners of a gateway state are kept in its {@link Board}; v1/queryBanners
 * answers with the ones whose time window holds now, by their order. A banner's picture is served
 * by GET from {@link #PATH_PREFIX} on the stand-in's own host, the one the request reached.
 */
public final class HomePaths {
    public static final String PATH_PREFIX = "/banners/";

    private HomePaths() {
    }

    /** A banner: picture, where a tap goes, how long it shows and when it is valid. */
    public static final class Banner {
        public final String imgUrl;
        public final String execute;
        public final int order;
        public final int showSeconds;
        public final long startTime;
        public final long endTime;

        public Banner(String imgUrl, String execute, int order, int showSeconds, long startTime, long endTime) {
            this.imgUrl = imgUrl;
            this.execute = execute;
            this.order = order;
            this.showSeconds = showSeconds;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /** The banners a gateway serves. */
    public static final class Board {
        public final List<Banner> banners = new ArrayList<>();

        Board(GatewayState state) {
            long now = state.now();
            banners.add(new Banner(PATH_PREFIX + "fuel.png", "native://app/offinceModule/offinceHome", 2, 5, now - 86_400_000L, now + 30 * 86_400_000L));
            banners.add(new Banner(PATH_PREFIX + "saving.png", "native://app/finance/savingHome", 1, 3, now - 86_400_000L, now + 30 * 86_400_000L));
            banners.add(new Banner(PATH_PREFIX + "old.png", "", 3, 3, now - 60 * 86_400_000L, now - 30 * 86_400_000L));
        }
    }

    public static Board board(GatewayState state) {
        return state.part(HomePaths.class, Board::new);
    }

    static void register(GatewayServer server) {
        server.register("v1/queryBanners", HomePaths::queryBanners);
    }

    static JsonObject queryBanners(GatewayRequest request, GatewayState state) throws GatewayException {
        state.requireSession(request);
        long now = state.now();
        List<Banner> valid = new ArrayList<>();
        Board board = board(state);
        synchronized (board) {
            for (Banner banner : board.banners) {
                if (banner.startTime <= now && now < banner.endTime) {
                    valid.add(banner);
                }
            }
        }
        valid.sort((a, b) -> Integer.compare(a.order, b.order));
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        JsonArray list = new JsonArray();
        for (Banner banner : valid) {
            JsonObject item = new JsonObject();
            String host = request.header("Host");
            item.addProperty("imgUrl", host == null ? banner.imgUrl : "https://" + host + banner.imgUrl);
            item.addProperty("execute", banner.execute);
            item.addProperty("order", String.valueOf(banner.order));
            item.addProperty("showSeconds", banner.showSeconds);
            item.addProperty("startTime", format.format(new Date(banner.startTime)));
            item.addProperty("endTime", format.format(new Date(banner.endTime)));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("bannersAndTips", list);
        return out;
    }

    /** GET of a board banner's picture: a plain placeholder, one solid colour per banner; else 404. */
    static void serve(HttpExchange exchange, GatewayState state) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean known = false;
        Board board = board(state);
        synchronized (board) {
            for (Banner banner : board.banners) {
                known |= banner.imgUrl.equals(path);
            }
        }
        byte[] out = "Not found".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int status = 404;
        if ("GET".equals(exchange.getRequestMethod()) && known) {
            BufferedImage picture = new BufferedImage(640, 300, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.75f);
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x = 0; x < picture.getWidth(); x++) {
                    picture.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            out = png.toByteArray();
            status = 200;
            exchange.getResponseHeaders().add("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
