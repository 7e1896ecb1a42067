/*
 * Renders pie charts from label,value lists in two fixed colours and writes each one to a PNG
 * file. It reads the file back and checks the image size and how many pixels each slice colour
 * covers. count scans only the rows above the key, so the key's colour swatches don't add to the
 * totals.
 */
package com.briritix.util.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PieChartImageTest {

    @TempDir
    File dir;

    /** Pixels of the exact colour above the key rows. */
    static int count(BufferedImage img, int rgb, int slices) {
        int n = 0;
        // The bottom 20 px plus one 16 px key row per slice are skipped; with 2 slices the last 52
        // rows are left out.
        for (int y = 0; y < img.getHeight() - 20 - 16 * slices; y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                // The mask drops the alpha byte that getRGB returns, so opaque red compares equal
                // to 0xff0000.
                if ((img.getRGB(x, y) & 0xffffff) == rgb) {
                    n++;
                }
            }
        }
        return n;
    }

    BufferedImage png(String values) throws Exception {
        PieChartImage pie = new PieChartImage();
        pie.setValues(values);
        pie.setColors("ff0000,0000ff");
        File f = new File(dir, "pie.png");
        assertTrue(ImageIO.write(pie.getImage(), "png", f));
        return ImageIO.read(f);
    }

    @Test
    void slicesInProportionAndSize() throws Exception {
        BufferedImage img = png("a,2,b,3");
        int pct = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics().stringWidth("3300.0%");
        assertEquals(40 + 240 + 2 * (4 + pct) + 7, img.getWidth());
        assertEquals(60 + 210 + 7 + 2 * 16, img.getHeight());
        int red = count(img, 0xff0000, 2), blue = count(img, 0x0000ff, 2);
        // Values 2 and 3 give red 40% and blue 60% of the pie, about 1.5 times as many blue
        // pixels; the check asks only for more than 4/3.
        assertTrue(red > 5000 && blue > red * 4 / 3, red + " / " + blue);
    }

    @Test
    void fractionalValuesDrawSlices() throws Exception {
        // Two values of 1.5 must still draw two halves, each with over 5000 pixels.
        BufferedImage img = png("a,1.5,b,1.5");
        assertTrue(count(img, 0xff0000, 2) > 5000);
        assertTrue(count(img, 0x0000ff, 2) > 5000);
    }
}
