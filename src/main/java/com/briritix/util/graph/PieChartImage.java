/*
 * Renders a pie chart with a 3D look into a BufferedImage, from label/value pairs and hex colors
 * set beforehand through the setters. getImage sums the values, fills in colors for slices that
 * have none, sizes the image from font metrics, depth and slice count, then has ChartDrawer draw
 * stacked slice layers and one key row per slice. Setters only store state, so they must all run
 * before getImage; each call builds a new image from the current fields.
 */
package com.briritix.util.graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.Random;

public class PieChartImage implements ChartImage {
    
    /**
     * Alternating label and value entries, e.g. "A,1,B,3" gives labels A and B with values 1 and
     * 3; an odd trailing entry is ignored because count is length/2.
     */
    private String[]      values       = new String[0];
    private DecimalFormat valueFormat  = new DecimalFormat ("0.0%");
    
    /**
     * Number of stacked layers drawn to fake thickness, and extra pixels added to the image width
     * and height.
     */
    int                   depth        = 7;
    
    Color                 backgroundColor = new Color (250, 250, 250);
    Color                 foregroundColor = Color.BLACK;
    Color[]               sliceColors     = new Color[0];
    
    
    
    public void setValues (String values)
    {
        this.values = values.split (",");
    }
    
    public void setValueFormat (String format)
    {
        this.valueFormat = new DecimalFormat (format);
    }
    
    public void setDepth (int depth)
    {
        this.depth = depth;
    }
    
    public void setBackgroundColor (String color) throws NumberFormatException
    {
        // Parsed as base-16 RGB, so "FF0000" gives red; a non-hex string throws
        // NumberFormatException and leaves the old color in place.
        int  clr = Integer.parseInt (color, 16);
        this.backgroundColor = new Color (clr);
    }
    
    public void setForegroundColor (String color) throws NumberFormatException
    {
        int  clr = Integer.parseInt (color, 16);
        this.foregroundColor = new Color (clr);
    }
    
    public void setColors (String colors) throws NumberFormatException
    {
        String[] clrs = colors.split (",");
        this.sliceColors = new Color [clrs.length];
        for (int i=0; i<clrs.length; i++)
        {
            // A bad entry throws part way, after sliceColors has already been replaced by a partly
            // filled array.
            int clr = Integer.parseInt (clrs [i], 16);
            this.sliceColors [i] = new Color (clr);
        }
    }
    
    
    @Override
    public BufferedImage getImage ()
    {
        BufferedImage image = null;
        Graphics      g     = null;
        
        try {
            int   count = values.length/2;
            
            // Sum up the values
            
            double total = 0.0;
            for (int i=0; i<count; i++)
            {
                double value = 0.0;
                try {
                    // Values that do not parse count as 0, so they add nothing to the total and
                    // get an empty slice.
                    value = Double.parseDouble (values [i*2+1]);
                } catch (NumberFormatException e) {
                }
                
                total += value;
            }

            
            // Pick colors; slices without a configured color get a random one
            
            Color[] colors;
            // Extra configured colors beyond count are kept but unused; missing ones get random
            // 24-bit RGB colors, so output differs between calls.
            if (sliceColors.length < count)
            {
                colors = new Color [count];
                System.arraycopy (sliceColors, 0, colors, 0, sliceColors.length);
                Random random = new Random ();
                for (int i=sliceColors.length; i<count; i++)
                {
                    colors [i] = new Color (random.nextInt (1<<24));
                }
            }
            else 
            {
                colors = sliceColors;
            }
            
            // Render
            
            image = new BufferedImage (500, 330, BufferedImage.TYPE_INT_RGB);
            // This first graphics context exists only to measure text before the real size is
            // known; it is disposed once the final image is created.
            g = image.getGraphics ();
            
            Font font = new Font ("SansSerif", Font.PLAIN, 11);
            FontMetrics fm = g.getFontMetrics ();
            
            int originX = 20,   originY = 20;
            
            // valueFormat.format(33) is the sample label width; with "0.0%" it yields "3300.0%",
            // and room for it is left on both sides of the pie.
            int graphWidth  = 240 + 2 * (4 + fm.stringWidth (valueFormat.format (33)));
            int graphHeight = 180 + 2 * (4 + font.getSize ());
            
            int centerX = originX + 20 + 4 + fm.stringWidth (valueFormat.format (33));
            int centerY = originY + 15 + 4 + font.getSize ();
            
            int width  = 2 * originX + graphWidth  + depth;
            // Each key row takes font size plus 5 pixels, e.g. 16 pixels per slice with the
            // 11-point font, matching the spacing used when drawing the keys.
            int height = 3 * originY + graphHeight + depth + (font.getSize () + 5) * count;
            
            image = new BufferedImage (width, height, BufferedImage.TYPE_INT_RGB);
            if (g != null)
            {
                g.dispose ();
            }
            g = image.getGraphics ();
            
            Font titleFont = new Font ("SansSerif", Font.PLAIN, 11);
            
            ChartDrawer chartDrawer = new ChartDrawer (g, centerX, centerY, graphWidth, graphHeight, depth);
            
            // Fill an area in the background color
            
            g.setColor (this.backgroundColor);
            g.fillRect (0, 0, image.getWidth (), image.getHeight ());
            
            // Draw the pie slices layer by layer, from the bottom up
            
            double alpha = 0;
            // The total check skips all slices when the values sum to zero, avoiding division by
            // zero in the angle math; a depth of zero or less draws nothing.
            for (int i=depth-1; i>=0 && total != 0.0; i--)
            {
                for (int j=0; j<count; j++)
                {
                    double slice = 0;
                    try {
                        slice = Double.parseDouble (values [j*2+1]);
                    } catch (NumberFormatException e) {
                    }
                    
                    // Lower layers use the slice color darkened by 33 and only the top layer (i ==
                    // 0) uses the plain color; labels go only on layer depth/2, e.g. layer 3 when
                    // depth is 7.
                    if (i > 0)
                    {
                        if (i == depth/2)
                        {
                            // Angles scale values to degrees: for "A,1,B,3" the total is 4, so A
                            // starts at 0 spanning 90 and B starts at 90 spanning 270.
                            chartDrawer.drawPieSlice (centerX + i, centerY - i, 
                                    360.0 / total * alpha, 360.0 / total * slice, 
                                    chartDrawer.darkerColor (colors [j], 33), 
                                    valueFormat.format (slice / total), 
                                    Color.BLACK);
                        }
                        else 
                        {
                            chartDrawer.drawPieSlice (centerX + i, centerY - i, 
                                    360.0 / total * alpha, 360.0 / total * slice, 
                                    chartDrawer.darkerColor (colors [j], 33), 
                                    null, null);
                        }
                    }
                    else
                    {
                        if (i == depth/2)
                        {
                            chartDrawer.drawPieSlice (centerX + i, centerY - i, 
                                    360.0 / total * alpha, 360.0 / total * slice,
                                    colors [j], valueFormat.format (slice / total),
                                    Color.BLACK);
                        }
                        else 
                        {
                            chartDrawer.drawPieSlice (centerX + i, centerY - i, 
                                    360.0 / total * alpha, 360.0 / total * slice,
                                    colors [j], null, null);
                        }
                    }
                    // alpha is never reset between layers, so each layer's start angles are the
                    // previous layer's plus 360 degrees.
                    alpha += slice;
                }
            }
            
            // Draw the keys under the graph
            
            for (int i=0; i<count; i++)
            {
                // titleFont has the same 11-point size as font, so the key rows step by the same
                // 16 pixels reserved in the height.
                chartDrawer.drawInfo (originX, -graphHeight - (titleFont.getSize () + 5) * i, 
                        colors [i], values [i*2+0], this.foregroundColor);
            }
            
        } finally {
            // Disposes whichever context is live, including the measuring one if an exception
            // occurs before the final image is created.
            if (g != null)
            {
                g.dispose ();
            }
        }
        return image;
    }
    
}
