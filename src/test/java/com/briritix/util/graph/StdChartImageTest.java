package com.briritix.util.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StdChartImageTest {

    @TempDir
    File dir;

    static final Color A = new Color(0xe7ce6b), B = new Color(0xad6300);

    /** Renders the chart, writes it as PNG and reads the file back. */
    BufferedImage png(StdChartImage chart, String name) throws Exception {
        File f = new File(dir, name + ".png");
        assertTrue(ImageIO.write(chart.getImage(), "png", f));
        return ImageIO.read(f);
    }

    static int width(String s) {
        FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics();
        return fm.stringWidth(s);
    }

    /** Pixels of the colour or one of its shaded faces, above the legend rows. */
    static int count(BufferedImage img, Color c, int vars) {
        int n = 0;
        for (int y = 0; y < img.getHeight() - 20 - 16 * vars; y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y) & 0xffffff;
                for (int pct : new int[] {0, 10, 25, 33}) {
                    double f = 1 - pct / 100.0;
                    if (rgb == new Color((int) (c.getRed() * f), (int) (c.getGreen() * f), (int) (c.getBlue() * f)).getRGB() - 0xff000000) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    @Test
    void eachStyleDrawsBothSeriesAtItsSize() throws Exception {
        int label = Math.max(width("Jan"), width("Feb"));
        // style, expected width, expected height (borders 20, legend row 16 per variable); the
        // widest scale label is the maximum, 40, or 70 where the series are stacked
        int scale = width("40"), stacked = width("70");
        Object[][] cases = {
            {"columns", 40 + scale + 6 + 50 + 5, 60 + 200 + 5 + 6 + label + 32},
            {"stackcolumns", 40 + stacked + 6 + 56 + 5, 60 + 200 + 5 + 6 + label + 32},
            {"bars", 40 + label + 6 + 400 + 5, 60 + 82 + 5 + 6 + scale + 32},
            {"stackbars", 40 + label + 6 + 400 + 5, 60 + 56 + 5 + 6 + stacked + 32},
            {"lines", 40 + scale + 6 + 45 + 20, 60 + 200 + 20 + 6 + label + 32},
        };
        for (Object[] c : cases) {
            StdChartImage chart = new StdChartImage();
            chart.setStyle((String) c[0]);
            chart.setVariables("A,B");
            chart.setValues("Jan,10,20,Feb,30,40");
            BufferedImage img = png(chart, (String) c[0]);
            assertEquals(c[1], img.getWidth(), (String) c[0]);
            assertEquals(c[2], img.getHeight(), (String) c[0]);
            assertTrue(count(img, A, 2) > 50, c[0] + " draws A");
            assertTrue(count(img, B, 2) > 50, c[0] + " draws B");
        }
    }

    /** Height of each column drawn in the colour, left to right (its top to bottom extent), above the legend rows. */
    static List<Integer> columnHeights(BufferedImage img, Color c, int vars) {
        List<Integer> res = new ArrayList<Integer>();
        int best = 0;
        for (int x = 0; x < img.getWidth(); x++) {
            int top = -1, bottom = -1;
            for (int y = 0; y < img.getHeight() - 20 - 16 * vars; y++) {
                if ((img.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff)) {
                    if (top < 0) {
                        top = y;
                    }
                    bottom = y;
                }
            }
            if (top >= 0) {
                best = Math.max(best, bottom - top + 1);
            } else if (best > 0) {
                res.add(best);
                best = 0;
            }
        }
        return res;
    }

    @Test
    void logScaleColumns() throws Exception {
        StdChartImage chart = new StdChartImage();
        chart.setVariables("A");
        chart.setValues("Jan,10,Feb,1000");
        // canvas 200 px high, max 1000: linear gives 10 a 2 px column, log10 a third of it
        assertEquals(List.of(2, 200), columnHeights(png(chart, "linear"), A, 1));
        chart.setScale("logarithmic");
        BufferedImage img = png(chart, "log");
        assertEquals(List.of(66, 200), columnHeights(img, A, 1));
        // value axis labels reach 1000; one column of 13 px per group
        assertEquals(40 + width("1000") + 6 + 2 * 23 + 10 + 5, img.getWidth());
    }

    @Test
    void logScaleStackedColumns() throws Exception {
        StdChartImage chart = new StdChartImage();
        chart.setStyle("stackcolumns");
        chart.setVariables("A,B");
        chart.setValues("Jan,10,990");
        chart.setScale("logarithmic");
        // the stack reaches 1000, the top of the 200 px scale; A ends at 10, a third of the way up
        BufferedImage img = png(chart, "stacklog");
        assertEquals(List.of(66), columnHeights(img, A, 2));
        assertEquals(List.of(200 - 66), columnHeights(img, B, 2));
    }
}
