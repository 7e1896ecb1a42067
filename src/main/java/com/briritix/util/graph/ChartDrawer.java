/*
 * Draws chart parts onto a shared AWT Graphics, treating (dx, dy) as the bottom-left corner of the
 * plot. Chart heights are subtracted from dy because screen y grows downward. A depth z pushes the
 * back wall up and right by z pixels, giving a 3D frame. Callers set up the drawer, then call the
 * draw methods in painting order, since later calls paint over earlier ones. Each call changes the
 * colour and font of g and leaves them changed. drawPieSlice also keeps label positions in static
 * fields, so one pie's labels depend on those drawn before it, even by another instance.
 */
package com.briritix.util.graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * Basic drawing functionality for  ChartRenderers
 */
public class ChartDrawer {
    
    protected Graphics g;    
    /**
     * Font used by drawer.
     */
    protected Font f;
    
    /**
     * Font metrics of the {@link #f} object. 
     */
    protected FontMetrics fm;
    
    /**
     * X coordinate of the chart canvas in a container.
     */
    protected int dx = 0;
    
    /**
     * Y coordinate of the chart canvas in a container.
     */
    protected int dy = 0;
    
    /**
     * Width of the chart canvas.
     */
    protected int w = 0;
    
    /**
     * Height of the chart canvas.
     */
    protected int h = 0;
    
    /**
     * Depth of the 3D effect of the chart canvas.
     */
    protected int z = 0;

    /**
     * Static, so every instance shares it: the centre of the last pie label placed. It keeps its
     * value between calls and starts at the origin.
     */
    private static int ocx = 0;
    private static int ocy = 0;
    
    
    /**
     * The argument d becomes the depth z. Setting f on g before reading the metrics makes fm
     * describe f.
     */
    public ChartDrawer(Graphics g, int dx, int dy, int w, int h, int d) {
        this.g = g;
        this.dx = dx;
        this.dy = dy;
        this.w = w;
        this.h = h;
        this.z = d;
        this.f = new Font("SansSerif", Font.PLAIN, 11);
        this.g.setFont(this.f);
        this.fm = this.g.getFontMetrics();
    }

    /**
     * Draws a legend entry whose y is measured upward from dy. The local h is the font size and
     * hides the height field. With font 11, y=30 and dy=300, the 20x11 swatch starts at row 270
     * and the text baseline is at row 281, 25 px right of x.
     */
    public Graphics drawInfo(int x, int y, Color l_color, String info,
            Color t_color) {
        int h = f.getSize();

        g.setColor(l_color);
        g.fillRect(x + 1, dy - y + 1, 19, h - 1);
        g.setColor(t_color);
        g.drawRect(x, dy - y, 20, h);
        g.setFont(f);
        g.drawString(info, x + 20 + 5, dy - y + h);
        return g;
    }

    /**
     * pos is a height above the baseline. The grid line runs along the back wall, shifted by z. It
     * is skipped at 0 and at h so the frame edges are not drawn over.
     */
    public void drawVerticalScaleLine(int pos, Color lineColour) {
        if (lineColour == null) {               
                return;
        }
        g.setColor(lineColour);
        if (pos > 0 && pos < h) {
                g.drawLine(dx + z + 1, dy - z - pos, dx + w
                                + z - 1, dy - z - pos);
        }

        // The extra segment lies on the left side face and joins the front edge to the back wall
        // at the same height.
        if (z > 0 && pos > 0 && pos < h) {
                g.drawLine(dx + 1, dy - pos - 1, dx + z - 1, dy
                                - z - pos + 1);
        }
    }
    
    
    /**
     * Draws a tick line_len pixels long to the left of the axis. The caption is right-aligned to
     * end 2 px left of the tick, and the +4 lowers it so it sits roughly centred on the tick.
     */
    public void drawVerticalScaleCaption(int pos, int line_len, String caption, Color textColour) {
        if (textColour == null) {               
                return;
        }
         
        g.setColor(textColour);
        
        if(line_len > 0){
                g.drawLine(dx, dy - pos, dx - line_len, dy - pos);
        }

        if (caption == null || caption.length() == 0) {
                return;
        }
        
        g.setFont(f);
        // For example, dx=50, line_len=5 and a 20 px caption put the text at x=23.
        g.drawString(caption, dx - line_len - 2 - fm.stringWidth(caption), dy - pos + 4);
    }


    public void drawVerticalScale(int pos, Color lineColour, int line_len, String caption, Color textColour) {
        drawVerticalScaleLine(pos, lineColour);
        drawVerticalScaleCaption(pos, line_len, caption, textColour);
    }


    /**
     * The same pattern as the vertical scale, turned round: a vertical grid line at x=pos on the
     * back wall, plus a floor segment when z>0.
     */
    public void drawHorizontalScaleLine(int pos, Color lineColour) {
        if (lineColour == null) {               
                return;
        }
        
        g.setColor(lineColour);
        if (pos > 0 && pos < w) {
                g.drawLine(dx + z + pos, dy - z - 1, dx + z
                                + pos, dy - z - h + 1);
        }

        if (z > 0 && pos > 0 && pos < w) {
                g.drawLine(dx + pos + 1, dy - 1, dx + pos + z - 1, dy
                                - z + 1);
        }
    }
    
    public void drawHorizontalScaleCaption(int pos, int line_len, String caption, Color textColour){
        if (textColour == null) {               
                return;
        }  
        
        if(line_len > 0){
            g.setColor(textColour);
            g.drawLine(dx + pos, dy, dx + pos, dy + line_len);
        }

        if (caption != null) {
                // The cast needs g to be a Graphics2D at runtime, or it throws ClassCastException.
                Graphics2D g2d = (Graphics2D) g;
                g2d.setColor(textColour);
                g2d.setFont(f);
                AffineTransform prevTransform = g2d.getTransform();
                AffineTransform transform = new AffineTransform(prevTransform);
                // A rotation of -90 degrees makes the text read from bottom to top.
                double theta = -Math.PI / 2;
                transform.rotate(theta);
                // The rotation is applied on top of the current transform, so the coordinates that
                // follow are in the caller's space; the previous transform is restored afterwards.
                g2d.setTransform(transform);
                // initial caption.
                g2d.drawString(caption, dy, -dx - pos);
                // s_x and s_y are the wanted screen start of the caption. Half the font size
                // centres the glyphs on the tick, and the text is placed so that its end lies 10
                // px below the baseline.
                double s_x = dx + pos + f.getSize() / 2;
                double s_y = dy + 10 + fm.stringWidth(caption);

                // translated caption.
                int t_x = (int) (s_x * Math.cos(theta) + s_y * Math.sin(theta));
                // These lines apply the inverse rotation, giving (t_x, t_y) = (-s_y, s_x), which
                // maps back to (s_x, s_y) on screen. With dx=50, pos=30, font 11, dy=300 and a 40
                // px caption: s_x=85, s_y=350, t_x=-350, t_y=85.
                int t_y = (int) (s_y * Math.cos(theta) - s_x * Math.sin(theta));
                g2d.drawString(caption, t_x, t_y);
                // Restoring the transform keeps later drawing unrotated.
                g2d.setTransform(prevTransform);
        }
    }


    public void drawHorizontalScale(int pos, Color lineColour, int line_len, String caption, Color textColour) {
        drawHorizontalScaleLine(pos, lineColour);
        drawHorizontalScaleCaption(pos, line_len, caption, textColour);
    }


    /**
     * Draws the front axes and the back wall's top and right edges, then fills the back wall's
     * inside. With depth, it also adds the corner diagonals and the back wall's left and bottom
     * edges, fills the left side face with bgColour, and shades the floor 33% darker.
     */
    public void drawCanvas(Color bgColour, Color fg_color) {
        g.setColor(fg_color);
        g.drawLine(dx, dy, dx, dy - h);
        g.drawLine(dx, dy, dx + w, dy);

        g.drawLine(dx + z, dy - h - z, dx + z + w,
                        dy - h - z);
        g.drawLine(dx + w + z, dy - z, dx + z + w, dy
                        - h - z);

        g.setColor(bgColour);
        g.fillRect(dx + z + 1, dy - h - z + 1, w - 1, h - 1);

        if (z > 0) {

                g.setColor(fg_color);
                g.drawLine(dx, dy, dx + z, dy - z);
                g.drawLine(dx, dy - h, dx + z, dy - h - z);
                g.drawLine(dx + w, dy, dx + w + z, dy - z);
                g.drawLine(dx + z, dy - z, dx + z, dy
                                - h - z);
                g.drawLine(dx + z, dy - z, dx + w + z, dy
                                - z);

                g.setColor(bgColour);
                // This draws z-1 vertical strips between the front and back left edges. When z is
                // 1, it draws none.
                for (int i = 0; i < z - 1; i++) {
                        g.drawLine(dx + i + 1, dy - i - 2, dx + i + 1, dy
                                        - h - i);
                }
                g.setColor(darkerColor(bgColour, 33));
                for (int i = 0; i < z - 1; i++) {
                        g.drawLine(dx + i + 2, dy - i - 1, dx + w + i, dy
                                        - i - 1);
                }
        }
    }


    /**
     * height is the bar bottom above the baseline, and depth is the bar's own vertical size. The
     * method draws the front face, a right side face 25% darker and a top face 33% darker, each
     * bar_depth pixels deep. A caption is drawn flat if it fits across the bar, else rotated if it
     * fits along it, else not at all.
     */
    public void drawBar(int pos, int height, int width, int depth, Color barColour, String caption, Color textColour, boolean isInside, int bar_depth) {      
        if(depth > 0 && width > 0){
                g.setColor(barColour);
                g.fillRect(dx + pos, dy - depth - height, width, depth);
        }
        
        if(depth > 0){
                g.setColor(darkerColor(barColour, 25));
                for (int i = 0; i < bar_depth; i++) {
                        g.drawLine(dx + pos + width + i, dy - depth - height - i
                                        - 1, dx + pos + width + i, dy - height - i
                                        - 1);
                }
        }
        
        if(width > 0){
                g.setColor(darkerColor(barColour, 33));
                for (int i = 0; i < bar_depth; i++) {
                        g.drawLine(dx + pos + i + 1, dy - depth - height - i - 1,
                                        dx + pos + width + i, dy - depth - height - i - 1);
                }
        }

        if (caption == null || textColour == null) {
                return;
        }

        // With font 11 and a 30 px caption, depth 20 and width 40 give flat text. Depth 40 and
        // width 15 give rotated text.
        if (depth > f.getSize() + 1 && width > fm.stringWidth(caption) + 2) {
                // caption for horizontal rectangle.
                g.setColor(textColour);
                g.setFont(f);

                if (isInside) {
                        // Inside captions are right-aligned 2 px from the bar's right edge and
                        // centred vertically. Otherwise the caption is centred horizontally just
                        // below the bar top.
                        g.drawString(caption, dx + pos + width - 2
                                        - fm.stringWidth(caption), dy - height
                                        - depth / 2 + f.getSize() / 2 - 2);
                } else {
                        // out
                        g.drawString(caption,
                                        dx + pos + (width / 2 - fm.stringWidth(caption) / 2),
                                        dy - depth - height + f.getSize() + 1);
                }
        } else if (width > f.getSize() + 1 && depth > fm.stringWidth(caption) + 2) {
                // caption for vertical rectangle.
                Graphics2D g2d = (Graphics2D) g;
                g2d.setColor(textColour);
                g2d.setFont(f);
                AffineTransform prevTransform = g2d.getTransform();
                AffineTransform transform = new AffineTransform(prevTransform);
                double theta = -Math.PI / 2;
                transform.rotate(theta);
                g2d.setTransform(transform);
                // In rotated space the text maps back to screen x=t_y and y=-t_x. The caption then
                // runs upward and ends 2 px below the bar top, with its glyphs centred across the
                // bar width.
                int t_x = -dy + depth + height - fm.stringWidth(caption) - 2;
                int t_y = dx + pos + (width - f.getSize()) / 2 + f.getSize() - 1;
                g2d.drawString(caption, t_x, t_y);
                g2d.setTransform(prevTransform);
        }
    }


    /**
     * This overload uses the canvas depth z for the bar's side faces.
     */
    public void drawBar(int pos, int height, int width, int depth, Color barColour, String caption, Color textColour, boolean isCaptionInside) {
            drawBar(pos, height, width, depth, barColour, caption, textColour, isCaptionInside, this.z);
    }
    
    /**
     * Fills a parallelogram from the segment (x1,y1)-(x2,y2), pushed back by depth. Segments
     * rising in chart terms (y2>y1) are shaded 10% darker.
     */
    public void drawLine(int x1, int y1, int x2, int y2, Color fg_color, int depth){
        if(y2 > y1)
        {
                g.setColor(darkerColor(fg_color, 10));
        }
        else
        {
                g.setColor(fg_color);
        }
        int[] px = new int[4];
        int[] py = new int[4];

        px[0] = dx + x1;
        py[0] = dy - y1 - 1;
        px[1] = dx + x1 + depth;
        py[1] = dy - y1 - depth - 1;
        px[2] = dx + x2 + depth;
        py[2] = dy - y2 - depth;
        px[3] = dx + x2;
        py[3] = dy - y2;

        g.fillPolygon(px, py, 4);
    }
    
    /**
     * draws a pie slice with an optional label.
     * @param x    x of origin.
     * @param y    y of origin.
     * @param startAngle     start of slice (relative to zero being the x axis).
     * @param endAngle       angular size of slice.
     * @param faceColor
     * @param labelStr    label to be drawn.
     * @param labelColor  color of label; if null no label is drawn.
     */
    public void drawPieSlice(int x, int y,
            double startAngle, double endAngle, 
            Color faceColor, String labelStr, Color labelColor){
           
            // These lines turn chart angles into fillArc angles, which run counter-clockwise from
            // 3 o'clock, so slices start at 12 o'clock and go clockwise. Start 0 with size 90
            // gives an arc from 0 to 90 degrees, that is from 3 to 12 o'clock, with the label at
            // 45.
            double viewAngle = 90 - startAngle;
            double delta = -endAngle;
            
            // The cast drops the fraction before the angle is brought into 0..360.
            int labelAngle = (int)(viewAngle + delta / 2);
            // shift slableColorAngle to 0.. 360
            while( labelAngle < 0 ){
                labelAngle += 360;
            }
            while( labelAngle > 360 ){
                labelAngle -= 360;
            }
            // incline horizontal and vertical radius
            int ocx = x + 100; // origin center
            int ocy = y + 75; // origin center
            // The leader line ends at 1.2 times the radii along the label angle. The sine is
            // negated because screen y grows downward.
            int slx = (int) (Math.cos(2 * Math.PI * labelAngle / 360) * 100 * 1.2) + x + 100; 
            int sly = -(int) (Math.sin(2 * Math.PI * labelAngle / 360) * 75 * 1.2) + y + 75;
            
            if(labelColor != null){
                    g.setColor(labelColor);
                    g.drawLine(ocx, ocy, slx, sly);
            }
            
            // slice
            g.setColor(faceColor);
            // Flooring the start and ceiling the extent widen the arc to whole degrees, so
            // neighbouring slices leave no gaps.
            g.fillArc(x, y, 200, 150, (int) Math.floor(viewAngle + delta), (int) Math.ceil(-delta));
            
            
            // draw label string here.         
            if(labelColor == null) return;
            
            // allign text.
            if(labelStr  == null) return;
                              
            g.setFont(f);
            g.setColor(labelColor);
            int width = fm.stringWidth(labelStr);
            int height = f.getSize();
            double adjustment = 1.4;
                            
            int yel = 0;
            int xel = 0;
            // move the label outwards until it no longer overlaps the previous label
            do{                
                xel = (int) (Math.cos(2 * Math.PI * labelAngle / 360) * 100 * adjustment) + x + 100;
                yel = -(int) (Math.sin(2 * Math.PI * labelAngle / 360) * 75 * adjustment) + y + 75;
                adjustment += 0.1;
            }while (Math.abs(ChartDrawer.ocx - xel) < width + 0
                            && Math.abs(ChartDrawer.ocy - yel) < height);
            
            // These lines record this label's spot for the next call, on any instance.
            ChartDrawer.ocx = xel;
            ChartDrawer.ocy = yel;

            // This picks the text anchor by quadrant. At angles from 0 up to but not including 90
            // and from 91 to 180, the text is centred on the spot: below it in the first range and
            // above it in the second. At 181 to 270, the text starts right of the spot and sits
            // above it. At exactly 90 and from 271 up, it starts right of the spot and sits below
            // it.
            if(labelAngle < 0 || labelAngle >= 90){
                    if(labelAngle > 90 && labelAngle <= 180){
                            g.drawString(labelStr, xel - width / 2, yel - height / 2);

                    } else if(labelAngle > 180 && labelAngle <= 270){
                            g.drawString(labelStr, xel + width / 2, yel - height / 2);

                    } else {
                            g.drawString(labelStr, xel + width / 2, yel + height / 2);
                    }
            } else {
                    g.drawString(labelStr, xel - width / 2, yel + height / 2);
            }
    }
    
    /**
     * Each channel is scaled by 1 - p/100 and truncated: 25 percent turns red 200 into 150. The
     * result is opaque. A percentage above 100 makes the channels negative, and the Color
     * constructor then throws IllegalArgumentException.
     */
    public Color darkerColor(Color p_color, int p_percentage) {
        double factor = 1 - (p_percentage / 100.0);

        int redValue = (int) (p_color.getRed() * factor);
        int greenValue = (int) (p_color.getGreen() * factor);
        int blueValue = (int) (p_color.getBlue() * factor);

        return new Color(redValue, greenValue, blueValue);
    }
    
    public Color contrastColor(Color p_color) {
        // A channel sum above 381 gives black, otherwise white. For example, (200,200,0) sums to
        // 400 and gives black.
        return (p_color.getRed() + p_color.getGreen() + p_color.getBlue() > 381) ? Color.BLACK : Color.WHITE;
    }

}
