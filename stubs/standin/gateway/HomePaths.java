// Stands in for the payment gateway (see GatewayServer): what the home screen asks besides the
// configuration and the balance - the banners and tips it shows, and the banners' pictures.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The home paths. The banners of a gateway state are kept in its {@link Board}; v1/queryBanners
 * answers with the ones whose time window holds now, by their order (as bannersAndTips, and as
 * configs, the list a mini app's banner request reads). A banner's picture is served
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
            item.addProperty("imgUrl", PlatformPaths.url(request, banner.imgUrl));
            item.addProperty("execute", banner.execute);
            item.addProperty("order", String.valueOf(banner.order));
            item.addProperty("showSeconds", banner.showSeconds);
            item.addProperty("startTime", format.format(new Date(banner.startTime)));
            item.addProperty("endTime", format.format(new Date(banner.endTime)));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("bannersAndTips", list);
        out.add("configs", list);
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
        byte[] out = null;
        if ("GET".equals(exchange.getRequestMethod()) && known) {
            BufferedImage picture = new BufferedImage(640, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D paint = picture.createGraphics();
            paint.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.75f)));
            paint.fillRect(0, 0, picture.getWidth(), picture.getHeight());
            paint.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            out = png.toByteArray();
        }
        GatewayServer.sendFile(exchange, out, "image/png");
    }
}
