// Stand-in for the app's backends: the publication CDN (parution-pub.shop.example and its dev and
// integration hosts): plain generated PNGs for covers, pages, thumbnails, logos and images, and
// each issue's asset zip (article/{id}.html, asset/...) built from the seed at start.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves GET requests for generated images and for per-issue asset zips. The constructor builds a
 * full zip and a preview zip for each issue up front, and both stay in memory. handle splits the
 * path and dispatches on its second segment to brand logos, theme icons, selection images or, when
 * that segment is an issue id, to issue(). issue() asks CatalogApi for a ticket named by the first
 * segment and decides what a paid issue may show. Images are drawn on each request by Png.make in
 * the colour of the brand, theme or selection. Any path the handler does not recognise gets a 404.
 */
final class Cdn implements StandInServer.Backend {
    private final Catalogue catalogue;
    private final CatalogApi api;
    /** Asset zips by issue id: all articles, and those wholly within the preview pages. */
    private final Map<String, byte[]> zips = new LinkedHashMap<>();
    /**
     * Holds the preview zips, built only from articles whose pages all fall within
     * seed.previewPages.
     */
    private final Map<String, byte[]> previewZips = new LinkedHashMap<>();

    Cdn(Catalogue catalogue, CatalogApi api) throws IOException {
        this.catalogue = catalogue;
        this.api = api;
        for (Seed.Issue issue : catalogue.seed.issues) {
            // Integer.MAX_VALUE as maxPage means no article is left out of the full zip.
            zips.put(issue.id(), zip(issue, Integer.MAX_VALUE));
            previewZips.put(issue.id(), zip(issue, catalogue.seed.previewPages));
        }
    }

    /**
     * /{hash}/{issue}/pages/{n}, /{hash}/{issue}/thumbs/{n}, /{ticket}/{issue}/assets.zip,
     * /{hash}/brand/{id}/logo, /{hash}/theme/{id}/icon, /{hash}/selection/{n}/image.
     * Covers (page 1) and thumbnails are open; other pages and the zip of a paid issue need a
     * live ticket for it in place of the hash, and a preview ticket opens only the first pages.
     */
    @Override
    public void handle(StandInServer.Call call) throws IOException {
        String[] p = call.path.split("/");
        // Non-GET requests and paths with fewer than three segments get a 404.
        if (!call.method.equals("GET") || p.length < 3) {
            call.error(404, "not found");
            return;
        }
        // A case whose lookup finds nothing leaves the switch, since arrow cases do not fall
        // through, and reaches the 404 after it.
        switch (p[1]) {
            case "brand" -> {
                Seed.Brand brand = catalogue.brands.get(p[2]);
                if (brand != null) {
                    png(call, 200, 200, brand.color(), true);
                    return;
                }
            }
            case "theme" -> {
                Seed.Theme theme = catalogue.themes.get(p[2]);
                if (theme != null) {
                    png(call, 96, 96, theme.hexa(), true);
                    return;
                }
            }
            case "selection" -> {
                // A non-numeric segment makes parseInt throw instead of reaching the 404.
                int n = Integer.parseInt(p[2]);
                if (n >= 0 && n < catalogue.seed.selections.size()) {
                    png(call, 640, 320, catalogue.seed.selections.get(n).hexa(), false);
                    return;
                }
            }
            default -> {
                Seed.Issue issue = catalogue.issues.get(p[1]);
                if (issue != null) {
                    issue(call, p, issue);
                    return;
                }
            }
        }
        call.error(404, "not found");
    }

    private void issue(StandInServer.Call call, String[] p, Seed.Issue issue) throws IOException {
        CatalogApi.Ticket ticket = api.ticket(p[0]);
        // A ticket counts only for the issue it was issued for, so a ticket for another issue
        // opens nothing here.
        boolean ticketed = ticket != null && ticket.issueId().equals(issue.id());
        if (p.length == 3 && p[2].equals("assets.zip")) {
            if (!issue.free() && !ticketed) {
                call.error(403, "no ticket for " + issue.id());
                return;
            }
            // A free issue without a ticket gets the full zip, but any preview ticket for this
            // issue, even on a free issue, gets the preview zip.
            call.send(200, "application/zip", (ticketed && ticket.preview() ? previewZips : zips).get(issue.id()));
            return;
        }
        // Only pages and thumbs paths with exactly four segments get past this check.
        if (p.length != 4 || !(p[2].equals("pages") || p[2].equals("thumbs"))) {
            call.error(404, "not found");
            return;
        }
        int page = Integer.parseInt(p[3]);
        if (page < 1 || page > issue.nbPages()) {
            call.error(404, "no page " + page);
            return;
        }
        boolean thumb = p[2].equals("thumbs");
        // Thumbnails, page 1 and every page of a free issue are open. For example, with
        // previewPages 3 a preview ticket opens page 3 but gets a 403 on page 4, while a full
        // ticket opens every page.
        if (!thumb && page > 1 && !issue.free()
                && !(ticketed && (!ticket.preview() || page <= catalogue.seed.previewPages))) {
            call.error(403, "no ticket for page " + page + " of " + issue.id());
            return;
        }
        int width = thumb ? 120 : 600;
        // Height is width divided by the issue's ratio, rounded. With ratio 0.75, a page is 600 by
        // 800 and a thumbnail 120 by 160. Page 1 is drawn as a disc and other pages as a block.
        png(call, width, (int) Math.round(width / issue.ratio()), catalogue.brand(issue).color(), page == 1);
    }

    private static void png(StandInServer.Call call, int width, int height, String color, boolean round)
            throws IOException {
        // The colour string's first character is dropped and the rest is parsed as hex, so
        // "#1A2B3C" gives 0x1A2B3C.
        call.send(200, "image/png", Png.make(width, height, Integer.parseInt(color.substring(1), 16), round));
    }

    /** The asset zip: each article whose pages lie within maxPage, as HTML, and the style sheet. */
    private byte[] zip(Seed.Issue issue, int maxPage) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the ZipOutputStream, which writes the zip's central directory
        // before toByteArray reads the bytes. Reading them inside the block would give a truncated
        // zip.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("asset/style.css"));
            zip.write(("body{font-family:serif;margin:1em;color:#222}h1{color:" + catalogue.brand(issue).color()
                    + "}").getBytes(StandardCharsets.UTF_8));
            for (Seed.TocEntry entry : issue.toc()) {
                for (Seed.Article a : entry.articles()) {
                    // For example, with maxPage 3, an article on pages 3 and 4 is left out
                    // entirely.
                    if (a.pages().stream().anyMatch(n -> n > maxPage)) {
                        continue;
                    }
                    zip.putNextEntry(new ZipEntry("article/" + a.id() + ".html"));
                    zip.write(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><link rel=\"stylesheet\" "
                            + "href=\"../asset/style.css\"><title>" + html(a.title()) + "</title></head><body><p>"
                            + html(entry.section()) + " · " + html(entry.title()) + "</p><h1>" + html(a.title())
                            + "</h1><p>" + html(a.text()) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return bytes.toByteArray();
    }

    private static String html(String s) {
        // Replaces & first so that the & of the entities added afterwards is not escaped again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A plain PNG: a light ground with one solid shape (a disc or a block) in the given colour. */
    static final class Png {
        static byte[] make(int width, int height, int rgb, boolean disc) throws IOException {
            // Each row holds one filter byte plus 3 bytes per pixel, so 600 by 800 takes 800 ×
            // 1801 = 1,440,800 bytes.
            byte[] raw = new byte[height * (1 + width * 3)];
            int i = 0;
            // The disc's radius is 35% of the shorter side, centred in the image.
            double cx = width / 2.0, cy = height / 2.0, r = Math.min(width, height) * 0.35;
            for (int y = 0; y < height; y++) {
                // Filter type 0 means the row is stored unfiltered.
                raw[i++] = 0;
                for (int x = 0; x < width; x++) {
                    boolean in = disc ? (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r
                            : x >= width / 8 && x < width * 7 / 8 && y >= height / 8 && y < height * 7 / 8;
                    int c = in ? rgb : 0xF4F1EA;
                    // Each shift followed by a byte cast keeps one channel, written in R, G, B
                    // order.
                    raw[i++] = (byte) (c >> 16);
                    raw[i++] = (byte) (c >> 8);
                    raw[i++] = (byte) c;
                }
            }
            // Deflater's default output has the zlib wrapper that PNG image data requires. The
            // loop drains it until finished, and end() frees its native memory.
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) {
                idat.write(buf, 0, deflater.deflate(buf));
            }
            deflater.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            // Width and height go in as 4-byte big-endian values. The remaining bytes select 8-bit
            // RGB with no interlacing, which matches the 3 bytes per pixel in raw.
            chunk(out, "IHDR", new byte[]{(byte) (width >> 24), (byte) (width >> 16), (byte) (width >> 8), (byte) width,
                    (byte) (height >> 24), (byte) (height >> 16), (byte) (height >> 8), (byte) height, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            // Writes a big-endian data length, then the type and the data. The CRC covers the type
            // and the data but not the length, as PNG specifies.
            int n = data.length;
            out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            out.write(t);
            out.write(data);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            long c = crc.getValue();
            out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
        }
    }
}
