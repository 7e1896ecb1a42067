/*
 * Supplies a finished chart as a BufferedImage through one getter.
 */
package com.briritix.util.graph;

import java.awt.image.BufferedImage;

public interface ChartImage {
    public BufferedImage getImage();
}
